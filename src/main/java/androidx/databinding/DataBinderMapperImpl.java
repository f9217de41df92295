/*
 * Registering each module's mapper in the constructor lets a lookup for a layout from any of these
 * modules reach the module that generated its binding.
 */
package androidx.databinding;

/**
 * The app's root binding mapper: it joins the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.norrinex.module_login.DataBinderMapperImpl());
        addMapper(new com.norrinex.doctor2qbj.main.DataBinderMapperImpl());
        addMapper(new com.norrinex.module_my_patient.DataBinderMapperImpl());
        addMapper(new com.norrinex.module_mine.DataBinderMapperImpl());
        addMapper(new com.norrinex.room.DataBinderMapperImpl());
    }
}
