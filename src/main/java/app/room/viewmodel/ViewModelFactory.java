/*
 * Builds the room screens' view models for ViewModelProvider. getInstance keeps one shared factory
 * in a volatile static field, created lazily under double-checked locking. create tests the
 * requested class against a fixed chain of view model types, and the first match wins. Each match
 * is built with the stored Application and a new ApiRepository, and an unmatched class ends in
 * IllegalArgumentException.
 */
package app.room.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.ApiRepository;

import com.norrinex.room.mvvm.viewmodel.CheckDiagnosisViewModel;
import com.norrinex.room.mvvm.viewmodel.CheckDrugsViewModel;
import com.norrinex.room.mvvm.viewmodel.ConsultationDetailViewModel;
import com.norrinex.room.mvvm.viewmodel.ConsultationListViewModel;
import com.norrinex.room.mvvm.viewmodel.ConversationViewModel;
import com.norrinex.room.mvvm.viewmodel.InputCaseHistoryViewModel;
import com.norrinex.room.mvvm.viewmodel.InputCheckViewModel;
import com.norrinex.room.mvvm.viewmodel.InputHistoryRxViewModel;
import com.norrinex.room.mvvm.viewmodel.InputInspectionProjectViewModel;
import com.norrinex.room.mvvm.viewmodel.InputInspectionViewModel;
import com.norrinex.room.mvvm.viewmodel.InputMessageViewModel;
import com.norrinex.room.mvvm.viewmodel.InputRpStartPageViewModel;
import com.norrinex.room.mvvm.viewmodel.InputRxDurgViewModel;
import com.norrinex.room.mvvm.viewmodel.InputRxPreviewViewModel;
import com.norrinex.room.mvvm.viewmodel.InputRxViewModel;
import com.norrinex.room.mvvm.viewmodel.MessageViewModel;
import com.norrinex.room.mvvm.viewmodel.MsgChatListViewModel;
import com.norrinex.room.mvvm.viewmodel.RoomViewModel;
import com.norrinex.room.mvvm.viewmodel.SearchCheckProjectViewModel;
import com.norrinex.room.mvvm.viewmodel.SearchDiagnosisViewModel;
import com.norrinex.room.mvvm.viewmodel.SearchDurgViewModel;
import com.norrinex.room.mvvm.viewmodel.SearchInspectionProjectViewModel;
import com.norrinex.room.mvvm.viewmodel.SearchPartsViewModel;

/**
 * @Description: ViewModel 创建工厂
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * The static field keeps the factory, and through it the Application, for the life of the
     * process. The lint warning about holding a context in a static field is suppressed. volatile
     * makes a fully built instance visible to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory instance;
    /**
     * Set once by the constructor and handed to every view model and repository that create
     * builds.
     */
    public final Application application;

    /**
     * The constructor is public, so callers can still make separate factories outside the shared
     * instance.
     */
    public ViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * The first null check skips the lock once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each building a factory. Only the first
     * call's Application is used; later arguments are ignored.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (instance == null) {
            synchronized (ViewModelFactory.class) {
                if (instance == null) {
                    instance = new ViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    /**
     * modelClass.isAssignableFrom(X.class) is true when the requested class is X or a supertype of
     * X. Order therefore matters: asking for a shared supertype returns the first matching branch,
     * RoomViewModel. Each cast to T is unchecked.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(RoomViewModel.class)) {
            // Every call builds a fresh ApiRepository, so view models never share a repository
            // instance.
            return (T) new RoomViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(ConsultationListViewModel.class)) {
            return (T) new ConsultationListViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(MsgChatListViewModel.class)) {
            return (T) new MsgChatListViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(ConversationViewModel.class)) {
            return (T) new ConversationViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(ConsultationDetailViewModel.class)) {
            return (T) new ConsultationDetailViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(MessageViewModel.class)) {
            return (T) new MessageViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputCaseHistoryViewModel.class)) {
            return (T) new InputCaseHistoryViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(SearchDiagnosisViewModel.class)) {
            return (T) new SearchDiagnosisViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputRpStartPageViewModel.class)) {
            return (T) new InputRpStartPageViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputCheckViewModel.class)) {
            return (T) new InputCheckViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputRxViewModel.class)) {
            return (T) new InputRxViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(SearchDurgViewModel.class)) {
            return (T) new SearchDurgViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputRxDurgViewModel.class)) {
            return (T) new InputRxDurgViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputRxPreviewViewModel.class)) {
            return (T) new InputRxPreviewViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputHistoryRxViewModel.class)) {
            return (T) new InputHistoryRxViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputInspectionViewModel.class)) {
            return (T) new InputInspectionViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(SearchInspectionProjectViewModel.class)) {
            return (T) new SearchInspectionProjectViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(SearchCheckProjectViewModel.class)) {
            return (T) new SearchCheckProjectViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputInspectionProjectViewModel.class)) {
            return (T) new InputInspectionProjectViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(SearchPartsViewModel.class)) {
            return (T) new SearchPartsViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(InputMessageViewModel.class)) {
            return (T) new InputMessageViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(CheckDiagnosisViewModel.class)) {
            return (T) new CheckDiagnosisViewModel(application, new ApiRepository(application));
        } else if (modelClass.isAssignableFrom(CheckDrugsViewModel.class)) {
            return (T) new CheckDrugsViewModel(application, new ApiRepository(application));
        } else {
            // Any class that matches no branch fails here, and the message carries its full class
            // name.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }
}
