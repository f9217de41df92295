/*
 * Serves the picture selector's thumbnail and preview loads by delegating to Glide, through one
 * lazily created shared engine. Glide.with(context) ties each request to that context's lifecycle.
 */
package app.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading, done with Glide.
 */
public class PictureImageEngine implements ImageEngine {

    private static PictureImageEngine instance;

    public static PictureImageEngine createEngine() {
        if (instance == null) {
            instance = new PictureImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // Folder covers load as a still bitmap, so an animated image shows a single frame, cropped
        // to fill the view.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Grid cells are cropped to fill, while both loadImage calls apply no transformation.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
