/*
 * Drives the grocery-list home screen. It switches three GroceryItemFragment tabs (positions 0, 1
 * and 2) inside one container, shows bill comparison and bill deals panels filled from a single
 * server list, and runs a bottom sheet where the user asks a question that opens a web page.
 * Inflation reads the cached user, starts the subscription check and registers on EventBus. The
 * overrides must run as initData, initView, setListener, setView: adapters and tabs from initData
 * are used by the later steps, and the sheet behavior from initView is used by setListener. The
 * mAuthBean subscription state gates scanning, recipes, closing bill panels and the cart screen,
 * while currentItem and currentFragment route share, clear and refresh actions to the visible tab.
 */
package com.gy.wiselist.ui.grocerylist;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.KeyBoard;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.MyApplication;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.GptIssueListAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.ImportantBean;
import com.gy.wiselist.bean.bill.BillCompareBean;
import com.gy.wiselist.bean.chatgpt.GptAccessBean;
import com.gy.wiselist.bean.chatgpt.QuestionBean;
import com.gy.wiselist.bean.home.TimeBean;
import com.gy.wiselist.bean.mine.UserBean;
import com.gy.wiselist.bean.order.ClickOnLineBean;
import com.gy.wiselist.bean.subscribe.AuthBean;
import com.gy.wiselist.databinding.FgMyGroceryListBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.coordination.CoordinationActivity;
import com.gy.wiselist.ui.home.ApplyCartDialogActivity;
import com.gy.wiselist.ui.home.SearchShopNewActivity;
import com.gy.wiselist.ui.home.ShopDetailActivity;
import com.gy.wiselist.ui.mine.MineCardNewActivity;
import com.gy.wiselist.ui.mine.MineProfileActivity;
import com.gy.wiselist.ui.order.CartActivity;
import com.gy.wiselist.ui.recipes.RecipesSearchActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;
import com.gy.wiselist.utils.ActivityUtil;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.NotifycationCheckUtil;
import com.gy.wiselist.utils.SchemeUtils;
import com.gy.wiselist.utils.TimeUtil;
import com.gy.wiselist.utils.WechatShareManager;
import com.gy.wiselist.utils.image.GlideEngine;
import com.gy.wiselist.utils.image.GlideUtil;
import com.gy.wiselist.view.SharePopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@SuppressLint("NonConstantResourceId")
public class GroceryListFragment extends BaseFragment {

    /**
     * Starts as a placeholder Fragment that equals none of the tabs, so the first navigate call
     * always runs a transaction.
     */
    private Fragment currentFragment = new Fragment();
    private List<Fragment> fragments;
    /**
     * Index of the visible tab (0, 1 or 2). The share and delete listener and the date-change
     * handler read it to act on the matching tab.
     */
    private int currentItem = 0;


    private GroceryItemFragment onlyFragment;
    private GroceryItemFragment weeklyFragment;
    private GroceryItemFragment allFragment;
    /**
     * Week data for offset 0, used by requestCart as the date range when allFragment has no
     * TimeBean of its own.
     */
    private TimeBean timeBean = TimeUtil.getWeekData(0);
    private ImageView imgDelete, imgTeamOnly, imgTeamWeekly, imgTeamAll;
    private RelativeLayout rlShopCar;
    private SharePopupWindow sharePopupWindow;
    private TextView tvNotice;
    private View lineOnly, lineWeekly, lineAll;
    private LinearLayout llOnly, llWeekly, llAll;
    private TextView tvSearch;
    private ImageView imgScan;
    private CoordinatorLayout mRootLayout;
    private BottomSheetBehavior mBottomSheetBehavior;
    private LinearLayout mBottomSheet_top;
    private ImageView mIvSelectImg;
    private EditText mEditQuestion;
    private RecyclerView mBottom_GptRecyView;
    /**
     * Zone the bottom sheet was last dragged into, set in onSlide: 0 is the top third, 1 is the
     * lowest band of mHeight pixels, and 2 is anything between. onSlide and the STATE_HIDDEN case
     * read it to pick the peek height.
     */
    private int mState;
    /**
     * Height of the lowest band used by onSlide. It starts at 200 and is replaced in initView by
     * measureHeight with the top strip height plus the question list height.
     */
    private int mHeight = 200;

    //账单对比数据
    private List<BillCompareBean> mCompareDatas;
    /**
     * Wraps the same list object as mCompareDatas, so requestCompareData only has to refill that
     * list and notify.
     */
    private CompareBillListAdapter mCompareListAdapter;
    //账单折扣数据
    private List<BillCompareBean> mDealsData;
    private DealsBillListAdapter mDealsListAdapter;
    // 重要通知内容
    private ImportantBean mImportBean;
    //订阅信息
    private AuthBean mAuthBean;
    private UserBean mUserBean;
    /**
     * One list instance kept for the fragment's life; setGptListView clears and refills it on each
     * refresh.
     */
    private List<QuestionBean> mGptListData;
    private GptIssueListAdapter mGptListAdapter;
    /**
     * Reference string returned by uploadGptImg and appended to the question URL. It is reset to
     * null whenever the sheet collapses or hideBottomSheet runs, so an image is never carried into
     * a later question.
     */
    private String mGptIssueImg;
    /**
     * Question allowance from judgeAuthToGpt. While it is null, doAskChatGpt sends the user to the
     * subscription screen.
     */
    private GptAccessBean mGptAccessBean;

