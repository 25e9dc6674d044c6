/*
 * Lets the user compose a recipe post from cover images, content blocks of text and image,
 * hashtags and chosen products, then either sends it to a preview screen or saves it straight to
 * the server. When the launching intent carries an id, the existing post is fetched and loaded
 * into the same lists, so the screen edits it. Each list is held in a field and shown by its own
 * adapter; every edit changes the list and then calls notifyDataSetChanged. Picked images go
 * through a queue in which each one is compressed and uploaded, and its returned server path is
 * stored before the next starts. Cover images live in two parallel lists, local paths for display
 * and server paths for upload, which must stay in the same order.
 */
package com.gy.wiselist.ui.recipes;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.RecipesAddBean;
import com.gy.wiselist.adapter.recipes.ReleaseBgAdapter;
import com.gy.wiselist.adapter.recipes.ReleaseNoteShopAdapter;
import com.gy.wiselist.adapter.recipes.ReleaseRecipesAdapter;
import com.gy.wiselist.adapter.recipes.ReleaseRecipesHashtagsAdapter;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;
import com.gy.wiselist.bean.recipes.RecipesDetailBean;
import com.gy.wiselist.bean.recipes.RecipesSelectShopBean;
import com.gy.wiselist.bean.recipes.ReleaseUploadBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.ConfigUtil;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.image.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.luban.Luban;
import com.luck.picture.lib.luban.OnCompressListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * initData builds the lists and adapters that setListener and setView then use, so initData has to
 * run before either of them; doClick receives clicks from every view registered with this as its
 * listener.
 */
public class ReleaseRecipesActivity extends BaseActivity {

