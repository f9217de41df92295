/*
 * Republishes R.mipmap.ic_search as a constant; the class has no instances.
 */
package com.norrinex.doctor.app;

import com.norrinex.doctor2qbj.R;

/**
 * Mipmap resource ids of the workbench screens.
 */
public final class MipmapIds {

    public static final int ic_search = R.mipmap.ic_search;

    private MipmapIds() {
    }
}
