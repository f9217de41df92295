/*
 * Adapts Glide to the picture selector's ImageEngine interface, and every request is tied to the
 * Context it is given. One shared engine is created on the first createEngine call and returned on
 * every call after that. The long-image variant loads a Bitmap into a custom target and drives the
 * callback's loading indicator around the request. The folder and grid thumbnails are
 * center-cropped. The folder thumbnail is decoded as a still bitmap.
 */
package app.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading, done with Glide.
 */
public class PictureImageEngine implements ImageEngine {

    private static PictureImageEngine instance;

    /**
     * Lazily creates the single engine; later calls return the same object.
     */
    public static PictureImageEngine createEngine() {
        if (instance == null) {
            instance = new PictureImageEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Loads straight into the view, so Glide sizes, caches and clears the request with the
        // view.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The selector has already shown the long-image view or the image view, by the picture's
        // size; the bitmap goes to the one that shows.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            // The indicator is shown when Glide starts the request, before any bitmap exists.
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                callback.onShowLoading();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the indicator is hidden and neither view is given an image.
                callback.onHideLoading();
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The indicator is hidden before the bitmap is shown, so it never stays up over a
                // shown image.
                callback.onHideLoading();
                if (longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.cachedBitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            // Nothing to release here, because the target keeps no reference of its own to the
            // bitmap.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // asBitmap makes Glide decode a still image for the folder cover.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }
}
