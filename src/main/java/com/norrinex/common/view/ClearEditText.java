/*
 * AppCompat text field that adds no behaviour to its parent; only the XML-inflation constructor
 * exists.
 */
package com.norrinex.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field in forms and search bars.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
