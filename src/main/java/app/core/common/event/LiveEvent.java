/*
 * Wraps every observer so it passes a value on only while the shared pending flag is set. Every
 * setter path ends in setValue, which raises the flag before LiveData dispatches.
 */
package app.core.common.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-shot events: each value set is delivered once, to the observer that is
 * active when it arrives, and is not replayed to an observer that subscribes later.
 */
public class LiveEvent<T> extends MutableLiveData<T> {

    /**
     * There is one flag for all observers. With two active observers, the first one called clears
     * it and the second gets nothing for that value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // A later subscriber is handed the current value by LiveData, but it passes the value
            // on only if no observer has cleared the flag yet.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be raised before super.setValue, because LiveData calls active observers
        // inside that call.
        pending.set(true);
        super.setValue(value);
    }

    /**
     * This and the four methods below are plain aliases of setValue and share its flag handling.
     */
    public void sendValue(T value) {
        setValue(value);
    }

    public void send(T value) {
        setValue(value);
    }

    public void update(T value) {
        setValue(value);
    }

    public void publish(T value) {
        setValue(value);
    }

    public void publishValue(T value) {
        setValue(value);
    }

    public void post(T value) {
        // postValue hands the value to the main thread, where LiveData calls setValue, so the flag
        // is raised there too.
        postValue(value);
    }

    /** Fires the event with no value. */
    public void call() {
        // Observers receive null as the value.
        setValue(null);
    }

    /** Clears the event: observers are given no value. */
    public void clear() {
        setValue(null);
    }
}
