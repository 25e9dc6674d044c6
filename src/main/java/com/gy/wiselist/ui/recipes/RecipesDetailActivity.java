/*
 * Shows the detail screen for one recipe or post note, whose id comes from the launching intent,
 * and lets the user save, like, follow, comment, share, report and add its ingredients to the
 * shopping cart. Loading is two stages: requestDetail stores the response in detailBean and calls
 * setData, and setData finishes by calling requestComment for page pageNo of the comments. Click
 * handlers and popup callbacks read detailBean, so most of them check it for null and do nothing
 * before the first detail response. Each server action runs through RetrofitUtil with a
 * DefaultObservers callback that hides the loading dialog, then updates the shared lists or
 * detailBean and redraws the views. Changes that other screens care about (follow state, cart
 * contents) are posted as EventBean messages on the default EventBus.
 */
package com.gy.wiselist.ui.recipes;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.RecipesCommentAdapter;
import com.gy.wiselist.adapter.recipes.RecipesDetailShopAdapter;
import com.gy.wiselist.adapter.recipes.RecipesDetailStepAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.bean.recipes.RecipesCommentBean;
import com.gy.wiselist.bean.recipes.RecipesDetailBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.PhotoLookActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.home.ShopDetailActivity;
import com.gy.wiselist.utils.ActivityUtil;
import com.gy.wiselist.utils.DetailImageLoader;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.SchemeUtils;
import com.gy.wiselist.view.CircleImageView;
import com.gy.wiselist.view.RecipesCommentDialog;
import com.gy.wiselist.view.RecipesMorePopupWindow;
import com.gy.wiselist.view.RecipesSharePopupWindow;
import com.luck.picture.lib.tools.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//菜式详情
public class RecipesDetailActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.banner_bg)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Top bar over the banner. The scroll listener switches its background by comparing the scroll
     * offset against the banner height.
     */
    @BindView(R.id.relativelyout_top)
    RelativeLayout rlTop;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_follow_person)
    TextView tvFollowPerson;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_scheme)
    TextView tvScheme;
    @BindView(R.id.img_save)
    ImageView imgSave;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_official)
    TextView tvOfficial;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.ll_publish)
    LinearLayout llPublish;
    /**
     * Bound to the rv_operation id but used as the list of cooking steps, backed by stepDatas.
     */
    @BindView(R.id.rv_operation)
    RecyclerView rvStep;
    @BindView(R.id.label_hashtags)
    LabelsView labelHashtags;
    @BindView(R.id.img_more_hashtags)
    ImageView imgMoreHashtags;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    /**
     * Pull to refresh reloads the whole note through requestDetail. Load more fetches only the
     * next page of comments.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.ll_no_comment)
    LinearLayout llNoComment;
    /**
     * Header of the ingredients section. setData hides it together with the list when the note has
     * no foods.
     */
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.rv_ingredients)
    RecyclerView rvIngredients;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.tv_look_url)
    TextView tvLookUrl;
    /**
     * "More ingredients" row. It is visible only while the ingredient list is cut to its first
     * three entries.
     */
    @BindView(R.id.rl_more_ingredients)
    RelativeLayout rlMoreIngredients;

    /**
     * One-based comment page number. It is reset to 1 on refresh and after posting or deleting a
     * comment, raised before each load more, and lowered again if that load fails, so it always
     * names the last page asked for.
     */
    private int pageNo = 1;

    /**
     * Note id read from the INTENT_ID extra. It is the key for the detail, comment, save, follow,
     * cart, email and report requests.
     */
    private String notesid;
    /**
     * Last detail response. It stays null until the first successful requestDetail, and a response
     * with null data leaves the previous value in place.
     */
    private RecipesDetailBean detailBean;
    /**
     * Logged-in user read from Hawk under the "user" key. Only getSmsContent uses it, for the
     * sender's nickname.
     */
    private UserBean userBean;

    /**
     * stepDatas and stepAdapter share the same list object, so updates clear and refill it in
     * place and then notify the adapter, instead of assigning a new list.
     */
    private List<RecipesDetailBean.NoteContentBean> stepDatas;
    /**
     * Labels currently on screen: either the first three of detailBean.labels or all of them. The
     * hashtag toggle reads its size to tell which state it is in.
     */
    private List<String> hashtagsData;
    private RecipesDetailStepAdapter stepAdapter;

    /**
     * Comments across all loaded pages. Page 1 replaces the contents and later pages append to
     * them. The adapter holds this same list object.
     */
    private List<RecipesCommentBean.CommentBean> commentDatas;
    private RecipesCommentAdapter commentAdapter;
    /**
     * Created lazily the first time itemListener receives pos 200, then reused for later shares.
     */
    private RecipesSharePopupWindow sharePopupWindow;
    /**
     * Comment and reply indexes saved when a like is sent, because requestSaveLike's response
     * handler for types 3 and 4 reads them to know which likenum to update. A later like
     * overwrites them.
     */
    private int commentPosition;
    private int replyPosition;
    /**
     * Index of the long-pressed comment. It is read only when the delete is confirmed through
     * itemListener with pos 203.
     */
    private int mDelCommentPos;
    /**
     * Ingredients shown in the list. It holds the first three foods, or all of them once the
     * "more" row is tapped or when there are three or fewer.
     */
    private List<RecipesDetailBean.FoodBean> shopDatas;
    private RecipesDetailShopAdapter shopAdapter;

    private ArrayList<String> mImgPreviews; // 推荐菜预览图
    /**
     * Built only for user notes of notestype 1. For other notes it stays null, and that null is
     * what a step image tap would pass to the viewer.
     */
    private ArrayList<String> mImgNotes;   // 步骤图


    /**
     * The loading dialog shown here is hidden by requestDetail's success or failure callback. When
     * the detail succeeds, setData shows it again for the comment request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRootView.hideTitleBar();
        showLoadDialog();
        requestDetail();
    }

    /**
     * Creates each list first and then an adapter over that same list object. This keeps the
     * adapters in step with the in-place edits made by setData, requestComment and the click
     * handlers.
     */
    @Override
    public void initData() {
        super.initData();
        // notesid must be set before requestDetail runs, since every request in this class sends
        // it.
        userBean = Hawk.get("user");
        notesid = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        stepDatas = new ArrayList<>();
        hashtagsData = new ArrayList<>();
        stepAdapter = new RecipesDetailStepAdapter(stepDatas);

        commentDatas = new ArrayList<>();
        commentAdapter = new RecipesCommentAdapter(commentDatas);
        // Reply, reply-like and reply-delete actions inside a comment item reach the activity
        // through replyListener.
        commentAdapter.setListener(replyListener);

        shopDatas = new ArrayList<>();
        shopAdapter = new RecipesDetailShopAdapter(shopDatas);

        // The share dialog reports its result to shareCallback through this CallbackManager.
        callbackManager = CallbackManager.Factory.create();
        shareDialog = new ShareDialog(this);
        shareDialog.registerCallback(callbackManager, shareCallback);
    }


    /**
     * EventBus subscriber. On a feed refresh event the screen closes itself unless it is the top
     * activity, so stale detail pages left in the back stack are dropped.
     */
    @Subscribe
    public void onEvent(EventBean bean) {
        if (bean.type == EventBean.TYPE_REFRESH_FEED) {
            if (!ActivityUtil.isTopActivity(this, getClass().getName()))
                finish();
        }
    }

    /**
     * The views registered with this activity as click listener are dispatched by id in doClick.
     */
    @Override
    public void setListener() {
        super.setListener();
        imgHeader.setOnClickListener(this);
        tvFollow.setOnClickListener(this);
        imgMoreHashtags.setOnClickListener(this);
        tvComments.setOnClickListener(this);
        tvScheme.setOnClickListener(this);
        llSave.setOnClickListener(this);
        llLike.setOnClickListener(this);
        rlMoreIngredients.setOnClickListener(this);
        imgShare.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        tvAddShop.setOnClickListener(this);
        tvLookUrl.setOnClickListener(this);

        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bar becomes opaque once the content has scrolled as far as the banner height
                // minus the bar height. For example, with a 600 px banner and a 150 px bar it
                // turns opaque at scrollY 450. The measured-height guard keeps the bar transparent
                // until layout has measured it.
                if (rlTop.getMeasuredHeight() > 0 && scrollY >= banner.getMeasuredHeight() - rlTop.getMeasuredHeight()) {
                    rlTop.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    rlTop.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the detail is requested here. setData then calls requestComment, which
                // reloads the comments from the reset page 1.
                pageNo = 1;
                requestDetail();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, and requestComment's failure path lowers
                // it back, so a failed load more can be retried for the same page.
                pageNo++;
                requestComment();
            }
        });


        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The whole preview list is passed. The tapped position is not, so the viewer gets
                // no starting index.
                Intent mIntent = new Intent(RecipesDetailActivity.this, PhotoLookActivity.class);
                mIntent.putStringArrayListExtra(IntentConfig.INTENT_FILE, mImgPreviews);
                startActivity(mIntent);
            }
        });

        stepAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Like the banner, a step image tap passes the full step image list and not the
                // tapped step's index.
                Intent mIntent = new Intent(RecipesDetailActivity.this, PhotoLookActivity.class);
                mIntent.putStringArrayListExtra(IntentConfig.INTENT_FILE, mImgNotes);
                startActivity(mIntent);
            }
        });

        labelHashtags.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                Intent intent = new Intent(RecipesDetailActivity.this, HashtagsUseActivity.class);
                // A label position matches an index in hashtagsData, because setLabels was given
                // that same list.
                intent.putExtra(IntentConfig.INTENT_DATA, hashtagsData.get(position));
                startActivity(intent);
            }
        });


        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_like:
                        // The comment's iszan is flipped before the request is sent and the
                        // flipped value is what the server receives. Only likenum is taken from
                        // the response, using the saved commentPosition.
                        commentPosition = position;
                        if (commentDatas.get(position).iszan == 0) {
                            commentDatas.get(position).iszan = 1;
                        } else {
                            commentDatas.get(position).iszan = 0;
                        }
                        requestSaveLike(commentDatas.get(position).crid, commentDatas.get(position).iszan, 3);
                        break;

                    case R.id.tv_more://展开更多

                        // Marks the comment as expanded and redraws the whole list so the adapter
                        // can render the full item.
                        commentDatas.get(position).isShowMore = 1;
                        commentAdapter.notifyDataSetChanged();

                        break;

                }
            }
        });
        //评论弹框
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a comment opens a reply box. Sending posts a reply of type 1 aimed at
                // that comment's crid.
                RecipesCommentDialog dialog = new RecipesCommentDialog(RecipesDetailActivity.this);
                dialog.setmOnTextSendListener(new RecipesCommentDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String txt) {
                        //回复评论
                        requestSendComment(1, commentDatas.get(position).crid, txt);
                    }
                });
                dialog.show();
            }
        });


        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {//删除评论
                // Deletion goes on in itemListener: once the popup reports pos 203 and the user
                // confirms, the comment at mDelCommentPos is removed.
                mDelCommentPos = position;
                RecipesMorePopupWindow window = new RecipesMorePopupWindow(RecipesDetailActivity.this, 2, itemListener);
                window.showPop(getWindow().getDecorView());
                return true;
            }

        });

        // Opens the product page, passing the item's goodsno under the "productID" extra.
        shopAdapter.setOnItemClickListener((adapter, view, i) -> {
            Intent intent = new Intent(RecipesDetailActivity.this, ShopDetailActivity.class);
            intent.putExtra("productID", shopDatas.get(i).goodsno);
            startActivity(intent);
        });

        shopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Cart icon adds one product (type 1). The watch button sends type 2 to follow
                    // when isfollow is 0 and type 3 to unfollow otherwise. The response handler
                    // then stores the new isfollow at this position.
                    case R.id.img_car:
                        requestAddShopCar(shopDatas.get(position).goodsno, position, 1);
                        break;

                    case R.id.tv_watch:
                        if (shopDatas.get(position).isfollow == 0) {
                            requestAddShopCar(shopDatas.get(position).goodsno, position, 2);
                        } else {
                            requestAddShopCar(shopDatas.get(position).goodsno, position, 3);
                        }
                        break;
                }
            }
        });


    }


    /**
     * Gives each of the three lists a vertical LinearLayoutManager and its adapter created in
     * initData.
     */
    @Override
    public void setView() {
        super.setView();
        rvStep.setLayoutManager(new LinearLayoutManager(this));
        rvStep.setAdapter(stepAdapter);

        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setAdapter(commentAdapter);

        rvIngredients.setLayoutManager(new LinearLayoutManager(this));
        rvIngredients.setAdapter(shopAdapter);
    }


    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {

            case R.id.img_back:
                finish();
                break;
            case R.id.img_header:
                // Only non-official notes open the author's page, keyed by notesuserid. Tapping
                // the avatar of an official note does nothing.
                if (detailBean != null && detailBean.isofficial == 0) {
                    Intent intent = new Intent(RecipesDetailActivity.this, NoteHomeActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, detailBean.notesuserid);
                    startActivity(intent);
                }
                break;
            // The same follow toggle is reached from the comment-permission dialog below.
            case R.id.tv_follow:// 关注/取消关注
                requestFollow();
                break;

            case R.id.img_more_hashtags://标签展开/收起
                // A size of 3 is taken to mean "collapsed", so a tap expands to every label, and
                // any other size collapses back to the first three. With 5 labels the tap cycle is
                // 3 → 5 → 3. setData shows this button only when there are more than three labels.
                if (hashtagsData.size() == 3) {
                    hashtagsData.clear();
                    for (RecipesDetailBean.LabelsBean item : detailBean.labels) {
                        hashtagsData.add(item.topicname);
                    }
                } else {
                    hashtagsData.clear();
                    for (int i = 0; i < 3; i++) {
                        hashtagsData.add(detailBean.labels.get(i).topicname);
                    }
                }
                labelHashtags.setLabels(hashtagsData);
                break;

            case R.id.tv_comments:
                if (detailBean == null) return;
                // When isshowalert is 1 anyone may comment. Otherwise only followers get the input
                // box, and non-followers are asked to follow first. Accepting only sends the
                // follow request and does not open the comment box afterwards.
                if (detailBean.isshowalert == 1) {//所有人权限
                    RecipesCommentDialog dialog = new RecipesCommentDialog(this);
                    dialog.setmOnTextSendListener(new RecipesCommentDialog.OnTextSendListener() {
                        @Override
                        public void onTextSend(String txt) {
                            requestSendComment(0, notesid, txt);
                        }
                    });
                    dialog.show();
                } else {
                    if (detailBean.isfollow == 1) {//已经关注
                        RecipesCommentDialog dialog = new RecipesCommentDialog(this);
                        dialog.setmOnTextSendListener(new RecipesCommentDialog.OnTextSendListener() {
                            @Override
                            public void onTextSend(String txt) {
                                requestSendComment(0, notesid, txt);
                            }
                        });
                        dialog.show();
                    } else {
                        DialogUtil.showDialog(this, "This author only enables followers to make a comment. Would you like to follow them?", "Follow", "Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (v.getId()) {
                                    case R.id.dialog_sure:
                                        requestFollow();
                                        break;
                                }
                            }
                        });
                    }
                }

                break;
            case R.id.tv_scheme:

                // SchemeUtils turns the note's jumpUrl into an Intent. When it returns null, the
                // raw jumpUrl is shown as a toast instead of starting anything.
                Intent intent = SchemeUtils.getInstance().handleIntent(this, detailBean.jumpUrl);
                if (intent == null) {
                    ToastUtils.s(mRootView.getContext(),detailBean.jumpUrl);
                    return;
                }
                startActivity(intent);
                break;

            case R.id.ll_save://收藏
                if (detailBean != null)
                    requestSaveLike(notesid, (detailBean.iscollect + 1) % 2, 1);
                break;

            case R.id.ll_like://点赞
                if (detailBean != null)
                    requestSaveLike(notesid, (detailBean.iszan + 1) % 2, 2);
                break;

            case R.id.rl_more_ingredients://更多原料
                if (detailBean != null && detailBean.foods != null) {
                    // Expands the ingredient list to every food and hides the row that asked for
                    // it. Collapsing happens only when setData runs again.
                    rlMoreIngredients.setVisibility(View.GONE);
                    shopDatas.clear();
                    shopDatas.addAll(detailBean.foods);
                    shopAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.img_share:
                if (detailBean == null) return;
                // Mode 0 of the popup. Its choices come back through itemListener, for example pos
                // 200 to open the share sheet and pos 202 to report.
                RecipesMorePopupWindow window = new RecipesMorePopupWindow(RecipesDetailActivity.this, 0, itemListener);
                window.showPop(getWindow().getDecorView());
                break;
            case R.id.tv_add_shop://一键导入购物车
                // Type 0 adds every ingredient of the note, so no goodsno or position is needed.
                // On success it also saves the note if it was not saved yet.
                requestAddShopCar("", 0, 0);
                break;
            case R.id.tv_look_url:
                Intent intent1 = new Intent(RecipesDetailActivity.this, WebViewActivity.class);
                // Opens the note's external page in the in-app web view. The button is made
                // visible only for official notes.
                intent1.putExtra("url", detailBean.notesurl);
                startActivity(intent1);
                break;

        }
    }

    /**
     * On success with non-null data the response replaces detailBean and setData redraws the
     * screen. Both paths close the loading dialog and end a pull to refresh.
     */
    private void requestDetail() {

        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestRecipesDetail(notesid)).subscribe(new DefaultObservers<BaseResponse<RecipesDetailBean>>() {
            @Override
            public void onResponse(BaseResponse<RecipesDetailBean> data) {
                hideLoadDialog();
                refreshLayout.finishRefresh();
                if (data.data != null) {
                    detailBean = data.data;
                    setData();
                }
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                refreshLayout.finishRefresh();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * Rebuilds every part of the screen from detailBean and ends by requesting comments. It runs
     * on the first load and after each pull to refresh.
     */
    public void setData() {

        // Rebuilt on every call so a refresh never keeps images from the previous response.
        mImgPreviews = new ArrayList<>();
        for (RecipesDetailBean.ImageBean data : detailBean.mainimgs) {
            mImgPreviews.add(data.path);
        }
        // Banner style 1 with a 5000 ms delay between pages. DetailImageLoader loads each path.
        banner.setBannerStyle(1);
        banner.setImages(mImgPreviews);
        banner.setDelayTime(5000);
        banner.setImageLoader(new DetailImageLoader());
        banner.start();

        tvTitle.setText(detailBean.title);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head).circleCrop();
        Glide.with(this).load(detailBean.headpath).apply(options).into(imgHeader);

        tvName.setText(detailBean.nickname);

        // buttonIsShow is a string flag compared with "1". The button's target is
        // detailBean.jumpUrl, handled in doClick.
        tvScheme.setVisibility(detailBean.buttonIsShow.equals("1") ? View.VISIBLE : View.GONE);
        tvScheme.setText(detailBean.buttonText);

        tvFollowPerson.setText(detailBean.fansnum + " followers");
        // The follow button is hidden on the user's own notes. Otherwise its style shows the
        // current follow state, in the same way requestFollow redraws it.
        if (detailBean.isself == 1) {
            tvFollow.setVisibility(View.GONE);
        } else {
            if (detailBean.isfollow == 0) {
                tvFollow.setBackgroundResource(R.drawable.shape_r16_31c882);
                tvFollow.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvFollow.setText("Follow");
            } else {
                tvFollow.setBackgroundResource(R.drawable.shape_r16_31c882_strock);
                tvFollow.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                tvFollow.setText("Unfollow");
            }
        }

        if (detailBean.iscollect == 0) {
            tvSave.setText("Save");
            tvSave.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.color_666666));
            imgSave.setImageResource(R.drawable.ic_recipes_detail_save_normal);
        } else {
            tvSave.setText("Saved");
            tvSave.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.common_green));
            imgSave.setImageResource(R.drawable.ic_recipes_detail_saved);
        }

        // The like count comes from zannum. After a like toggle it is replaced with the count
        // returned by the server.
        tvLike.setText(detailBean.zannum + "");
        if (detailBean.iszan == 0) {
            tvLike.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.color_666666));
            imgLike.setImageResource(R.drawable.ic_recipes_detail_like_normal);
        } else {
            tvLike.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.common_green));
            imgLike.setImageResource(R.drawable.ic_recipes_detail_liked);
        }

        tvPublish.setText(detailBean.updatetime);
        // User notes of type 1 show a step list with the "Ingredients" heading. Other user notes
        // show plain text with a "Product" heading. Official notes hide the publisher area and
        // show the official name and the external link button instead.
        if (detailBean.isofficial == 0) {
            if (detailBean.notestype == 1) {
                llOperation.setVisibility(View.VISIBLE);
                stepDatas.clear();
                stepDatas.addAll(detailBean.notecontent);

                mImgNotes = new ArrayList<>();

                for (RecipesDetailBean.NoteContentBean pre : stepDatas) {
                    mImgNotes.add(pre.img);
                }

                stepAdapter.notifyDataSetChanged();
                tvLabel.setText("Ingredients");

            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(detailBean.commoncontent);
                tvLabel.setText("Product");
            }
        } else {
            llPublish.setVisibility(View.GONE);
            tvLabel.setText("Ingredients");
            tvOfficial.setVisibility(View.VISIBLE);
            tvOfficial.setText(detailBean.officialname);
            tvLookUrl.setVisibility(View.VISIBLE);
        }

        hashtagsData.clear();
        // More than three labels: show the first three and the expand button. For example, 5
        // labels show 3 and the button. Three or fewer are all shown and the button is hidden.
        if (detailBean.labels.size() > 3) {
            imgMoreHashtags.setVisibility(View.VISIBLE);
            for (int i = 0; i < 3; i++) {
                hashtagsData.add(detailBean.labels.get(i).topicname);
            }
        } else {
            imgMoreHashtags.setVisibility(View.GONE);
            for (RecipesDetailBean.LabelsBean item : detailBean.labels) {
                hashtagsData.add(item.topicname);
            }
        }
        labelHashtags.setLabels(hashtagsData);

        // No foods hides the whole ingredient section. More than three shows the first three plus
        // the "more" row. For example, 7 foods give 3 rows, and tapping the row shows all 7.
        if (detailBean.foods.size() == 0) {
            rlShop.setVisibility(View.GONE);
            rvIngredients.setVisibility(View.GONE);
            rlMoreIngredients.setVisibility(View.GONE);

        } else {
            if (detailBean.foods.size() > 3) {
                rlMoreIngredients.setVisibility(View.VISIBLE);
                List<RecipesDetailBean.FoodBean> shop = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    shop.add(detailBean.foods.get(i));
                }
                shopDatas.clear();
                shopDatas.addAll(shop);
                shopAdapter.notifyDataSetChanged();
            } else {
                rlMoreIngredients.setVisibility(View.GONE);
                shopDatas.clear();
                shopDatas.addAll(detailBean.foods);
                shopAdapter.notifyDataSetChanged();
            }
        }

        // The loading dialog shown here is hidden by requestComment's callbacks.
        tvMoney.setText("$" + detailBean.money);
        showLoadDialog();
        requestComment();

    }


    //评论列表
    private void requestComment() {
        // Requests pageNo with a page size of 10. On page 1 the list is cleared first, so a
        // refresh replaces the comments and never duplicates them.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestRecipesComment(notesid, pageNo, 10)).subscribe(new DefaultObservers<BaseResponse<RecipesCommentBean>>() {
            @Override
            public void onResponse(BaseResponse<RecipesCommentBean> data) {
                hideLoadDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();

                if (pageNo == 1)
                    commentDatas.clear();

                if (data.data != null) {
                    // A full page of exactly 10 means there may be more, so load more stays
                    // enabled. With 10 returned it stays on, and with 4 it is switched off as the
                    // last page.
                    if (data.data.commentlist != null && data.data.commentlist.size() == 10)
                        refreshLayout.setEnableLoadMore(true);
                    else
                        refreshLayout.setEnableLoadMore(false);
                    if (data.data.commentlist != null)
                        commentDatas.addAll(data.data.commentlist);
                }
                // The empty placeholder depends on the combined list, not only on this page.
                if (commentDatas.size() == 0) {
                    llNoComment.setVisibility(View.VISIBLE);
                } else {
                    llNoComment.setVisibility(View.GONE);
                }
                commentAdapter.notifyDataSetChanged();
                // The header count is the server's commentnum, not the number of comments loaded
                // so far.
                if (data.data != null)
                    tvCommentNumber.setText("Comments(" + data.data.commentnum + ")");
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Undoes the increment made by load more, so the next try asks for the same page.
                // Page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                return super.onFailure(code, msg);
            }
        });
    }

    //删除评论或评论回复
    private void requestDeleteComment(String crid, int type) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestDeleteComment(crid, type)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                pageNo = 1;
                requestComment();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    //关注/取消关注作者
    private void requestFollow() {
        showLoadDialog();
        // The target state is computed before the call and applied only on success. For example,
        // isfollow 0 sends 1 and shows "Unfollow" once the server accepts.
        int isfollow = (detailBean.isfollow + 1) % 2;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestRecipesFollow(detailBean.notesuserid, notesid, isfollow)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                detailBean.isfollow = isfollow;
                if (detailBean.isfollow == 0) {
                    tvFollow.setBackgroundResource(R.drawable.shape_r16_31c882);
                    tvFollow.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.white));
                    tvFollow.setText("Follow");
                } else {
                    tvFollow.setBackgroundResource(R.drawable.shape_r16_31c882_strock);
                    tvFollow.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.common_green));
                    tvFollow.setText("Unfollow");
                }
                //post 通知关注状态刷新
                EventBus.getDefault().post(new EventBean(EventBean.TYPE_REFRESH_FOLLOW));
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    //type 1菜式收藏 2菜式点赞 3评论点赞 4评论回复点赞
    private void requestSaveLike(String id, int status, int type) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestRecipesSaveLike(id, status, type)).subscribe(new DefaultObservers<BaseResponse<Integer>>() {
            @Override
            public void onResponse(BaseResponse<Integer> data) {
                hideLoadDialog();
                if (type == 1) {
                    detailBean.iscollect = status;
                    if (detailBean.iscollect == 0) {
                        tvSave.setText("Save");
                        tvSave.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.color_666666));
                        imgSave.setImageResource(R.drawable.ic_recipes_detail_save_normal);
                    } else {
                        tvSave.setText("Saved");
                        tvSave.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.common_green));
                        imgSave.setImageResource(R.drawable.ic_recipes_detail_saved);
                    }
                } else if (type == 2) {
                    detailBean.iszan = status;
                    detailBean.zannum = data.data;
                    if (detailBean.iszan == 0) {
                        tvLike.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.color_666666));
                        imgLike.setImageResource(R.drawable.ic_recipes_detail_like_normal);
                    } else {
                        tvLike.setTextColor(ContextCompat.getColor(RecipesDetailActivity.this, R.color.common_green));
                        imgLike.setImageResource(R.drawable.ic_recipes_detail_liked);
                    }
                    tvLike.setText(detailBean.zannum + "");

                } else if (type == 3) {
                    commentDatas.get(commentPosition).likenum = data.data;
                    commentAdapter.notifyDataSetChanged();
                } else if (type == 4) {
                    commentDatas.get(commentPosition).replys.get(replyPosition).likenum = data.data;
                    commentAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    //type ：0添加全部 1加入单个 2关注 3取消关注
    private void requestAddShopCar(String goodsno, int position, int type) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestRecipesAddShop(notesid, goodsno, type)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                showToast(data.msg);
                if (type == 0 || type == 1) {
                    //post 通知购物车刷新
                    EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                }

                // Importing every ingredient also saves the note, but only when it is not saved
                // yet, so an already saved note is never unsaved here.
                if (type == 0 && detailBean.iscollect == 0) {//加入购物车同时收藏文章 菜式
                    requestSaveLike(notesid, (detailBean.iscollect + 1) % 2, 1);
                }

                if (type == 2) {
                    shopDatas.get(position).isfollow = 1;
                    shopAdapter.notifyDataSetChanged();
                } else if (type == 3) {
                    shopDatas.get(position).isfollow = 0;
                    shopAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    //type replyType回复类型(0: 回复笔记 1: 回复普通评论 2: 回复 回复)
    private void requestSendComment(int type, String cmsid, String content) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestSendCommend(type, cmsid, content)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                pageNo = 1;
                requestComment();
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    //评论 评论回复菜单按钮
    private ListViewItemListener replyListener = new ListViewItemListener() {
        @Override
        public void doPassActionListener(Object obj, int pos, int index, String action) {
            if ("0".equals(action)) {//回复评论回复
                RecipesCommentDialog dialog = new RecipesCommentDialog(RecipesDetailActivity.this);
                dialog.setmOnTextSendListener(new RecipesCommentDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String txt) {
                        requestSendComment(2, commentDatas.get(pos).replys.get(index).crid, txt);
                    }
                });
                dialog.show();
            } else if ("1".equals(action)) {//评论回复点赞
                // The indexes are saved before the request, because requestSaveLike's type 4
                // handler reads them to update the reply's likenum.
                commentPosition = pos;
                replyPosition = index;
                if (commentDatas.get(pos).replys.get(index).iszan == 0) {
                    commentDatas.get(pos).replys.get(index).iszan = 1;
                } else {
                    commentDatas.get(pos).replys.get(index).iszan = 0;
                }
                requestSaveLike(commentDatas.get(pos).replys.get(index).crid, commentDatas.get(pos).replys.get(index).iszan, 4);
            } else if ("2".equals(action)) {//删除评论回复
                DialogUtil.showDialog(RecipesDetailActivity.this, "Are you sure that you want to remove this comment?", "Delete", "Cancel", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_sure:
                                requestDeleteComment(commentDatas.get(pos).replys.get(index).crid, 1);
                                break;
                        }
                    }
                });
            }
        }
    };


    /**
     * One listener shared by the share popup, the more popup and the email dialog, told apart by
     * pos. pos 0 is a share channel chosen by index, pos 1 carries the entered email in obj, pos
     * 200 opens the share sheet, pos 202 reports the note, and pos 203 deletes the long-pressed
     * comment.
     */
    ListViewItemListener itemListener = new ListViewItemListener() {

        @Override
        public void doPassActionListener(Object obj, int pos, int index, String action) {
            String description = "";
            // The share description is the first step's text for step notes and commoncontent for
            // other user notes. Official notes get none and fall back to the fixed text below,
            // like any empty value.
            if (detailBean.isofficial == 0) {
                if (detailBean.notestype == 1) {
                    description = detailBean.notecontent.get(0).text;
                } else {
                    description = detailBean.commoncontent;
                }
            }
            if (TextUtils.isEmpty(description)) {
                description = "recipes description";
            }

            if (pos == 0) {

                // Channel 0 shares a link through the Facebook share dialog. Channel 1 opens an
                // email dialog that calls back here with pos 1. Channel 2 copies the share URL to
                // the clipboard. Channel 3 opens the SMS composer.
                switch (index) {
                    case 0:
                        ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(detailBean.notesinfoshareurl))
                                .setContentTitle(detailBean.title)
                                .setContentDescription(description)
                                .build();
                        shareDialog.show(content);
                        break;
                    case 1:
                        DialogUtil.showShareEmailDialog(RecipesDetailActivity.this, itemListener);
                        break;
                    case 2:
                        ClipboardManager manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("text", detailBean.notesinfoshareurl);
                        manager.setPrimaryClip(clipData);
                        showToast("Copied");
                        break;
                    case 3:
                        getSmsContent();
                        break;
                }
            } else if (pos == 1) {
                String content = (String) obj;
                requestShareEmail(content);
            } else if (pos == 200) {
                if (sharePopupWindow == null)
                    sharePopupWindow = new RecipesSharePopupWindow(RecipesDetailActivity.this, itemListener);
                sharePopupWindow.showPop(getWindow().getDecorView());
            } else if (pos == 202) {//举报
                DialogUtil.showDialog(RecipesDetailActivity.this, "Are you sure you want to report ?", "Yes", "No", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_sure:
                                requestReport();
                                break;
                        }
                    }
                });
            }

            // This check stands outside the else-if chain, but since 203 differs from every
            // earlier value, at most one branch still runs for a given pos.
            if (pos == 203) {//删除评论
                DialogUtil.showDialog(RecipesDetailActivity.this, "Are you sure that you want to remove this comment?", "Delete", "Cancel", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.dialog_sure:
                                requestDeleteComment(commentDatas.get(mDelCommentPos).crid, 0);
                                break;
                        }
                    }
                });
            }
        }

    };


    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * Only reports the outcome of a Facebook share with a toast. Cancel and error are also written
     * to the log under the "Facebook" tag.
     */
    private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result result) {
            showToast("Share Success");
        }

        @Override
        public void onCancel() {
            showToast("Share Canceled");
            Log.e("Facebook", "Canceled");
        }

        @Override
        public void onError(FacebookException error) {
            Log.e("Facebook", String.format("Error: %s", error.toString()));
            showToast("Share Field");
        }
    };

    @Override
    public int getRootLayoutId() {
        return R.layout.act_recipes_detail;
    }


    /**
     * Asks the server to email this note to the given address and confirms with a toast when it
     * succeeds.
     */
    private void requestShareEmail(String email) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestRecipesShareEmail(email, notesid)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                showToast("Email sent");
            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * On success shows the server's message and closes the screen, so the reported note is no
     * longer shown.
     */
    private void requestReport() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestReport(1, 1, notesid, "")).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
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
     * The message is built from an app tag, the sender's nickname and a phrase chosen by note kind
     * (step recipe, post, or official recipe with its title), followed by the share URL. An
     * ACTION_SENDTO intent with an empty "smsto:" address hands it to the SMS app through the
     * "sms_body" extra, leaving the user to pick the recipient.
     */
    private void getSmsContent() {
        StringBuilder smsBuilder = new StringBuilder();
        smsBuilder.append("【wiselist】 " + userBean.nikeName);
        if (detailBean.isofficial == 0) {
            if (detailBean.notestype == 1) {
                smsBuilder.append(" shared a repice with you. Visit the link at ");
            } else {
                smsBuilder.append(" shared a post with you. Visit the link at ");
            }
        } else {
            smsBuilder.append(" shared a recipe '" + detailBean.title + "' to you on WiseList, click this link to view this recipe ");
        }

        String finalMsg = smsBuilder.append(detailBean.notesinfoshareurl).toString();
        Uri uri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", finalMsg);
        startActivity(intent);

    }

}