    @BindView(R.id.tv_title_number)
    TextView tvTitleNumber;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_adda_content)
    TextView tvAddaContent;
    @BindView(R.id.rv_materials)
    RecyclerView rvMaterials;
    @BindView(R.id.tv_adda_materials)
    TextView tvAddaMaterials;
    @BindView(R.id.rv_hashtags)
    RecyclerView rvHashtags;
    @BindView(R.id.ll_longclick_hide)
    LinearLayout llLongclickHide;
    @BindView(R.id.img_close_long_hide)
    ImageView imgCloseLongHide;
    /**
     * Cover images as displayed: local file paths for new picks or server paths for a loaded post,
     * plus an empty string as a trailing add tile while the maximum is not reached.
     */
    private ArrayList<String> mBgShowDatas;
    /**
     * Server paths of cover images, where index i matches the i-th non-empty entry of
     * mBgShowDatas; dataCheck, the preview bundle and requestSave read this list.
     */
    private ArrayList<String> mBgDatas;
    private ReleaseBgAdapter bgAdapter;
    private ReleaseRecipesAdapter addAdapter;
    private String strTitle;
    /**
     * The three TYPE_IMG values are used as picker request codes and matched in onActivityResult,
     * which maps them to upload kinds 0, 1 and 2.
     */
    private int TYPE_IMG_BG = 101;
    private int TYPE_IMG_CONTENT = 1002;
    private int TYPE_IMG_CHANGE = 1003;
    /**
     * Index of the content block whose image is being replaced; it is set before the gallery opens
     * with TYPE_IMG_CHANGE and read when that upload returns.
     */
    private int changePosition;
    /**
     * Queue of local paths still to upload; both callers of uploadFile pass its first entry, and a
     * path is removed only after its upload succeeds.
     */
    private ArrayList<String> mImgSelectDatas;
    /**
     * Content blocks of the post; the delete handler keeps at least one block in the list.
     */
    private ArrayList<RecipesAddBean> mAddDatas;
    private ReleaseRecipesHashtagsAdapter hashtagsAdapter;
    /**
     * Hashtags whose final "Add a hashtag" entry acts as a button; the real tags are every entry
     * before it.
     */
    private ArrayList<HashtagsItemBean> mHashtagsDatas;
    private ArrayList<RecipesSelectShopBean> shopDatas;
    private ReleaseNoteShopAdapter shopAdapter;
    private String strContent;
    /**
     * Id of the post being edited; it is empty or null for a new post and is passed on to preview
     * and save.
     */
    private String notesid;
    private RecipesDetailBean detailBean;

    /**
     * Hides the long-press hint bar when the delayed message posted in onCreate arrives.
     */
    private Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            llLongclickHide.setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Posts");
        mRootView.showRightTxt("Publish", this);
        mRootView.showRightSecondTxt("+Draft", this);

        // The hint hides itself after 5000 ms unless the close button removes this message first.
        hideHandler.sendEmptyMessageDelayed(0, 5000);

        // notesid is assigned only in initData, so this check depends on initData having run
        // already; with an id, the existing post is loaded for editing.
        if (!TextUtils.isEmpty(notesid)) requestData();

    }

    @Override
    public void initData() {
        super.initView();
        notesid = getIntent().getStringExtra(IntentConfig.INTENT_ID);

        mBgDatas = new ArrayList<>();
        mBgShowDatas = new ArrayList<>();
        // The empty string is the add tile, kept last so that uploads can insert new images just
        // before it.
        mBgShowDatas.add("");
        mAddDatas = new ArrayList<>();
        // Starts with one empty content block for the user to fill.
        mAddDatas.add(new RecipesAddBean());
        mHashtagsDatas = new ArrayList<>();
        mHashtagsDatas.add(new HashtagsItemBean("Add a hashtag"));

        // The adapters wrap these same list objects, so later changes to the fields appear after a
        // notify call.
        bgAdapter = new ReleaseBgAdapter(mBgShowDatas);
        addAdapter = new ReleaseRecipesAdapter(mAddDatas);
        hashtagsAdapter = new ReleaseRecipesHashtagsAdapter(mHashtagsDatas);
        shopDatas = new ArrayList<>();
        shopAdapter = new ReleaseNoteShopAdapter(shopDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgCloseLongHide.setOnClickListener(this);
        tvAddaContent.setOnClickListener(this);
        tvAddaMaterials.setOnClickListener(this);

        mRootView.showBackImg(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the dialog's OK button finishes the screen and drops the unsaved post;
                // Cancel leaves everything as it is.
                DialogUtil.showDialog(ReleaseRecipesActivity.this, "Discard Post?",
                        "OK", "Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.dialog_sure) finish();
                            }
                        });
            }
        });

        bgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the empty add tile opens the gallery, and the number allowed is 9 minus the
                // images already shown. For example, three images plus the tile give a size of 4,
                // so 9 - 4 + 1 = 6 more can be picked.
                if (TextUtils.isEmpty(mBgShowDatas.get(position))) {
                    goPhoneGallery(9 - mBgShowDatas.size() + 1, TYPE_IMG_BG);
                }
            }
        });

        // Dragging reorders mBgShowDatas, the list the adapter holds; onItemDragEnd then rebuilds
        // mBgDatas to match.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(bgAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(rvBg);
        bgAdapter.enableDragItem(itemTouchHelper);
        /**
         * 拖动监听
         */
        bgAdapter.setOnItemDragListener(new OnItemDragListener() {
            private ArrayList<String> showBefore;
            private ArrayList<String> bgBefore;

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // These snapshots keep the order from before the drag, which maps each shown path
                // back to its server path after the drop.
                showBefore = new ArrayList<>(mBgShowDatas);
                bgBefore = new ArrayList<>(mBgDatas);
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // If the add tile was dragged away from the end, it is removed from where it
                // landed and appended again so it stays last.
                if (mBgShowDatas.contains("") && !TextUtils.isEmpty(mBgShowDatas.get(mBgShowDatas.size() - 1))) {
                    for (int i = 0; i < mBgShowDatas.size(); i++) {
                        if (TextUtils.isEmpty(mBgShowDatas.get(i))) {
                            mBgShowDatas.remove(i);
                            break;
                        }
                    }
                    mBgShowDatas.add("");
                    bgAdapter.notifyDataSetChanged();
                }
                // mBgDatas is put into the same order as the shown images.
                if (showBefore != null) {
                    mBgDatas.clear();
                    for (String s : mBgShowDatas) {
                        if (TextUtils.isEmpty(s)) continue;
                        // Each path's index in the old order picks the server path at that same
                        // index, since both lists held the add tile only at the end. Nulling the
                        // found slot lets a path that appears twice map to its second server path.
                        // Example: before [a, b, ""] with server [A, B], dropping to [b, a, ""]
                        // finds b at 1 and a at 0, so mBgDatas becomes [B, A].
                        int j = showBefore.indexOf(s);
                        showBefore.set(j, null);
                        mBgDatas.add(bgBefore.get(j));
                    }
                }
            }
        });

        bgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing by position from both lists relies on their shared order; if the list
                // was full and had no add tile, one is appended again.
                mBgDatas.remove(position);
                mBgShowDatas.remove(position);
                if (!mBgShowDatas.contains("")) mBgShowDatas.add("");
                bgAdapter.notifyDataSetChanged();
            }
        });

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, so for "  ab " it reads 2/100, and
                // strTitle holds the same trimmed text.
                strTitle = s.toString().trim();
                if (TextUtils.isEmpty(strTitle)) tvTitleNumber.setText("0/100");
                else tvTitleNumber.setText(strTitle.length() + "/100");
            }
        });

        addAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // The last remaining block cannot be deleted.
                        if (mAddDatas.size() > 1) {
                            mAddDatas.remove(position);
                            addAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.img_delete:
                        // Clearing both paths removes the block's image but keeps its text.
                        mAddDatas.get(position).img = "";
                        mAddDatas.get(position).localImg = "";
                        addAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_add:
                        int goType;
                        int selectNum = 1;
                        // Tapping add on the last block picks new images that fill or follow that
                        // block, while any other block picks one replacement. The limit is
                        // RELEASE_CONTENT_PIC_NUM minus the block count, capped at 9, so a
                        // difference of 4 allows 4 and a difference of 15 allows 9.
                        if (position == mAddDatas.size() - 1) {
                            goType = TYPE_IMG_CONTENT;
                            selectNum = ConfigUtil.RELEASE_CONTENT_PIC_NUM - mAddDatas.size() < 9 ? ConfigUtil.RELEASE_CONTENT_PIC_NUM - mAddDatas.size() : 9;
                        } else {
                            changePosition = position;
                            goType = TYPE_IMG_CHANGE;
                        }
                        goPhoneGallery(selectNum, goType);
                        break;
                }
            }
        });

        hashtagsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last chip is the add entry and opens the hashtag search; tapping any real
                // tag removes it.
                if (position == mHashtagsDatas.size() - 1) {
                    Intent intent = new Intent(ReleaseRecipesActivity.this, HashtagsSearchActivity.class);
                    startActivityForResult(intent, 103);
                } else {
                    mHashtagsDatas.remove(position);
                    hashtagsAdapter.notifyDataSetChanged();
                }
            }
        });

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete view removes a product; other child clicks are ignored.
                if (view.getId() == R.id.tv_delete) {
                    shopDatas.remove(position);
                    shopAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Builds the picker style from the library default, with the status bar, title bar and bottom
     * bar set to one color.
     */
    private PictureParameterStyle getImageStyle() {
        PictureParameterStyle ofDefaultStyle = PictureParameterStyle.ofDefaultStyle();
        ofDefaultStyle.pictureStatusBarColor = Color.parseColor("#2CC885");
        ofDefaultStyle.pictureTitleBarBackgroundColor = Color.parseColor("#2CC885");
        ofDefaultStyle.pictureBottomBgColor = Color.parseColor("#2CC885");
        return ofDefaultStyle;
    }

    @Override
    public void setView() {
        super.setView();
        // Cover images scroll horizontally, and hashtags wrap as chips.
        rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBg.setAdapter(bgAdapter);

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(addAdapter);

        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        rvHashtags.setLayoutManager(chipsLayoutManager);
        rvHashtags.setAdapter(hashtagsAdapter);

        rvMaterials.setLayoutManager(new LinearLayoutManager(this));
        rvMaterials.setAdapter(shopAdapter);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_release_recipes;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.tv_adda_content:
                // A new block is allowed only once every block has a picture or text, so empty
                // blocks cannot pile up.
                if (!isFullData()) {
                    showToast("Please add a photo");
                    return;
                }
                mAddDatas.add(new RecipesAddBean());
                addAdapter.notifyDataSetChanged();
                break;
            case R.id.img_close_long_hide:
                llLongclickHide.setVisibility(View.GONE);
                // Removing the pending message stops the handler from acting on the hint later.
                hideHandler.removeMessages(0);
                break;
            case R.id.tv_adda_materials:
                Intent intent = new Intent(this, RecipesSelectShopActivity.class);
                // The chosen product comes back through onActivityResult with result code 104.
                intent.putExtra(IntentConfig.INTENT_TYPE, 0);
                startActivityForResult(intent, 104);
                break;
            case R.id.right_text:
                if (dataCheck()) {
                    Gson gson = new Gson();
                    // The preview receives the post through the bundle, with content blocks as
                    // Gson JSON and the hashtag list still ending in its add entry; request code
                    // 105 is used.
                    Intent intent1 = new Intent(this, PreviewRecipesActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(IntentConfig.INTENT_ID, notesid);
                    bundle.putStringArrayList("imgBg", mBgDatas);
                    bundle.putString("title", strTitle);
                    bundle.putString("text", gson.toJson(mAddDatas));
                    bundle.putSerializable("hashtags", mHashtagsDatas);
                    bundle.putSerializable("products", shopDatas);
                    intent1.putExtras(bundle);
                    startActivityForResult(intent1, 105);
                }
                break;
            case R.id.right_second_text:
                // The second title-bar text saves without a preview, after the same checks.
                if (dataCheck()) {
                    requestSave();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker results are matched on requestCode, whatever the result code, so a cancelled pick
        // still reaches onSelectImg; the hashtag, product and preview screens are matched on
        // resultCode instead, so they must return 103, 104 or 105 as the result code.
        if (requestCode == TYPE_IMG_BG) onSelectImg(data, 0);
        else if (requestCode == TYPE_IMG_CONTENT) onSelectImg(data, 1);
        else if (requestCode == TYPE_IMG_CHANGE) onSelectImg(data, 2);
        else if (resultCode == 103) {
            // The search screen returns the full chosen tag list, which replaces the current tags
            // before the add entry is put back last.
            ArrayList<HashtagsItemBean> arrayList = (ArrayList<HashtagsItemBean>) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            mHashtagsDatas.clear();
            mHashtagsDatas.addAll(arrayList);
            mHashtagsDatas.add(new HashtagsItemBean("Add a hashtag"));
            hashtagsAdapter.notifyDataSetChanged();
        } else if (resultCode == 104) {
            RecipesSelectShopBean recipesSelectShopBean = (RecipesSelectShopBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            // Each product result is appended to the end of the product list.
            shopDatas.add(recipesSelectShopBean);
            shopAdapter.notifyDataSetChanged();
        } else if (resultCode == 105) {//预览后发布
            // Result 105 from the preview closes this screen as well.
            finish();
        }
    }

    /**
     * Returns false when any block has neither image nor text; a block with only one of them
     * counts as filled, and an empty list returns true.
     */
    public boolean isFullData() {
        boolean isFull = true;
        for (RecipesAddBean addBean : mAddDatas) {
            if (TextUtils.isEmpty(addBean.img) && TextUtils.isEmpty(addBean.text))
                isFull = false;
        }
        return isFull;
    }

    private boolean dataCheck() {
        // Checks run in order and only the first problem is shown: no uploaded cover image, then
        // an empty title, then an empty content block, which is also reported as a missing photo.
        if (mBgDatas.size() == 0) {
            showToast("Please add a photo");
            return false;
        } else if (TextUtils.isEmpty(strTitle)) {
            showToast("please enter title");
            return false;
        } else if (!isFullData()) {
            showToast("Please add a photo");
            return false;
        }
        return true;
    }

    private void requestData() {
        // Loads the post named by notesid; a null data field leaves the screen unchanged, and the
        // dialog is hidden on both success and failure.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestRecipesDetail(notesid))
                .subscribe(new DefaultObservers<BaseResponse<RecipesDetailBean>>() {
                    @Override
                    public void onResponse(BaseResponse<RecipesDetailBean> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            detailBean = data.data;
                            setData();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void setData() {
        // Server paths go into both cover lists, so the display list and the upload list start out
        // equal; the add tile is appended only when there are fewer than 9 images.
        mBgDatas.clear();
        mBgShowDatas.clear();
        for (RecipesDetailBean.ImageBean bean : detailBean.mainimgs) {
            mBgDatas.add(bean.path);
            mBgShowDatas.add(bean.path);
        }
        if (mBgShowDatas.size() < 9) mBgShowDatas.add("");
        bgAdapter.notifyDataSetChanged();
        // Setting the text fires the title watcher, which fills strTitle and the counter.
        etTitle.setText(detailBean.title);
        mAddDatas.clear();
        for (RecipesDetailBean.NoteContentBean contentBean : detailBean.notecontent)
            mAddDatas.add(new RecipesAddBean(contentBean.text, contentBean.img));
        addAdapter.notifyDataSetChanged();
        // Tags are replaced only when the post has some; otherwise the add entry stays on its own.
        if (detailBean.labels != null && detailBean.labels.size() > 0) {
            mHashtagsDatas.clear();
            for (RecipesDetailBean.LabelsBean labelsBean : detailBean.labels)
                mHashtagsDatas.add(new HashtagsItemBean(labelsBean.topicname, labelsBean.topicid));
            mHashtagsDatas.add(new HashtagsItemBean("Add a hashtag"));
            hashtagsAdapter.notifyDataSetChanged();
        }
        if (detailBean.foods != null && detailBean.foods.size() > 0) {
            // Each food is copied field by field into a product entry, taking the fields the item
            // view and the save request read, and then appended.
            for (RecipesDetailBean.FoodBean foodBean : detailBean.foods) {
                RecipesSelectShopBean selectShopBean = new RecipesSelectShopBean();
                selectShopBean.foodname = foodBean.foodname;
                selectShopBean.foodnum = foodBean.foodnum;
                selectShopBean.specone = foodBean.specone;
                selectShopBean.spectwo = foodBean.spectwo;
                selectShopBean.foodimg = foodBean.foodimg;
                selectShopBean.goodsno = foodBean.goodsno;
                shopDatas.add(selectShopBean);
            }
            shopAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the post directly from the current lists and closes the screen once the server accepts
     * it.
     */
    private void requestSave() {
        StringBuilder labelIds = new StringBuilder();
        // Joins the topic ids of every tag except the trailing add entry with commas. With [t1,
        // t2, add] the loop runs for 0 and 1, and a comma follows only index 0, giving "t1,t2";
        // with only the add entry the result is an empty string.
        for (int i = 0; i < mHashtagsDatas.size() - 1; i++) {
            labelIds.append(mHashtagsDatas.get(i).topicid);
            if (i < mHashtagsDatas.size() - 2) labelIds.append(",");
        }

        List<ReleaseUploadBean.ImageBean> images = new ArrayList<>();
        // Only non-empty server paths become image entries.
        for (String s : mBgDatas)
            if (!TextUtils.isEmpty(s)) images.add(new ReleaseUploadBean.ImageBean(s));

        List<ReleaseUploadBean.ShopBean> ingredients = new ArrayList<>();
        for (RecipesSelectShopBean bean : shopDatas)
            ingredients.add(new ReleaseUploadBean.ShopBean(bean.foodname, bean.foodnum, bean.goodsno));


        showLoadDialog();
        Gson gson = new Gson();
        ReleaseUploadBean uploadBean = new ReleaseUploadBean();
        uploadBean.notesid = notesid;
        // Fixed type and status values go with every save, and the content blocks travel as a JSON
        // string inside the JSON body.
        uploadBean.notestype = 1;
        uploadBean.notestatus = 0;
        uploadBean.notetitle = strTitle;
        uploadBean.notecontent = gson.toJson(mAddDatas);
        uploadBean.labelids = labelIds.toString();
        uploadBean.images = images;
        uploadBean.ingredients = ingredients;

        // The whole upload object is serialized by Gson and sent as a JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(uploadBean));
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestReleaseRecipes(requestBody))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // On success the server message is shown and the screen closes.
                        showToast(data.msg);
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Compresses one image and uploads it, then calls itself for the next queued path, so images
     * upload one at a time in pick order and land in the lists in that order. The load dialog
     * stays up until the queue is empty or a step fails.
     */
    private void uploadFile(int goType, String localPath) {
        showLoadDialog();
        File localFile = new File(localPath);
        // Luban leaves files under 100 KB uncompressed, and its success callback delivers the file
        // to upload.
        Luban.with(this).load(localFile).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
                LogUtil.e("onStart");
            }

            @Override
            public void onSuccess(final File file) {
                if (file == null) return;
                LogUtil.e(file.length() + "------==");

                RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);

                // The image is sent as multipart field "file" under the compressed file's name,
                // and the response data is its server path.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                RetrofitUtil.hull(RetrofitUtil.createService(API.class).uploadFile(part))
                        .subscribe(new DefaultObservers<BaseResponse<String>>() {
                            @Override
                            public void onResponse(BaseResponse<String> data) {
                                if (goType == 0) {  //顶部背景
                                    // A new cover goes at the end of the server list and just
                                    // before the add tile in the shown list, which keeps the two
                                    // aligned.
                                    mBgDatas.add(data.data);
                                    mBgShowDatas.add(mBgShowDatas.size() - 1, localPath);
                                } else if (goType == 1) {//添加文本
                                    // The first image of a batch fills the last block if that
                                    // block has no image yet; every later image gets a new block
                                    // of its own.
                                    if (TextUtils.isEmpty(mAddDatas.get(mAddDatas.size() - 1).img)) {
                                        mAddDatas.get(mAddDatas.size() - 1).img = data.data;
                                        mAddDatas.get(mAddDatas.size() - 1).localImg = localPath;
                                    } else {
                                        RecipesAddBean addBean = new RecipesAddBean();
                                        addBean.localImg = localPath;
                                        addBean.img = data.data;
                                        mAddDatas.add(addBean);
                                    }
                                } else if (goType == 2) {//改变
                                    // A replacement overwrites the image of the block saved in
                                    // changePosition.
                                    mAddDatas.get(changePosition).img = data.data;
                                    mAddDatas.get(changePosition).localImg = localPath;
                                }

                                // Removing the finished path moves the queue forward, and the next
                                // call takes the new first entry.
                                mImgSelectDatas.remove(localPath);
                                if (mImgSelectDatas.size() > 0) {
                                    uploadFile(goType, mImgSelectDatas.get(0));
                                } else {
                                    hideLoadDialog();

                                    // After the last cover upload, the add tile is dropped if the
                                    // shown list now exceeds RELEASE_BG_PIC_NUM. With a limit of
                                    // 9, for example, nine images plus the tile make 10, so the
                                    // tile goes. Adapters are notified only here and on failure,
                                    // so a batch appears once it ends.
                                    if (goType == 0) {
                                        if (mBgShowDatas.size() > ConfigUtil.RELEASE_BG_PIC_NUM)
                                            mBgShowDatas.remove(mBgShowDatas.size() - 1);
                                        bgAdapter.notifyDataSetChanged();
                                    } else addAdapter.notifyDataSetChanged();
                                }
                            }

                            @Override
                            public int onFailure(String code, String msg) {
                                // A failed upload stops the queue and hides the loading dialog;
                                // images already uploaded are kept.
                                mImgSelectDatas.clear();
                                hideLoadDialog();
                                if (goType == 0) bgAdapter.notifyDataSetChanged();
                                else addAdapter.notifyDataSetChanged();
                                return super.onFailure(code, msg);
                            }
                        });
            }

            @Override
            public void onError(Throwable throwable) {
                // A compression error only hides the load dialog.
                hideLoadDialog();
            }
        }).launch();
    }

    /**
     * From API 33 the system photo picker is used, which asks for no storage permission; older
     * versions request storage permissions and open PictureSelector. In both cases goType is the
     * request code that returns to onActivityResult.
     */
    private void goPhoneGallery(int selectNum, int goType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            // The max extra is set only when more than one image is allowed; without it the picker
            // returns a single image.
            if (selectNum > 1) intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, selectNum);
            intent.setType("image/*");
            startActivityForResult(intent, goType);
        } else {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // If permission is denied, nothing opens.
                            if (aBoolean) {
                                PictureSelector.create(ReleaseRecipesActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(selectNum)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureStyle(getImageStyle())
                                        .forResult(goType);
                            }
                        }
                    });
        }
    }

    /**
     * Turns a picker result into a fresh queue of local file paths and starts uploading it.
     */
    private void onSelectImg(Intent data, int goType) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Several picks arrive as clip data and a single pick as the intent data. The picker
            // result can be null when the user backs out, which is why it is checked.
            if (data != null && data.getClipData() != null) {
                mImgSelectDatas = new ArrayList<>();
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    if (uri != null) {
                        String localPath = PictureFileUtils.getPath(MyApplication.getContext(), uri);
                        mImgSelectDatas.add(localPath);
                    }
                }
            } else if (data != null && data.getData() != null) {
                mImgSelectDatas = new ArrayList<>();
                mImgSelectDatas.add(PictureFileUtils.getPath(MyApplication.getContext(), data.getData()));
            }
        } else {
            // Older versions read PictureSelector's result list and take each item's real file
            // path.
            List<LocalMedia> selectArray = PictureSelector.obtainMultipleResult(data);
            if (selectArray.size() > 0) {
                mImgSelectDatas = new ArrayList<>();
                for (LocalMedia localMedia : selectArray) mImgSelectDatas.add(localMedia.getRealPath());
            }
        }
        // Starts the queue with its first path; later paths follow from uploadFile.
        if (mImgSelectDatas != null && mImgSelectDatas.size() > 0) uploadFile(goType, mImgSelectDatas.get(0));
    }
}
