/*
 * Turns a tap on a picture of the nine-grid into an intent for the preview screen, carrying the
 * whole picture list, the tapped index and the save flag given at construction. When no activity
 * answers that class name, it falls back to a generic view intent on the tapped picture's
 * big-image URL. After starting, an Activity host suppresses the transition animation.
 */
package com.norrinex.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.ninegrid.ImageInfo;
import com.norrinex.common.view.ninegridview.FixNineGridView;
import com.norrinex.common.view.ninegridview.FixNineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A nine-grid adapter whose tap opens the picture preview at the tapped picture, with or without
 * the save action.
 */
public class NineGridViewClick2Adapter extends FixNineGridViewAdapter {

    /** The preview screen, started by name: the same extras as QualificationActivity gives it. */
    private static final String PREVIEW_ACTIVITY = "com.norrinex.common.activity.ImagePreviewSaveActivity";

    /**
     * Fixed for the adapter's life and passed through as IS_SHOW_SAVE on every tap.
     */
    private final boolean showSave;

    public NineGridViewClick2Adapter(Context context, List<ImageInfo> imageInfo, boolean showSave) {
        super(context, imageInfo);
        this.showSave = showSave;
    }

    @Override
    public void onItemImageClick(Context context, FixNineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // The target is named by string, so resolveActivity below can report whether an activity
        // with that name is registered in the package.
        Intent intent = new Intent().setClassName(context, PREVIEW_ACTIVITY);
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable, which the List
        // interface does not promise.
        bundle.putSerializable("IMAGE_INFO", new ArrayList<>(imageInfo));
        bundle.putInt("CURRENT_ITEM", index);
        bundle.putBoolean("IS_SHOW_SAVE", showSave);
        intent.putExtras(bundle);
        // resolveActivity returns null when no registered activity matches the intent.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            // No preview screen in this build: show the full-size picture in the device's viewer.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(imageInfo.get(index).getBigImageUrl()));
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // With zero enter and exit animations, the preview appears without a transition.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }
}
