/*
 * Loads the user's collaborative list from the server and shows it as rows: the leading user
 * first, then the team members, or an empty view when the user has not joined. The leader can tap
 * any row except the first to remove that member after confirming. Any user can open the invite
 * screen or leave the list from the footer. getData sets detailBean and fills mDatas; the
 * item-click handler reads detailBean, and requestDelete and requestLogout change mDatas locally
 * without fetching again. Posting a TYPE_UPDATE_SHOP event on the default EventBus signals that
 * membership changed. onCreate calls getData right after super.onCreate, so the adapter and views
 * must already exist by then.
 */
package com.gy.wiselist.ui.coordination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.mine.CoordinationAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.coordination.CoordinationBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.OnClickLimitListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 协同列表
 */
public class CoordinationActivity extends BaseActivity {

    /**
     * Stays null until a getData response carries data; its isleading flag decides whether tapping
     * a row offers member removal.
     */
    private CoordinationBean detailBean;
    /**
     * The adapter shows this list. Row 0 is always the leading user, built in getData, and the
     * team members follow it.
     */
    private List<CoordinationBean.TeamsBean> mDatas;
    /**
     * Built over mDatas. Every change below edits mDatas and then calls notifyDataSetChanged, so
     * the adapter must keep reading this same list.
     */
    private CoordinationAdapter mAdapter;
    /**
     * A separate layout holding the bottom ask and leave buttons, added to the adapter as a footer
     * in setView.
     */
    private View viewFooter;
    private RecyclerView recyclerview;
    private LinearLayout llEmpty;
    /**
     * tvAsk belongs to the activity layout; tvBottomAsk and tvBottomLogout belong to the footer.
     */
    private TextView tvAsk,tvBottomAsk,tvBottomLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Collaborative List");
        getData();
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_coordination;
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new CoordinationAdapter(mDatas);
    }

    @Override
    public void initView() {
        super.initView();
        // Inflated with no parent because the adapter attaches it as a footer later.
        viewFooter = LayoutInflater.from(this).inflate(R.layout.adapter_coordination_footer, null);

        recyclerview = findViewById(R.id.recyclerview);
        llEmpty = findViewById(R.id.ll_empty);
        tvAsk = findViewById(R.id.tv_ask);
        // Looked up through viewFooter, because the footer is not part of the activity's content
        // view.
        tvBottomAsk = viewFooter.findViewById(R.id.tv_bottom_ask);
        tvBottomLogout = viewFooter.findViewById(R.id.tv_bottom_logout);
    }

    @Override
    public void setListener() {
        super.setListener();
        // The activity itself is the listener for all three buttons, and their ids are handled in
        // doClick.
        tvAsk.setOnClickListener(this);
        tvBottomAsk.setOnClickListener(this);
        tvBottomLogout.setOnClickListener(this);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only a leader (isleading == 1) may remove members, and position 0 is the
                // leader's own row, so it is skipped. For example, a leader tapping position 2
                // gets the delete dialog for mDatas.get(2).
                if(detailBean.isleading == 1 && position>0){
                    DialogUtil.showDeleteCoordinatDialog(CoordinationActivity.this, mDatas.get(position), new OnClickLimitListener() {
                        @Override
                        public void onClickLimit(View v) {
                            // The tapped position is captured here and used again in
                            // requestDelete's response to remove the same index.
                            requestDelete(position);
                        }
                    });
                }

            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        mAdapter.addFooterView(viewFooter);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()){
            case R.id.tv_ask:
            case R.id.tv_bottom_ask:
                // Both the top and the footer ask buttons open the same invite screen.
                startActivity(CoordinationAskActivity.class);
                break;
            case R.id.tv_bottom_logout:
                DialogUtil.showDialog(this, "Are you sure you want to leave this collaborative list?","Leave","Stay", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback receives the pressed button, and only the confirm id
                        // triggers the leave request.
                        if(v.getId() == R.id.dialog_sure){
                            requestLogout();
                        }
                    }
                });

                break;
        }
    }

    private void getData(){
        // Each path through the response, success or failure, hides this dialog.
        showLoadDialog();
        API service = RetrofitUtil.createService(API.class);
        RetrofitUtil.hull(service.getCoordination())
                .subscribe(new DefaultObservers<BaseResponse<CoordinationBean>>() {
                    @Override
                    public void onResponse(BaseResponse<CoordinationBean> data) {
                        hideLoadDialog();
                        // A response with null data leaves the screen as it was, apart from hiding
                        // the loading dialog.
                        if (data.data!=null){
                            detailBean = data.data;
                            //1：是协同，0：不是协同,显示空界面
                            if(detailBean.isjointeamwork == 0){
                                llEmpty.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }else{
                                llEmpty.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                                // Clearing first keeps a repeated load from duplicating rows.
                                mDatas.clear();
                                mDatas.addAll(detailBean.teams);
                                //将leading user添加进去
                                CoordinationBean.TeamsBean teamsBean = new CoordinationBean.TeamsBean();
                                teamsBean.headpath = detailBean.headpath;
                                teamsBean.nikeName = detailBean.leadnikeName;
                                teamsBean.userId = detailBean.leaduserId;
                                mDatas.add(0,teamsBean);
                                mAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // The base observer handles the failure itself; only the loading dialog is
                        // dealt with here.
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 退出协同
     */
    private void requestLogout(){
        showLoadDialog("Wait for a moment");
        API service = RetrofitUtil.createService(API.class);
        RetrofitUtil.hull(service.logoutCoordination())
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // After leaving, the screen switches to the empty state locally instead of
                        // asking the server again.
                        llEmpty.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                        mDatas.clear();
                        mAdapter.notifyDataSetChanged();

                        // Tells any subscribers on the default EventBus that membership changed.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    /**
     * 团队管理中删除成员
     * @param position
     */
    private void requestDelete(final int position){
        showLoadDialog();
        API service = RetrofitUtil.createService(API.class);
        // The member's userId is read from the row at request time.
        RetrofitUtil.hull(service.requestDeleteCordinat(mDatas.get(position).userId))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast(data.msg);
                        mDatas.remove(position);
                        // A single remaining row can only be the leader, since row 0 is never
                        // removable, so the team has no members left. For example, a leader with
                        // one member has 2 rows; removing position 1 leaves 1, so the list is
                        // cleared and shown as empty, as after leaving.
                        if(mDatas.size() == 1){
                            mDatas.clear();
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                            EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                        }
                        // Runs in both cases, so the removal or the clearing is shown.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
