package com.norrinex.common.mvvm;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. The back key goes through {@link #onBackKeyPressed()}, which a
 * screen overrides to handle back itself.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public static final String TAG = "BaseActivity";

    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        onBackKeyPressed();
    }

    public void onBackKeyPressed() {
        super.onBackPressed();
    }
}
