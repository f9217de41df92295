/*
 * Static helpers that load an image from a URL string into an ImageView with Glide. Five of them
 * differ only in which DrawableRes default serves as both placeholder and error image; each
 * center-crops and turns off Glide's transition animation. loadImageWithCallback instead decodes a
 * Bitmap and writes each load stage into the view by hand through a CustomTarget. showResource
 * sets a local resource without Glide.
 */
package app.drug.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.patient.res.DrawableIds;
import ids.DrawableRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;

public  class ImageLoader {

    public static void loadAvatar(ImageView imageView, String imgUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(DrawableRes.defaultAvatar)
                .placeholder(DrawableRes.defaultAvatar)
                .dontAnimate();
        // Loading into the view makes Glide clear any earlier request aimed at the same view, so
        // recycled rows do not show stale images.
        Glide.with(imageView)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadThumbnail(ImageView imageView, String imgUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(DrawableRes.defaultThumbnail)
                .placeholder(DrawableRes.defaultThumbnail)
                .dontAnimate();
        Glide.with(imageView)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadCover(ImageView imageView, String imgUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(DrawableRes.defaultCover)
                .placeholder(DrawableRes.defaultCover)
                .dontAnimate();
        Glide.with(imageView)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadBanner(ImageView imageView, String imgUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(DrawableRes.defaultBanner)
                .placeholder(DrawableRes.defaultBanner)
                .dontAnimate();
        Glide.with(imageView)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void loadIcon(ImageView imageView, String imgUrl) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .error(DrawableRes.defaultIcon)
                .placeholder(DrawableRes.defaultIcon)
                .dontAnimate();
        Glide.with(imageView)
                .load(imgUrl)
                .apply(requestOptions)
                .into(imageView);
    }


    public static void loadImageWithCallback(ImageView imageView, String imgUrl) {
        // Unlike the loaders above, this one applies no centerCrop, so the bitmap is laid out by
        // the view's own scale type.
        final RequestOptions requestOptions = new RequestOptions()
                .error(DrawableRes.defaultCover)
                .placeholder(DrawableRes.defaultCover)
                .dontAnimate();
        com.bumptech.glide.RequestBuilder<Bitmap> builder = Glide.with(imageView).asBitmap();
        builder.load(imgUrl);
        // A CustomTarget built without a size asks Glide for the image at its original dimensions.
        builder.apply(requestOptions).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                // Shows the placeholder while the load runs, as a view target would do on its own.
                super.onLoadStarted(placeholder);
                if (imageView != null) {
                    imageView.setImageDrawable(placeholder);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (imageView != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // On clear, the view gets DrawableIds.clearedImage rather than the placeholder
                // Glide passes in, so it stops showing the released bitmap.
                if (imageView != null) {
                    imageView.setImageResource(DrawableIds.clearedImage);
                }
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // A null or recycled bitmap is skipped, since drawing a recycled bitmap throws.
                if (imageView != null && null != resource && !resource.isRecycled()) {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    public static void showResource(ImageView imageView, int res) {
        // Bypasses Glide entirely, so no placeholder, error image or crop is applied.
        imageView.setImageResource(res);
    }

}
