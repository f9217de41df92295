/*
 * Base adapter holding the context and image list for a nine-grid view; it builds each cell as a
 * center-cropped wrapper view showing a placeholder drawable, and gives subclasses an empty click
 * hook to override.
 */
package com.norrinex.common.view.ninegridview;

import android.content.Context;
import android.widget.ImageView;

import com.norrinex.doctor2qbj.R;

import com.lzy.ninegrid.ImageInfo;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：自定义图片适配器，默认实现</p>
 */
public abstract class FixNineGridViewAdapter implements Serializable {

    public Context context;
    private List<ImageInfo> imageInfo;

    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getImageInfo.
     */
    public FixNineGridViewAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    /**
     * 初始化ImageView，默认显示占位图
     */
    public ImageView createImageView(Context context) {
            ImageView imageView = new FixNineGridViewWrapper(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.drawable.bg_rc);
            return imageView;
    }

    /**
     * 获取图片数据源
     */
    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    /**
     * Only the reference is swapped; nothing here redraws the grid.
     */
    public void setImageInfoList(List<ImageInfo> imageInfo){
        this.imageInfo = imageInfo;
    }

    /**
     * 选中图片回调
     * @param context
     * @param nineGridView 九宫格View
     * @param index 选中的位置
     * @param imageInfo 图片源
     */
    public void onItemImageClick(Context context, FixNineGridView nineGridView, int index, List<ImageInfo> imageInfo){
    }

}
