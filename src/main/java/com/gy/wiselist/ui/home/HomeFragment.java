/*
 * Home screen of the app, built as a fragment whose pieces are each filled by their own network
 * call. It shows a two-column grid of list categories with a trailing "Add" tile, a short message
 * feed with an unread badge, and a barcode for one of two saved card numbers. A bottom sheet lets
 * the user type a question, optionally attach an uploaded image, or pick a suggested question,
 * then opens a web page with the answer. The lifecycle hooks must run in order:
 * inflaterContentView reads the cached user, starts the startup requests and registers for
 * EventBus; initData builds the lists and adapters; initView finds views and creates the sheet
 * behavior; setListener and setView then use all of these. Subscription and question-access state,
 * held in mAuthBean and mGptAccessBean, decide whether features open or send the user to the
 * subscription page, and UserBean events keep the card display in step with other screens.
 */
package com.gy.wiselist.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.KeyBoard;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.GptIssueListAdapter;
import com.gy.wiselist.adapter.home.HomeGptQuestionListAdapter;
import com.gy.wiselist.adapter.home.HomeMessageAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.ImportantBean;
import com.gy.wiselist.bean.chatgpt.GptAccessBean;
import com.gy.wiselist.bean.chatgpt.QuestionBean;
import com.gy.wiselist.bean.coordination.ReceiveCoordinatBean;
import com.gy.wiselist.bean.home.HomeInventoryBean;
import com.gy.wiselist.bean.home.MessageBean;
import com.gy.wiselist.bean.home.ServiceProviderBean;
import com.gy.wiselist.bean.mine.LoginBean;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.databinding.FgHomeBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.bill.BillListActivity;
import com.gy.wiselist.ui.bill.MyBillActivity;
import com.gy.wiselist.ui.coordination.ReceiveCoordinationActivity;
import com.gy.wiselist.ui.grocerylist.MyGroceryListActivity;
import com.gy.wiselist.ui.inventory.CustomInventoryActivity;
import com.gy.wiselist.ui.inventory.TodoListActivity;
import com.gy.wiselist.ui.mine.MineCardNewActivity;
import com.gy.wiselist.ui.mine.MineProfileActivity;
import com.gy.wiselist.ui.notes.MyCustomNoteListActivity;
import com.gy.wiselist.ui.recipes.MyFollowActivity;
import com.gy.wiselist.ui.recipes.RecipesDetailActivity;
import com.gy.wiselist.ui.recipes.RecipesSearchActivity;
import com.gy.wiselist.ui.subscribe.MySubscribeListActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.ActivityUtil;
import com.gy.wiselist.utils.BadgeUtil;
import com.gy.wiselist.utils.CodeUtils;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.EmojiUtils;
import com.gy.wiselist.utils.GridSpaceItemDecoration;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.NotifycationCheckUtil;
import com.gy.wiselist.utils.SchemeUtils;
import com.gy.wiselist.utils.TimeUtil;
import com.gy.wiselist.utils.image.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment {
    /**
     * View binding created in inflaterContentView; its root is also kept as mRootViewGroup for the
     * findViewById lookups in initView.
     */
    private FgHomeBinding mBinding;
    private HomeMessageAdapter messageAdapter;
    protected ViewGroup mRootViewGroup;
    /**
     * Backs messageAdapter directly, so requestMessage refills this same instance and the click
     * listener's positions index into it.
     */
    private List<MessageBean> messageDatas = new ArrayList<>();

    private TypeListAdapter mTypeListAdapter;

    /**
     * Badge text showing the unread count from getNoRead, capped at "99+".
     */
    private TextView viewNoRead;
    /**
     * Fold toggle for the message feed; it starts false, so the first tap on tv_fold hides the
     * list.
     */
    private boolean mIsFold;
    private TextView tvNotifyFold;
    private View viewNotifyFooter;
    private RecyclerView mHome_GptRecyView, mBottom_GptRecyView;

    /**
     * Counts getNoRead responses; the new-message banner's auto-hide is scheduled only while it is
     * still 0.
     */
    private int messageRequest;
    private TextView tvCard;
    private LinearLayout llCard;
    private ImageView imgCard;
    private TextView tvCardWoolworths, tvCardFlybuys;
    /**
     * Card tab ids stored in cardType: 0 selects woolCardCode, 1 selects colesCardCode; codeWidth
     * and codeHeight are the barcode size in pixels.
     */
    public final static int TYPE_WOLLWORTHS = 0, TYPE_FLYBUYS = 1;
    private int cardType, codeWidth, codeHeight;
    /**
     * Server list entries followed by one synthetic "add_Custom_item" entry that requestHomeList
     * appends, which the grid click listener expects at the last position.
     */
    List<HomeInventoryBean> mHomeListData;
    private TextView tvNewMessage;
    private View viewWoolworths;
    private View viewFlybuys;
    /**
     * Cached user read from Hawk "user" and replaced by UserBean events; setView and setListJump
     * dereference it for the nickname.
     */
    private UserBean mUserBean;
    /**
     * Subscription status from doAuth; it stays null until the first response, and while null the
     * subscription jumps do nothing and isShowAd returns true.
     */
    private AuthBean mAuthBean;
    private AlertDialog emailDialog;
    /**
     * Last important-message payload; the popup click case in itemListener reads its adId and url.
     */
    private ImportantBean mImportBean;
    private LinearLayout mBottomSheet_top;//底部弹框顶部ui
    private View mBottom_margin_top;//底部弹框的半透区
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Combined measured height of the sheet header and question list; 200 applies only until
     * measureHeight runs in initView. onSlide uses it both as a threshold and as the middle-state
     * peek height.
     */
    private int mHeight = 200;//弹框总高度
    /**
     * Sheet position class set in onSlide: 0 top third, 1 near the bottom, 2 in between.
     */
    private int mState;//当前弹框状态
    private ImageView mIvSelectImg;//选择的图片ui
    private EditText mEditQuestion;//提问输入框
    /**
     * String returned by the image upload, appended to the question link; cleared whenever the
     * sheet collapses or is hidden by hideBottomSheet.
     */
    private String mGptIssueImg;//提问的图片地址
    private List<QuestionBean> mHomeGptListBeans;//首页热门提问话题
    private List<QuestionBean> mGptListData;//提问话题
    /**
     * Question access info from judgeAuthToGpt; while null, doAskChatGpt always opens the
     * subscription page.
     */
    private GptAccessBean mGptAccessBean;
    /**
     * Request code for the system photo picker; 188 is used for the gallery library and 102 for
     * the card scanner.
     */
    private static final int PHOTO_PICKER_REQUEST_CODE = 1383;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FgHomeBinding.inflate(inflater, container, false);
        mRootViewGroup = mBinding.getRoot();
        mRootView.hideTitleBar();
        mUserBean = Hawk.get("user");
        //检测会员状态
        checkUserVipStatus();
        //获取会员卡
        getCard();
        //请求协同移动别人家的移动列表接口
        requestCoordinationAsk();
        //加入协同移动-判断状态接口
        judgeCoordinateToInvite();
        //请求消息接口
        requestMessage();
        //注册事件广播
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        messageAdapter = new HomeMessageAdapter(messageDatas);
        mHomeGptListBeans = new ArrayList<>();//首页热门提问话题
        mHomeListData = new ArrayList<>();//清单数据
        mGptListData = new ArrayList<>();//提问话题
        mTypeListAdapter = new TypeListAdapter(mHomeListData);
        // Converts dp to pixels for the barcode bitmap; at a density of 3.0, 270dp by 90dp gives
        // 810 by 270 px.
        codeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 270, getResources().getDisplayMetrics());
        codeHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());
    }

    @Override
    public void initView() {
        super.initView();
        tvNotifyFold = mRootViewGroup.findViewById(R.id.tv_fold);
        // Inflated with no parent because setView adds it to messageAdapter as a footer; its click
        // goes to doClick through the listener set in setListener.
        viewNotifyFooter = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_notification_footer, null);
        viewNoRead = mRootViewGroup.findViewById(R.id.view_noread);
        tvNewMessage = mRootViewGroup.findViewById(R.id.tv_new_message);
        mHome_GptRecyView = mRootViewGroup.findViewById(R.id.list_gpt_question);
        llCard = mRootViewGroup.findViewById(R.id.ll_card);
        tvCard = mRootViewGroup.findViewById(R.id.tv_card);
        tvCardWoolworths = mRootViewGroup.findViewById(R.id.tv_card_woolworths);
        tvCardFlybuys = mRootViewGroup.findViewById(R.id.tv_card_flybuys);
        viewWoolworths = mRootViewGroup.findViewById(R.id.view_card_woolworths);
        viewFlybuys = mRootViewGroup.findViewById(R.id.view_card_flybuys);
        imgCard = mRootViewGroup.findViewById(R.id.img_card);
        //底部ui管理
        LinearLayout bottomSheet = mRootViewGroup.findViewById(R.id.bottom_ask_wiselist);
        mBottom_margin_top = mRootViewGroup.findViewById(R.id.view_margin_top);
        mBottomSheet_top = mRootViewGroup.findViewById(R.id.ll_sheet_top);
        mIvSelectImg = mRootViewGroup.findViewById(R.id.iv_select_img);
        mEditQuestion = mRootViewGroup.findViewById(R.id.edit_input_question);
        mBottom_GptRecyView = mRootViewGroup.findViewById(R.id.gpt_recyview);
        //测量弹框的高度
        measureHeight();
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvNotifyFold.setOnClickListener(this);
        viewNotifyFooter.setOnClickListener(this);
        //我的
        mBinding.tvMine.setOnClickListener(view -> startActivity(new Intent(getContext(), MineProfileActivity.class)));
        //清单搜索
        mBinding.tvListSearch.setOnClickListener(view -> {

        });
        //我的卡
        mBinding.imgCard.setOnClickListener(view -> startActivity(new Intent(getContext(), MineCardNewActivity.class)));
        //我的会员卡-woolworths
        mBinding.rlWoolworths.setOnClickListener(view -> changeCardTitle(TYPE_WOLLWORTHS));
        //我的会员卡-Flybuy
        mBinding.rlFlybuys.setOnClickListener(view -> changeCardTitle(TYPE_FLYBUYS));
        // The empty-card placeholder opens the scanner with the current tab; the scanner answers
        // under request 102 with result code 101, which onActivityResult turns into changeCard.
        mBinding.llCardEmpty.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), ScanCodeActivity.class);
            intent.putExtra(IntentConfig.INTENT_TYPE, 0);
            intent.putExtra("card_type", cardType);
            startActivityForResult(intent, 102);
        });
        //消息点击
        messageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!TextUtils.isEmpty(messageDatas.get(position).url)) {
                String url = messageDatas.get(position).url;
                if (url.contains("bills") && url.contains("sorts")) {
                    // For "bills_12_sorts_5", the first "_" is at 5 and "_sorts" at 8, so billid
                    // is "12"; the text after the last "_" gives sortsid "5". A non-numeric tail
                    // makes Integer.valueOf throw NumberFormatException.
                    String billid = url.substring(url.indexOf("_") + 1, url.indexOf("_sorts"));
                    String sortsid = url.substring(url.lastIndexOf("_") + 1);
                    Intent intent = new Intent(getContext(), BillListActivity.class);
                    intent.putExtra(IntentConfig.INTENT_ID, Integer.valueOf(sortsid));
                    intent.putExtra("billid", billid);
                    startActivity(intent);
                } else if (url.contains("comment")) {
                    Intent intent = new Intent(getContext(), RecipesDetailActivity.class);
                    // The detail id is the text after the last underscore, e.g. "..._42" gives
                    // "42", and it is passed as a String, unlike the Integer sorts id.
                    String detailId = url.substring(url.lastIndexOf("_") + 1);
                    intent.putExtra(IntentConfig.INTENT_ID, detailId);
                    startActivity(intent);
                } else if (url.contains("follow")) {
                    Intent intent = new Intent(getContext(), MyFollowActivity.class);
                    intent.putExtra(IntentConfig.INTENT_TYPE, 2);
                    startActivity(intent);
                } else if (url.contains("zan")) {
                    Intent intent = new Intent(getContext(), RecipesDetailActivity.class);
                    String detailId = url.substring(url.lastIndexOf("_") + 1);
                    intent.putExtra(IntentConfig.INTENT_ID, detailId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", messageDatas.get(position).url);
                    startActivity(intent);
                }
            } else {
                // A message without a url opens the full message list.
                Intent intent = new Intent(getContext(), MessageActivity.class);
                startActivity(intent);
            }
            // Runs after navigation starts; only unread items (readStatus 0) are sent to the
            // server, and readMessage flips the local flag on success.
            if (messageDatas.get(position).readStatus == 0) {
                readMessage(position);
            }
        });
        //清单点击
        mTypeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The last position is the synthetic Add entry appended by requestHomeList, so it
                // opens the create dialog instead of a list screen.
                if (position == adapter.getItemCount() - 1) {
                    DialogUtil.createCustomTodoDialog(getContext());
                    return;
                }
                setListJump(mHomeListData.get(position));
            }
        });
        //清单长按删除自定义清单
        mTypeListAdapter.setOnItemLongClickListener((adapter, view, i) -> {
            // Only server entries tagged "custom" can be deleted. The synthetic "add_Custom_item"
            // entry is excluded. Only a press that opens the dialog is consumed.
            if (mHomeListData.get(i).getTag().equals("custom")) {
                // On confirm, delHomeListItem deletes by id on the server and reloads the whole
                // grid.
                DialogUtil.showDeleteItemDialog(getContext(), "Remove this custom list?", new DialogUtil.OnDialogItemClick() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, int requestCode) {
                        delHomeListItem(mHomeListData.get(i).getId());
                    }
                });
                return true;
            }
            return false;
        });
        // While the list cannot scroll further up, the parent may intercept, so a downward drag
        // moves the sheet; otherwise the list keeps the gesture. Returning false still lets the
        // RecyclerView handle the event itself.
        mBottom_GptRecyView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 处理滚动视图的滚动事件
                if (!mBottom_GptRecyView.canScrollVertically(-1)) {
                    // 滚动到顶部，允许事件传递到父视图
                    mBottom_GptRecyView.requestDisallowInterceptTouchEvent(false);
                } else {
                    // 没有滚动到顶部，消耗事件
                    mBottom_GptRecyView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        // Same interception rule as the sheet list, applied to the suggested-question list on the
        // home page.
        mHome_GptRecyView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 处理滚动视图的滚动事件
                if (!mHome_GptRecyView.canScrollVertically(-1)) {
                    // 滚动到顶部，允许事件传递到父视图
                    mHome_GptRecyView.requestDisallowInterceptTouchEvent(false);
                } else {
                    // 没有滚动到顶部，消耗事件
                    mHome_GptRecyView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        //Bottom滑动监听器
        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    // On expansion it loads the sheet's question list (type 2), focuses the input
                    // with the keyboard, and shows the translucent area above the sheet; tapping
                    // that area collapses the sheet through OnClick.
                    case BottomSheetBehavior.STATE_EXPANDED:
                        requestGptListData(false);
                        mEditQuestion.setFocusableInTouchMode(true);
                        mEditQuestion.requestFocus();
                        KeyBoard.showKeyBoard(mEditQuestion);
                        if (mBottom_margin_top.getVisibility() == View.GONE) {
                            mBottom_margin_top.setVisibility(View.VISIBLE);
                        }
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    // On collapse it re-measures, peeks at the header height only, stops the sheet
                    // from hiding, and clears the text and attached image, so the next open starts
                    // empty.
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        //测量弹框的高度
                        measureHeight();
                        mBottomSheetBehavior.setPeekHeight(mBottomSheet_top.getHeight());
                        mBottomSheetBehavior.setHideable(false);
                        mEditQuestion.setFocusable(false);
                        KeyBoard.dismissKeyBoard(mEditQuestion);
                        if (mBottom_margin_top.getVisibility() == View.VISIBLE) {
                            mBottom_margin_top.setVisibility(View.GONE);
                        }
                        Glide.with(HomeFragment.this).load(R.drawable.icon_upload_img).into(mIvSelectImg);//加载选图默认图
                        mEditQuestion.setText("");
                        mEditQuestion.setHint(R.string.hint_ask_wiselist);
                        mGptIssueImg = null;
                        break;
                    // Only a hide that started from the middle state (2) restores the header peek
                    // and the non-hideable flag; this does not change the sheet's state itself.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        if (mState == 2) {//弹框弹回半屏才调
                            mBottomSheetBehavior.setPeekHeight(mBottomSheet_top.getHeight());
                            mBottomSheetBehavior.setHideable(false);
                        }
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Resets the peek to header height at the start of each slide while in the middle;
                // the checks below set it back to mHeight if the sheet is still there.
                if (mState == 2) {
                    mBottomSheetBehavior.setPeekHeight(mBottomSheet_top.getHeight());
                }
                //当前弹框状态
                if (bottomSheet.getTop() < (mRootViewGroup.getHeight() / 3)) {
                    mState = 0;
                } else if (bottomSheet.getTop() > (mRootViewGroup.getHeight() - mHeight)) {
                    mState = 1;
                    mBottomSheetBehavior.setPeekHeight(mBottomSheet_top.getHeight());
                    mBottomSheetBehavior.setHideable(false);
                } else {
                    mState = 2;
                    mBottomSheetBehavior.setPeekHeight(mHeight);
                    mBottomSheetBehavior.setHideable(true);
                }
            }
        });
    }

    /**
     * Maps the entry tag to a screen, returning early if the host activity is gone or finishing.
     * "pantry" and "fridge" share one screen with Stock_Type "1" or "2"; any unknown tag sets the
     * intent to null and shows a toast instead.
     */
    private void setListJump(HomeInventoryBean listBean) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        switch (listBean.getTag()) {
            case "pantry":
            case "fridge":
                intent.setClass(getActivity(), MyStockActivity.class);
                intent.putExtra("Stock_Type", listBean.getTag().equals("pantry") ? "1" : "2");
                intent.putExtra("User_Name", mUserBean.nikeName);
                break;
            case "custom":
                intent.setClass(getActivity(), CustomInventoryActivity.class);
                intent.putExtra("Custom_Id", listBean.getId());
                intent.putExtra("Custom_Title", listBean.getTitle());
                intent.putExtra("User_Name", mUserBean.nikeName);
                break;
            case "notes":
                intent.setClass(getActivity(), MyCustomNoteListActivity.class);
                intent.putExtra("User_Name", mUserBean.nikeName);
                break;
            case "todo":
                intent.setClass(getActivity(), TodoListActivity.class);
                break;
            case "bills":
                intent.setClass(getActivity(), MyBillActivity.class);
                break;
            case "subscribe":
                intent.setClass(getActivity(), MySubscribeListActivity.class);
                intent.putExtra("User_Name", mUserBean.nikeName);
                break;
            case "cart":
                intent.setClass(getActivity(), MyGroceryListActivity.class);
                break;
            default:
                intent = null;
                ToastUtils.s(getContext(), "Service coming soon! Stay tuned for updates.");
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    /**
     * While the sheet is collapsed or hidden, any bound click only expands it and returns, so
     * asking or picking an image needs an expanded sheet; dragging and settling states fall
     * through to the switch.
     */
    @OnClick({2131232284, 2131231041, 2131231328, 2131231314})
    void OnClick(View view) {
        //弹框收起时点击先展开弹框
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ||
                mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_do_ask:
                // A blank or whitespace-only question is rejected; a typed question is sent with
                // issue id "0" and any uploaded image.
                if (TextUtils.isEmpty(mEditQuestion.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.str_empty_question));
                    return;
                }
                doAskChatGpt("0", mEditQuestion.getText().toString().trim(), mGptIssueImg);
                break;
            case R.id.view_margin_top:
                hideBottomSheet();
                break;
            case R.id.iv_select_img:
                // On API 33 and above the system photo picker is used, which needs no storage
                // permission. Older versions request storage permissions and open the gallery
                // library for one image under 188; if permission is denied nothing happens.
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");
                    startActivityForResult(intent, PHOTO_PICKER_REQUEST_CODE);
                } else {
                    RxPermissions rxPermissions = new RxPermissions(getActivity());
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                PictureSelector.create(HomeFragment.this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).imageEngine(GlideEngine.createGlideEngine()).setPictureStyle(getImageStyle()).forResult(188);
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void setView() {
        super.setView();
        mBinding.tvName.setText(mUserBean.nikeName);
        mBinding.tvMine.setText(mUserBean.nikeName);
        mBinding.tvTimeDay.setText(EmojiUtils.getInstance().getTodaySlot(new Date()));
        if (!SharedPrefUtil.get("isGuideMessage", false) && !SharedPrefUtil.get("isGuideMessage-" + TimeUtil.getTodayData(), false)) {
            DialogUtil.showNotificationDialog(getActivity());
        }
        changeCardTitle(TYPE_WOLLWORTHS);
        mBinding.recyclerviewMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter.addFooterView(viewNotifyFooter);
        mBinding.recyclerviewMessage.setAdapter(messageAdapter);
        mBinding.typeList.addItemDecoration(new GridSpaceItemDecoration(getContext(), 2));
        mBinding.typeList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mBinding.typeList.setAdapter(mTypeListAdapter);
    }

    //addBottomSheetCallback 回调里测量弹框的高度
    private void measureHeight() {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBottomSheet_top.measure(widthMeasureSpec, heightMeasureSpec);//测量上部区域
        int hide_top_height = mBottomSheet_top.getMeasuredHeight();
        mBottom_GptRecyView.measure(widthMeasureSpec, heightMeasureSpec);//测量list
        int drop_list_height = mBottom_GptRecyView.getMeasuredHeight();
        mHeight = hide_top_height + drop_list_height;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (NotifycationCheckUtil.checkNotifycation(getContext())) {
            if (SharedPrefUtil.get("isNotify", false)) {
                SharedPrefUtil.put("isNotify", true);
            }
        }
        // Every resume reloads the list grid, the unread count and the home suggested questions
        // (type 1); the message feed itself loads only once, in inflaterContentView.
        requestHomeList();
        getNoRead();
        requestGptListData(true);//热门问题
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.ll_view_all:
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.tv_fold:
                if (mIsFold) {
                    Drawable right = getResources().getDrawable(R.drawable.ic_card_arrow_green_up);
                    tvNotifyFold.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    mBinding.recyclerviewMessage.setVisibility(View.VISIBLE);
                } else {
                    Drawable right = getResources().getDrawable(R.drawable.ic_card_arrow_green);
                    tvNotifyFold.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
                    mBinding.recyclerviewMessage.setVisibility(View.GONE);
                }
                mIsFold = !mIsFold;
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, which includes most cancelled picks and scans, ends handling before
        // resultCode is checked.
        if (data == null) return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                // The gallery is opened with maxSelectNum(1), so the first entry is the only
                // picked image.
                String path = localMedia.get(0).getRealPath();
                uploadGptImg(new File(path));
            } else if (requestCode == PHOTO_PICKER_REQUEST_CODE) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The photo picker returns a content uri, which is turned into a file path
                    // before uploading.
                    String path = PictureFileUtils.getPath(MyApplication.getContext(), uri);
                    uploadGptImg(new File(path));
                }
            }
        } else if (resultCode == 101) {
            if (requestCode == 102) {
                String codeStr = data.getStringExtra("scanResult");
                // The scanner reports result code 101. Scans shorter than 10 characters are
                // ignored, e.g. a 9-digit code. Card type 0 is sent to the server with type 20,
                // and type 1 with 10.
                if (TextUtils.isEmpty(codeStr) || codeStr.length() < 10) {
                    return;
                }
                if (cardType == TYPE_WOLLWORTHS) {
                    changeCard(codeStr, 20);
                } else {
                    changeCard(codeStr, 10);
                }
            }
        }
    }

    /**
     * Does nothing until the auth status has loaded. Subscribers ("1") open recipe search in mode
     * 5 with a fixed search text; everyone else gets the subscription description page with the
     * auth bean.
     */
    public void handleJumpForSmartRecipes() {
        if (mAuthBean != null) {
            if (mAuthBean.isSubscribe.equals("1")) {
                Intent intent = new Intent(getActivity(), RecipesSearchActivity.class);
                intent.putExtra("searchStr", "Recipes With Your Grocery List");
                intent.putExtra(IntentConfig.INTENT_TYPE, 5);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getContext(), SubscribeDescActivity.class);
                intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                startActivity(intent);
            }
        }
    }

    /**
     * Refreshes the unread count whenever it is called with a message.
     */
    public void onMessageEvent(MessageBean bean) {
        getNoRead();
    }

    /**
     * One callback shared by the dialogs this fragment opens, switching on passType. Case 0
     * reopens the email dialog with this same listener, so that dialog's validation (1) and submit
     * (7, email in showType) come back here.
     */
    private ListViewItemListener itemListener = new ListViewItemListener() {
        @Override
        public void doPassActionListener(Object passObject, int passType, int isConfirm, String showType) {
            switch (passType) {
                case 0://确认后弹出分享邮箱框，再校验邮箱
                    if (isConfirm == 1) {
                        DialogUtil.showShareEmailDialog(getContext(), itemListener);
                    }
                    break;
                case 1://校验输入的邮箱是否合法
                    // Only shows a toast for an invalid address; nothing is sent.
                    if (!ActivityUtil.isEmail((String) passObject))
                        showToast("Please enter a valid email address.");
                    break;
                case 7://修改邮箱
                    requestPerfectEmail(showType);
                    break;
                case 1656://显示loading
                    showLoadDialog();
                    break;
                case 1929://隐藏loading
                    hideLoadDialog();
                    break;
                // For subscribers it stores a per-user flag that isShowAd reads, which suppresses
                // later important-message popups; other users are sent to the subscription page.
                case 291:
                    //已订阅则关闭广告，否则进入订阅页
                    if (mAuthBean != null) {
                        if (mAuthBean.isSubscribe.equals("1")) {
                            Hawk.put("flag_close_ads_" + mUserBean.id, true);
                        } else {
                            Intent intent = new Intent(getContext(), SubscribeDescActivity.class);
                            intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                            startActivity(intent);
                        }
                    }
                    break;
                case 564:
                    if (mAuthBean != null) {
                        Intent intent = new Intent(getContext(), SubscribeDescActivity.class);
                        intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                        startActivity(intent);
                    }
                    break;
                case 8://重点通知按钮点击
                    // Follows the popup's url, reports the click to the server, and logs an
                    // analytics event carrying the ad id when the fragment is still attached.
                    importantJump(false);
                    reportDialogClick(mImportBean.adId);
                    if (getActivity() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("platform", "Android");
                        bundle.putInt("adId", mImportBean.adId);
                        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
                        firebaseAnalytics.logEvent("ad_click_popup_url", bundle);
                    }
                    break;
            }
        }
    };

    /**
     * On success it updates the push flag on a fresh copy of the user from Hawk, not on mUserBean,
     * so the in-memory user keeps its old value.
     */
    private void setPush(int push) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).setPush(push)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                UserBean bean = Hawk.get("user");
                bean.push = push;
                Hawk.put("user", bean);
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    private void reportDialogClick(int adId) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).reportAdClick(adId)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * On success it replaces the grid data and appends the Add entry, e.g. 5 server items give 6
     * tiles with Add at position 5. A null payload leaves the previous list unchanged.
     */
    private void requestHomeList() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getHomeListData()).subscribe(new DefaultObservers<BaseResponse<List<HomeInventoryBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<HomeInventoryBean>> data) {
                hideLoadDialog();
                if (data.data != null) {
                    mHomeListData.clear();
                    mHomeListData.addAll(data.data);
                    HomeInventoryBean homeInventoryBean = new HomeInventoryBean();
                    homeInventoryBean.setTag("add_Custom_item");
                    homeInventoryBean.setTitle("Add");
                    mHomeListData.add(homeInventoryBean);
                    mTypeListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Merges only the two card codes into the cached user, saves it, and posts it; this fragment's
     * own onEvent receives the post and redraws the barcode.
     */
    private void getCard() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCards()).subscribe(new DefaultObservers<BaseResponse<UserBean>>() {
            @Override
            public void onResponse(BaseResponse<UserBean> data) {
                hideLoadDialog();
                if (data.data != null) {
                    mUserBean.woolCardCode = data.data.woolCardCode;
                    mUserBean.colesCardCode = data.data.colesCardCode;
                    Hawk.put("user", mUserBean);
                    EventBus.getDefault().post(mUserBean);
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Any message hides the new-message banner. getNoRead schedules what 0 after 3 s, and
     * refreshHomeView posts a delayed runnable on the same handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tvNewMessage.setVisibility(View.GONE);
        }
    };

    /**
     * Sets the launcher badge to the unread count. For example, 150 shows "99+", 7 shows "7", and
     * 0 makes the badge INVISIBLE so its space stays in the layout.
     */
    private void getNoRead() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getNoReadMessage()).subscribe(new DefaultObservers<BaseResponse<Integer>>() {
            @Override
            public void onResponse(BaseResponse<Integer> data) {
                //设置桌面图标提示
                BadgeUtil.setBadgeCount(getContext(), data.data);
                if (data.data > 0) {//有数据不一定代表有新增，可继续在此作优化
                    // The counter increases on every response, so the 3-second banner auto-hide is
                    // scheduled only if the very first response has unread messages.
                    if (messageRequest == 0) {
                        handler.sendEmptyMessageDelayed(0, 3 * 1000);
                    }
                    viewNoRead.setVisibility(View.VISIBLE);
                    if (data.data > 99) {
                        viewNoRead.setText("99+");
                    } else {
                        viewNoRead.setText("" + data.data);
                    }
                } else {
                    viewNoRead.setVisibility(View.INVISIBLE);
                }
                messageRequest++;
            }
        });
    }

    /**
     * Called only from the first auth check, so it runs after mAuthBean is set and isShowAd sees
     * the current subscription. Only alertIsShow 1 shows anything: adType 1 uses the native dialog
     * wired to itemListener, and 2 uses the web dialog.
     */
    private void getImportMsg() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getImportantMsg()).subscribe(new DefaultObservers<BaseResponse<ImportantBean>>() {
            @Override
            public void onResponse(BaseResponse<ImportantBean> data) {
                if (data.data != null) {
                    mImportBean = data.data;
                    if (data.data.alertIsShow == 1 && isShowAd()) {
                        if (mImportBean.adType == 1) {
                            DialogUtil.showImportantMsgDialog(getActivity(), mImportBean, itemListener);
                        } else if (mImportBean.adType == 2) {
                            DialogUtil.showImportantMsgH5(getActivity(), mImportBean);
                        }
                    }
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                return super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Returns false only for a subscriber whose per-user close flag is set; a missing auth status
     * shows ads.
     */
    private boolean isShowAd() {
        if (mAuthBean != null) {
            if (mAuthBean.isSubscribe.equals("1")) {
                return !Hawk.get("flag_close_ads_" + mUserBean.id, false);
            }
        }
        return true;
    }

    /**
     * A completed flag always hides it. Otherwise it shows if never closed, or once 90 days,
     * 7,776,000,000 ms, have passed since closing; the L suffix keeps that product in long range,
     * since it exceeds Integer.MAX_VALUE.
     */
    private boolean isShowBillDialog() {
        if (SharedPrefUtil.get("has_complete_bill_dialog_" + mUserBean.id, false)) {
            return false;
        }
        long timeClose = SharedPrefUtil.get("time_close_bill_dialog_" + mUserBean.id, 0L);
        if (timeClose == 0) {//未关闭过
            return true;
        } else {//看时长是否三个月周期已到
            return System.currentTimeMillis() - timeClose >= 90L * 24 * 60 * 60 * 1000;
        }
    }

    /**
     * Overwrites url with importantUrl when asked, so later calls with false follow whichever url
     * was last chosen.
     */
    private void importantJump(boolean isImportUrl) {
        if (mImportBean == null) {
            return;
        }
        mImportBean.url = isImportUrl ? mImportBean.importantUrl : mImportBean.url;
        //重点通知点跳转
        SchemeUtils.getInstance().importantJump(getActivity(), mImportBean.url);
    }

    /**
     * Opens the provider picker with whatever list came back, which may be null.
     */
    private void requestBillServiceProvide() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getServiceList()).subscribe(new DefaultObservers<BaseResponse<List<ServiceProviderBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<ServiceProviderBean>> data) {
                hideLoadDialog();
                DialogUtil.showServiceProvidersSelectDialog(getActivity(), mUserBean.id, data.data, itemListener);
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return RESULT_SELF;
            }
        });
    }

    /**
     * Two independent checks, and both can fire: a user without an email gets the email dialog,
     * kept in emailDialog so requestPerfectEmail can close it; isshowalert 1 opens the
     * coordination invite screen with the payload.
     */
    private void requestCoordinationAsk() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCoordinationAsk()).subscribe(new DefaultObservers<BaseResponse<ReceiveCoordinatBean>>() {
            @Override
            public void onResponse(BaseResponse<ReceiveCoordinatBean> data) {
                hideLoadDialog();
                if (data.data != null && data.data.ishaveemail == 0) {
                    emailDialog = DialogUtil.showEmail(getActivity(), mUserBean.nikeName, itemListener);
                }
                if (data.data != null && data.data.isshowalert == 1) {
                    Intent intent = new Intent(getContext(), ReceiveCoordinationActivity.class);
                    intent.putExtra(IntentConfig.INTENT_DATA, data.data);
                    startActivity(intent);
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return RESULT_SELF;
            }
        });
    }

    /**
     * "1" posts an update event for other subscribers; any other value shows the tips dialog, with
     * a flag telling whether the value was "2".
     */
    public void judgeCoordinateToInvite() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).judgeStateAboutAdmin()).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                hideLoadDialog();
                if (!data.data.equals("1")) {
                    DialogUtil.showCoordinatTipsDialog(getActivity(), data.data.equals("2"), itemListener);
                } else {
                    //显示协同图标
                    showLoadDialog();
                    EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                    hideLoadDialog();
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return RESULT_SELF;
            }
        });
    }

    /**
     * Shows the server message and closes the email dialog only on success; on failure the dialog
     * stays open for another try.
     */
    private void requestPerfectEmail(String email) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).updateEmail(email)).subscribe(new DefaultObservers<BaseResponse<LoginBean>>() {
            @Override
            public void onResponse(BaseResponse<LoginBean> data) {
                hideLoadDialog();
                showToast(data.msg);
                if (emailDialog != null) {
                    emailDialog.dismiss();
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                showToast(msg);
                return super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Fills the feed in place; an empty list hides the fold toggle and the list and shows the
     * empty view instead.
     */
    private void requestMessage() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getMessageList(2)).subscribe(new DefaultObservers<BaseResponse<List<MessageBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<MessageBean>> data) {
                messageDatas.clear();
                messageDatas.addAll(data.data);
                messageAdapter.notifyDataSetChanged();
                if (messageDatas.size() == 0) {
                    tvNotifyFold.setVisibility(View.GONE);
                    mBinding.recyclerviewMessage.setVisibility(View.GONE);
                    mBinding.llMessageEmpty.setVisibility(View.VISIBLE);
                } else {
                    tvNotifyFold.setVisibility(View.VISIBLE);
                    mBinding.recyclerviewMessage.setVisibility(View.VISIBLE);
                    mBinding.llMessageEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                return super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * The position is captured at click time; on success that row is marked read and redrawn
     * alone.
     */
    private void readMessage(final int position) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).readMessage(messageDatas.get(position).messageId + "")).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                messageDatas.get(position).readStatus = 1;
                messageAdapter.notifyItemChanged(position);
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Reloads the whole grid instead of removing the row locally, so the Add entry is rebuilt at
     * the end.
     */
    final void delHomeListItem(int id) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).delHomeCustomItem(id)).subscribe(new DefaultObservers<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse data) {
                hideLoadDialog();
                requestHomeList();
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * The first-load variant; only this path goes on to fetch the important message after auth.
     */
    private void checkUserVipStatus() {
        refreshUserVipStatus(false);
    }

    /**
     * Refresh-only variant used after subscription changes; it updates mAuthBean without showing
     * popups.
     */
    private void refreshUserVipStatus() {
        refreshUserVipStatus(true);
    }

    /**
     * Stores the auth status in memory and in Hawk under "auth_data"; a null payload keeps the
     * previous status.
     */
    private void refreshUserVipStatus(boolean isJustRefreshStatus) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).doAuth(null)).subscribe(new DefaultObservers<BaseResponse<AuthBean>>() {
            @Override
            public void onResponse(BaseResponse<AuthBean> data) {
                hideLoadDialog();
                if (data.data != null) {
                    mAuthBean = data.data;
                    Hawk.put("auth_data", mAuthBean);
                    //没有仅刷新状态
                    if (!isJustRefreshStatus) {
                        //判断广告状态
                        getImportMsg();
                    }
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    //问题-1管理
    private void requestGptListData(boolean isTopRandomQuestion) {
        // true loads the home suggestions (type 1) and false the sheet list (type 2). Each
        // successful load also re-checks question access, so access is refreshed on every resume
        // and every expansion.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getQuestionList("", isTopRandomQuestion ? 1 : 2)).subscribe(new DefaultObservers<BaseResponse<List<QuestionBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<QuestionBean>> data) {
                hideLoadDialog();
                if (data.data != null) {
                    setGptListView(data, isTopRandomQuestion);
                    judgeAuthToGpt();//问题0-2管理
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    /**
     * Builds a new adapter over the shared list on every load. Tapping a question asks it with its
     * server id and no image. Nested scrolling is off, so the touch listeners from setListener
     * decide when the parent may take the drag.
     */
    private void setGptListView(BaseResponse<List<QuestionBean>> data, boolean isHomeTopRandom) {
        if (isHomeTopRandom) {//问题1管理
            mHomeGptListBeans.clear();
            mHomeGptListBeans.addAll(data.data);
            HomeGptQuestionListAdapter questionListAdapter = new HomeGptQuestionListAdapter(mHomeGptListBeans);
            questionListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                if (view.getId() == R.id.txt_question) {
                    doAskChatGpt(mHomeGptListBeans.get(i).id, mHomeGptListBeans.get(i).question, null);
                }
            });
            mHome_GptRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
            mHome_GptRecyView.setAdapter(questionListAdapter);
            mHome_GptRecyView.setHasFixedSize(true);
            mHome_GptRecyView.setNestedScrollingEnabled(false);
            questionListAdapter.notifyDataSetChanged();
        } else {
            mGptListData.clear();
            mGptListData.addAll(data.data);
            GptIssueListAdapter questionListAdapter = new GptIssueListAdapter(mGptListData);
            questionListAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                if (view.getId() == R.id.lay_item_view) {
                    doAskChatGpt(mGptListData.get(i).id, mGptListData.get(i).question, null);
                }
            });
            mBottom_GptRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBottom_GptRecyView.setAdapter(questionListAdapter);
            mBottom_GptRecyView.setHasFixedSize(true);
            mBottom_GptRecyView.setNestedScrollingEnabled(false);
            questionListAdapter.notifyDataSetChanged();
        }
    }

    //问题0-2管理
    private void judgeAuthToGpt() {
        showLoadDialog();
        // A null payload keeps the previous access bean, so an earlier grant stays in effect.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).judgeAuthToGpt()).subscribe(new DefaultObservers<BaseResponse<GptAccessBean>>() {
            @Override
            public void onResponse(BaseResponse<GptAccessBean> data) {
                hideLoadDialog();
                if (data.data != null) {
                    mGptAccessBean = data.data;
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    //问题-3管理
    private void uploadGptImg(File file) {
        // Sends the file as multipart field "file" typed image/jpg. Only on success is the local
        // file previewed and the returned string kept; a failed upload leaves the earlier image in
        // place.
        showLoadDialog();
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part imageFileBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).uploadGptImg(imageFileBody)).subscribe(new DefaultObservers<BaseResponse<String>>() {
            @Override
            public void onResponse(BaseResponse<String> data) {
                hideLoadDialog();
                if (data.data != null) {
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.default_head).error(R.drawable.default_head);
                    Glide.with(HomeFragment.this).load(file.getAbsoluteFile()).apply(options).into(mIvSelectImg);
                    mGptIssueImg = data.data;
                }
            }

            @Override
            public int onFailure(String errorCode, String msg) {
                hideLoadDialog();
                return super.onFailure(errorCode, msg);
            }
        });
    }

    //问题-4管理
    private void doAskChatGpt(String issueId, String question, String imgUrl) {//检查是否有权限可用
        // Allowed for subscribers or while nums is above 0. The link carries the issue id, the
        // stored token, the question encoded with Uri.encode (e.g. "how are you?" becomes
        // "how%20are%20you%3F") and, if present, the uploaded image string. Otherwise the
        // subscription page opens without the auth bean.
        if (mGptAccessBean != null) {
            if (mGptAccessBean.isSubscribe == 1 || mGptAccessBean.nums > 0) {
                //new 融合gpt接口
                String webLink = "https://api.app.example/appsecond/static/aianalysis.html?id=" + issueId + "&token=" + SharedPrefUtil.get("token", "") + "&question=" + Uri.encode(question);
                //拼接参考文件参数：
                if (imgUrl != null) {
                    webLink = webLink.concat("&referenceImgUrl=" + imgUrl);
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", webLink);
                intent.putExtra("title", "Ask WiseList");
                startActivity(intent);
            } else startActivity(new Intent(getContext(), SubscribeDescActivity.class));
        } else {
            startActivity(new Intent(getContext(), SubscribeDescActivity.class));
        }
    }

    //订阅状态变化后延时刷新会员状态
    @Subscribe
    public void refreshHomeView(Integer type) {
        if (type == EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS) {
            handler.postDelayed(() -> refreshUserVipStatus(), 800);
        } else if (type == EventBean.TYPE_UPDATE_HOME) {
            requestHomeList();
        }
    }


    @Subscribe
    public void onEvent(UserBean event) {
        mUserBean = event;
        showCard();
    }

    /**
     * Highlights the chosen tab green and the other grey and swaps the underline. Values other
     * than 0 and 1 still change cardType but leave the tabs as they are, and showCard then finds
     * no code.
     */
    private void changeCardTitle(int type) {
        cardType = type;
        if (type == TYPE_WOLLWORTHS) {
            tvCardWoolworths.setTextColor(Color.parseColor("#FF2CC885"));
            tvCardFlybuys.setTextColor(Color.parseColor("#FF666666"));
            viewWoolworths.setVisibility(View.VISIBLE);
            viewFlybuys.setVisibility(View.INVISIBLE);
        } else if (type == TYPE_FLYBUYS) {
            tvCardFlybuys.setTextColor(Color.parseColor("#FF2CC885"));
            tvCardWoolworths.setTextColor(Color.parseColor("#FF666666"));
            viewWoolworths.setVisibility(View.INVISIBLE);
            viewFlybuys.setVisibility(View.VISIBLE);
        }
        showCard();
    }

    /**
     * An empty code or a missing user shows the scan placeholder; otherwise the code is drawn as a
     * barcode at the dp-derived size and also shown as text.
     */
    private void showCard() {
        String cardCode = "";
        if (mUserBean != null) {
            if (cardType == TYPE_WOLLWORTHS) {
                cardCode = mUserBean.woolCardCode;
            } else if (cardType == TYPE_FLYBUYS) {
                cardCode = mUserBean.colesCardCode;
            }
            if (!TextUtils.isEmpty(cardCode)) {
                llCard.setVisibility(View.VISIBLE);
                mBinding.llCardEmpty.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(cardCode)) {
                    Bitmap encode = CodeUtils.creatBarcode(cardCode, codeWidth, codeHeight);
                    imgCard.setImageBitmap(encode);
                }
                tvCard.setText(cardCode);
            } else {
                llCard.setVisibility(View.GONE);
                mBinding.llCardEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            llCard.setVisibility(View.GONE);
            mBinding.llCardEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On success it creates a user if none is cached, stores the code under the tab held in
     * cardType when the response arrives, redraws, saves to Hawk and posts the user to other
     * subscribers.
     */
    private void changeCard(final String cardCode, int type) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).changeCard(cardCode, type))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        if (mUserBean == null) {
                            mUserBean = new UserBean();
                        }
                        if (cardType == TYPE_WOLLWORTHS) {
                            mUserBean.woolCardCode = cardCode;
                        } else if (cardType == TYPE_FLYBUYS) {
                            mUserBean.colesCardCode = cardCode;
                        }
                        changeCardTitle(cardType);
                        Hawk.put("user", mUserBean);
                        EventBus.getDefault().post(mUserBean);
                    }

                    @Override
                    public int onFailure(String errorCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the pending banner auto-hide before unregistering from EventBus.
        handler.removeMessages(0);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Grid adapter: the Add entry uses a fixed icon and hides its count, while other entries load
     * iconLink with placeholder and error drawables and show the count, e.g. nums 3 gives "3
     * items".
     */
    private static class TypeListAdapter extends BaseQuickAdapter<HomeInventoryBean, BaseViewHolder> {

        public TypeListAdapter(List<HomeInventoryBean> data) {
            super(R.layout.item_type_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeInventoryBean item) {
            ImageView imageView = helper.getView(R.id.iv_type_icon);
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_my_grocery).error(R.drawable.icon_custom_title);
            Glide.with(mContext).
                    load(item.getTag().equals("add_Custom_item") ? R.drawable.icon_create_custom_todo : item.getIconLink()).
                    apply(options).
                    into(imageView);
            helper.setText(R.id.tv_type_name, item.getTitle());
            if (item.getTag().equals("add_Custom_item")) {
                // In this adapter, setGone with false hides the view (GONE) and true shows it.
                helper.setGone(R.id.tv_sub_item_size, false);
            } else {
                helper.setGone(R.id.tv_sub_item_size, true);
                helper.setText(R.id.tv_sub_item_size, item.getNums() + " items");
            }
        }
    }

    /**
     * Joins the resource's lines with no separators, e.g. lines "a" and "b" give "ab"; any
     * exception returns an empty string.
     */
    private String getFromRaw(Activity context, int resId) {
        String result = "";
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().openRawResource(resId));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            while ((line = bufReader.readLine()) != null)
                result += line;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return result;
    }

    /**
     * 图片选择
     *
     * @return 自定义主题
     */
    private PictureParameterStyle getImageStyle() {
        PictureParameterStyle style;
        // 获取样式
        style = PictureParameterStyle.ofDefaultStyle();
        // 状态栏背景色
        int colorPrimary = Color.parseColor("#2CC885");
        if (colorPrimary != 0) {
            style.pictureStatusBarColor = colorPrimary;
        }
        // 标题栏背景色
        int titleBgColor = Color.parseColor("#2CC885");
        if (titleBgColor != 0) {
            style.pictureTitleBarBackgroundColor = titleBgColor;
        }
        // 底部栏背景色
        int bottomBgColor = Color.parseColor("#2CC885");
        if (bottomBgColor != 0) {
            style.pictureBottomBgColor = bottomBgColor;
        }
        return style;
    }

    /**
     * Collapses the sheet only when it is expanded, but always resets the text, hint and image,
     * matching the reset done in the collapse callback.
     */
    public void hideBottomSheet() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        Glide.with(this).load(R.drawable.icon_upload_img).into(mIvSelectImg);//加载选图默认图
        mEditQuestion.setText("");
        mEditQuestion.setHint(R.string.hint_ask_wiselist);
        mGptIssueImg = null;
    }
}
