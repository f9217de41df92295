// Stand-in for androidx.databinding.ObservableField (databinding-runtime, not served): holds one
// value and notifies its callbacks when set() stores a different value.
package androidx.databinding;

import java.io.Serializable;

/**
 * Unlike the library's class, it lacks the constructor taking dependent Observables.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
