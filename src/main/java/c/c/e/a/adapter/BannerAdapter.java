package c.c.e.a.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.drug.adapter.ImageLoader;
import app.binding.ItemLayoutIds;
import app.binding.ResourceIds;

import c.c.a.c.b_2;

import com.norrinex.net.entity.MainTopBannerBean;

import java.util.List;

/**
 * Banner pages built on b_2; d binds a page and c creates its holder.
 */
public class BannerAdapter extends b_2<MainTopBannerBean, BannerAdapter.BannerViewHolder> {

    public BannerAdapter(List<MainTopBannerBean> items) {
        super(items);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public BannerViewHolder(View view) {
            super(view);
            // The image view is looked up once per holder so that d can reuse it on every bind.
            imageView = view.findViewById(ResourceIds.bannerImageId);
        }
    }

    @Override
    public void d(BannerViewHolder holder, MainTopBannerBean item, int position, int type) {
        ImageLoader.loadImage(holder.imageView, item.getUrl());
    }

    @Override
    public BannerViewHolder c(ViewGroup container, int position) {
        // Inflates itemBanner into container; the position argument is not used for the layout
        // choice.
        View view = c.c.a.h.b_2.c(container, ItemLayoutIds.itemBanner);
        return new BannerViewHolder(view);
    }
}
