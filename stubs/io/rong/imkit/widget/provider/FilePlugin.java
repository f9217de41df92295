// Stand-in for the RongCloud SDK (not served): the file plugin of the default plugin board (the app removes it; a click does nothing).
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;

public class FilePlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) { return null; }

    @Override
    public String obtainTitle(Context context) { return "文件"; }

    /**
     * A click does nothing in this stub; the kit's FilePlugin opens a file picker to send files.
     */
    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) { }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
