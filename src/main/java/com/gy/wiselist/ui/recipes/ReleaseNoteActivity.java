/*
 * Lets the user compose a recipe note from photos, a title, body text, hashtags and products, and
 * fills the form from an existing note when an id arrives in the launching intent. Picked photos
 * are uploaded one at a time as soon as they are chosen. Server paths go into mBgDatas, while
 * mBgShowDatas drives the photo strip and keeps an empty-string add tile at its end; the drag,
 * delete and upload code keep the two lists aligned by position. The hashtag list likewise ends
 * with an "Add a hashtag" item. The preview button hands everything to PreviewNoteActivity, and
 * the draft button posts the note as JSON and closes the screen.
 */
package com.gy.wiselist.ui.recipes;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.ReleaseBgAdapter;
import com.gy.wiselist.adapter.recipes.ReleaseNoteShopAdapter;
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
 * 发布笔记
 */
public class ReleaseNoteActivity extends BaseActivity {
    @BindView(R.id.rv_bg)
    RecyclerView rvBg;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title_number)
    TextView tvTitleNumber;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rv_hashtags)
    RecyclerView rvHashtags;
    @BindView(R.id.rv_shop)
    RecyclerView rvShop;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;

    /**
     * Each adapter wraps the very list object built in initData, so in-place edits to those lists
     * followed by notifyDataSetChanged are what refresh the screen.
     */
    private ReleaseBgAdapter bgAdapter;
    private ReleaseRecipesHashtagsAdapter hashtagsAdapter;
    private ReleaseNoteShopAdapter shopAdapter;

    //背景图
    private ArrayList<String> mBgDatas;
    //显示的背景图集合
    private ArrayList<String> mBgShowDatas;
    //选择的背景图文件
    private ArrayList<String> mBgSelectDatas;
    //标签
    private ArrayList<HashtagsItemBean> mHashtagsDatas;
    //商品集合
    private ArrayList<RecipesSelectShopBean> shopDatas;

    /**
     * Set by the title TextWatcher to the trimmed text, and read by dataCheck and both outgoing
     * requests instead of the EditText.
     */
    private String strTitle;
    /**
     * Read from etContent only when the preview or draft button is clicked, so it is stale between
     * clicks.
     */
    private String strContent;
    /**
     * Empty for a new note; when set, onCreate loads that note, and both preview and save pass it
     * along.
     */
    private String notesid;  //菜谱id

    /**
     * Request code for the photo picker; onActivityResult matches it against requestCode, not
     * resultCode.
     */
    private int TYPE_IMG_BG = 101;

    /**
     * The edit-mode fetch depends on notesid having been read from the intent by initData before
     * the check below runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Post");
        // The "Publish" text opens the preview (right_text in doClick), and "+Draft" saves through
        // requestSave.
        mRootView.showRightTxt("Publish", this);
        mRootView.showRightSecondTxt("+Draft", this);
        //编辑时获取详情
        if (!TextUtils.isEmpty(notesid)) {
            requestData();
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_release_note;
    }

    @Override
    public void initData() {
        // notesid is filled here, which the edit-mode check in onCreate depends on.
        super.initView();
        notesid = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        mBgDatas = new ArrayList<>();
        mBgShowDatas = new ArrayList<>();
        mBgSelectDatas = new ArrayList<>();
        // This empty string is the add tile; the delete, drag and upload code all expect it to sit
        // after every photo.
        mBgShowDatas.add("");
        mHashtagsDatas = new ArrayList<>();
        mHashtagsDatas.add(new HashtagsItemBean("Add a hashtag"));

        bgAdapter = new ReleaseBgAdapter(mBgShowDatas);
        hashtagsAdapter = new ReleaseRecipesHashtagsAdapter(mHashtagsDatas);
        shopDatas = new ArrayList<>();
        shopAdapter = new ReleaseNoteShopAdapter(shopDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        // Back asks for confirmation, and only the dialog's confirm button closes the screen.
        mRootView.showBackImg(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.showDialog(ReleaseNoteActivity.this, "Discard Post?", "OK",
                        "Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.dialog_sure) {
                                    finish();
                                }
                            }
                        });
            }
        });

        tvAddShop.setOnClickListener(this);

        bgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add tile opens the picker, asking for the free slots out of 9: with 3
                // photos the list has size 4, so 9 - 4 + 1 = 6.
                if (TextUtils.isEmpty(mBgShowDatas.get(position))) {
                    goPhoneGallery(9 - mBgShowDatas.size() + 1, TYPE_IMG_BG);
                }
            }
        });
        bgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click deletes the photo. Because the add tile sits after every photo,
                // the same position names the same photo in both lists. If the strip was full and
                // had no add tile, one is put back.
                mBgDatas.remove(position);
                mBgShowDatas.remove(position);
                if (!mBgShowDatas.contains("")) {
                    mBgShowDatas.add("");
                }
                bgAdapter.notifyDataSetChanged();
            }
        });
        //拖拽
        ItemDragAndSwipeCallback callback = new ItemDragAndSwipeCallback(bgAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvBg);
        // The adapter reorders mBgShowDatas itself while dragging; the listener below mirrors each
        // move onto the server path list.
        bgAdapter.enableDragItem(helper);
        bgAdapter.setOnItemDragListener(new OnItemDragListener() {
            //与显示列表同步移动的服务器路径列表（含添加按钮占位）
            private ArrayList<String> dragDatas;

            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
                // Copies the server paths and inserts a blank at the add tile's index, so the copy
                // matches the display list in length and order. For example, [a,b] with display
                // [A,B,""] gives [a,b,""]. When the strip is full there is no add tile, indexOf
                // gives -1, and nothing is inserted.
                dragDatas = new ArrayList<>(mBgDatas);
                int slot = mBgShowDatas.indexOf("");
                if (slot >= 0 && slot <= dragDatas.size()) {
                    dragDatas.add(slot, "");
                }
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
                // Replays each drag step on the copy; with [a,b,""], a move from 0 to 1 gives
                // [b,a,""]. Indexes outside the copy are ignored.
                if (dragDatas != null && from >= 0 && to >= 0 && from < dragDatas.size() && to < dragDatas.size()) {
                    dragDatas.add(to, dragDatas.remove(from));
                }
            }

            /**
             * 拖动结束后，如果添加按钮不在末尾，将其移回末尾
             */
            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // The add tile may have been dragged into the middle. The first empty entry is
                // removed and re-appended, so the tile is last again.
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
                // Removing the blank, wherever it ended up, leaves the server paths in their new
                // order, which replaces mBgDatas. The copy is reset for the next drag.
                if (dragDatas != null) {
                    dragDatas.remove("");
                    mBgDatas.clear();
                    mBgDatas.addAll(dragDatas);
                    dragDatas = null;
                }
            }
        });

        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length, so "  Soup " gives 4/100. setText in
                // setData also passes through here, which fills strTitle for a loaded note.
                strTitle = s.toString().trim();
                if (TextUtils.isEmpty(strTitle)) {
                    tvTitleNumber.setText("0/100");
                } else {
                    tvTitleNumber.setText(strTitle.length() + "/100");
                }
            }
        });
        //添加标签
        hashtagsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //进入搜索标签页面
                if (position == mHashtagsDatas.size() - 1) {
                    Intent intent = new Intent(ReleaseNoteActivity.this, HashtagsSearchActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(IntentConfig.INTENT_DATA, mHashtagsDatas);
                    intent.putExtras(bundle);
                    // The returned tags are matched in onActivityResult by result code 103.
                    startActivityForResult(intent, 103);
                } else {
                    mHashtagsDatas.remove(position);
                    hashtagsAdapter.notifyDataSetChanged();
                }
            }
        });
        //删除选择商品
        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete button inside a row removes that product.
                if (view.getId() == R.id.tv_delete) {
                    shopDatas.remove(position);
                    shopAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Theme for PictureSelector, which is only used below Android 13; one color is applied to the
     * status bar, title bar and bottom bar.
     */
    private PictureParameterStyle getImageStyle() {
        // 相册主题
        PictureParameterStyle mPictureParameterStyle = PictureParameterStyle.ofDefaultStyle();

        int color = Color.parseColor("#2CC885");
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = color;
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = color;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = color;

        return mPictureParameterStyle;
    }

    @Override
    public void setView() {
        super.setView();
        // Photos scroll as a horizontal strip, hashtags are laid out as chips, and products form a
        // vertical list.
        rvBg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvBg.setAdapter(bgAdapter);
        ChipsLayoutManager mLayoutManager = ChipsLayoutManager.newBuilder(this)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build();
        rvHashtags.setLayoutManager(mLayoutManager);
        rvHashtags.setAdapter(hashtagsAdapter);
        rvShop.setLayoutManager(new LinearLayoutManager(this));
        rvShop.setAdapter(shopAdapter);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.right_text:   //预览
                // Sends the server photo paths, the title, the text and both lists (the hashtag
                // add item included) to the preview. A result code of 105 from it closes this
                // screen.
                strContent = etContent.getText().toString().trim();
                if (dataCheck(1)) {
                    Intent intent = new Intent(this, PreviewNoteActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString(IntentConfig.INTENT_ID, notesid);
                    bundle.putStringArrayList("imgBg", mBgDatas);
                    bundle.putString("title", strTitle);
                    bundle.putString("text", strContent);
                    bundle.putSerializable("hashtags", mHashtagsDatas);
                    bundle.putSerializable("products", shopDatas);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 105);
                }
                break;
            case R.id.right_second_text: //+draft 草稿箱
                // Saving needs the same checks as preview; requestSave finishes the screen on
                // success.
                strContent = etContent.getText().toString().trim();
                if (dataCheck(0)) {
                    requestSave();
                }
                break;
            case R.id.tv_add_shop:  //添加商品
                // Opens the product picker with type 1; its chosen product comes back under result
                // code 104.
                Intent intent = new Intent(this, RecipesSelectShopActivity.class);
                intent.putExtra(IntentConfig.INTENT_TYPE, 1);
                startActivityForResult(intent, 104);
                break;
        }
    }

    /**
     * 数据校验
     *
     * @param type 0:保存 1:预览
     */
    private boolean dataCheck(int type) {
        // Only server paths are in mBgDatas, so photos still uploading don't count. The first
        // failing check shows its toast and returns false.
        if (mBgDatas.size() == 0) {
            showToast("Please add a photo");
            return false;
        }
        if (TextUtils.isEmpty(strTitle)) {
            showToast("please enter title");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo branch runs for any result, cancelled included, because it keys on the request
        // code. The other branches key on the result code set by the screen that closed.
        if (requestCode == TYPE_IMG_BG) {//选择背景图
            onSelectImg(data);
        } else if (resultCode == 103) { //添加标签返回
            // The returned list replaces the current tags, and a fresh add item is appended so it
            // stays last.
            ArrayList<HashtagsItemBean> addData = (ArrayList<HashtagsItemBean>) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            mHashtagsDatas.clear();
            mHashtagsDatas.addAll(addData);
            mHashtagsDatas.add(new HashtagsItemBean("Add a hashtag"));
            hashtagsAdapter.notifyDataSetChanged();
        } else if (resultCode == 104) {//添加商品
            // Each return from the product picker appends one product.
            RecipesSelectShopBean bean = (RecipesSelectShopBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
            shopDatas.add(bean);
            shopAdapter.notifyDataSetChanged();
        } else if (resultCode == 105) {
            finish();
        }
    }

    /**
     * 编辑获取详情
     */
    private void requestData() {
        // Fetches the note by notesid and fills the form through setData; a response without data
        // leaves the form as it was.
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

    /**
     * The last loaded note, read only by setData.
     */
    private RecipesDetailBean detailBean;

    private void setData() {
        // Both photo lists get the same server paths, so loaded photos are shown from their server
        // path and stay position-aligned.
        mBgDatas.clear();
        mBgShowDatas.clear();
        for (RecipesDetailBean.ImageBean bean : detailBean.mainimgs) {
            mBgDatas.add(bean.path);
            mBgShowDatas.add(bean.path);
        }
        // The add tile is added only while fewer than 9 photos are shown.
        if (mBgShowDatas.size() < 9) {
            mBgShowDatas.add("");
        }
        bgAdapter.notifyDataSetChanged();
        etTitle.setText(detailBean.title);
        etContent.setText(detailBean.commoncontent);
        // Tags are replaced only when the note has some, and each keeps its server id for
        // requestSave.
        if (detailBean.labels != null && detailBean.labels.size() > 0) {
            mHashtagsDatas.clear();
            for (RecipesDetailBean.LabelsBean labelsBean : detailBean.labels) {
                mHashtagsDatas.add(new HashtagsItemBean(labelsBean.topicname, labelsBean.topicid));
            }
            mHashtagsDatas.add(new HashtagsItemBean("Add a hashtag"));
            hashtagsAdapter.notifyDataSetChanged();
        }
        if (detailBean.foods != null && detailBean.foods.size() > 0) {
            // Loaded products are appended to whatever is already in shopDatas.
            for (RecipesDetailBean.FoodBean foodBean : detailBean.foods) {
                RecipesSelectShopBean bean = new RecipesSelectShopBean();
                bean.foodname = foodBean.foodname;
                bean.foodnum = foodBean.foodnum;
                bean.specone = foodBean.specone;
                bean.spectwo = foodBean.spectwo;
                bean.foodimg = foodBean.foodimg;
                bean.goodsno = foodBean.goodsno;
                shopDatas.add(bean);
            }
            shopAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 保存到草稿箱
     */
    private void requestSave() {
        StringBuilder builder = new StringBuilder();
        // Joins the ids of every tag except the trailing add item. For [t1, t2, add] it writes t1,
        // then a comma since 0 < 1, then t2, giving "t1,t2". With only the add item the string is
        // empty.
        for (int i = 0; i < mHashtagsDatas.size() - 1; i++) {
            builder.append(mHashtagsDatas.get(i).topicid);
            if (i < mHashtagsDatas.size() - 2) {
                builder.append(",");
            }
        }
        List<ReleaseUploadBean.ImageBean> images = new ArrayList<>();
        for (String img : mBgDatas) {
            // Empty entries are skipped, so a blank never reaches the image list.
            if (!TextUtils.isEmpty(img)) {
                ReleaseUploadBean.ImageBean imageBean = new ReleaseUploadBean.ImageBean(img);
                images.add(imageBean);
            }
        }
        List<ReleaseUploadBean.ShopBean> shops = new ArrayList<>();
        for (RecipesSelectShopBean bean : shopDatas) {
            // Each product sends only its name, quantity and goods number.
            ReleaseUploadBean.ShopBean shopBean = new ReleaseUploadBean.ShopBean(bean.foodname,
                    bean.foodnum, bean.goodsno);
            shops.add(shopBean);
        }
        showLoadDialog();
        Gson gson = new Gson();
        ReleaseUploadBean uploadBean = new ReleaseUploadBean();
        uploadBean.notesid = notesid;
        uploadBean.notestype = 2;
        uploadBean.notestatus = 0;
        uploadBean.notetitle = strTitle;
        uploadBean.notecontent = strContent;
        uploadBean.labelids = builder.toString();
        uploadBean.images = images;
        uploadBean.ingredients = shops;
        // The whole note is serialized with Gson and sent as a UTF-8 JSON body.
        RequestBody reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(uploadBean));
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestReleaseRecipes(reqBody))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        // On success, shows the server's message and closes the screen.
                        hideLoadDialog();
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
     * 上传文件
     */
    private void uploadFile(final String filePath) {
        // Sends one local image as multipart field "file", typed image/jpg. Each success starts
        // the next path in mBgSelectDatas, so only one upload runs at a time and the loading
        // dialog stays up until the queue is empty.
        showLoadDialog();
        File imageFile = new File(filePath);
        //参数，图片文件
        RequestBody voiceFileBody = RequestBody.create(MediaType.parse("image/jpg"), imageFile);
        // 创建 MultipartBody.Part
        MultipartBody.Part voiceFile = MultipartBody.Part.createFormData("file",
                imageFile.getName(), voiceFileBody);
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).uploadFile(voiceFile))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> data) {
                        // The server path is appended, and the local path goes just before the
                        // trailing add tile, so both lists grow at matching positions.
                        mBgDatas.add(data.data);
                        mBgShowDatas.add(mBgShowDatas.size() - 1, filePath);
                        // Removing the finished path moves the next pending one to index 0, which
                        // the recursive call reads.
                        mBgSelectDatas.remove(filePath);
                        if (mBgSelectDatas.size() > 0) {//上传完成后再次调用
                            uploadFile(mBgSelectDatas.get(0));
                        } else {
                            hideLoadDialog();
                            // Once the strip is longer than ConfigUtil.RELEASE_BG_PIC_NUM, the
                            // last entry (the add tile) is dropped so a full strip shows no add
                            // tile.
                            if (mBgShowDatas.size() > ConfigUtil.RELEASE_BG_PIC_NUM) {
                                mBgShowDatas.remove(mBgShowDatas.size() - 1);
                            }
                            bgAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // A failure drops the rest of the queue; photos already uploaded stay in
                        // both lists.
                        mBgSelectDatas.clear();
                        bgAdapter.notifyDataSetChanged();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 跳转到相册
     */
    private void goPhoneGallery(int selectNum, int reqCode) {
        // On Android 13 and later, the system photo picker is used without a permission request.
        // Older versions ask for storage permissions first and open PictureSelector only when
        // RxPermissions reports all of them granted; otherwise nothing opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            if (selectNum > 1) {
                //最大选择数限制：此属性必须大于 1
                intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, selectNum);
            }
            intent.setType("image/*");
            startActivityForResult(intent, reqCode);
        } else {
            RxPermissions rxPermissions = new RxPermissions(ReleaseNoteActivity.this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        PictureSelector.create(ReleaseNoteActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(selectNum)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .setPictureStyle(getImageStyle())
                                .forResult(reqCode);
                    }
                }
            });

        }
    }

    /**
     * 选择相册
     */
    private void onSelectImg(Intent data) {
        // The system picker returns several images as ClipData and a single image as the Intent
        // data. Each URI is turned into a file path by PictureFileUtils.getPath, so uploadFile can
        // open it as a File. Each branch replaces mBgSelectDatas only when it found a selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (data != null && data.getClipData() != null) {
                mBgSelectDatas = new ArrayList<>();
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    Uri uri = data.getClipData().getItemAt(i).getUri();
                    if (uri != null) {
                        String realPath = PictureFileUtils.getPath(MyApplication.getContext(), uri);
                        mBgSelectDatas.add(realPath);
                    }
                }
            } else if (data != null && data.getData() != null) {
                mBgSelectDatas = new ArrayList<>();
                mBgSelectDatas.add(PictureFileUtils.getPath(MyApplication.getContext(), data.getData()));
            }
        } else {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                mBgSelectDatas = new ArrayList<>();
                for (LocalMedia localMedia : selectList) {
                    // Below Android 13 the paths come from PictureSelector's result, taken from
                    // each item's real path.
                    mBgSelectDatas.add(localMedia.getRealPath());
                }
            }
        }
        // Starts the first upload, and uploadFile works through the rest of the queue.
        if (mBgSelectDatas != null && mBgSelectDatas.size() > 0) {
            uploadFile(mBgSelectDatas.get(0));
        }

    }
}
