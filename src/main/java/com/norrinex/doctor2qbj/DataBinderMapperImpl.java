/*
 * Acts as the app module's data-binding mapper, which binds no layouts of its own.
 * collectDependencies hands the runtime the mappers of the base adapters library and of each
 * feature and library module, so those mappers resolve their own layouts. The layoutIds table is
 * created empty, so both getDataBinder overloads fall through to null.
 */
package com.norrinex.doctor2qbj;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout ids mapped to local ids; starts with no entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the number of mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norrinex.common.DataBinderMapperImpl());
    result.add(new com.norrinex.doctor2qbj.main.DataBinderMapperImpl());
    result.add(new com.norrinex.module_login.DataBinderMapperImpl());
    result.add(new com.norrinex.module_mine.DataBinderMapperImpl());
    result.add(new com.norrinex.module_my_patient.DataBinderMapperImpl());
    result.add(new com.norrinex.room.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so an unknown layout id skips the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null even when a tag is present, since no layout is bound here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
