/*
 * Feeds top-banner pages to the com.youth.banner carousel, one image per MainTopBannerBean. Each
 * page view is inflated from the banner item layout, and its image view is found once and kept in
 * the holder. Binding only hands the bean's URL and that view to ImageLoader.loadBanner.
 */
package c.c.e.a.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.drug.adapter.ImageLoader;
import app.binding.ItemLayoutIds;
import app.binding.ResourceIds;


import com.norrinex.net.entity.MainTopBannerBean;

import java.util.List;

/**
 * Banner pages built on com.youth.banner.adapter.BannerAdapter; onBindView binds a page and onCreateHolder creates its holder.
 */
public class BannerAdapter extends com.youth.banner.adapter.BannerAdapter<MainTopBannerBean, BannerAdapter.BannerViewHolder> {

    public BannerAdapter(List<MainTopBannerBean> items) {
        super(items);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            // Looked up once here so that each rebind reuses the field instead of searching the
            // view tree again.
            imageView = view.findViewById(ResourceIds.bannerImageId);
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, MainTopBannerBean item, int position, int type) {
        ImageLoader.loadBanner(holder.imageView, item.getUrl());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup container, int position) {
        View view = com.youth.banner.util.BannerUtils.getView(container, ItemLayoutIds.itemBanner);
        return new BannerViewHolder(view);
    }
}
