package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import b.r.h_2;
import b.r.i_2;
import b.r.p;

public interface LifecycleCallbacks extends h_2 {
    @p(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @p(Lifecycle.Event.ON_START)
    void onStart();

    @p(Lifecycle.Event.ON_RESUME)
    void onResume();

    @p(Lifecycle.Event.ON_STOP)
    void onStop();

    @p(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @p(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @p(Lifecycle.Event.ON_ANY)
    void onAny(i_2 source, Lifecycle.Event event);


}
