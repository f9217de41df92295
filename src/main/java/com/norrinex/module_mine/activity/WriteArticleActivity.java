/*
 * Lets a signed-in user write a new article or edit an existing one, with a title, body, tag chips
 * and an optional cover image, and publishes it through MineViewModel. initData picks the mode
 * from the "id" extra, where -1 means new; in edit mode it asks the view model for the stored
 * article, and fillFromDetail copies that result into the form and into newsParam. Tags live in
 * topicList, which starts with an id-0 "add" entry that opens the tag picker, and the picker's
 * choice returns through onActivityResult with request code 101. Publishing validates the form
 * and, if a new local cover was picked, uploads it first; the upload's URL observer then sends the
 * add or update request, and a successful save closes the screen.
 */
package com.norrinex.module_mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import app.drug.adapter.BaseRecyclerAdapter;
import app.drug.adapter.BaseViewHolder;
import app.drug.adapter.ImageLoader;
import app.helper.ClickUtils;
import com.app.common.util.ImageUtil;
import app.helper.ToastUtil;
import app.dialog.CommonDialog;
import app.binding.BindingIds;
import app.dialog.PhotoPickerDialog;
import com.norrinex.doctor2qbj.R;
import app.ui.binding2.SearchBarBinding;
import mine.factory.MineViewModelFactory;
import app.core.data.storage.SpUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norrinex.common.mvvm.BaseMvvmActivity;
import com.norrinex.module_mine.mvvm.viewmodel.MineViewModel;
import com.norrinex.net.entity.AddNewsParam;
import com.norrinex.net.entity.ClassRoomItemBean;
import com.norrinex.net.entity.LoginBean;
import com.norrinex.net.entity.TopicListBean;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/WriteArticleActivity")
public class WriteArticleActivity extends BaseMvvmActivity<SearchBarBinding, MineViewModel> implements View.OnClickListener {
    /**
     * Chips shown in resultList; the adapter holds this same list, so changes here only appear
     * after a notify call. Id 0 marks the "add tag" entry, which is never sent as a tag.
     */
    public List<TopicListBean.TopicListDataBean> topicList = new ArrayList<>();
    /**
     * Path of a cover picked on this screen and not yet uploaded; empty or null means keep
     * whatever cover newsParam already holds.
     */
    public String localImagePath = "";
    /**
     * Request body reused for both add and update; in edit mode fillFromDetail fills the news id
     * and other stored fields so submitNews targets the same article.
     */
    public AddNewsParam newsParam = new AddNewsParam();
    /**
     * -1 when no "id" extra was passed (new article); any other value selects the update path in
     * publishArticle and onCoverImageUploaded.
     */
    public int articleId;
    /**
     * Read from shared preferences under "user_info"; its user id is needed both to load the
     * article and to fill the publish request.
     */
    public LoginBean loginUser;


    @Override
    public void initData() {
        // Assumes a user is stored, since loginUser is dereferenced in edit mode below and on
        // every publish.
        loginUser = (LoginBean) SpUtil.getParcelable(this, "user_info");
        articleId = getIntent().getIntExtra("id", -1);
        // Clearing before adding the id-0 entry leaves exactly one "add" chip at index 0 if
        // initData runs again.
        topicList.clear();
        TopicListBean.TopicListDataBean addMenuItem = new TopicListBean.TopicListDataBean();
        addMenuItem.setTopicName("+ 选择标签");
        addMenuItem.setId(0);
        addMenuItem.setSelect(false);
        topicList.add(addMenuItem);
        if (articleId != -1) {
            // The loaded article arrives later through getClassRoomItem, observed in
            // observeViewModel, and is appended after the "add" chip.
            viewModel.loadClassRoomItem(loginUser.getAppUserId(), articleId);
        }
    }

