/*
 * Registers with the router under /my_patient/MyPatientFragment a provider whose init does nothing
 * and which answers getMyPatientFragment with PatientGroupFragment.newInstance().
 */
package patient.route;

import android.content.Context;

import com.norrinex.common.base.BaseFragment;
import app.patient.records.PatientGroupFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norrinex.common.provider.IMyPatientProvider;

@Route(path = "/my_patient/MyPatientFragment",name = "我的患者")
public class MyPatientProvider implements IMyPatientProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public BaseFragment getMyPatientFragment() {
        return PatientGroupFragment.newInstance();
    }
}
