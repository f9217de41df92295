package app.drug.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import ids.DrawableIds;
import ids.DrawableRes;
import c.d.a.c_2;
import c.d.a.o.f_2;
import c.d.a.o.j.b_2;

/**
 * The load methods differ only in the default drawable, which fills both option slots.
 */
public  class ImageLoader {

    public static void loadAvatar(ImageView imageView, String imgUrl) {
        f_2 requestOptions = new f_2()
                .c()
                .l(DrawableRes.defaultAvatar)
                .a0(DrawableRes.defaultAvatar)
                .i();
        c_2.v(imageView)
                .t(imgUrl)
                .a(requestOptions)
                .z0(imageView);
    }

    public static void loadThumbnail(ImageView imageView, String imgUrl) {
        f_2 requestOptions = new f_2()
                .c()
                .l(DrawableRes.defaultThumbnail)
                .a0(DrawableRes.defaultThumbnail)
                .i();
        c_2.v(imageView)
                .t(imgUrl)
                .a(requestOptions)
                .z0(imageView);
    }

    public static void loadCover(ImageView imageView, String imgUrl) {
        f_2 requestOptions = new f_2()
                .c()
                .l(DrawableRes.defaultCover)
                .a0(DrawableRes.defaultCover)
                .i();
        c_2.v(imageView)
                .t(imgUrl)
                .a(requestOptions)
                .z0(imageView);
    }

    public static void loadBanner(ImageView imageView, String imgUrl) {
        f_2 requestOptions = new f_2()
                .c()
                .l(DrawableRes.defaultBanner)
                .a0(DrawableRes.defaultBanner)
                .i();
        c_2.v(imageView)
                .t(imgUrl)
                .a(requestOptions)
                .z0(imageView);
    }

    public static void loadIcon(ImageView imageView, String imgUrl) {
        f_2 requestOptions = new f_2()
                .c()
                .l(DrawableRes.defaultIcon)
                .a0(DrawableRes.defaultIcon)
                .i();
        c_2.v(imageView)
                .t(imgUrl)
                .a(requestOptions)
                .z0(imageView);
    }


    /**
     * Unlike the other loaders, the options chain here leaves out c().
     */
    public static void loadImageWithCallback(ImageView imageView, String imgUrl) {
        final f_2 requestOptions = new f_2()
                .l(DrawableRes.defaultCover)
                .a0(DrawableRes.defaultCover)
                .i();
        c.d.a.f_2<Bitmap> builder = c_2.v(imageView).j();
        builder.F0(imgUrl);
        builder.a(requestOptions).w0(new c.d.a.o.i.c_2<Bitmap>() {
            // These two overrides keep the super behaviour and then set the given drawable
            // directly. imageView is checked because the argument may be null.
            @Override
            public void d(Drawable placeholder) {
                super.d(placeholder);
                if (imageView != null) {
                    imageView.setImageDrawable(placeholder);
                }
            }

            @Override
            public void e(Drawable errorDrawable) {
                super.e(errorDrawable);
                if (imageView != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }

            @Override
            public void g(Drawable placeholder) {
                // This override sets DrawableIds.clearedImage instead of the drawable passed in,
                // and it skips super.
                if (imageView != null) {
                    imageView.setImageResource(DrawableIds.clearedImage);
                }
            }

            @Override
            public void b(Bitmap resource, b_2<? super Bitmap> transition) {
                // Null or recycled bitmaps are not shown, and the current image stays in place.
                if (imageView != null && null != resource && !resource.isRecycled()) {
                    imageView.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * imageView must not be null, since this method has no check.
     */
    public static void showResource(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }

}