    private FgMyGroceryListBinding mBinding;
    /**
     * Binding root, used for every findViewById lookup in initView.
     */
    protected ViewGroup mRootViewGroup;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // attachToRoot is false because the view is returned from this method instead of being
        // added to parent here.
        this.mBinding = FgMyGroceryListBinding.inflate(inflater, parent, false);
        mRootViewGroup = mBinding.getRoot();
        mRootView.hideTitleBar();
        // Cached user read from Hawk under "user". Its nikeName fills the header in setView and
        // its id keys the closed-panel flags.
        mUserBean = Hawk.get("user");
        // Starts the subscription request before initData builds the tabs. Its response sets the
        // bill panel visibility and then loads the important notice.
        checkUserVipStatus();
        // EventBus throws when the same subscriber registers twice, so the check keeps a
        // re-inflated view from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        return mRootViewGroup;
    }


    @Override
    public void initData() {
        super.initData();
        // Each tab is created for its position and given a reference back to this fragment.
        onlyFragment = GroceryItemFragment.getInstance(0);
        onlyFragment.setHomeFragment(this);
        weeklyFragment = GroceryItemFragment.getInstance(1);
        weeklyFragment.setHomeFragment(this);
        allFragment = GroceryItemFragment.getInstance(2);
        allFragment.setHomeFragment(this);
        // Tabs are stored in position order 0, 1, 2, the same indices used by currentItem.
        fragments = new ArrayList<>(2);
        fragments.add(onlyFragment);
        fragments.add(weeklyFragment);
        fragments.add(allFragment);
        mCompareDatas = new ArrayList<>();
        mDealsData = new ArrayList<>();
        mGptListData = new ArrayList<>();
        // The adapters wrap the lists that requestCompareData fills. They must exist before that
        // request is sent on the next line.
        mCompareListAdapter = new CompareBillListAdapter(mCompareDatas);
        mDealsListAdapter = new DealsBillListAdapter(mDealsData);
        requestCompareData();
    }

    @Override
    public void initView() {
        super.initView();
        // Every view is looked up from mRootViewGroup, so initView has to follow
        // inflaterContentView.
        rlShopCar = mRootViewGroup.findViewById(R.id.rl_shopcar);
        imgDelete = mRootViewGroup.findViewById(R.id.img_delete);
        tvSearch = mRootViewGroup.findViewById(R.id.tv_search);
        imgScan = mRootViewGroup.findViewById(R.id.iv_scan);
        imgTeamOnly = mRootViewGroup.findViewById(R.id.img_teamwork_only);
        imgTeamWeekly = mRootViewGroup.findViewById(R.id.img_teamwork_weekly);
        imgTeamAll = mRootViewGroup.findViewById(R.id.img_teamwork_all);
        llOnly = mRootViewGroup.findViewById(R.id.ll_only);
        llWeekly = mRootViewGroup.findViewById(R.id.ll_weekly);
        llAll = mRootViewGroup.findViewById(R.id.ll_all);
        lineOnly = mRootViewGroup.findViewById(R.id.view_only);
        lineWeekly = mRootViewGroup.findViewById(R.id.view_weekly);
        lineAll = mRootViewGroup.findViewById(R.id.view_all);
        tvNotice = mRootViewGroup.findViewById(R.id.tv_notice);
        mRootLayout = mRootViewGroup.findViewById(R.id.view_root);
        LinearLayout mBottomSheet = mRootViewGroup.findViewById(R.id.bottom_ask_wiselist);
        mBottomSheet_top = mRootViewGroup.findViewById(R.id.ll_sheet_top);
        mIvSelectImg = mRootViewGroup.findViewById(R.id.iv_select_img);
        mEditQuestion = mRootViewGroup.findViewById(R.id.edit_input_question);
        mBottom_GptRecyView = mRootViewGroup.findViewById(R.id.gpt_recyview);
        // Needs mBottomSheet_top and mBottom_GptRecyView from the lookups above, since it measures
        // both of them.
        measureHeight();
        // BottomSheetBehavior.from throws unless the sheet's layout params belong to a
        // CoordinatorLayout that carries a BottomSheetBehavior.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        // The flag is written before the dialog is shown, so the guide appears at most once even
        // if it is closed early.
        if(!SharedPrefUtil.get("isGuideCreate",false)){
            SharedPrefUtil.put("isGuideCreate",true);
            DialogUtil.showGuideCreateDialog(getActivity());
        }
    }

    @Override
    public void setListener() {
        super.setListener();
        // The ids registered with this fragment here are the ones switched on in doClick.
        tvSearch.setOnClickListener(this);
        imgScan.setOnClickListener(this);
        mBinding.ivAiAsk.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        mBinding.imgShare.setOnClickListener(this);
        llOnly.setOnClickListener(this);
        llWeekly.setOnClickListener(this);
        llAll.setOnClickListener(this);
        rlShopCar.setOnClickListener(this);
        tvNotice.setOnClickListener(this);
        // Share choices in the popup come back through itemListener, whose case 0 picks the
        // channel by rootPosition.
        sharePopupWindow = new SharePopupWindow(getActivity(), itemListener);

        // Profile, card and coordination buttons open their screens directly, with no subscription
        // check.
        mBinding.imgMine.setOnClickListener(v -> startActivity(new Intent(getContext(), MineProfileActivity.class)));
        mBinding.imgCard.setOnClickListener(v -> startActivity(new Intent(getContext(), MineCardNewActivity.class)));
        mBinding.imgCoordination.setOnClickListener(v -> startActivity(new Intent(getContext(), CoordinationActivity.class)));

        // A bill tap logs an analytics event with the bill link and name when the fragment is
        // attached to an activity. It then opens the link in WebViewActivity with the bill flags.
        // The position indexes mCompareDatas directly because the adapter shows that same list.
        mCompareListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(getActivity() != null){
                    Bundle params = new Bundle();
                    params.putString("platform","Android");
                    params.putString("url",mCompareDatas.get(position).billLink);
                    params.putString("title",mCompareDatas.get(position).billName);
                    FirebaseAnalytics.getInstance(getActivity()).logEvent("ad_click_service_url", params);
                }
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("flag_bill", true);
                intent.putExtra("title", mCompareDatas.get(position).billName);
                intent.putExtra("url", mCompareDatas.get(position).billLink);
                intent.putExtra("flag_show_tips", mCompareDatas.get(position).isGfitCardOpen);
                intent.putExtra("flag_tips_bill", mCompareDatas.get(position).topTip);
                startActivity(intent);
            }
        });

        // Same flow as the comparison list, reading from mDealsData, which backs the deals
        // adapter.
        mDealsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(getActivity() != null){
                    Bundle params = new Bundle();
                    params.putString("platform","Android");
                    params.putString("url",mDealsData.get(position).billLink);
                    params.putString("title",mDealsData.get(position).billName);
                    FirebaseAnalytics.getInstance(getActivity()).logEvent("ad_click_service_url", params);
                }

                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("flag_bill", true);
                intent.putExtra("title", mDealsData.get(position).billName);
                intent.putExtra("url", mDealsData.get(position).billLink);
                intent.putExtra("flag_show_tips", mDealsData.get(position).isGfitCardOpen);
                intent.putExtra("flag_tips_bill", mDealsData.get(position).topTip);
                startActivity(intent);
            }
        });

        // While the list can still scroll up, parents are told not to intercept, so the list
        // scrolls. Once it is at the top, the sheet may take the drag and move. Returning false
        // leaves normal touch handling to the RecyclerView.
        mBottom_GptRecyView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mBottom_GptRecyView.canScrollVertically(-1)) {
                    //滑到顶部
                    mBottom_GptRecyView.requestDisallowInterceptTouchEvent(false);
                }else {
                    mBottom_GptRecyView.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        mBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState){
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // A peek of 0 with hiding disabled makes the collapsed sheet sit fully
                        // off-screen. The question box then loses focus and the keyboard closes.
                        mBottomSheetBehavior.setPeekHeight(0);
                        mBottomSheetBehavior.setHideable(false);
                        mEditQuestion.setFocusable(false);
                        KeyBoard.dismissKeyBoard(mEditQuestion);
                        //bottom sheet还原
                        Glide.with(GroceryListFragment.this).load(R.drawable.icon_upload_img).into(mIvSelectImg);
                        // The typed text, hint and uploaded image reference are cleared, so the
                        // next opening starts empty.
                        mEditQuestion.setText("");
                        mEditQuestion.setHint(R.string.hint_ask_wiselist);
                        mGptIssueImg = null;
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // Focus in touch mode has to be restored because the collapsed case turned
                        // focus off with setFocusable(false).
                        mEditQuestion.setFocusableInTouchMode(true);
                        mEditQuestion.requestFocus();
                        KeyBoard.showKeyBoard(mEditQuestion);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // When the drag that hid the sheet ended in the middle zone, a peek as
                        // tall as the top strip is restored and hiding is turned off, so the strip
                        // stays visible.
                        if(mState == 2){
                            mBottomSheetBehavior.setPeekHeight(mBottomSheet_top.getHeight());
                            mBottomSheetBehavior.setHideable(false);
                        }
                        break;
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // In the middle zone the peek is first pinned to the top strip height, before the
                // zone is worked out again below.
                if(mState == 2){
                    mBottomSheetBehavior.setPeekHeight(mBottomSheet_top.getHeight());
                }

                // Zones come from the sheet's top edge. With a root height of 1800 and mHeight of
                // 600: a top below 600 gives 0; a top above 1200 gives 1, with peek 0 and no
                // hiding; a top from 600 to 1200 gives 2, with peek 600 and hiding allowed.
                if(bottomSheet.getTop() < mRootLayout.getHeight() / 3){
                    mState = 0;
                }else if(bottomSheet.getTop() > mRootLayout.getHeight() - mHeight){
                    mState = 1;
                    mBottomSheetBehavior.setPeekHeight(0);
                    mBottomSheetBehavior.setHideable(false);
                }else{
                    mState = 2;
                    mBottomSheetBehavior.setPeekHeight(mHeight);
                    mBottomSheetBehavior.setHideable(true);
                }
            }
        });
    }


    //底部底部对话框的选择图片、问题提交
    @OnClick({R.id.iv_do_ask, R.id.iv_select_img, R.id.view_margin_top, R.id.tv_close_bill_compare, R.id.tv_close_bill_deals})
    void OnClick(View view){
        // Clicks on these ids are handled here, apart from the ids sent to doClick.
        switch (view.getId()){
            case R.id.iv_do_ask:
                // A question that is empty after trimming only shows a toast and sends nothing.
                if(TextUtils.isEmpty(mEditQuestion.getText().toString().trim())){
                    showToast(getResources().getString(R.string.str_empty_question));
                    return;
                }
                // Free-typed questions use id "0". List items pass their own id from
                // setGptListView, and the uploaded image reference, possibly null, goes with the
                // question.
                doAskChatGpt("0",mEditQuestion.getText().toString().trim(),mGptIssueImg);
                break;
            case R.id.iv_select_img:
                // On API 33 and higher the system photo picker needs no storage permission. Its
                // result returns under PHOTO_PICKER_REQUEST_CODE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("image/*");
                    startActivityForResult(intent, PHOTO_PICKER_REQUEST_CODE);
                } else {
                    // On older versions storage permission is requested first. RxPermissions emits
                    // true only when every requested permission is granted. Only then does a
                    // one-image gallery open, with its result under request code 188.
                    RxPermissions rxPermission = new RxPermissions(getActivity());
                    rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        PictureSelector.create(GroceryListFragment.this)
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
            case R.id.view_margin_top:
                // Tapping the margin above the sheet closes it and resets its input.
                hideBottomSheet();
                break;
            case R.id.tv_close_bill_compare:
                // The boolean tells hideBillView which per-user flag to write: true for
                // comparison, false for deals.
                hideBillView(mBinding.llBillCompare,true);
                break;
            case R.id.tv_close_bill_deals:
                hideBillView(mBinding.llBillDeals,false);
                break;
        }
    }

    /**
     * Non-subscribers, and any state before the auth response arrives, always see both panels. A
     * subscriber sees a panel unless they closed it earlier. The key is per user: id 42 reads
     * "flag_close_bill_compare_42" or "flag_close_bill_deal_42".
     */
    private boolean isShowBillView(boolean isCompare){
        if(null != mAuthBean
                && mAuthBean.isSubscribe.equals("1")){
            return !(boolean)Hawk.get((isCompare ? "flag_close_bill_compare" : "flag_close_bill_deal") + "_" + mUserBean.id, false);
        }
        return true;
    }

    /**
     * Only a subscriber can close a panel; the closed state is stored under the same key
     * isShowBillView reads. A non-subscriber is sent to the subscription screen, and nothing
     * happens while mAuthBean is null.
     */
    private void hideBillView(View view,boolean isCompare) {
        if(null != mAuthBean){
            if(mAuthBean.isSubscribe.equals("1")){
                view.setVisibility(View.GONE);
                Hawk.put((isCompare ? "flag_close_bill_compare" : "flag_close_bill_deal")  + "_" + mUserBean.id, true);
            }else{
                Intent intent = new Intent(getContext(), SubscribeDescActivity.class);
                intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                startActivity(intent);
            }
        }
    }

    private PictureParameterStyle getImageStyle(){
        // The default picker style, with the status bar, title bar and bottom bar colours set to
        // one value.
        PictureParameterStyle style = PictureParameterStyle.ofDefaultStyle();
        style.pictureStatusBarColor = Color.parseColor("#2CC885");
        style.pictureTitleBarBackgroundColor = Color.parseColor("#2CC885");
        style.pictureBottomBgColor = Color.parseColor("#2CC885");
        return style;
    }

    @Override
    public void setView() {
        super.setView();
        // Binds the cached user's name and attaches the two bill adapters. The comparison list is
        // a two-column grid and the deals list is a vertical list.
        mBinding.tvName.setText(mUserBean.nikeName);
        mBinding.listBillType.setLayoutManager(new GridLayoutManager(getContext(),2));
        mBinding.listBillType.setAdapter(mCompareListAdapter);
        mBinding.listBillDeals.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listBillDeals.setAdapter(mDealsListAdapter);
        // Shows tab 0 first. changeTitle is not called, so the tab styling stays as the layout
        // defines it until the user switches tabs.
        navigate(onlyFragment);
    }



    private void measureHeight(){
        // An UNSPECIFIED spec with size 0 lets each view report its natural height, not one
        // limited by a parent.
        int width = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        mBottomSheet_top.measure(width,height);
        int  topheight = mBottomSheet_top.getMeasuredHeight();

        mBottom_GptRecyView.measure(width,height);
        int  recyHeight = mBottom_GptRecyView.getMeasuredHeight();

        // The bottom drag band is as tall as the top strip plus the question list, as measured
        // when initView runs.
        mHeight = topheight + recyHeight;
    }

    private void navigate(Fragment fragment) {
        // Choosing the visible tab again does nothing.
        if (currentFragment != fragment) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // Tabs are hidden and shown, not replaced, so each keeps its state. A tab is added to
            // fragmentContainer the first time it is chosen. commitAllowingStateLoss avoids an
            // exception when the transaction runs after state has been saved.
            if (fragment.isAdded()) {
                transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
            } else {
                transaction.hide(currentFragment).add(R.id.fragmentContainer, fragment).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //判断通知设置
        boolean isNotificationChecked = NotifycationCheckUtil.checkNotifycation(getContext());
        boolean isNotificationFirstShow = SharedPrefUtil.get("isNotify",false);
        if(isNotificationChecked && isNotificationFirstShow){
            SharedPrefUtil.put("isNotify",true);
        }
        // The question list is reloaded on every resume, and its success handler also refreshes
        // the question allowance.
        requestGptListData();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Each case matches an id registered in setListener.
        switch (view.getId()) {
            case R.id.iv_scan:
                //截胡判断会员状态
                    if(null != mAuthBean){
                        if(mAuthBean.isSubscribe.equals("1")){
                            Intent intent = new Intent(getContext(), ScanCodeActivity.class);
                            intent.putExtra("scanTitle","Scan");
                            // Subscribers open the scanner with request code 101. The scanner's
                            // answer is recognised in onActivityResult by result code 101 and its
                            // "scanResult" extra.
                            intent.putExtra(IntentConfig.INTENT_TYPE, 295);
                            startActivityForResult(intent, 101);
                        }else{
                            Intent intent = new Intent(getContext(), SubscribeDescActivity.class);
                            intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                            startActivity(intent);
                        }
                    }
                break;
            case R.id.rl_shopcar:
                requestCart();
                break;
            case R.id.img_delete:
                DialogUtil.showDeleteDialog(getContext(), itemListener);
                break;
            case R.id.img_share:
                sharePopupWindow.showPop(getActivity().getWindow().getDecorView());
                break;
            case R.id.iv_ai_ask:
                // The sheet opens only from collapsed or hidden. Tapping while it is expanded or
                // moving changes nothing.
                if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ||
                        mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN){
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.ll_only:
                // Tab headers call changeTitle, which updates styling and the delete icon before
                // navigating.
                changeTitle(0);
                break;
            case R.id.ll_weekly:
                changeTitle(1);
                break;
            case R.id.ll_all:
                changeTitle(2);
                break;
            case R.id.tv_search:
                startActivity(new Intent(getContext(), SearchShopNewActivity.class));
                break;
            case R.id.tv_notice:
                // true makes importantJump use the notice's importantUrl.
                importantJump(true);
                break;
        }
    }

    /**
     * Request code for the system photo picker, kept apart from 188 (gallery picker) and 101
     * (scanner).
     */
    private static final int PHOTO_PICKER_REQUEST_CODE = 1383;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled screen usually returns no intent, and such results are ignored.
        if (intent == null) {
            return;
        }
        // The scan is matched by result code, not request code. The scanned value goes to
        // ShopDetailActivity as a QR product id for week 0.
        if (resultCode == 101) {
            String url = intent.getStringExtra("scanResult");
            Intent scanIntent = new Intent(getContext(), ShopDetailActivity.class);
            scanIntent.putExtra("isQrcode", true);
            scanIntent.putExtra("productID", url);
            scanIntent.putExtra("week", 0);
            startActivity(scanIntent);
        }
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 188){
                // The gallery allows one image, so only the first selected item is uploaded.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
                String realPath = selectList.get(0).getRealPath();
                uploadGptImg(new File(realPath));
            }else if(requestCode == PHOTO_PICKER_REQUEST_CODE){
                //获取图片URI地址
                Uri selectImg = intent.getData();
                if (selectImg != null) {
                    // The content Uri from the photo picker is turned into a file path before the
                    // upload, because uploadGptImg takes a File.
                    String path = PictureFileUtils.getPath(MyApplication.getContext(), selectImg);
                    uploadGptImg(new File(path));
                }
            }
        }
    }

    @Subscribe
    public void onItemTimeChange(EventBean event) {
        // When a tab's date changes, the current tab is applied again, so the delete icon follows
        // that tab's new week value.
        if (event.type == EventBean.TYPE_UPDATE_HOME_DATE) {
            changeTitle(currentItem);
        }
    }

    public void setTeamWordShow(int type, int isjointeam) {
        // type chooses the tab badge and isjointeam 1 shows it. Any other isjointeam hides it with
        // INVISIBLE, which keeps the header layout steady. Other type values change nothing.
        if (type == 0) {
            if (isjointeam == 1) {
                imgTeamOnly.setVisibility(View.VISIBLE);
            } else {
                imgTeamOnly.setVisibility(View.INVISIBLE);
            }
        } else if (type == 1) {
            if (isjointeam == 1) {
                imgTeamWeekly.setVisibility(View.VISIBLE);
            } else {
                imgTeamWeekly.setVisibility(View.INVISIBLE);
            }
        } else if (type == 2) {
            if (isjointeam == 1) {
                imgTeamAll.setVisibility(View.VISIBLE);
            } else {
                imgTeamAll.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void handleJumpForSmartRecipes(){
        //判断是否是VIP
        if(null != mAuthBean){
            if(mAuthBean.isSubscribe.equals("1")){
                Intent intent = new Intent(getActivity(), RecipesSearchActivity.class);
                intent.putExtra("searchStr", "Recipes With Your Grocery List");
                intent.putExtra(IntentConfig.INTENT_TYPE, 5);
                startActivity(intent);
            }else{
                Intent intent = new Intent(getContext(), SubscribeDescActivity.class);
                intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                startActivity(intent);
            }
        }
    }

    public void changeTitle(int position) {
        // currentItem is stored first, so a position outside 0 to 2 still changes it but leaves
        // the views as they were.
        currentItem = position;
        if (position == 0) {
            lineOnly.setVisibility(View.VISIBLE);
            lineWeekly.setVisibility(View.INVISIBLE);
            lineAll.setVisibility(View.INVISIBLE);
            // The delete icon is hidden when the tab reports a negative week and shown otherwise.
            // The same rule applies to every tab.
            if (onlyFragment.getWeek() < 0) {
                imgDelete.setVisibility(View.INVISIBLE);
            } else {
                imgDelete.setVisibility(View.VISIBLE);
            }
            // The active tab label gets the first colour and the other two get the second colour,
            // in every branch.
            mBinding.tvOnly.setTextColor(Color.parseColor("#11151E"));
            mBinding.tvWeekly.setTextColor(Color.parseColor("#8992A2"));
            mBinding.tvAll.setTextColor(Color.parseColor("#8992A2"));
            navigate(onlyFragment);
        } else if (position == 1) {
            lineOnly.setVisibility(View.INVISIBLE);
            lineWeekly.setVisibility(View.VISIBLE);
            lineAll.setVisibility(View.INVISIBLE);
            if (weeklyFragment.getWeek() < 0) {
                imgDelete.setVisibility(View.INVISIBLE);
            } else {
                imgDelete.setVisibility(View.VISIBLE);
            }
            mBinding.tvOnly.setTextColor(Color.parseColor("#8992A2"));
            mBinding.tvWeekly.setTextColor(Color.parseColor("#11151E"));
            mBinding.tvAll.setTextColor(Color.parseColor("#8992A2"));
            navigate(weeklyFragment);
        } else if (position == 2) {
            lineOnly.setVisibility(View.INVISIBLE);
            lineWeekly.setVisibility(View.INVISIBLE);
            lineAll.setVisibility(View.VISIBLE);
            if (allFragment.getWeek() < 0) {
                imgDelete.setVisibility(View.INVISIBLE);
            } else {
                imgDelete.setVisibility(View.VISIBLE);
            }
            mBinding.tvOnly.setTextColor(Color.parseColor("#8992A2"));
            mBinding.tvWeekly.setTextColor(Color.parseColor("#8992A2"));
            mBinding.tvAll.setTextColor(Color.parseColor("#11151E"));
            navigate(allFragment);
        }
    }


    //获取当前Fragment的分享事件
    private ListViewItemListener itemListener = new ListViewItemListener() {
        @Override
        public void doPassActionListener(Object object, int currentPosition, int rootPosition, String value) {
            switch (currentPosition) {
                case 0:
                    if (currentItem == 0) {
                        // Sharing stops with a dialog when the visible tab has no data, whether
                        // its list is null or empty.
                        if (onlyFragment.getDatas() == null || onlyFragment.getDatas().size() == 0) {
                            DialogUtil.showDialog(getContext(), "Your list is empty, please add items to share.", "Ok");
                            return;
                        }
                    } else if (currentItem == 1) {
                        if (weeklyFragment.getDatas() == null || weeklyFragment.getDatas().size() == 0) {
                            DialogUtil.showDialog(getContext(), "Your list is empty, please add items to share.", "Ok");
                            return;
                        }
                    } else {
                        if (allFragment.getDatas() == null || allFragment.getDatas().size() == 0) {
                            DialogUtil.showDialog(getContext(), "Your list is empty, please add items to share.", "Ok");
                            return;
                        }
                    }
                    // rootPosition chooses the share channel: 0, 2, 3, 4 and 5 call the tab's
                    // share methods, and 1 asks for an email address first.
                    if (rootPosition == 0) {
                        if (currentItem == 0)
                            onlyFragment.shareFacebook();
                        else if (currentItem == 1)
                            weeklyFragment.shareFacebook();
                        else
                            allFragment.shareFacebook();
                    } else if (rootPosition == 1) {
                        // The email dialog reuses this listener. The address it collects comes
                        // back as case 1, with object holding the string.
                        DialogUtil.showShareEmailDialog(getContext(), itemListener);
                    } else if (rootPosition == 2) {
                        if (currentItem == 0)
                            onlyFragment.shareWx(WechatShareManager.WECHAT_SHARE_TYPE_TALK);
                        else if (currentItem == 1)
                            weeklyFragment.shareWx(WechatShareManager.WECHAT_SHARE_TYPE_TALK);
                        else
                            allFragment.shareWx(WechatShareManager.WECHAT_SHARE_TYPE_TALK);
                    } else if (rootPosition == 3) {
                        if (currentItem == 0)
                            onlyFragment.shareWx(WechatShareManager.WECHAT_SHARE_TYPE_FRENDS);
                        else if (currentItem == 1)
                            weeklyFragment.shareWx(WechatShareManager.WECHAT_SHARE_TYPE_FRENDS);
                        else
                            allFragment.shareWx(WechatShareManager.WECHAT_SHARE_TYPE_FRENDS);
                    } else if (rootPosition == 4) {
                        if (currentItem == 0)
                            onlyFragment.copyShareUrl();
                        else if (currentItem == 1)
                            weeklyFragment.copyShareUrl();
                        else
                            allFragment.copyShareUrl();
                    } else if (rootPosition == 5) {
                        if (currentItem == 0)
                            onlyFragment.shareMessage();
                        else if (currentItem == 1)
                            weeklyFragment.shareMessage();
                        else
                            allFragment.shareMessage();
                    }
                    break;
                case 1:
                    // An invalid address only shows a toast, and nothing is shared.
                    if (!ActivityUtil.isEmail((String) object)) {
                        showToast("Please enter a valid email address.");
                        return;
                    }
                    if (currentItem == 0)
                        onlyFragment.shareEmail((String) object);
                    else if (currentItem == 1)
                        weeklyFragment.shareEmail((String) object);
                    else
                        allFragment.shareEmail((String) object);
                    break;
                case 2:
                    // The scope string matches the tab: "once", "week" or "all". Cases 2 and 3
                    // differ only in the number passed, 10 or 20.
                    if (currentItem == 0)
                        onlyFragment.clearList(10, "once");
                    else if (currentItem == 1)
                        weeklyFragment.clearList(10, "week");
                    else
                        allFragment.clearList(10, "all");
                    break;
                case 3:
                    if (currentItem == 0)
                        onlyFragment.clearList(20, "once");
                    else if (currentItem == 1)
                        weeklyFragment.clearList(20, "week");
                    else
                        allFragment.clearList(20, "all");
                    break;
                case 564:
                    // Nothing opens while the subscription response is still pending.
                    if (mAuthBean != null) {
                        Intent intent = new Intent(getContext(), SubscribeDescActivity.class);
                        intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    //折扣账单列表
    private static class DealsBillListAdapter extends BaseQuickAdapter<BillCompareBean, BaseViewHolder>{

        public DealsBillListAdapter(List<BillCompareBean> datas){
            super(R.layout.item_bill_deals,datas);
        }
        @Override
        protected void convert(BaseViewHolder helper, BillCompareBean item) {
            // The bill icon is loaded as an oval from iconLinkGreen.
            GlideUtil.loadOval(mContext,(ImageView) helper.getView(R.id.iv_bill_deal),item.iconLinkGreen);
            helper.setText(R.id.tv_title,item.billName);
            helper.setText(R.id.tv_content,item.subName);
        }
    }

    //账单对比列表
    private static class CompareBillListAdapter extends BaseQuickAdapter<BillCompareBean,BaseViewHolder> {
        public CompareBillListAdapter(List<BillCompareBean> datas){
            super(R.layout.item_bill_compare,datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillCompareBean item) {
            ImageView imageView = helper.getView(R.id.iv_bill_icon);
            // The same local drawable is used as placeholder and as error image, so a row never
            // shows an empty icon slot.
            RequestOptions options =  new RequestOptions()
                    .placeholder(R.drawable.ic_bill_gas_green)
                    .error(R.drawable.ic_bill_gas_green);
            Glide.with(mContext)
                    .load(item.iconLinkGreen)
                    .apply(options)
                    .into(imageView);
            helper.setText(R.id.tv_bill_name,item.billName);
            // cType 0 means no label. 1 shows the "new" drawable, and every other non-zero value
            // shows the "hot" drawable.
            if(item.cType != 0){
                //1:为new  2：为hot
                int cType = (item.cType == 1 ? R.drawable.ic_bill_compare_new : R.drawable.ic_bill_compare_hot);
                Glide.with(mContext)
                        .load(cType)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into((ImageView) helper.getView(R.id.iv_bill_label));
            } else {
                // Rows are recycled, so a row without a label must cancel any pending load and
                // clear the image left by an earlier row.
                ImageView labelView = helper.getView(R.id.iv_bill_label);
                Glide.with(mContext).clear(labelView);
                labelView.setImageDrawable(null);
            }
        }
    }

    //请求账单数据
    private void requestCompareData() {
        // The loading dialog is hidden on success and on failure.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getBillCompareList())
                .subscribe(new DefaultObservers<BaseResponse<List<BillCompareBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<BillCompareBean>> response) {
                        hideLoadDialog();
                        // Null data keeps the earlier lists. Otherwise both lists are rebuilt, so
                        // items do not pile up on repeated calls.
                        if(response.data != null){
                            mCompareDatas.clear();
                            mDealsData.clear();
                            for (BillCompareBean bean : response.data) {
                                // Category "0" goes to the comparison grid and any other category
                                // goes to the deals list.
                                if(bean.category.equals("0")){
                                    mCompareDatas.add(bean);
                                }else {
                                    mDealsData.add(bean);
                                }
                            }
                            mCompareListAdapter.notifyDataSetChanged();
                            mDealsListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, msg);
                    }
                });
    }

    //合作邀请协助
    public void judgeCoordinateToInvite(){
        // A server answer of "1" posts TYPE_UPDATE_SHOP on EventBus. Any other answer shows the
        // coordination tips dialog, with the flag true for "2", and its choices return through
        // itemListener.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).judgeStateAboutAdmin())
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> response) {
                        hideLoadDialog();
                        if(!response.data.equals("1")){
                            //展示协作提示dialog
                            DialogUtil.showCoordinatTipsDialog(getActivity(),
                                    response.data.equals("2"),itemListener);
                        }else{
                            showLoadDialog();
                            EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                            hideLoadDialog();
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String msg) {
                        hideLoadDialog();
                        // Returns RESULT_SELF instead of the default super.onFailure handling,
                        // after hiding the dialog.
                        return RESULT_SELF;
                    }
                });
    }

    private void getImportMsg(){
        // Called only from the first subscription check. The notice shows when showFlag is 1, and
        // it is hidden on a null body or on failure. The bean is kept for importantJump.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getImportantMsg())
                .subscribe(new DefaultObservers<BaseResponse<ImportantBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ImportantBean> response) {
                        if(response.data != null){
                            mImportBean = response.data;
                            tvNotice.setVisibility(response.data.showFlag == 1 ? View.VISIBLE : View.GONE);
                            tvNotice.setText(response.data.importantMessage);
                        }else {
                            tvNotice.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String msg) {
                        tvNotice.setVisibility(View.GONE);
                        return super.onFailure(errorCode, msg);
                    }
                });
    }

    //处理重要通知跳转
    private void importantJump(boolean isImport){
        // Nothing happens until getImportMsg has stored a notice.
        if(mImportBean == null)
            return;
        // With isImport true the bean's url is overwritten by importantUrl, so later calls with
        // false reuse that value.
        mImportBean.url = (isImport ? mImportBean.importantUrl : mImportBean.url);
        SchemeUtils.getInstance().importantJump(getActivity(),mImportBean.url);
    }

    //获取购物车中是否有物品,
    private void requestCheckCart(){
        // A cart count of 0 hides the cart entry here and the order-now control in all three tabs.
        // A non-zero count leaves them unchanged.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestCheckCart())
                .subscribe(new DefaultObservers<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(BaseResponse<Integer> response) {
                        hideBackImg();
                        if(response.data == 0){
                            rlShopCar.setVisibility(View.GONE);
                            onlyFragment.showOrderNow(false);
                            weeklyFragment.showOrderNow(false);
                            allFragment.showOrderNow(false);
                        }
                    }
                    @Override
                    public int onFailure(String errorCode, String msg) {
                        hideBackImg();
                        return super.onFailure(errorCode, msg);
                    }
                });
    }

    //购物车功能
    public void requestCart() {
        // The tap on the cart entry asks for fast delivery, which sends "1".
        requestCart(true);
    }


    public void requestCart(boolean isFastDelivery) {
        showLoadDialog();
        String startTime, endTime;
        // allFragment's own date range is used when it has one; otherwise the week-0 range stored
        // in timeBean.
        if (allFragment != null && allFragment.getTimeBean() != null) {
            startTime = allFragment.getTimeBean().startTime;
            endTime = allFragment.getTimeBean().endTime;
        } else {
            startTime = timeBean.startTime;
            endTime = timeBean.endTime;
        }
        // The last argument is "1" for fast delivery and "2" otherwise.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestClickOnLine(startTime, endTime, isFastDelivery ? "1" : "2"))
                .subscribe(new DefaultObservers<BaseResponse<ClickOnLineBean>>() {
                    @Override
                    public void onResponse(BaseResponse<ClickOnLineBean> response) {
                        hideLoadDialog();
                        Intent intent = new Intent(getContext(), CartActivity.class);
                        // The same choice of range is made again here, so the cart screen gets the
                        // dates the request used, unless allFragment's TimeBean changed while the
                        // request was running.
                        if (allFragment != null && allFragment.getTimeBean() != null) {
                            intent.putExtra("date", allFragment.getTimeBean().desc);
                            intent.putExtra("startTime", allFragment.getTimeBean().startTime);
                            intent.putExtra("endTime", allFragment.getTimeBean().endTime);
                        } else {
                            intent.putExtra("date", timeBean.desc);
                            intent.putExtra("startTime", timeBean.startTime);
                            intent.putExtra("endTime", timeBean.endTime);
                        }
                        intent.putExtra("carttext", response.data.carttext);
                        intent.putExtra("cartStripe", response.data.cartStripeContent);
                        // The goods list goes to the cart screen as JSON stored in Hawk under
                        // "product_data", not as an intent extra.
                        Hawk.put("product_data", new Gson().toJson(response.data.goodsList));
                        intent.putExtra(IntentConfig.INTENT_AUTH_BEAN, mAuthBean);
                        // The isFastDelivery extra is added only when it is false.
                        if (!isFastDelivery) {
                            intent.putExtra("isFastDelivery", false);
                        }
                        startActivity(intent);
                    }

                    @Override
                    public int onFailure(String errorCode, String msg) {
                        hideLoadDialog();
                        // Error code "300" opens ApplyCartDialogActivity before the default
                        // failure handling runs.
                        if ("300".equals(errorCode)) {
                            startActivity(ApplyCartDialogActivity.class);
                        }
                        return super.onFailure(errorCode, msg);
                    }
                });
    }

    //检测当前用户的会员状态
    private void checkUserVipStatus(){
        // false means the notice is loaded after the auth response. Only this first check does
        // that.
        refreshUserVipStatus(false);
    }

    //更新会员状态
    private void refreshUserVipStatus(){
        // Used by the EventBus refresh. true skips the notice request, which the first check has
        // already made.
        refreshUserVipStatus(true);
    }

    /**
     * Passing null to doAuth. A non-null response replaces mAuthBean, stores it in Hawk under
     * "auth_data", sets both bill panels from isShowBillView and asks the visible tab to reload
     * its score.
     */
    private void refreshUserVipStatus(boolean isShowImport){
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).doAuth(null))
                .subscribe(new DefaultObservers<BaseResponse<AuthBean>>() {
                    @Override
                    public void onResponse(BaseResponse<AuthBean> response) {
                        hideLoadDialog();
                        if(response.data != null){
                            mAuthBean = response.data;
                            Hawk.put("auth_data",mAuthBean);
                            //账单对比、折扣是否展示
                            mBinding.llBillCompare.setVisibility(isShowBillView(true) ? View.VISIBLE : View.GONE);
                            mBinding.llBillDeals.setVisibility(isShowBillView(false) ? View.VISIBLE : View.GONE);
                            //更新清单评分
                            ((GroceryItemFragment)currentFragment).getGroceryListScore();
                            if(!isShowImport){
                                //会员状态更新后再去获取当前通知展示状态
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


    //获取当前Gpt列表数据
    private void requestGptListData(){
        showLoadDialog();
        // The list is requested with an empty string and 2 as arguments.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getQuestionList("",2))
                .subscribe(new DefaultObservers<BaseResponse<List<QuestionBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<QuestionBean>> response) {
                        hideLoadDialog();
                        if(response.data != null){
                            // The allowance request starts only after a non-null list arrives. If
                            // the list call fails or is empty, mGptAccessBean keeps its earlier
                            // value.
                            setGptListView(response);
                            judgeAuthToGpt();
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, msg);
                    }
                });
    }

    private void setGptListView(BaseResponse<List<QuestionBean>> response) {
        mGptListData.clear();
        mGptListData.addAll(response.data);
        // A new adapter over the shared list is made on every refresh and set on the RecyclerView
        // below, replacing the earlier adapter.
        mGptListAdapter = new GptIssueListAdapter(mGptListData);
        mGptListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.lay_item_view:
                    // Tapping a suggested question asks it directly with its own id and no image.
                    doAskChatGpt(mGptListData.get(position).id,mGptListData.get(position).question,null);
                    break;
            }
        });
        mBottom_GptRecyView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBottom_GptRecyView.setAdapter(mGptListAdapter);
        mBottom_GptRecyView.setHasFixedSize(true);
        // Nested scrolling is turned off; the touch listener in setListener decides when the sheet
        // or the list takes a drag.
        mBottom_GptRecyView.setNestedScrollingEnabled(false);
        mGptListAdapter.notifyDataSetChanged();
    }

    //判断gpt此轮提问是否占用次数
    private void judgeAuthToGpt(){
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).judgeAuthToGpt())
                .subscribe(new DefaultObservers<BaseResponse<GptAccessBean>>() {

                    @Override
                    public void onResponse(BaseResponse<GptAccessBean> response) {
                        hideLoadDialog();
                        if(response.data != null){
                            // A null body keeps the earlier allowance, so a failed refresh does
                            // not block asking.
                            mGptAccessBean = response.data;
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, msg);
                    }
                });
    }

    //上传图片
    private void uploadGptImg(final File file){
        showLoadDialog();
        // The file is sent as the multipart field "file" with its own name, always declared as
        // image/jpg whatever its real format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).uploadGptImg(part))
                .subscribe(new DefaultObservers<BaseResponse<String>>() {
                    @Override
                    public void onResponse(BaseResponse<String> response) {
                        hideLoadDialog();
                        if(null != response.data){
                            //图片上传成功，展示图片
                            RequestOptions options =  new RequestOptions()
                                    .placeholder(R.drawable.default_head)
                                    .error(R.drawable.default_head);
                            // After a successful upload, the local file is shown in the picker
                            // button. The returned string is kept for the next question, and
                            // doAskChatGpt appends it without encoding.
                            Glide.with(GroceryListFragment.this).
                                    load(file.getAbsoluteFile())
                                    .apply(options).into(mIvSelectImg);
                            mGptIssueImg = response.data;
                        }
                    }

                    @Override
                    public int onFailure(String errorCode, String msg) {
                        hideLoadDialog();
                        return super.onFailure(errorCode, msg);
                    }
                });
    }

    //调用gpt
    private void doAskChatGpt(String id,String question,String gptImg){
        if(mGptAccessBean !=null){
            // Asking is allowed for subscribers (isSubscribe 1) and for anyone with nums above 0.
            // Otherwise, and while the allowance is unknown, the subscription screen opens without
            // an auth bean.
            if(mGptAccessBean.isSubscribe == 1 || mGptAccessBean.nums > 0){
                // The question is URL-encoded and the stored token goes in as stored. For example,
                // "milk & eggs" becomes "milk%20%26%20eggs", so the ampersand cannot break the
                // query string.
                String url = "https://api.shoplist.example/listapp/static/aianalysis.html?id="+id+
                        "&token=" + (String) SharedPrefUtil.get("token", "")
                        +"&question="+Uri.encode(question);
                url = (gptImg != null ? url.concat("&referenceImgUrl="+gptImg) : url);
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title","Ask WiseList");
                startActivity(intent);
            }else {
                //聊天次数为0时，跳转到订阅会员界面
                Intent intent = new Intent(getContext(),SubscribeDescActivity.class);
                startActivity(intent);
            }
        }else {
            //没有提问权限信息时，跳转到订阅会员界面
            Intent intent = new Intent(getContext(),SubscribeDescActivity.class);
            startActivity(intent);
        }

    }
    //更新会员接口的eventbus
    @Subscribe
    public void updateVipStatus(Integer type){
        // EventBus delivers Integer posts to this method. Only TYPE_REFRESH_SUBSCRIBE_STATUS
        // triggers the refresh, 800 ms later on the handler.
        if(type == EventBean.TYPE_REFRESH_SUBSCRIBE_STATUS){
            handler.postDelayed(()->{
                refreshUserVipStatus();
            },800);
        }
    }

    /**
     * handleMessage adds nothing. The handler is used only for the delayed refresh in
     * updateVipStatus.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    public static GroceryListFragment getInstance() {
        // Creates the fragment with no arguments; all state is loaded by the lifecycle methods.
        return new GroceryListFragment();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runnables posted with postDelayed travel as messages with what 0, so this drops a
        // pending refresh before EventBus unregistering.
        handler.removeMessages(0);
        EventBus.getDefault().unregister(this);
    }

    //读取txt
    private String getFromRaw(Activity activity, int source) {
        // Reads a raw resource line by line. Line breaks are dropped because readLine strips them,
        // and any exception yields "".
        try {
            InputStreamReader inputReader = new InputStreamReader(activity.getResources().openRawResource(source));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null)
                Result += line;
            return Result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void hideBottomSheet(){
        // Only an expanded sheet is collapsed, which also triggers the reset in the
        // STATE_COLLAPSED callback. The reset below still runs in every other state.
        if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        //bottom sheet还原
        Glide.with(GroceryListFragment.this).load(R.drawable.icon_upload_img).into(mIvSelectImg);
        mEditQuestion.setText("");
        mEditQuestion.setHint(R.string.hint_ask_wiselist);
        mGptIssueImg = null;
    }
}
