/*
 * Lays out up to nine thumbnails in a grid of square cells. setAdapter picks the column and row
 * counts, trims or appends child cells to match the picture count and starts the Glide loads.
 * onMeasure then sizes each cell and the view, and onLayout places the cells row by row. Cells are
 * cached in imageViews and reused across adapters, and each one reports taps to whichever adapter
 * is current.
 */
package com.norrinex.common.view.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.ninegrid.ImageInfo;
import com.norrinex.doctor2qbj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of up to nine pictures, modelled on NineGridView: up to three columns (two for four
 * pictures), square cells, and one larger square cell for a single picture. The cells come from
 * the adapter, show each picture's thumbnail, and report a tap to the adapter.
 */
public class FixNineGridView extends ViewGroup {

    private static final int MAX_IMAGES = 9;

    private final int gridSpacing;
    private final int singleImageSize;
    /**
     * Every cell ever created, indexed by position; cells stay here after removal from the layout
     * so a later setAdapter can re-add them.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    private FixNineGridViewAdapter adapter;
    /**
     * The pictures shown, at most MAX_IMAGES; null when the grid is empty, which makes onLayout do
     * nothing and onMeasure report height 0.
     */
    private List<ImageInfo> imageInfo;
    private int columnCount;
    private int rowCount;
    private int gridWidth;
    private int gridHeight;

    public FixNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3 dp between cells and 250 dp for a lone picture, converted to pixels.
        gridSpacing = dp(3);
        singleImageSize = dp(250);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Shows the adapter's pictures, reusing the cells of the previous adapter; an empty list hides
     * the grid.
     */
    public void setAdapter(FixNineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageInfo> list = adapter.getImageInfo();
        if (list == null || list.isEmpty()) {
            setVisibility(GONE);
            removeAllViews();
            imageInfo = null;
            return;
        }
        setVisibility(VISIBLE);
        if (list.size() > MAX_IMAGES) {
            // Pictures past the ninth get no cell, though a tap still passes the adapter's full
            // list.
            list = list.subList(0, MAX_IMAGES);
        }
        int count = list.size();
        // 1 to 3 pictures fill one row, 4 form a 2×2 square, and 5 to 9 use three columns.
        columnCount = count == 4 ? 2 : Math.min(count, 3);
        // Ceiling division: 5 pictures over 3 columns give (5 + 2) / 3 = 2 rows.
        rowCount = (count + columnCount - 1) / columnCount;

        // Surplus children are removed from the end and new ones are appended, so child i is
        // always cell i.
        if (getChildCount() > count) {
            removeViews(count, getChildCount() - count);
        }
        for (int i = getChildCount(); i < count; i++) {
            addView(getImageView(i), generateDefaultLayoutParams());
        }
        imageInfo = list;
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.bg_rc)
                .error(R.drawable.bg_rc);
        for (int i = 0; i < count; i++) {
            Glide.with(this).load(list.get(i).getThumbnailUrl()).apply(options)
                    .into((ImageView) getChildAt(i));
        }
        // A new count can change the columns and rows, so the grid must be measured again.
        requestLayout();
    }

    private ImageView getImageView(final int position) {
        if (position < imageViews.size()) {
            return imageViews.get(position);
        }
        // Only positions never built before ask the adapter for a new cell.
        ImageView imageView = adapter.createImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the adapter field at tap time, so a reused cell reports to the newest
                // adapter.
                adapter.onItemImageClick(getContext(), FixNineGridView.this, position, adapter.getImageInfo());
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (imageInfo != null && !imageInfo.isEmpty()) {
            int totalWidth = width - getPaddingLeft() - getPaddingRight();
            if (imageInfo.size() == 1) {
                // A single picture is min(250 dp, available width) square.
                gridWidth = gridHeight = Math.min(singleImageSize, totalWidth);
            } else {
                // Two or more pictures get a third of the width after two gaps, even with 2 or 4
                // pictures. For example, 300 px wide with 3 px spacing gives (300 − 6) / 3 = 98 px
                // cells.
                gridWidth = gridHeight = (totalWidth - gridSpacing * 2) / 3;
            }
            // The view shrinks to the columns in use, whatever the spec's mode; two 98 px columns
            // take 199 px plus padding.
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1)
                    + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1)
                    + getPaddingTop() + getPaddingBottom();
            int cellWidth = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            int cellHeight = MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(cellWidth, cellHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imageInfo == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Column i % columnCount, row i / columnCount; with 3 columns, cell 4 sits in column 1
            // of row 1.
            int left = (gridWidth + gridSpacing) * (i % columnCount) + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * (i / columnCount) + getPaddingTop();
            getChildAt(i).layout(left, top, left + gridWidth, top + gridHeight);
        }
    }
}
