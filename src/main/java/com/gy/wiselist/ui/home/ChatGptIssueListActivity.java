/*
 * Lists suggested questions for the goods item passed as "goodsNo" and lets the user ask their own
 * question, optionally with an uploaded image. onCreate calls requestData. Only when that returns
 * a list does judgeAuthToGpt run, and it stores the user's quota and subscription in
 * mGptAccessBean. doAskChatGpt reads that state and either opens the subscription screen or opens
 * a web page in WebViewActivity. Picking an image goes through onActivityResult to uploadGptImg,
 * which keeps the server's image reference for the next typed question. A layout listener hides
 * the list while the keyboard is open.
 */
package com.gy.wiselist.ui.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.GptIssueListAdapter;
import com.gy.wiselist.bean.chatgpt.GptAccessBean;
import com.gy.wiselist.bean.chatgpt.QuestionBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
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
 * chatgpt提问列表
 */
public class ChatGptIssueListActivity extends BaseActivity {

    /**
     * Request code for the system photo picker; PictureSelector results use 188, so
     * onActivityResult can tell the two sources apart.
     */
    private static final int PHOTO_PICKER_REQUEST_CODE = 1383;

    @BindView(R.id.view_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_select_pic)
    ImageView ivSelectPic;
    @BindView(R.id.edit_question)
    EditText etQuestion;
    @BindView(R.id.iv_ask_gpt)
    ImageView ivCommitQuestion;

