/*
 * Reads the picture list and index from the starting intent and loads the chosen picture's
 * big-image URL into the full-screen view with Glide. It wires two taps: the picture closes the
 * screen, and the save text loads the same URL again as a bitmap and inserts it into the device's
 * media store. A toast then reports whether the insert produced an entry.
 */
package com.norrinex.common.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.ninegrid.ImageInfo;
import com.norrinex.doctor2qbj.R;

import java.util.List;

import app.helper.ToastUtil;

/**
 * Shows one picture of a list full screen (extras IMAGE_INFO: the list, CURRENT_ITEM: which one);
 * with IS_SHOW_SAVE a "保存" button saves it to the phone's pictures. A tap on the picture closes.
 */
public class ImagePreviewSaveActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview_save);
        // The starting intent must carry IMAGE_INFO as a Serializable list. CURRENT_ITEM defaults
        // to 0, the first picture, and must be a valid index into that list.
        List<ImageInfo> images = (List<ImageInfo>) getIntent().getSerializableExtra("IMAGE_INFO");
        int current = getIntent().getIntExtra("CURRENT_ITEM", 0);
        String url = images.get(current).getBigImageUrl();
        ImageView imageView = findViewById(R.id.preview_image);
        Glide.with(this).load(url).into(imageView);
        imageView.setOnClickListener(v -> finish());
        TextView saveView = findViewById(R.id.preview_save);
        // GONE rather than INVISIBLE, so a hidden save text takes no room; the flag defaults to
        // false when the extra is absent.
        saveView.setVisibility(getIntent().getBooleanExtra("IS_SHOW_SAVE", false) ? View.VISIBLE : View.GONE);
        saveView.setOnClickListener(v -> save(url));
    }

    private void save(String url) {
        // A second load as a bitmap is needed because the media store insert takes a Bitmap, not
        // the drawable shown in the view.
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // insertImage returns the new entry's URI as a string, or null when the insert
                // fails. The title is "img" followed by the current time in milliseconds, so two
                // saves of the same picture get different titles.
                String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                        "img" + System.currentTimeMillis(), null);
                ToastUtil.show(saved != null ? "图片保存成功" : "图片保存失败");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtil.show("图片保存失败");
            }

            // Nothing to release, since the bitmap is used only inside onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
