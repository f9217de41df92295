/*
 * Shows the media list as grid cells, plus one extra cell at the end that calls addListener while
 * fewer than maxCount items are picked. A tap on an image cell goes to itemClickListener with the
 * cell's position at tap time. The list is shared with the caller by reference. Neither setMedia
 * nor removeMedia notifies the adapter, so the caller must refresh it after any change.
 */
package app.collection.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.drug.adapter.ImageLoader;
import ids.DrawableIds;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked images of the feedback form in a grid, followed by an "add" cell while fewer than the
 * maximum are picked.
 */
public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ViewHolder> {

    public interface OnImageAddListener {
        void onAddImage();
    }

    public Context context;
    public List<LocalMedia> media = new ArrayList<>();
    /**
     * Defaults to 9; setMaxCount also needs a refresh before the cell count changes.
     */
    public int maxCount = 9;
    public OnImageAddListener addListener;
    public OnItemClickListener itemClickListener;

    public ImageGridAdapter(Context context, OnImageAddListener addListener) {
        this.context = context;
        this.addListener = addListener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMedia(List<LocalMedia> media) {
        this.media = media;
    }

    public List<LocalMedia> getMedia() {
        return media;
    }

    public void removeMedia(int position) {
        media.remove(position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private boolean isAddCell(int position) {
        return position == media.size();
    }

    @Override
    public int getItemCount() {
        // For example, maxCount 9 with 3 picked gives 4 cells, the last being the add cell; with 9
        // picked it gives 9 cells and the add cell disappears.
        return media.size() < maxCount ? media.size() + 1 : media.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_image_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isAddCell(position)) {
            holder.image.setImageResource(DrawableIds.add_image);
            holder.itemView.setOnClickListener(v -> addListener.onAddImage());
            return;
        }
        LocalMedia item = media.get(position);
        // Prefers the compressed file when there is one and falls back to the original path.
        String path = item.getCompressPath() != null ? item.getCompressPath() : item.getPath();
        ImageLoader.loadThumbnail(holder.image, path);
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // getAdapterPosition is read at tap time, so removals made since binding do not
                // give a stale index.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(ViewResIds.imageView);
        }
    }
}
