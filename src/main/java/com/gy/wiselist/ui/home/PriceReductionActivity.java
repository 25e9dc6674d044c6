/*
 * Shows a list of price-reduced products fetched from the server and lets the user set, per
 * product, a quantity from 0 to 99 and a "once" or "week" frequency, then save that choice to the
 * shopping list. onCreate calls getPriceReduction, which fills lists and a parallel selectList
 * whose entry at each index holds 0, 1 or 2 for the product at the same index. Row taps change
 * that state, while child taps edit the working copies changeNum and changeType on the product's
 * ShoppingCarDetail. The add button sends those working copies through addToList, which on success
 * copies them into num and type, marks the row 2 and posts an EventBus update event.
 */
package com.gy.wiselist.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.PriceReductionAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.ShoppingCarDetail;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <dl>
 * <dt>PriceReductionActivity.java</dt>
 * <dd>Description:降价采购</dd>
 * </dl>
 */

public class PriceReductionActivity extends BaseActivity {
    private TextView tvTotal;
    private RecyclerView recyclerView;
    private PriceReductionAdapter mAdapter;
    /**
     * Products in display order; every index into selectList refers to the same product here.
     */
    private List<ProductBean> lists;
    /**
     * Per-row state kept beside lists: 0 after loading for products without a saved cart entry, 1
     * for the single tapped row without one, 2 for rows whose cart entry has an id.
     */
    private List<Integer> selectList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Add items");
        // Runs after super.onCreate and its response handler uses lists, selectList, tvTotal and
        // mAdapter, so those must already be set up.
        getPriceReduction();
    }

    @Override
    public void initData() {
        super.initData();
        lists = new ArrayList<>();
        selectList = new ArrayList<>();

        mAdapter = new PriceReductionAdapter(lists);
        mAdapter.setSearchSelect(selectList);
    }

    @Override
    public void initView() {
        super.initView();
        tvTotal = (TextView) findViewById(R.id.tv_total);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
    }

    @Override
    public void setListener() {
        super.setListener();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row in state 0 first clears every other state-1 row, so at most one
                // row holds 1. It then sets 1 when the product has no cart entry or an id of 0,
                // and 2 otherwise; tapping a row in any non-zero state sets it back to 0.
                if (selectList.get(position) == 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i) == 1) {
                            selectList.set(i, 0);
                        }
                    }

                    if (lists.get(position).shoppingCar == null) {
                        selectList.set(position, 1);
                    } else {
                        if (lists.get(position).shoppingCar.id == 0) {
                            selectList.set(position, 1);
                        } else {
                            selectList.set(position, 2);
                        }
                    }
                } else {
                    selectList.set(position, 0);
                }

                // Reattaching the adapter makes the RecyclerView rebind every row, so the new
                // states show.
                recyclerView.setAdapter(adapter);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final ProductBean bean = lists.get(position);
                switch (view.getId()) {
                    // A product with no cart entry or id 0 is added straight away. One already
                    // saved is skipped when neither the quantity nor the frequency changed, and
                    // otherwise needs confirmation in a dialog first.
                    case R.id.tv_addto:
                        if (bean.shoppingCar == null) {
                            addToList(position);
                        } else {
                            if (bean.shoppingCar.id == 0) {
                                addToList(position);
                            } else {
                                // Unchanged means changeNum equals num and changeType equals type;
                                // both must match for the tap to do nothing.
                                if (bean.shoppingCar.num == bean.shoppingCar.changeNum) {
                                    if (bean.shoppingCar.type.equals(bean.shoppingCar.changeType)) {
                                        return;
                                    }
                                }

                                // The buy flag only picks which confirmation text is shown; either
                                // dialog calls addToList only when its confirm button is pressed.
                                if (bean.shoppingCar.buy) {
                                    DialogUtil.showDialog(PriceReductionActivity.this, getString(R.string.is_buy), "Confirmed", "Cancel", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.dialog_sure:
                                                    addToList(position);
                                                    break;
                                            }
                                        }
                                    });
                                } else {
                                    DialogUtil.showDialog(PriceReductionActivity.this, getString(R.string.update_car), "Yes", "Cancel", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            switch (v.getId()) {
                                                case R.id.dialog_sure:
                                                    addToList(position);
                                                    break;
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        break;
                    case R.id.tv_add:
                        // The tv_add, tv_reduce, ll_only and ll_weekly branches create a
                        // ShoppingCarDetail when missing, so a never-saved product can be edited.
                        // They change only the local working copy; nothing reaches the server
                        // until addToList.
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        // Caps the quantity at 99, so a tap at 99 leaves it unchanged and skips
                        // the refresh.
                        if (bean.shoppingCar.changeNum < 99) {
                            bean.shoppingCar.changeNum++;
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.tv_reduce:
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        // Stops at 0, so the quantity never goes negative.
                        if (bean.shoppingCar.changeNum > 0) {
                            bean.shoppingCar.changeNum--;
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.ll_only:
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        bean.shoppingCar.changeType = "once";
                        mAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_weekly:
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        bean.shoppingCar.changeType = "week";
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Puts a "Done" text button in the title bar, whose clicks arrive in doClick.
        mRootView.showRightTxt("Done", this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Only the title-bar "Done" text opens MainActivity, passing 1 under the "index" extra.
        if (v.getId() == R.id.right_text) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        }
    }

    private void getPriceReduction() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getPriceReduction())
                .subscribe(new DefaultObservers<BaseResponse<List<ProductBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<ProductBean>> data) {
                        hideLoadDialog();
                        if (data.data != null) {
                            lists.clear();
                            for (ProductBean bean : data.data) {
                                // Products whose cart entry is missing or has an id of 0 or less
                                // start in state 0. Saved ones get their working copies seeded
                                // from num and type, so an untouched add tap is recognised as
                                // unchanged.
                                if (bean.shoppingCar == null || bean.shoppingCar.id <= 0) {
                                    selectList.add(0);
                                } else {
                                    bean.shoppingCar.changeNum = bean.shoppingCar.num;
                                    bean.shoppingCar.changeType = bean.shoppingCar.type;
                                    selectList.add(2);
                                }
                                lists.add(bean);
                            }

                            // The total label is written only when at least one product arrived,
                            // with singular wording for one: three products give "Total: 3 items".
                            // An empty result leaves the label as it was.
                            if (lists.size() > 0) {
                                if (lists.size() == 1) {
                                    tvTotal.setText("Total: 1 item");
                                } else {
                                    tvTotal.setText("Total: " + lists.size() + " items");
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void addToList(final int position) {
        showLoadDialog();

        // Creating an empty detail keeps the field reads below from failing for a product never
        // added before.
        if (lists.get(position).shoppingCar == null) {
            lists.get(position).shoppingCar = new ShoppingCarDetail();
        }

        // An empty id is sent when the product has no saved entry (id 0 or less); a positive id,
        // for example 57, is sent as "57" with the goods number, quantity and frequency.
        String id = "";
        if (lists.get(position).shoppingCar.id > 0) {
            id = lists.get(position).shoppingCar.id + "";
        }

        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addToList(lists.get(position).productDetail.goodsNo, lists.get(position).shoppingCar.changeNum + "", lists.get(position).shoppingCar.changeType, id))
                .subscribe(new DefaultObservers<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(BaseResponse<Integer> data) {
                        hideLoadDialog();
                        // Only a positive returned id counts as success. The id is stored, the
                        // working copies become the saved num and type, the row switches to state
                        // 2, and other screens are told through EventBus to reload the shop data.
                        if (data.data > 0) {
                            lists.get(position).shoppingCar.id = data.data;
                            lists.get(position).shoppingCar.num = lists.get(position).shoppingCar.changeNum;
                            lists.get(position).shoppingCar.type = lists.get(position).shoppingCar.changeType;
                            selectList.set(position, 2);
                            mAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Error code "501" shows the full-list dialog and returns RESULT_SELF
                        // instead of the default handling; every other code goes to the default
                        // handler.
                        if ("501".equals(code)) {
                            DialogUtil.showDialog(PriceReductionActivity.this, getString(R.string.shop_car_full), "OK");
                            return RESULT_SELF;
                        } else {
                            return super.onFailure(code, msg);
                        }
                    }
                });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_price_reduct_layout;
    }
}
