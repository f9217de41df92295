/*
 * Lazily builds one process-wide factory that creates the module's view models, each with a fresh
 * repository bound to the stored application; a request for any other class throws
 * IllegalArgumentException.
 */
package mine.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import mine.repository.MineRepository;
import mine.repository.SettingRepository;

import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.module_mine.mvvm.viewmodel.SettingViewModel;

public class MineViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    public static volatile MineViewModelFactory instance;

    public final Application application;

    public MineViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Double-checked locking on the volatile field creates the instance once. The application
     * passed on the first call is kept, and later arguments are ignored.
     */
    public static MineViewModelFactory getInstance(Application application) {

        if (instance == null) {
            synchronized (MineViewModelFactory.class) {
                if (instance == null) {
                    instance = new MineViewModelFactory(application);
                }
            }
        }
        return instance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // The test passes when the requested class is MineViewModel or one of its supertypes.
        // Because this branch is checked first, it also answers a request for a type both view
        // models share.
        if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(application, new MineRepository(application));
        }else if(modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(application, new SettingRepository(application));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }

}