    /**
     * The adapter holds this same list instance, so requestData changes its contents in place and
     * then notifies the adapter.
     */
    private List<QuestionBean> mDatas;
    private GptIssueListAdapter mAdapter;
    private String mGoodsNo;
    /**
     * Stays null until judgeAuthToGpt succeeds; doAskChatGpt treats null like an exhausted free
     * quota.
     */
    private GptAccessBean mGptAccessBean;
    /**
     * Server reference of the uploaded image. Only typed questions send it; list-item questions
     * pass null.
     */
    private String mGptIssueImg; // GPT引用图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Ask WiseList");
        requestData();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        // May be null; requestData then sends an empty string.
        mGoodsNo = getIntent().getStringExtra("goodsNo");
        mAdapter = new GptIssueListAdapter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();
        ivSelectPic.setOnClickListener(this);
        ivCommitQuestion.setOnClickListener(this);
        // Tapping a list item asks that item's stored question under its own id, without an image.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.lay_item_view) {
                String id = mDatas.get(position).id;
                String q = mDatas.get(position).question;
                doAskChatGpt(id, q, null);
            }
        });
        // 监听键盘弹窗
        View rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);

                // Keyboard height is estimated as the full root height minus the bottom of the
                // visible frame. For example, a root of 2400 px with a visible bottom of 1500 px
                // gives 900, which is above 200, so the list is hidden. With no keyboard, only the
                // small system-bar gap remains.
                int screenHeight = rootView.getRootView().getHeight();
                int keypadHeight = screenHeight - rect.bottom;

                // 这里设置一个阈值来判断键盘是否弹出
                if (keypadHeight > 200) {
                    // 键盘弹出，可以进行一些操作
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    // 键盘关闭，可以进行一些操作
                    mRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Routes a question by access state. Without a subscription (isSubscribe other than 1) and
     * with nums at 0 or below, it opens the subscription screen. For example, isSubscribe 0 and
     * nums 0 leads there, while isSubscribe 1 and nums 0 still opens the answer page.
     */
    private void doAskChatGpt(String id, String q, String img) {
        if (mGptAccessBean != null) {
            if (mGptAccessBean.isSubscribe != 1 && mGptAccessBean.nums <= 0) {
                // 免费次数消耗完成且无订阅
                Intent intent = new Intent(this, SubscribeDescActivity.class);
                startActivity(intent);
            } else {
                // The question text is encoded with Uri.encode; id and the stored token are
                // appended as they are. Typed questions use id "0".
                String url = "https://api.shoplist.example/appsecond/static/aianalysis.html?" +
                        "id=" + id + "&token=" + SharedPrefUtil.get("token", "") + "&question=" + Uri.encode(q);
                if (img != null) {
                    url += "&referenceImgUrl=" + img;
                }
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "Ask WiseList");
                startActivity(intent);
            }
        } else {
            // Access info that never loaded, because of a failed request or an empty list, also
            // leads to the subscription screen.
            Intent intent = new Intent(this, SubscribeDescActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void setView() {
        super.setView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.iv_ask_gpt:
                // A blank question after trimming shows a toast and sends nothing.
                if (TextUtils.isEmpty(etQuestion.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.str_empty_question));
                    return;
                }
                doAskChatGpt("0", etQuestion.getText().toString().trim(), mGptIssueImg);
                break;
            case R.id.iv_select_pic:
                // On Android 13 and later the system photo picker action needs no storage
                // permission. Older versions request storage permissions first and then open
                // PictureSelector.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent photoPicker = new Intent("android.provider.action.PICK_IMAGES");
                    photoPicker.setType("image/*");
                    startActivityForResult(photoPicker, PHOTO_PICKER_REQUEST_CODE);
                } else {
                    RxPermissions rxPermission = new RxPermissions(this);
                    rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            // If permission is denied nothing is opened and no feedback is shown.
                            if (aBoolean) {
                                // maxSelectNum(1) is why onActivityResult only reads the first
                                // selected item.
                                PictureSelector.create(ChatGptIssueListActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .setPictureStyle(getImageStyle())
                                        .forResult(188);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent returns early before either request code is checked.
        if (data == null) return;
        if (requestCode == 188) { // 188 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Uses the first selection's real file path as the upload source.
            String path = selectList.get(0).getRealPath();
            File file = new File(path);
            uploadGptImg(file);
        } else if (requestCode == PHOTO_PICKER_REQUEST_CODE) {// 处理photoPicker照片选择器返回图片数据
            Uri uri = data.getData();
            if (uri != null) {
                // The picker returns a content Uri, so it is resolved to a file path before the
                // upload.
                String filePath = PictureFileUtils.getPath(MyApplication.getContext(), uri);
                File file = new File(filePath);
                uploadGptImg(file);
            }
        }
    }

    /**
     * Themes the PictureSelector gallery's status bar, title bar and bottom bar in the same green.
     */
    private PictureParameterStyle getImageStyle() {
        // 相册主题
        PictureParameterStyle personalStyle = PictureParameterStyle.ofDefaultStyle();
        personalStyle.pictureStatusBarColor = Color.parseColor("#2CC885");
        personalStyle.pictureTitleBarBackgroundColor = Color.parseColor("#2CC885");
        personalStyle.pictureBottomBgColor = Color.parseColor("#2CC885");
        return personalStyle;
    }

    private void uploadGptImg(File file) {
        showLoadDialog();
        // The upload is a multipart part named "file" that is always labelled image/jpg, whatever
        // the picked format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).uploadGptImg(fileBody)).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                hideLoadDialog();
                // The preview and mGptIssueImg change only when the server returns a reference;
                // otherwise the previous image stays in use.
                if (data.data != null) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head);
                    // The preview loads the local file, not the server copy, into the select
                    // button.
                    Glide.with(ChatGptIssueListActivity.this).load(file.getAbsoluteFile()).apply(requestOptions).into(ivSelectPic);
                    mGptIssueImg = data.data;
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_chatgpt_issue_list;
    }

    private void requestData() {
        showLoadDialog();
        // A null goods number is sent as an empty string; the second argument is passed as 2.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getQuestionList(mGoodsNo == null ? "" : mGoodsNo, 2)).subscribe(new DefaultObservers<BaseResponse<List<QuestionBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<QuestionBean>> data) {
                hideLoadDialog();
                // The list and the follow-up access check both depend on non-null data, so an
                // empty response leaves mGptAccessBean null.
                if (data.data != null) {
                    mDatas.clear();
                    mDatas.addAll(data.data);
                    mAdapter.notifyDataSetChanged();
                    // 判断是否有权限提问
                    judgeAuthToGpt();
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    private void judgeAuthToGpt() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).judgeAuthToGpt()).subscribe(new DefaultObservers<BaseResponse<GptAccessBean>>() {
            @Override
            public void onResponse(BaseResponse<GptAccessBean> data) {
                hideLoadDialog();
                if (data.data != null) {
                    // Stored for doAskChatGpt; a null payload keeps the earlier value.
                    mGptAccessBean = data.data;
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }
}
