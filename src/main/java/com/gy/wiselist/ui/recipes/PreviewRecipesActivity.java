/*
 * Previews a recipe draft, with cover images, ingredient products, cooking steps and hashtags, and
 * publishes it on Post. The step list arrives as a JSON string in the "text" extra. initData
 * parses it into step beans for display, but requestSave uploads the original string unchanged.
 * setView and requestSave use the lists that initData builds, so initData has to run first.
 * Publishing posts one ReleaseUploadBean JSON body; success returns result code 105 and closes the
 * screen.
 */
package com.gy.wiselist.ui.recipes;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.RecipesAddBean;
import com.gy.wiselist.adapter.recipes.RecipesDetailStepAdapter;
import com.gy.wiselist.adapter.recipes.ReleaseNoteShopAdapter;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;
import com.gy.wiselist.bean.recipes.RecipesDetailBean;
import com.gy.wiselist.bean.recipes.RecipesSelectShopBean;
import com.gy.wiselist.bean.recipes.ReleaseUploadBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DetailImageLoader;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.view.CircleImageView;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description 菜谱预览界面
 */
public class PreviewRecipesActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.banner_bg)
    Banner banner;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rv_ingredients)
    RecyclerView rvIngredients;
    @BindView(R.id.rv_operation)
    RecyclerView rvOperation;
    @BindView(R.id.label_hashtags)
    LabelsView labelHashtags;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.relativelyout_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String notesid,strTitle;
    private ArrayList<String> mBgDatas;
    private ArrayList<RecipesDetailBean.NoteContentBean> mAddDatas;
    private RecipesDetailStepAdapter addAdapter;
    private ArrayList<HashtagsItemBean> mHashtagsDatas;
    private ArrayList<RecipesSelectShopBean> shopDatas;
    private ReleaseNoteShopAdapter shopAdapter;
    private UserBean userBean;
    private String strContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The standard title bar is hidden because the layout draws its own top bar (rlTop) above
        // the banner.
        mRootView.hideTitleBar();
    }


    @Override
    public void initData() {
        super.initData();
        notesid = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        strTitle = getIntent().getStringExtra("title");
        strContent = getIntent().getStringExtra("text");
        mBgDatas = getIntent().getStringArrayListExtra("imgBg");
        mHashtagsDatas = (ArrayList<HashtagsItemBean>) getIntent().getSerializableExtra("hashtags");
        shopDatas = (ArrayList<RecipesSelectShopBean>) getIntent().getSerializableExtra("products");
        // A blank last image path is removed, so ["a.jpg",""] becomes ["a.jpg"]; any other blank
        // entries are filtered again when publishing.
        if (mBgDatas != null && TextUtils.isEmpty(mBgDatas.get(mBgDatas.size() - 1))) {
            mBgDatas.remove(mBgDatas.size() - 1);
        }

        mAddDatas = new ArrayList<>();
        // The "text" extra is parsed as a JSON array of RecipesAddBean, and each element becomes
        // one display step built from its text and image. For example,
        // [{"text":"Boil","img":"a.jpg"}] yields a single step.
        List<RecipesAddBean> addBeans = new Gson().fromJson(strContent, new TypeToken<List<RecipesAddBean>>() {}.getType());
        for (RecipesAddBean addBean : addBeans)
            mAddDatas.add(new RecipesDetailBean.NoteContentBean(addBean.text, addBean.img));
        addAdapter = new RecipesDetailStepAdapter(mAddDatas);

        // When hashtags were passed, the final element is always dropped, whatever it holds,
        // before display and upload.
        if (mHashtagsDatas != null)
            mHashtagsDatas.remove(mHashtagsDatas.size() - 1);

        // The ingredient adapter and requestSave share the same shopDatas list, so what is shown
        // and what is sent stay in step.
        shopAdapter = new ReleaseNoteShopAdapter(shopDatas);
        shopAdapter.setType(1);


        // The user is read from Hawk under "user" and can be null, in which case no avatar or name
        // is set.
        userBean = Hawk.get("user");
    }

    @Override
    public void setListener() {
        super.setListener();
        imgBack.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvPost.setOnClickListener(this);
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The top bar becomes white once scrollY reaches the banner height minus the bar
                // height, for example 450 for a 600px banner and a 150px bar. An unmeasured bar
                // (height 0) keeps it transparent.
                if (rlTop.getMeasuredHeight() > 0
                        && scrollY >= (banner.getMeasuredHeight() - rlTop.getMeasuredHeight())) {
                    rlTop.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    rlTop.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        //轮播图
        banner.setBannerStyle(1);
        // The banner cycles through the trimmed image paths every 5000 ms using DetailImageLoader;
        // start() comes last so the preceding settings apply.
        banner.setImages(mBgDatas);
        banner.setDelayTime(5000);
        banner.setImageLoader(new DetailImageLoader());     //设置图片加载器
        banner.start();

        tvTitle.setText(strTitle);
        if(userBean != null){
            // The default head drawable covers both the loading and the failure state, and the
            // avatar is cropped to a circle.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_head)
                    .error(R.drawable.default_head)
                    .circleCrop();
            Glide.with(this).load(userBean.headpath).apply(options).into(imgHeader);
            tvName.setText(userBean.nikeName);
        }

        // With no ingredient products, both the section header and its list are hidden; otherwise
        // the list is laid out vertically.
        if (shopDatas.size() == 0){
            rlShop.setVisibility(View.GONE);
            rvIngredients.setVisibility(View.GONE);
        }else {
            rvIngredients.setLayoutManager(new LinearLayoutManager(this));
            rvIngredients.setAdapter(shopAdapter);
        }


        // Unlike the ingredients and tags, the steps list is always set up, even when the parsed
        // step list is empty.
        rvOperation.setLayoutManager(new LinearLayoutManager(this));
        rvOperation.setAdapter(addAdapter);
        // Tag chips take their text from each tag's name; with no tags left, the label view is
        // removed from layout.
        if (mHashtagsDatas.size() > 0){
            //标签
            labelHashtags.setLabels(mHashtagsDatas, new LabelsView.LabelTextProvider<HashtagsItemBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, HashtagsItemBean data) {
                    return data.name;
                }
            });
        }else labelHashtags.setVisibility(View.GONE);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The back arrow and Cancel fall through to the same finish() call; only Post triggers
        // publishing.
        switch (v.getId()){
            //返回
            case R.id.img_back:
            case R.id.tv_cancel:
                finish();
                break;
            //发布
            case R.id.tv_post:
                requestSave();
                break;
        }
    }

    private void requestSave() {
        // Topic ids are comma-joined without a trailing separator, so [3,7] gives "3,7" and no
        // tags give "".
        StringBuilder hashtagsIds = new StringBuilder();
        for (int i = 0; i < mHashtagsDatas.size(); i++) {
            hashtagsIds.append(mHashtagsDatas.get(i).topicid);
            if (i < mHashtagsDatas.size() - 1)
                hashtagsIds.append(",");
        }
        List<ReleaseUploadBean.ImageBean> images = new ArrayList<>();
        // Blank image paths are skipped when building the upload image list.
        for (String temp : mBgDatas) {
            if(!TextUtils.isEmpty(temp))
                images.add(new ReleaseUploadBean.ImageBean(temp));
        }

        List<ReleaseUploadBean.ShopBean> ingredients = new ArrayList<>();
        for (RecipesSelectShopBean shopBean : shopDatas) {
            // Each ingredient carries its food name, its quantity taken from foodnum, and its
            // goods number.
            ingredients.add(new ReleaseUploadBean.ShopBean(shopBean.foodname, shopBean.foodnum, shopBean.goodsno));
        }
        showLoadDialog();
        Gson gson = new Gson();
        ReleaseUploadBean release = new ReleaseUploadBean();
        release.notesid = notesid;
        // Recipes are sent as notestype 1, and the note preview sends 2; both use notestatus 1.
        release.notestype = 1;
        release.notestatus = 1;
        release.notetitle = strTitle;
        // notecontent is the raw JSON step string received in the Intent, not the step beans
        // rebuilt in initData.
        release.notecontent = strContent;
        release.labelids = hashtagsIds.toString();
        release.images = images;
        release.ingredients = ingredients;

        // The exact JSON that is about to be sent is written to the error log.
        LogUtil.e(gson.toJson(release)+"==");
        // The request body is that same Gson output, marked as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(release));
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestReleaseRecipes(body))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast("Successfully Published");
                        // Result code 105 tells the caller that publishing succeeded before this
                        // screen closes.
                        setResult(105);
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // The loading dialog is dismissed before failure handling is passed to
                        // DefaultObservers, whose return value is passed through.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_preview_recipes;
    }
}
