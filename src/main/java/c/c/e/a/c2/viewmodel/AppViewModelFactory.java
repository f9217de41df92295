package c.c.e.a.c2.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import c.c.e.a.c2.repository.ApiRepository;
import c.c.e.a.c2.repository.SplashRepository;
import c.c.e.a.c2.repository.TodoRepository;
import c.c.e.a.c2.repository.WebTaskRepository;

import com.norrinex.doctor2qbj.main.mvvm.viewmodel.AddScheduleViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.GuidanceMsgViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.HomeViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.MessageCenterViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.MySchedulingViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.OfflineAppointmentRecordViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.SplashViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TeamConsultationViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.TodoListViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.WebTaskViewModel;
import com.norrinex.doctor2qbj.main.mvvm.viewmodel.WorkTopFragmentViewModel;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Holds an Application, which lives as long as the process, so lint's static context warning
     * is suppressed; volatile lets the double-checked lookup in getInstance see a fully built
     * object.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile AppViewModelFactory instance;
    /**
     * Passed to every view model and repository built by create.
     */
    public final Application application;

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Double-checked locking: the first call creates the instance under the class lock and every
     * later call returns it, ignoring its argument, so the Application from the first call is the
     * one kept; the public constructor still allows other instances.
     */
    public static AppViewModelFactory getInstance(Application application) {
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
     * The checks run in order and isAssignableFrom also matches supertypes, so a requested
     * superclass of several listed view models gets the first branch that fits. Each call builds a
     * fresh repository, so no two view models share one, and the cast to T is unchecked.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            return (T) new SplashViewModel(application, new SplashRepository(application));
        }
        else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(application, new ApiRepository(application));
        }
        else if (modelClass.isAssignableFrom(WorkTopFragmentViewModel.class)) {
            return (T) new WorkTopFragmentViewModel(application, new ApiRepository(application));
        }
        else if (modelClass.isAssignableFrom(MessageCenterViewModel.class)) {
            return (T) new MessageCenterViewModel(application, new ApiRepository(application));
        }
        else if (modelClass.isAssignableFrom(OfflineAppointmentRecordViewModel.class)) {
            return (T) new OfflineAppointmentRecordViewModel(application, new ApiRepository(application));
        }
        else if (modelClass.isAssignableFrom(MySchedulingViewModel.class)) {
            return (T) new MySchedulingViewModel(application, new ApiRepository(application));
        }else if (modelClass.isAssignableFrom(TodoListViewModel.class)) {
            return (T) new TodoListViewModel(application, new TodoRepository(application));
        }
        else if (modelClass.isAssignableFrom(TeamConsultationViewModel.class)) {
            return (T) new TeamConsultationViewModel(application, new ApiRepository(application));
        }
        else if (modelClass.isAssignableFrom(WebTaskViewModel.class)) {
            return (T) new WebTaskViewModel(application, new WebTaskRepository(application));
        }
        else if (modelClass.isAssignableFrom(GuidanceMsgViewModel.class)) {
            return (T) new GuidanceMsgViewModel(application, new ApiRepository(application));
        }
        else if (modelClass.isAssignableFrom(AddScheduleViewModel.class)) {
            return (T) new AddScheduleViewModel(application, new ApiRepository(application));
        }
        // Any class not matched above ends here, so an unlisted view model yields "Unknown
        // ViewModel class: " followed by its full name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
