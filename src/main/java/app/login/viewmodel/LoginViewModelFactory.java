/*
 * Supplies LoginViewModel instances, each with its own new LoginRepository, through one
 * process-wide factory.
 */
package app.login.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norrinex.module_login.mvvm.viewmodel.LoginViewModel;

import app.login.repository.LoginRepository;

public class LoginViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final Application application;

    @SuppressLint("StaticFieldLeak")
    public static volatile LoginViewModelFactory INSTANCE;

    public LoginViewModelFactory(Application application) {
        this.application = application;
    }

    public static LoginViewModelFactory getInstance(Application application) {
        // Double-checked locking on the volatile INSTANCE: the Application from the first call is
        // kept, and the argument of every later call is ignored.
        if (INSTANCE == null) {
            synchronized (LoginViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LoginViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts LoginViewModel and its supertypes, so create(ViewModel.class)
        // also returns a LoginViewModel; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(LoginViewModel.class))
            return (T) new LoginViewModel(application, new LoginRepository(application));
        else
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
