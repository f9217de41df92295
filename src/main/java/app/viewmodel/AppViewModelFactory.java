/*
 * Creates the patient-module view models, each with the Application and a newly built service
 * object. getInstance keeps one process-wide factory, built lazily with double-checked locking.
 * create tests the requested class against each known view model in order and returns a new
 * instance of the first match. Six view models get a MedicalDetailService, four get a
 * GroupService, two get an EmrService, and one each gets a ChatHistoryService and a
 * RecordListService. Any other class causes an IllegalArgumentException.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.clinic.service.ChatHistoryService;
import app.clinic.service.EmrService;
import app.clinic.service.GroupService;
import app.clinic.service.MedicalDetailService;
import app.clinic.service.RecordListService;

import com.norrinex.module_my_patient.viewmodel.CheckReportItemViewModel;
import com.norrinex.module_my_patient.viewmodel.CheckReportViewModel;
import com.norrinex.module_my_patient.viewmodel.ConsultationRecordDetailViewModel;
import com.norrinex.module_my_patient.viewmodel.ConsultationRecordViewModel;
import com.norrinex.module_my_patient.viewmodel.GroupManagerViewModel;
import com.norrinex.module_my_patient.viewmodel.GroupSendMessageViewModel;
import com.norrinex.module_my_patient.viewmodel.GroupSendTabViewModel;
import com.norrinex.module_my_patient.viewmodel.HealthRecordsViewModel;
import com.norrinex.module_my_patient.viewmodel.HistoryMessageViewModel;
import com.norrinex.module_my_patient.viewmodel.InspectionReportItemViewModel;
import com.norrinex.module_my_patient.viewmodel.InspectionReportViewModel;
import com.norrinex.module_my_patient.viewmodel.MyPatientViewModel;
import com.norrinex.module_my_patient.viewmodel.OfflineCaseHistoryViewModel;
import com.norrinex.module_my_patient.viewmodel.OfflineRecordDetailViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory{

    /**
     * Volatile, so a thread that sees a non-null instance also sees its fully constructed
     * application field.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AppViewModelFactory instance;
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Keeps the Application from the first call; later calls return the same factory whatever
     * argument they pass.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // The outer null check skips locking once the instance exists; the inner check, inside the
        // lock, stops two threads that both saw null from each creating a factory.
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    instance = new AppViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new view model on every call; whether an existing one is reused is decided by the
     * ViewModelProvider that uses this factory.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes,
        // so the checks run top to bottom; for example, a request for ViewModel itself would match
        // this first branch.
        if (modelClass.isAssignableFrom(MyPatientViewModel.class)) {
            return (T) new MyPatientViewModel(application, new GroupService(application));
        }else
        if (modelClass.isAssignableFrom(ConsultationRecordViewModel.class)) {
            // Each branch builds its own service instance, so no service object is shared between
            // view models.
            return (T) new ConsultationRecordViewModel(application, new MedicalDetailService(application));
        }
        if (modelClass.isAssignableFrom(ConsultationRecordDetailViewModel.class)) {
            return (T) new ConsultationRecordDetailViewModel(application, new MedicalDetailService(application));
        }
        if (modelClass.isAssignableFrom(InspectionReportViewModel.class)) {
            return (T) new InspectionReportViewModel(application, new MedicalDetailService(application));
        }
        if (modelClass.isAssignableFrom(CheckReportViewModel.class)) {
            return (T) new CheckReportViewModel(application, new MedicalDetailService(application));
        }
        if (modelClass.isAssignableFrom(CheckReportItemViewModel.class)) {
            return (T) new CheckReportItemViewModel(application, new MedicalDetailService(application));
        }
        if (modelClass.isAssignableFrom(InspectionReportItemViewModel.class)) {
            return (T) new InspectionReportItemViewModel(application, new MedicalDetailService(application));
        }
        if (modelClass.isAssignableFrom(OfflineRecordDetailViewModel.class)){
            return (T) new OfflineRecordDetailViewModel(application, new EmrService(application));
        }
        if (modelClass.isAssignableFrom(OfflineCaseHistoryViewModel.class)){
            return (T) new OfflineCaseHistoryViewModel(application, new EmrService(application));
        }
        if (modelClass.isAssignableFrom(HistoryMessageViewModel.class)){
            return (T) new HistoryMessageViewModel(application, new ChatHistoryService(application));
        }
        if (modelClass.isAssignableFrom(GroupSendMessageViewModel.class)){
            return (T) new GroupSendMessageViewModel(application, new GroupService(application));
        }
        if (modelClass.isAssignableFrom(GroupManagerViewModel.class)){
            return (T) new GroupManagerViewModel(application, new GroupService(application));
        }
        if (modelClass.isAssignableFrom(HealthRecordsViewModel.class)){
            return (T) new HealthRecordsViewModel(application, new RecordListService(application));
        }
        if (modelClass.isAssignableFrom(GroupSendTabViewModel.class)){
            return (T) new GroupSendTabViewModel(application, new GroupService(application));
        }

        // Reached only when no branch matched; the message names the requested class.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