    @Override
    public void initListener() {
        binding.setListener(this);
        // Leaving through the back view always asks for confirmation, since unsaved text is
        // discarded.
        backView.setOnClickListener(v -> showLeaveDialog(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_article;
    }

    @Override
    public void initView() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.titleBar(R.id.res_white);
        mImmersionBar.init();
        // "发布" in the title bar triggers publishing. The right view is also given the leave dialog
        // in initListener.
        setRightText("发布", "#4080FF", (v) -> publishArticle(v));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.resultList.setLayoutManager(flexboxLayoutManager);
        BaseRecyclerAdapter<TopicListBean.TopicListDataBean> topicAdapter = new BaseRecyclerAdapter<TopicListBean.TopicListDataBean>(this, topicList, R.layout.adapter_tag_item) {
            @Override
            public void convert(BaseViewHolder holder, TopicListBean.TopicListDataBean dataBean, int pos) {
                TextView item_title = (TextView) holder.findView(R.id.item_title);
                item_title.setText(dataBean.getTopicName());
                // The id-0 "add" chip is drawn in a lighter gray than real tags.
                item_title.setTextColor(android.graphics.Color.parseColor(dataBean.getId() == 0 ? "#7F8595" : "#444B5D"));
                ImageView ivDelete = (ImageView) holder.findView(R.id.iv_delete);
                // Only chips marked selected get a delete icon, so the unselected "add" chip
                // cannot be removed this way.
                ivDelete.setVisibility(dataBean.isSelect() ? View.VISIBLE : View.GONE);
                ivDelete.setOnClickListener(v -> {
                    topicList.remove(dataBean);
                    // pos is the position captured when this row was bound; the range update
                    // re-binds the rows after it so their captured positions shift down.
                    notifyItemRemoved(pos);
                    notifyItemRangeChanged(pos, getItemCount() - pos);
                });
            }
        };
        // Clicks on any chip are forwarded, but openTagPicker reacts only to the id-0 entry.
        topicAdapter.setOnItemClickListener((dataBean, pos) -> openTagPicker(dataBean, pos));
        binding.resultList.setAdapter(topicAdapter);
    }

    /**
     * 重写方法获取返回回来的值
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code passed to navigation in openTagPicker; a cancelled picker leaves
        // the current tags unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            TopicListBean topicListBean = (TopicListBean) data.getSerializableExtra("content");
            topicList.clear();
            TopicListBean.TopicListDataBean addMenuItem = new TopicListBean.TopicListDataBean();
            addMenuItem.setTopicName("+ 选择标签");
            addMenuItem.setId(0);
            addMenuItem.setSelect(false);
            topicList.add(addMenuItem);
            // The picker's list replaces every existing chip; inserting at index 1 keeps the fresh
            // "add" chip first.
            topicList.addAll(1, topicListBean.getTopicList());
            binding.resultList.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops taps that arrive too soon after the previous one, so the photo picker is not
        // opened twice.
        if (ClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.add_image) {
            pickImage();
        } else if (id == R.id.iv_delete) {
            binding.clearIcon.setVisibility(View.GONE);
            binding.searchIcon.setImageResource(R.drawable.default_placeholder);
            // Clearing both the local path and newsParam's cover means the next publish sends no
            // cover, even in edit mode where one was loaded.
            localImagePath = null;
            if (newsParam != null) {
                newsParam.setCoverImage(null);
            }
        }
    }

    @Override
    public void observeViewModel() {
        // Only a true result closes the page; see onSaveResult.
        viewModel.getAddNewsResult().observe(this, isAdd -> onSaveResult(isAdd));
        // This observer continues the publish flow after an upload, so the save request is sent
        // only once the cover URL is known.
        viewModel.getUploadedImageUrl().observe(this, coverImage -> onCoverImageUploaded(coverImage));
        viewModel.getClassRoomItem().observe(this, detail -> fillFromDetail(detail));
    }

    @Override
    public int getVariableId() {
        return BindingIds.noneId;
    }

    @Override
    public Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    public String getTitleText() {
        return "写文章";
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    /**
     *  确认是否离开当前页面
     */
    private void showLeaveDialog(View view) {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setTitle("");
        builder.setPositiveText("确定离开");
        builder.setPositiveColor(android.graphics.Color.parseColor("#010916"));
        builder.setNegativeText("继续");
        builder.setNegativeColor(android.graphics.Color.parseColor("#4080FF"));
        builder.setContent("<br>取消后文章内容不做保存，您确定要离开写文章页面吗？<br>");
        CommonDialog dialog = builder.build();
        dialog.setListener(new CommonDialog.DialogListener() {
            @Override
            public void onConfirm(View v) {
                // Confirming just closes the page; nothing typed is saved.
                finish();
            }

            @Override
            public void onCancel(View v) {

            }
        });
        dialog.show(getSupportFragmentManager(), "logout");
    }


    /**
     * 点击发布调用接口
     *
     * @param v
     */
    private void publishArticle(View v) {
        if (ClickUtils.isFastClick()) return;
        String title = binding.inputText.getText().toString().trim();
        String content = binding.searchInput.getText().toString().trim();
        StringBuilder tagBuilder = new StringBuilder();
        // fromIterable runs synchronously here, so tagBuilder is complete before dispose and
        // before the checks below. For chips [add(0), 12, 7] it holds "12,7,".
        Observable.fromIterable(topicList)
                .subscribe(topicData -> {
                    if (topicData.getId() != 0) {
                        tagBuilder.append(topicData.getId()).append(",");
                    }
                })
                .dispose();
        // Checks run in the order title, tags, content, and only the first missing field is
        // reported.
        if (title.isEmpty()) {
            ToastUtil.show("请输入文章标题");
            return;
        }
        // Because this rejects an empty tag string, the charAt below always has at least one
        // character to read.
        if (tagBuilder.toString().isEmpty()) {
            ToastUtil.show("请选择文章标签");
            return;
        }
        if (content.isEmpty()) {
            ToastUtil.show("请输入文章内容");
            return;
        }
        newsParam.setContent(content);
        newsParam.setTitle(title);
        newsParam.setCreateUserId(loginUser.getAppUserId());
        newsParam.setDeptId(loginUser.getDeptId());
        newsParam.setOrganizationId(loginUser.getOrganizationId());
        String newsTag = tagBuilder.toString();
        String lastChar = String.valueOf(newsTag.charAt(newsTag.length() - 1));
        // Strips the trailing separator, turning "12,7," into "12,7".
        if (",".equals(lastChar)) {
            newsTag = newsTag.substring(0, newsTag.length() - 1);
        }
        newsParam.setNewsTag(newsTag);
        // With a new local cover, the save is deferred: the upload result reaches
        // onCoverImageUploaded, which then calls submitNews or addNews.
        if (localImagePath != null && !localImagePath.isEmpty()) {
            // The image file is sent inline as a PNG data URI, stored under the "news/" folder on
            // the server side.
            String base64 = "data:image/png;base64," + ImageUtil.toBase64(localImagePath);
            viewModel.uploadImage(base64, "news/");
        } else {
            if (articleId != -1) {//修改
                viewModel.submitNews(newsParam);
            } else {//新增
                viewModel.addNews(newsParam);
            }

        }
    }


    /**
     * 跳转管理标签界面
     */
    private void openTagPicker(TopicListBean.TopicListDataBean dataBean, int pos) {
        // Only the "add" chip opens the picker; real tags are removed with their delete icon
        // instead.
        if (dataBean.getId() == 0) {
            TopicListBean topicListBean = new TopicListBean();
            // The current chips, including the id-0 entry, are passed so the picker can show what
            // is already chosen.
            topicListBean.setTopicList(topicList);
            String title = getIntent().getStringExtra("title");
            // The "title" extra this screen received is forwarded unchanged; the result returns
            // with request code 101.
            ARouter.getInstance().build("/mine/AddTagActivity").withSerializable("content", topicListBean).withString("title", title).navigation(this, 101);
        }
    }

    private void onSaveResult(Boolean isAdd) {
        // A false or failed result leaves the page open with its content intact.
        if (isAdd) {
            ToastUtil.show("保存成功");
            finish();
        }
    }

    private void onCoverImageUploaded(String coverImage) {
        // Sets the uploaded URL on newsParam before the same add-or-update choice publishArticle
        // makes when there is no new cover.
        newsParam.setCoverImage(coverImage);
        if (articleId != -1) {
            viewModel.submitNews(newsParam);
        } else {
            viewModel.addNews(newsParam);
        }
    }

    private void fillFromDetail(ClassRoomItemBean.DataListBean detail) {
        if (detail != null) {
            binding.inputText.setText(detail.getTitle());
            binding.searchInput.setText(detail.getContent());
            // Only a non-empty stored URL shows the cover and its clear icon; otherwise the
            // placeholder stays.
            if (!detail.getUrl().isEmpty()) {
                binding.clearIcon.setVisibility(View.VISIBLE);
                ImageLoader.loadCover(binding.searchIcon, detail.getUrl());
            }
            // Names and ids are stored as parallel comma-separated strings and paired by index:
            // tagName "A,B" with newsTag "3,x" adds chip A with id 3, while B is skipped because
            // "x" is not a number.
            String[] tags = detail.getTagName().split(",");
            String[] newsTag = detail.getNewsTag().split(",");
            if (tags.length > 0 && newsTag.length > 0 && tags.length == tags.length) {
                for (int i = 0; i < tags.length; i++) {
                    TopicListBean.TopicListDataBean topicData = new TopicListBean.TopicListDataBean();
                    topicData.setTopicName(tags[i]);
                    // A name with no matching id, or an empty one, is not added.
                    if (newsTag.length > i && !TextUtils.isEmpty(newsTag[i])) {
                        try {
                            int id = Integer.parseInt(newsTag[i]);
                            topicData.setId(id);
                            topicList.add(topicData);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
            binding.resultList.getAdapter().notifyDataSetChanged();
            // The stored tag string is kept, but publishArticle rebuilds newsTag from the chips
            // before sending.
            newsParam.setNewsTag(detail.getNewsTag());
            newsParam.setNewsId(detail.getNewsId());
            newsParam.setShowIndex(detail.getShowIndex());
            newsParam.setPublishType(detail.getPublishType());
            // Keeps the existing cover so an edit without a newly picked image still sends it.
            newsParam.setCoverImage(detail.getCoverImage());
        }
    }

    public final void pickImage() {
        PhotoPickerDialog dialog = PhotoPickerDialog.newInstance(false);
        dialog.setListener(new PhotoPickerDialog.PhotoSelectListener() {
            @Override
            public void onCameraPicked(LocalMedia localMedia) {
                // Prefers the compressed copy and falls back to the original file when no
                // compressed path exists.
                String localUrl = localMedia.getCompressPath();
                if (localUrl == null) {
                    localUrl = localMedia.getOriginalPath();
                }
                // Only the preview changes here; the file is uploaded later, when the user
                // publishes.
                localImagePath = localUrl;
                binding.clearIcon.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_placeholder).placeholder(R.drawable.default_placeholder).dontAnimate();
                viewModel.setLoading(false);
                Glide.with(WriteArticleActivity.this).load(localImagePath).apply(options).into(binding.searchIcon);
            }

            @Override
            public void onAlbumPicked(LocalMedia localMedia) {
                // Album picks follow the same steps as camera picks: path, clear icon, preview.
                String localUrl = localMedia.getCompressPath();
                if (localUrl == null) {
                    localUrl = localMedia.getOriginalPath();
                }
                localImagePath = localUrl;
                binding.clearIcon.setVisibility(View.VISIBLE);
                RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.default_placeholder).placeholder(R.drawable.default_placeholder).dontAnimate();
                viewModel.setLoading(false);
                Glide.with(WriteArticleActivity.this).load(localImagePath).apply(options).into(binding.searchIcon);
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }
}
