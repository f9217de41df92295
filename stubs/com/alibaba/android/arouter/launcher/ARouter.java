// Stand-in for ARouter's launcher: init(Application) records the application (routes come from the
// classes' own @Route annotations, read by LogisticsCenter on first use); build(path) makes a
// Postcard; navigation starts activities with the postcard's extras, makes fragments and hands out
// IProvider singletons; inject(target) runs the target's X$$ARouter$$Autowired injector.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {
    private static final String TAG = "ARouter::";
    private static final String SUFFIX_AUTOWIRED = "$$ARouter$$Autowired";
    private static final ARouter INSTANCE = new ARouter();

    private static volatile Application application;

    private final Map<String, ISyringe> syringes = new HashMap<>();
    private final Set<String> noSyringe = new HashSet<>();

    private ARouter() {
    }

    /** Records the application that navigation without a context, and providers, use. */
    public static void init(Application app) {
        application = app;
        LogisticsCenter.init(app);
    }

    public static ARouter getInstance() {
        if (application == null) {
            throw new InitException(TAG + "Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    /** Runs the X$$ARouter$$Autowired injector of the target's class and of its app superclasses. */
    public void inject(Object target) {
        if (target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && !LogisticsCenter.isFramework(c.getName());
                c = c.getSuperclass()) {
            ISyringe syringe = syringe(c);
            if (syringe != null) {
                syringe.inject(target);
            }
        }
    }

    private synchronized ISyringe syringe(Class<?> c) {
        String name = c.getName();
        if (noSyringe.contains(name)) {
            return null;
        }
        ISyringe syringe = syringes.get(name);
        if (syringe == null) {
            try {
                syringe = (ISyringe) Class.forName(name + SUFFIX_AUTOWIRED, true, c.getClassLoader())
                        .getConstructor().newInstance();
            } catch (Exception | LinkageError e) {
                noSyringe.add(name);
                return null;
            }
            syringes.put(name, syringe);
        }
        return syringe;
    }

    public Postcard build(String path) {
        if (path == null || path.isEmpty()) {
            throw new HandlerException(TAG + "Parameter is invalid!");
        }
        String group = LogisticsCenter.extractGroup(path);
        if (group == null) {
            throw new HandlerException(TAG + "Parameter is invalid!");
        }
        return new Postcard(path, group);
    }

    /** The provider whose route class implements {@code service}, or null if none does. */
    public <T> T navigation(Class<? extends T> service) {
        IProvider provider = LogisticsCenter.providerFor(service);
        return provider == null ? null : service.cast(provider);
    }

    /**
     * Navigates along a postcard: an activity route is started from {@code context} (the
     * application in a new task when null or not an Activity; for a result when requestCode >= 0)
     * and null returned; a fragment route returns a new fragment with the extras as arguments; a
     * provider route returns its instance. An unknown path is logged and gives null.
     */
    public Object navigation(Context context, Postcard postcard, int requestCode) {
        // Unlike ARouter, no pretreatment service, interceptors, degrade service, navigation
        // callback or debug toast run around this lookup; a lost route is only logged.
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            Log.w(TAG, e.getMessage());
            return null;
        }
        final Context current = context != null ? context : application;
        switch (postcard.getType()) {
            case ACTIVITY:
                // Unlike ARouter, the postcard's action, options bundle and enter or exit
                // animations are not applied to this start.
                Intent intent = new Intent(current, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                if (postcard.getFlags() != 0) {
                    intent.setFlags(postcard.getFlags());
                }
                if (!(current instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                runInMainThread(() -> startActivity(current, intent, requestCode));
                return null;
            case PROVIDER:
                return postcard.getProvider();
            case FRAGMENT:
                try {
                    Object fragment = postcard.getDestination().getConstructor().newInstance();
                    Bundle arguments = new Bundle(postcard.getExtras());
                    if (fragment instanceof androidx.fragment.app.Fragment) {
                        ((androidx.fragment.app.Fragment) fragment).setArguments(arguments);
                    } else if (fragment instanceof android.app.Fragment) {
                        ((android.app.Fragment) fragment).setArguments(arguments);
                    }
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    Log.e(TAG, "Fetch fragment instance error, " + e);
                    return null;
                }
            default:
                return null;
        }
    }

    private static void startActivity(Context context, Intent intent, int requestCode) {
        if (requestCode >= 0) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                Log.w(TAG, "Must use [navigation(activity, ...)] to support [startActivityForResult]");
            }
        } else {
            context.startActivity(intent);
        }
    }

    private static void runInMainThread(Runnable runnable) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            runnable.run();
        }
    }
}
