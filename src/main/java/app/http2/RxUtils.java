/*
 * Provides transformers that callers apply to server streams with compose. One moves the work to
 * I/O threads and delivers results on the main thread, one wraps every error, and one ends the
 * stream when its owner is destroyed.
 */
package app.http2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norrinex.net.http.ResponseThrowable;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The transformers every server call goes through.
 */
public final class RxUtils {

    /** Code of a failure that is not an HTTP error (no connection, bad answer). */
    public static final int UNKNOWN_ERROR = 1000;

    private RxUtils() {
    }

    /** Runs the call on the I/O threads and delivers its result on the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Turns every failure into a ResponseThrowable with the HTTP status, or UNKNOWN_ERROR. */
    public static <T> ObservableTransformer<T, T> applyErrorHandling() {
        // Example: a 404 response becomes a ResponseThrowable built with code 404, while a lost
        // connection, which is no HttpException, gets 1000. The explicit Throwable type selects
        // the function overload of onErrorResumeNext.
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(new ResponseThrowable(e,
                e instanceof HttpException ? ((HttpException) e).code() : UNKNOWN_ERROR)));
    }

    /** Ends the stream when the owner (a screen) is destroyed. */
    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleOwner owner) {
        // takeUntil completes the upstream as soon as ON_DESTROY is emitted.
        return upstream -> upstream.takeUntil(Observable.<Lifecycle.Event>create(emitter -> {
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(event);
                }
            };
            // Lifecycle observers must be added and removed on the main thread, so both steps are
            // scheduled there; disposing the stream removes the observer.
            AndroidSchedulers.mainThread().scheduleDirect(() -> owner.getLifecycle().addObserver(observer));
            emitter.setCancellable(() -> AndroidSchedulers.mainThread().scheduleDirect(
                    () -> owner.getLifecycle().removeObserver(observer)));
        }));
    }

    public static <T> ObservableTransformer<T, T> bindUntilDestroy(LifecycleOwner owner) {
        return bindLifecycle(owner);
    }
}
