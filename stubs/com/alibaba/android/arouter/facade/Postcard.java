// Stand-in for ARouter's Postcard: a route path with the extras and flags to carry, built by
// ARouter.build(path); navigation(...) hands it to ARouter, which starts the activity, makes the
// fragment or returns the provider the path leads to.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.util.ArrayList;

public final class Postcard extends RouteMeta {
    private final Bundle extras = new Bundle();
    private int flags;
    private IProvider provider;

    public Postcard(String path, String group) {
        setPath(path);
        setGroup(group);
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Postcard withParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    /** Adds Intent flags for an activity route. */
    public Postcard addFlags(int flag) {
        flags |= flag;
        return this;
    }

    public int getFlags() {
        return flags;
    }

    public Bundle getExtras() {
        return extras;
    }

    public IProvider getProvider() {
        return provider;
    }

    public Postcard setProvider(IProvider provider) {
        this.provider = provider;
        return this;
    }

    /** Navigates from the application: an activity route starts in a new task. */
    public Object navigation() {
        return navigation(null);
    }

    /**
     * Navigates from {@code context}: starts an activity route (returns null), or returns the
     * fragment or provider instance; null when the path has no route.
     */
    public Object navigation(Context context) {
        return ARouter.getInstance().navigation(context, this, -1);
    }

    /** Starts an activity route with {@code activity.startActivityForResult}. */
    public void navigation(Activity activity, int requestCode) {
        ARouter.getInstance().navigation(activity, this, requestCode);
    }
}
