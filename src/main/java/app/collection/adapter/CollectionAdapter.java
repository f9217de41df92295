/*
 * Binds collected entries into item_collection rows. Each row shows the entry's title, its
 * creator's name with a 发布 suffix and, when a cover address is present, a cover loaded with Glide.
 * The selectable flag shows or hides each row's selection box, whose selected state follows the
 * item's hasSelect field. Tapping the row body opens the entry's H5 detail page through ARouter,
 * using the login record read at construction.
 */
package app.collection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import app.drug.adapter.BaseBindingAdapter;
import app.helper.ToastUtil;
import ids.DrawableIds;
import app.databinding.LayoutIds;
import app.databinding.ViewResIds;
import app.ui.binding2.TripleTextBinding;
import app.core.data.storage.SpUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.norrinex.net.entity.CollectionBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.SelectBean;
import com.norrinex.net.param.ToWebParam;

public class CollectionAdapter extends BaseBindingAdapter<CollectionBean.DataListBean, TripleTextBinding> {

    /**
     * 是否多选：true 显示选择框，false 隐藏
     */
    public boolean selectable = false;
    /**
     * Loaded only in the constructor; openDetail takes the token and appUserId for the detail URL
     * from this record.
     */
    public LoginBean bean;

    public CollectionAdapter(Context context, ObservableArrayList<CollectionBean.DataListBean> mBList) {
        super(context, mBList);
        bean = (LoginBean) SpUtil.getObject(context, "user_info");
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.item_collection;
    }

    @Override
    public void bindItem(TripleTextBinding binding, CollectionBean.DataListBean item, int position) {
        binding.subtitleText.setText(item.getContent().getTitle());
        binding.titleText.setText(item.getContent().getCreateUserName() + " 发布");
        // TextUtils.isEmpty treats null and "" alike, so both of them hide the cover.
        if (TextUtils.isEmpty(item.getContent().getCoverImage())) {
            binding.imageView.setVisibility(View.GONE);
        } else {
            // Visibility is set on both branches because a recycled row may still have the GONE or
            // VISIBLE state of the item it showed before.
            binding.imageView.setVisibility(View.VISIBLE);
            int defaultImage = DrawableIds.default_image;
            // Placeholder, error and fallback all use default_image, so a pending or failed load
            // shows the same picture.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .apply(((com.bumptech.glide.request.RequestOptions) new com.bumptech.glide.request.RequestOptions().centerCrop()).placeholder(defaultImage).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).error(defaultImage).fallback(defaultImage));
            request.load(item.getContent().getCoverImage());
            request.into(binding.imageView);
        }
        // Like the cover, the box's visibility and selected state are rewritten on each bind, so
        // recycled rows do not keep another item's state.
        if (selectable) {
            binding.layoutFirst.setVisibility(View.VISIBLE);
        } else {
            binding.layoutFirst.setVisibility(View.GONE);
        }
        if (item.isHasSelect()) {
            binding.layoutFirst.setSelected(true);
        } else {
            binding.layoutFirst.setSelected(false);
        }
        // The listener captures this row's item and binding. It flips hasSelect and the view's
        // selected state together so they never disagree. It then hands a SelectBean with two
        // empty strings to EventBus.getDefault().post.
        binding.layoutFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isHasSelect()) {
                    item.setHasSelect(false);
                    binding.layoutFirst.setSelected(false);
                } else {
                    item.setHasSelect(true);
                    binding.layoutFirst.setSelected(true);
                }
                org.greenrobot.eventbus.EventBus.getDefault().post(new SelectBean("",""));
            }
        });
        // The item is stored as a tag on the row body so openDetail can recover it from the
        // clicked view alone.
        binding.layoutSecond.setTag(ViewResIds.tag_collection_item, item);
        binding.layoutSecond.setOnClickListener(v -> {
            openDetail(v);
        });
    }

    /**
     * Only changes the flag; rows already on screen pick it up when they are next bound.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    // 打开 H5 详情页，未配置地址时提示
    private void openDetail(View view) {
        String action_s = SpUtil.getString(view.getContext(), "h5_action_ip");
        CollectionBean.DataListBean item = (CollectionBean.DataListBean) view.getTag(ViewResIds.tag_collection_item);
        // The stored prefix is joined with no separator. A prefix P gives
        // PclassRoom/classRoomDetail?token=T&newsId=N&appUserId=U&collectionType=C, with T and U
        // taken from bean and N and C from the tagged item.
        if (!action_s.isEmpty()) {
            String action = action_s + "classRoom/classRoomDetail?token=" + bean.getToken() + "&newsId=" + item.getContent().getNewsId() + "&appUserId=" + bean.getAppUserId() + "&collectionType=" + item.getCollectionType();
            ToWebParam toWebParam = new ToWebParam("", action);
            // The URL is carried to the /main/WebTaskActivity route as a serializable extra named
            // ToWebParam.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/WebTaskActivity").withSerializable("ToWebParam", toWebParam).navigation();
        } else {
            ToastUtil.show("暂无详情");
        }
    }
}
