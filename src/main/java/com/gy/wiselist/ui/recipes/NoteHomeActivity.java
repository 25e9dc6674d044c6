/*
 * Shows a user's profile with their notes in a two-column staggered grid: your own profile when no
 * user id is passed, or another user's profile when one is. Tab clicks, the publish/draft toggle,
 * pull-to-refresh and load-more all change the shared type, status and pageNo fields and then call
 * requestData, which picks the own-profile or other-user request. Each response fills the header
 * views, stores homeBean, replaces or extends mDatas, and updates the tab titles. Follow, report,
 * block, delete and publish/unpublish actions each send their own request; follow and block also
 * notify other screens through EventBus.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.MyNoteAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.recipes.MyNoteBean;
import com.gy.wiselist.bean.recipes.MyNoteHomeBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.CircleImageView;
import com.gy.wiselist.view.RecipesMorePopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NoteHomeActivity extends BaseActivity {


    @BindView(R.id.img_header)
    CircleImageView imgHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bio)
    TextView tvBio;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.ll_follow)
    LinearLayout llFollow;
    @BindView(R.id.tv_follower)
    TextView tvFollower;
    @BindView(R.id.ll_follower)
    LinearLayout llFollower;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_like)
    LinearLayout llLike;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_draft)
    TextView tvDraft;
    @BindView(R.id.ll_my_posts)
    LinearLayout llMyPosts;
    @BindView(R.id.indicator_view)
    MagicIndicator indicatorView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;
    @BindView(R.id.tv_attention)
    TextView tvAttention;

    /**
     * Built in setView; it gets its tabs from navigatorAdapter, which reads mTitleDataList.
     */
    private CommonNavigator commonNavigator;

    /**
     * Drives the indicator's selected tab when a title is clicked, since no ViewPager is attached.
     */
    private FragmentContainerHelper containerHelper;

    /**
     * Holds two titles for another user's profile or four for your own; the responses replace the
     * entries by index, so the count must match the request that was sent.
     */
    private List<String> mTitleDataList;

    /**
     * Tab index plus one, sent to the server as the list type: Posts is 1, Saved is 2, Liked is 3
     * and Comment is 4.
     */
    private int type = 1;
    private int status = 1;  //0草稿，1发布
    /**
     * Page to request, with 10 notes per page; it is reset to 1 whenever the list is reloaded, and
     * raised by load-more.
     */
    private int pageNo = 1;

    /**
     * Empty or null means you are viewing your own profile; the code branches on this everywhere.
     */
    private String userid;
    private List<MyNoteBean> mDatas;
    private MyNoteAdapter mAdapter;
    /**
     * Last profile response; the block and report dialogs read its nickname, so the more button
     * does nothing while it is null.
     */
    private MyNoteHomeBean homeBean;

    private int isfollow; //1 取消关注，0 关注

    /**
     * Gets the choice made in the more popup; each action asks for confirmation first and only
     * acts on the dialog_sure button.
     */
    ListViewItemListener itemListener = new ListViewItemListener() {
        @Override
        public void doPassActionListener(Object o, int action, int two, String str) {
            // 201: block user, 202: report user
            if (action == 201) {
                DialogUtil.showDialog(NoteHomeActivity.this, "Are you sure you want to block " + homeBean.nickname + " ?", "Yes", "No", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(v.getId() == R.id.dialog_sure){
                            blockUser();
                        }
                    }
                });
            }
            if (action == 202) {
                DialogUtil.showDialog(NoteHomeActivity.this, "Are you sure you want to report " + homeBean.nickname + "?", "Yes", "No", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(v.getId() == R.id.dialog_sure){
                            requestReport(1);
                        }
                    }
                });
            }
        }
    };

    @Override
    public int getRootLayoutId() {
        return R.layout.act_my_note_home_layout;
    }

    /**
     * The base class runs first, and requestData relies on userid and mDatas already being set in
     * initData; the loading dialog shown here is hidden by the response or failure callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Profile");
        showLoadDialog();
        requestData();
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is missing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The id decides the mode: with an id the profile belongs to another user and gets only
        // the Posts and Saved tabs.
        userid = getIntent().getStringExtra(IntentConfig.INTENT_ID);
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("Posts");
        mTitleDataList.add("Saved");
        if(TextUtils.isEmpty(userid)) {
            mTitleDataList.add("Liked");
            mTitleDataList.add("Comment");
        }
        mDatas = new ArrayList<>();
        mAdapter = new MyNoteAdapter(mDatas);
        // The adapter starts on the own-profile Posts tab in the publish state, so the item menus
        // are shown; setView hides them for another user.
        mAdapter.setShowMenu(true);
        mAdapter.setStatus(status);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvAttention.setOnClickListener(this);
        llFollow.setOnClickListener(this);
        llFollower.setOnClickListener(this);
        llLike.setOnClickListener(this);
        tvPublish.setOnClickListener(this);
        tvDraft.setOnClickListener(this);
        refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts again from page 1, so the response clears mDatas instead
                // of appending to it.
                pageNo = 1;
                requestData();
            }
        });
        refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // If this request fails, onFailure lowers pageNo again so the same page is asked
                // for on the next load-more.
                pageNo += 1;
                requestData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(NoteHomeActivity.this, RecipesDetailActivity.class);
                // Opens the note detail screen using the id of the tapped note.
                intent.putExtra(IntentConfig.INTENT_ID, mDatas.get(position).notesid);
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_menu_left:
                        // Notes of type 1 are edited in ReleaseRecipesActivity and all other types
                        // in ReleaseNoteActivity.
                        if(mDatas.get(position).notestype == 1) {
                            startActivity(new Intent(NoteHomeActivity.this, ReleaseRecipesActivity.class).putExtra(IntentConfig.INTENT_ID, mDatas.get(position).notesid));
                        }else {
                            startActivity(new Intent(NoteHomeActivity.this, ReleaseNoteActivity.class).putExtra(IntentConfig.INTENT_ID, mDatas.get(position).notesid));
                        }
                        break;
                    case R.id.tv_menu_right:
                        TextView textView = (TextView) view;
                        // The action is chosen by the label the adapter shows on the right menu
                        // item, so these strings must match the adapter's labels exactly.
                        if ("Remove".equals(textView.getText().toString())) {
                            DialogUtil.showDialog(NoteHomeActivity.this, "Are you sure you want to delete?", "Yes", "No", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(v.getId() == R.id.dialog_sure){
                                        // Uses the position captured when the menu was tapped, so
                                        // the list must not change while the dialog is open.
                                        requestDelete(position);
                                    }
                                }
                            });
                        } else if ("Disabled".equals(textView.getText().toString())) {
                            // Shows the server's ban reason for a disabled note, with a single
                            // close button.
                            DialogUtil.showDialog(NoteHomeActivity.this, mDatas.get(position).banreason, "Close");
                        } else if ("Unpublish".equals(textView.getText().toString())) {
                            // Unpublish sends 0 and Publish sends 1; on success the list reloads
                            // from page 1.
                            requestUpperOrLower(mDatas.get(position).notesid, 0);
                        } else if ("Publish".equals(textView.getText().toString())) {
                            requestUpperOrLower(mDatas.get(position).notesid, 1);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorAdapter);
        commonNavigator.setAdjustMode(true);
        indicatorView.setNavigator(commonNavigator);
        containerHelper = new FragmentContainerHelper(indicatorView);
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items around to
        // fill gaps when items of different height shift.
        StaggeredGridLayoutManager staggeredManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerview.setLayoutManager(staggeredManager);
        recyclerview.setAdapter(mAdapter);
        // Turns off item animations, so full data reloads redraw the grid directly.
        recyclerview.setItemAnimator(null);

        // For another user the item menus and the publish/draft bar are hidden, the follow button
        // is shown, and a more button is added that leads to block and report.
        if (!TextUtils.isEmpty(userid)) {
            mAdapter.setShowMenu(false);
            tvAttention.setVisibility(View.VISIBLE);
            llMyPosts.setVisibility(View.GONE);
            setRightImg(R.drawable.ic_right_more_green,this);
        }

    }

    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        // Returns 0 while mTitleDataList has not been created yet, because this adapter is a field
        // and exists before initData runs.
        public int getCount() {
            return mTitleDataList == null ? 0 : mTitleDataList.size();
        }

        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
            colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF2CC885"));
            colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the indicator by hand, since these tabs switch the list in place and
                    // have no pager behind them.
                    containerHelper.handlePageSelected(index);
                    // The publish/draft bar and the item menus only belong to your own Posts tab;
                    // every other tab, and every tab on another user's profile, hides them.
                    if(index == 0 && TextUtils.isEmpty(userid)){
                        llMyPosts.setVisibility(View.VISIBLE);
                        mAdapter.setShowMenu(true);
                    }else {
                        llMyPosts.setVisibility(View.GONE);
                        mAdapter.setShowMenu(false);
                    }
                    // Example: tapping the third tab, Liked, gives index 2, so type becomes 3, and
                    // the list reloads from page 1.
                    type = index + 1;
                    pageNo = 1;
                    showLoadDialog();
                    requestData();

                }
            });
            return colorTransitionPagerTitleView;
        }

        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(Color.parseColor("#FF2CC885"));
            return indicator;
        }
    };


    /**
     * The super call runs first; views whose ids are not listed below are ignored here.
     */
    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            case R.id.ll_follow:
                // The follow, follower and like counts only open lists on your own profile; for
                // another user the tap does nothing.
                if( !TextUtils.isEmpty(userid)){
                    return;
                }
                Intent followIntent = new Intent(this, MyFollowActivity.class);
                // MyFollowActivity gets type 1 from the follow count, 2 from the follower count
                // and 4 from the like count.
                followIntent.putExtra(IntentConfig.INTENT_TYPE, 1);
                startActivity(followIntent);
                break;
            case R.id.ll_follower:
                if( !TextUtils.isEmpty(userid)){
                    return;
                }
                Intent followerIntent = new Intent(this, MyFollowActivity.class);
                followerIntent.putExtra(IntentConfig.INTENT_TYPE, 2);
                startActivity(followerIntent);
                break;
            case R.id.ll_like:
                if( !TextUtils.isEmpty(userid)){
                    return;
                }
                Intent likeIntent = new Intent(this, MyFollowActivity.class);
                likeIntent.putExtra(IntentConfig.INTENT_TYPE, 4);
                startActivity(likeIntent);
                break;
            case R.id.right_image: //更多
                // The popup's block and report dialogs show homeBean's nickname, so the popup only
                // opens once a profile has loaded.
                if(homeBean == null){
                    return;
                }
                // The popup reports its choice to itemListener, where 201 leads to block and 202
                // to report.
                new RecipesMorePopupWindow(this, 1 , itemListener).showPop(getWindow().getDecorView());
                break;
            case R.id.tv_attention: //关注
                requestFollow();
                break;
            case R.id.tv_draft:
                // The buttons are restyled on every tap, but the list only reloads when the status
                // really changes, so tapping Drafts twice sends one request.
                tvPublish.setBackgroundResource(R.drawable.shape_publish_normal);
                tvDraft.setBackgroundResource(R.drawable.shape_draft_select);
                tvPublish.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                tvDraft.setTextColor(ContextCompat.getColor(this, R.color.white));
                if (status == 1) {
                    status = 0;
                    pageNo = 1;
                    mAdapter.setStatus(status);
                    showLoadDialog();
                    requestData();
                }
                break;
            case R.id.tv_publish:
                tvPublish.setBackgroundResource(R.drawable.shape_publish_select);
                tvDraft.setBackgroundResource(R.drawable.shape_draft_normal);
                tvPublish.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvDraft.setTextColor(ContextCompat.getColor(this, R.color.common_green));
                if (status == 0) {
                    status = 1;
                    pageNo = 1;
                    mAdapter.setStatus(status);
                    showLoadDialog();
                    requestData();
                }
                break;
        }
    }

    /**
     * Runs on every TYPE_REFRESH_FOLLOW event, including the one this screen posts after a follow
     * change, so the counts and the follow state are reloaded from page 1.
     */
    @Subscribe
    public void onEvent(EventBean eventBean) {
        if (eventBean.type == EventBean.TYPE_REFRESH_FOLLOW) { //关注成功 刷新数据
            pageNo = 1;
            requestData();
        }
    }

    /**
     * The only place where the request is picked: an empty userid means your own notes filtered by
     * type and status; otherwise another user's notes filtered by type.
     */
    private void requestData(){
        if(TextUtils.isEmpty(userid)){
            requestMy();
        }else {
            reqestOther();
        }
    }

    /**
     * Asks for page pageNo of your own notes, 10 per page, for the current tab type and publish
     * status.
     */
    private void requestMy() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestMyNote(type, status, pageNo, 10))
                .subscribe(new DefaultObservers<BaseResponse<MyNoteHomeBean>>() {
            @Override
            public void onResponse(BaseResponse<MyNoteHomeBean> data) {
                hideLoadDialog();
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
                // When data is null, the refresh spinners still stop but the list and the header
                // stay as they were.
                if (data.data != null) {
                    homeBean = data.data;
                    // Page 1 replaces the list, later pages are added to its end.
                    if (pageNo == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(data.data.noteslist);
                    mAdapter.notifyDataSetChanged();
                    // A page shorter than 10 means there is nothing more to load. Example: page 3
                    // returns 7 notes, so load-more is switched off until the next full page.
                    if (data.data.noteslist.size() < 10) {
                        refreshlayout.setEnableLoadMore(false);
                    } else {
                        refreshlayout.setEnableLoadMore(true);
                    }
                    tvName.setText(data.data.nickname);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head)
                            .circleCrop();
                    Glide.with(NoteHomeActivity.this)
                            .load(data.data.headpath)
                            .apply(options)
                            .into(imgHeader);
                    tvBio.setText(data.data.bio);
                    tvFollow.setText(data.data.followsnum);
                    tvFollower.setText(data.data.fansnum);
                    tvLike.setText(data.data.zansnum);
                    // All four title slots are written, which only works because your own profile
                    // built four titles in initData.
                    mTitleDataList.set(0,"Posts(" + data.data.mynotesnum + ")");
                    mTitleDataList.set(1,"Saved(" + data.data.collectnotesnum + ")");
                    mTitleDataList.set(2,"Liked(" + data.data.zannotesnum + ")");
                    mTitleDataList.set(3,"Comment(" + data.data.commentnotesnum + ")");
                    navigatorAdapter.notifyDataSetChanged();
                }

            }

            // Undoes the pageNo increase from a failed load-more, so page 1 never drops to 0; the
            // base observer's result is returned unchanged.
            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                if (pageNo > 1) {
                    pageNo -= 1;
                }
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
                return super.onFailure(code, msg);
            }
        });
    }

    /**
     * Same flow as requestMy, but for the user in userid; it sends no status, because another
     * user's drafts are not listed.
     */
    private void reqestOther() {
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestOtherNote(type, userid, pageNo, 10))
                .subscribe(new DefaultObservers<BaseResponse<MyNoteHomeBean>>() {
            @Override
            public void onResponse(BaseResponse<MyNoteHomeBean> data) {
                hideLoadDialog();
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
                if (data.data != null) {
                    homeBean = data.data;
                    if (pageNo == 1) {
                        mDatas.clear();
                    }
                    mDatas.addAll(data.data.noteslist);
                    mAdapter.notifyDataSetChanged();
                    if (data.data.noteslist.size() < 10) {
                        refreshlayout.setEnableLoadMore(false);
                    } else {
                        refreshlayout.setEnableLoadMore(true);
                    }
                    tvName.setText(data.data.nickname);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head)
                            .circleCrop();
                    Glide.with(NoteHomeActivity.this)
                            .load(data.data.headpath)
                            .apply(options)
                            .into(imgHeader);
                    tvFollow.setText(data.data.followsnum);
                    tvFollower.setText(data.data.fansnum);
                    tvLike.setText(data.data.zansnum);
                    // Only two titles are updated, matching the two tabs that another user's
                    // profile has.
                    mTitleDataList.set(0,"Posts(" + data.data.usernotesnum + ")");
                    mTitleDataList.set(1,"Saved(" + data.data.collectnotesnum + ")");
                    navigatorAdapter.notifyDataSetChanged();
                    // Keeps the server's follow state, so requestFollow can work out the opposite
                    // value; 0 shows the filled Follow button, any other value shows the outlined
                    // Unfollow button.
                    isfollow = data.data.isfollow;
                    if(data.data.isfollow == 0){
                        tvAttention.setBackgroundResource(R.drawable.shape_r16_31c882);
                        tvAttention.setTextColor(ContextCompat.getColor(NoteHomeActivity.this,R.color.white));
                        tvAttention.setText("Follow");
                    }else {
                        tvAttention.setBackgroundResource(R.drawable.shape_r16_31c882_strock);
                        tvAttention.setTextColor(ContextCompat.getColor(NoteHomeActivity.this,R.color.common_green));
                        tvAttention.setText("Unfollow");
                    }
                }

            }

            @Override
            public int onFailure(String code, String msg) {
                hideLoadDialog();
                if (pageNo > 1) {
                    pageNo -= 1;
                }
                refreshlayout.finishRefresh();
                refreshlayout.finishLoadMore();
                return super.onFailure(code, msg);
            }
        });
    }

    //删除
    private void requestDelete(final int position) {
        // Deletes on the server, then removes the row at the same position locally instead of
        // reloading the list.
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestDeleteNote(mDatas.get(position).notesid))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // Removes by the position captured earlier; if the list was reloaded in
                        // the meantime, this may remove a different row or fail if that position
                        // no longer exists.
                        mDatas.remove(position);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * After any successful change, the list reloads from page 1, so the note moves between the
     * publish and draft lists.
     */
    private void requestUpperOrLower(String notesid, int isupper) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestUpperOrLower(notesid, isupper))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // Reloading from the start gives fresh counts in the header and tab titles
                        // as well as the new list.
                        pageNo = 1;
                        requestData();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Turns the follow state for userid on or off, then updates the button without reloading
     * first.
     */
    private void requestFollow() {
        showLoadDialog();
        // Flips between 0 and 1: isfollow 0 gives 1 and isfollow 1 gives 0. This local type hides
        // the tab-type field, which stays unchanged.
        int type = (isfollow + 1) % 2; //如果关注则取消关注
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestFollow(userid,type))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // Stores the value just sent, so the next tap flips it back.
                        isfollow = type ;
                        if(isfollow == 0){
                            tvAttention.setBackgroundResource(R.drawable.shape_r16_31c882);
                            tvAttention.setTextColor(ContextCompat.getColor(NoteHomeActivity.this,R.color.white));
                            tvAttention.setText("Follow");
                        }else {
                            tvAttention.setBackgroundResource(R.drawable.shape_r16_31c882_strock);
                            tvAttention.setTextColor(ContextCompat.getColor(NoteHomeActivity.this,R.color.common_green));
                            tvAttention.setText("Unfollow");
                        }

                        // This screen also receives this event, so it reloads the profile and
                        // updates the follower counts; other subscribers can refresh as well.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_REFRESH_FOLLOW));
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * Sends a report for the user in userid; on success it shows the server's message and closes
     * the screen.
     */
    private void requestReport(int type) {
        showLoadDialog();
        // The type parameter from the caller is passed as the second argument; the first argument
        // is fixed at 2 and the last one is an empty string.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .requestReport(2, type, userid, ""))
                .subscribe(new DefaultObservers<BaseResponse>() {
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
     * The loading dialog stays open on success and is only hidden by mHandler after the delay; on
     * failure it is hidden right away.
     */
    private void blockUser(){
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .blockUser(userid))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        LogUtil.d("****** Block屏蔽, onResponse()===");
                        // Delays the close by 1200 ms, passing the server's message as the message
                        // object; onDestroy cancels the same message code 390.
                        mHandler.sendMessageDelayed(mHandler.obtainMessage(390,data.msg), 1200);
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });

    }

    /**
     * Only handles the delayed block message: it hides the loading dialog, tells other screens to
     * refresh their feed, shows the message and closes this screen.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoadDialog();
            LogUtil.d("****** post Event===");
            EventBus.getDefault().post(new EventBean(EventBean.TYPE_REFRESH_FEED));
            // msg.obj is the data.msg that was passed in blockUser; it is converted with toString,
            // so a null message would throw here.
            showToast(msg.obj.toString());
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a block message that is still waiting, so handleMessage does not run on a
        // destroyed activity.
        mHandler.removeMessages(390);
        // Pairs with the register call in onCreate, so the bus no longer holds this activity or
        // sends it follow events.
        EventBus.getDefault().unregister(this);
    }
}
