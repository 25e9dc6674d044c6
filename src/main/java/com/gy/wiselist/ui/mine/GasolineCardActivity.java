/*
 * Shows the user's fuel vouchers as a paged list and lets them add one by scanning or remove one
 * through a row's delete control. getCarsList fetches page pageNo in pages of 20. Load-more
 * advances the page, a successful add reloads from page 1, and a failed load-more rolls the page
 * back. mDatas is the one list backing the adapter; each callback changes it in place and then
 * calls notifyDataSetChanged. On a first visit a guide popup is posted through handler after 200
 * ms.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.mine.GasolineCardAdapter;
import com.gy.wiselist.bean.mine.GasolineCardBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.ScanCodeActivity;
import com.gy.wiselist.utils.ActivityUtil;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.view.GasolinePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class GasolineCardActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * One-based page index. Page 1 replaces the list contents, and higher pages are appended.
     */
    private int pageNo = 1;
    /**
     * The same list instance is handed to the adapter in initData. It is only changed in place,
     * never reassigned, so the adapter always renders it.
     */
    private List<GasolineCardBean> mDatas;
    private GasolineCardAdapter mAdapter;
    private GasolinePopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Coles fuel voucher");
        ActivityUtil.setLight(this,255);
        // The load dialog shown here is hidden by getCarsList's success or failure callback.
        showLoadDialog();
        getCarsList();
    }

    @Override
    public void initData() {
        super.initData();
        mDatas = new ArrayList<>();
        mAdapter = new GasolineCardAdapter(mDatas);
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    public void setListener() {
        super.setListener();

        // setListener uses mAdapter, so initData must already have created it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.ll_delete:
                        // Only a click whose id is dialog_sure starts the delete; any other dialog
                        // button leaves the list unchanged.
                        DialogUtil.showDialog(GasolineCardActivity.this, "Remove this fuel voucher?", "OK", "Cancel", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.getId() == R.id.dialog_sure){
                                    deleteCard(position);
                                }
                            }
                        });
                        break;
                    case R.id.ll_top:
                        // setSelect marks the tapped row. A full notifyDataSetChanged is used so
                        // the previously selected row is redrawn as well.
                        mAdapter.setSelect(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. If the request fails, onFailure moves
                // it back so the next load-more asks for the same page again.
                pageNo++;
                getCarsList();
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        mRootView.showRightImg(R.drawable.ic_card_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫码
                Intent intent = new Intent(GasolineCardActivity.this, ScanCodeActivity.class);
                // INTENT_TYPE 1 is passed to the scanner. onActivityResult reads the scanned text
                // from the scanResult extra when the result code is 101.
                intent.putExtra(IntentConfig.INTENT_TYPE, 1);
                startActivityForResult(intent, 101);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // The guide is posted only while the isGuideGasoline preference reads false, and an absent
        // preference also reads false.
        if (!SharedPrefUtil.get("isGuideGasoline", false)) {
            handler.sendEmptyMessageDelayed(0, 200);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, such as one from leaving the scanner, returns here and adds
        // nothing.
        if (data == null) {
            return;
        }
        if (resultCode == 101) {
            addCard(data.getStringExtra("scanResult"));
        }

    }

    private void getCarsList() {
        // The page size of 20 must match the 20 used in the size check below, or the end of the
        // list would be detected wrongly.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getGasolineCard(pageNo,20))
                .subscribe(new DefaultObservers<BaseResponse<List<GasolineCardBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<GasolineCardBean>> data) {
                        hideLoadDialog();
                        // A null page ends paging without clearing anything, so on page 1 the rows
                        // already shown stay.
                        if (data.data != null) {
                            // Clearing only for page 1 means a reload after an add replaces the
                            // old rows instead of duplicating them.
                            if (pageNo == 1){
                                mDatas.clear();
                            }
                            mDatas.addAll(data.data);
                            mAdapter.notifyDataSetChanged();
                            // Example with 45 vouchers: pages 1 and 2 return 20 each and call
                            // loadMoreComplete, then page 3 returns 5, which is fewer than 20, so
                            // paging ends. With exactly 40 vouchers, paging ends only when page 3
                            // comes back with fewer than 20 rows, empty or null.
                            if (data.data.size() < 20){
                                mAdapter.loadMoreEnd(false);
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                        } else {
                            mAdapter.loadMoreEnd(false);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // A failure on page 1 has no page to roll back and leaves the current rows
                        // as they are.
                        if (pageNo > 1) {
                            pageNo--;
                            mAdapter.loadMoreFail();
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void addCard(String string) {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addGasolineCard(string))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        // Reloads from page 1. The load dialog stays up until
                        // getCarsList hides it.
                        pageNo = 1;
                        getCarsList();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void deleteCard(final int position) {
        showLoadDialog();
        // The voucher id is read from the row at position when the request is sent, and the same
        // position is removed on success.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).deleteGasolineCard(mDatas.get(position).id))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        showToast("  Removed  ");
                        mDatas.remove(position);
                        // Keeps the selection inside the list. Example: with 3 rows and row 2
                        // selected, deleting row 2 leaves 2 rows and the selection moves to 1.
                        // Deleting the only row sets it to -1.
                        if (mAdapter.getSelect() >= mDatas.size()){
                            mAdapter.setSelect(mDatas.size()-1);
                        }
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
     * Created without a Looper, so it uses the looper of the thread that builds the activity. Any
     * message it receives opens the guide popup.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A new popup is built for each message and anchored to the window's decor view.
            popupWindow = new GasolinePopupWindow(GasolineCardActivity.this);
            popupWindow.showPop(getWindow().getDecorView());
        }
    };

    @Override
    public int getRootLayoutId() {
        return R.layout.act_gasoline_card;
    }
}
