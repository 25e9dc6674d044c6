/*
 * Shows a paged product catalogue for one store type: a tab strip of categories on top and a list
 * of products below, whose rows can be picked, resized and added to or updated in a shopping list.
 * setView starts the chain: requestLabel loads the categories for the current type and puts an
 * "All" tab first, then its response calls requestList. Tab clicks, load-more and an EventBus
 * update event call requestList again with a new categoryId or pageNo. The adapter shares lists
 * and searchSelect with this class, and the two must stay the same length and index-aligned. Row
 * actions edit each row's pending changeNum and changeType, and addToList sends them to the server
 * and commits them when it succeeds.
 */
package com.gy.wiselist.ui.catalogues;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.catalogues.CataloguesNewAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.catalogues.CataloguesLabelBean;
import com.gy.wiselist.bean.home.ProductBean;
import com.gy.wiselist.bean.home.ShoppingCarDetail;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.view.SelectSuperPopupwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CataloguesFragment extends BaseFragment {

    protected ViewGroup mRootViewGroup;

    private TextView tvRight;

    private LinearLayout llTop;

    //标题栏
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private List<CataloguesLabelBean> mTitleDataList;

    private RecyclerView recyclerView;
    private CataloguesNewAdapter mAdapter;
    /**
     * Rows shown by the adapter: every page loaded so far for the current type and category,
     * cleared when a page 1 response arrives.
     */
    private List<ProductBean> lists; //adapter
    /**
     * Last page the server returned; onLoadMore asks for the next page only when it held exactly
     * 10 rows, the page size requestList sends.
     */
    private List<ProductBean> listRequest; //当前请求
    private SmartRefreshLayout refreshLayout;
    /**
     * Selection state per row, index-aligned with lists: 0 not chosen, 1 chosen with no cart entry
     * (null or id 0), 2 with a non-zero cart id. Action 0 clears other 1s before setting one, so
     * at most one row holds 1, while any number can hold 2.
     */
    private List<Integer> searchSelect; //判断去重
    private TextView tvNotice;

    /**
     * Store type sent with both requests; it starts at 20 and doClick switches it between 10 and
     * 20.
     */
    private int type = 20; //10:coles
    /**
     * Category filter for requestList; the empty string is used for the first, locally added "All"
     * tab.
     */
    private String categoryId;
    /**
     * One-based page number; load-more increments it and a failed later page rolls it back.
     */
    private int pageNo = 1;
    /**
     * Counter raised by each requestList so that responses from superseded requests can be
     * recognised and dropped.
     */
    private int listRequestSeq;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated only once and then reused, so a re-created view gets the same
        // hierarchy back.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_catalogues_item, null);
        }
        mRootView.hideTitleBar();
        // Paired with the unregister in onDestroy, so onUpdate receives events for the whole life
        // of the fragment.
        EventBus.getDefault().register(this);
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        lists = new ArrayList<>();
        listRequest = new ArrayList<>();
        mTitleDataList = new ArrayList<>();
        searchSelect = new ArrayList<>();
        // The adapter receives these same list objects, so later clear and add calls on lists and
        // searchSelect reach it and only need notifyDataSetChanged.
        mAdapter = new CataloguesNewAdapter(getContext(), lists);
        mAdapter.setSearchSelect(searchSelect);
    }

    @Override
    public void initView() {
        super.initView();
        llTop = mRootViewGroup.findViewById(R.id.ll_top);
        tvRight = mRootViewGroup.findViewById(R.id.tv_right);
        tvNotice = mRootViewGroup.findViewById(R.id.tv_notice);
        magicIndicator = (MagicIndicator) mRootViewGroup.findViewById(R.id.indicator_view);
        recyclerView = mRootView.findViewById(R.id.recyclerview);
        refreshLayout = mRootView.findViewById(R.id.refreshlayout);
    }

    @Override
    public void setListener() {
        super.setListener();
        tvRight.setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Exactly 10 rows means the last page was full and another may exist; a page of 7
                // leaves pageNo unchanged and nothing is requested.
                if (listRequest.size() == 10) {
                    pageNo++;
                    requestList();
                }

            }
        });
        mAdapter.setListener(new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object value, int actionType, final int position, String text) {
                // position indexes both lists and searchSelect, which requestList fills together.
                final ProductBean bean = lists.get(position);
                switch (actionType) {
                    case 0://check  选择
                        // Tapping an unchosen row first resets any row at 1 (rows at 2 keep their
                        // mark), then marks it 1 or 2 by its cart id; tapping a row at 1 or 2
                        // resets it to 0. Example: [2,1,0] with position 2 tapped and no cart
                        // entry becomes [2,0,1].
                        if (searchSelect.get(position) == 0) {
                            for (int i = 0; i < searchSelect.size(); i++) { //单选
                                if (searchSelect.get(i) == 1) {
                                    searchSelect.set(i, 0);
                                }
                            }
                            if (lists.get(position).shoppingCar == null) {//加入选择
                                searchSelect.set(position, 1);
                            } else {
                                if (lists.get(position).shoppingCar.id == 0) {
                                    searchSelect.set(position, 1);
                                } else {
                                    searchSelect.set(position, 2);
                                }
                            }
                        } else {
                            searchSelect.set(position, 0);
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 1://购物车内数量  添加
                        // The cart detail is created on demand so the pending count and type have
                        // somewhere to live before anything is sent.
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        // The pending quantity stays within 0..99; taps past either end change
                        // nothing and skip the redraw.
                        if (bean.shoppingCar.changeNum < 99) {
                            bean.shoppingCar.changeNum++;
                            mAdapter.notifyDataSetChanged();
                        }

                        break;
                    case 2://购物车内数量  减少
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        if (bean.shoppingCar.changeNum > 0) {
                            bean.shoppingCar.changeNum--;
                            mAdapter.notifyDataSetChanged();
                        }

                        break;
                    case 3://添加
                        // A missing entry or id 0 means a new item, so it is sent at once; an
                        // existing entry is sent only if its count or type changed and the user
                        // confirms in a dialog.
                        if (bean.shoppingCar == null) {
                            addToList(position);
                        } else if (bean.shoppingCar.id == 0) {
                            addToList(position);
                        } else { //更新
                            // Pending values equal to the saved num and type have nothing new to
                            // send, so neither a dialog nor a request is made.
                            if (bean.shoppingCar.num == bean.shoppingCar.changeNum && bean.shoppingCar.type.equals(bean.shoppingCar.changeType)) {
                                //已加入 不重新请求
                                return;
                            }
                            // A bought entry gets a purchase-confirmation dialog and an unbought
                            // one an update prompt; either calls addToList only when the clicked
                            // view is the confirm button.
                            if (bean.shoppingCar.buy) {
                                //已购买  dialog 确认是否购买
                                DialogUtil.showDialog(getContext(), getResources().getString(R.string.is_buy), "Confirmed", "Cancel", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (v.getId() == R.id.dialog_sure) {
                                            addToList(position);
                                        }
                                    }
                                });
                            } else {
                                //提示已在购物车，更新dialog
                                DialogUtil.showDialog(getContext(), getString(R.string.update_car), "Yes", "Cancel", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (v.getId() == R.id.dialog_sure) {
                                            addToList(position);
                                        }
                                    }
                                });
                            }
                        }
                        break;
                    case 4://每次购买
                        if (bean.shoppingCar == null) {
                            bean.shoppingCar = new ShoppingCarDetail();
                        }
                        // Only the pending type changes here; addToList sends it, and it becomes
                        // type after a successful response.
                        bean.shoppingCar.changeType = "once";
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 5://每周购买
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
        // Pull-down refresh is off; reloads come from tab clicks, store switches and the update
        // event.
        refreshLayout.setEnableRefresh(false);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        containerHelper = new FragmentContainerHelper(magicIndicator);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        tvNotice.setVisibility(View.GONE);
        // Starts the load chain: categories first, then the list from requestLabel's response.
        requestLabel();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {
            // Switching store reloads the categories, whose response resets categoryId to the All
            // tab and requests the list again.
            case R.id.ll_coles://coles
                type = 10;
                requestLabel();
                tvRight.setText("Coles");
                break;
            case R.id.ll_woolworths://w
                type = 20;
                requestLabel();
                tvRight.setText("Woolworths");
                break;
            case R.id.tv_right:
                SelectSuperPopupwindow selectSuperPopupwindow = new SelectSuperPopupwindow(getContext(), type, this);
                selectSuperPopupwindow.showAsDropDown(llTop);
                break;
        }
    }

    /**
     * update
     */
    @Subscribe
    public void onUpdate(EventBean event) {
        // An event of this type reloads from page 1 with the current type and category, replacing
        // the loaded rows.
        if (event.type == EventBean.TYPE_UPDATE_CATALOGUES) {
            pageNo = 1;
            requestList();
        }
    }

    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            // The tab count follows mTitleDataList, which requestLabel fills with All plus the
            // server categories.
            return mTitleDataList == null ? 0 : mTitleDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
            colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#FF2CC885"));
            colorTransitionPagerTitleView.setText(mTitleDataList.get(index).categoryName);

            colorTransitionPagerTitleView.setPadding(UIUtil.dip2px(context, 15), 0, UIUtil.dip2px(context, 15), 0);

            colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    containerHelper.handlePageSelected(index);
                    // Tab 0 is the locally added All label, so it sends an empty category instead
                    // of an id.
                    if (index == 0){
                        categoryId="";
                    }else {
                        categoryId=""+mTitleDataList.get(index).categoryId;
                    }
                    // A new category starts from page 1, so requestList replaces the rows rather
                    // than appending.
                    pageNo = 1;
                    showLoadDialog();
                    requestList();
                }
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(Color.parseColor("#FF2CC885"));
            return indicator;
        }
    };

    //标题栏
    private void requestLabel() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCataloguesLabel(type))
                .subscribe(new DefaultObservers<BaseResponse<List<CataloguesLabelBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<CataloguesLabelBean>> response) {
                        hideLoadDialog();
                        // A null data list leaves the old tabs and rows as they were.
                        if (response.data != null) {
                            mTitleDataList.clear();
                            mTitleDataList.addAll(response.data);
                            // All is inserted locally at index 0, shifting the server categories
                            // to 1..n, which the tab click's index check relies on.
                            mTitleDataList.add(0,new CataloguesLabelBean("All"));
                            navigatorAdapter.notifyDataSetChanged();
                            categoryId = "";
                            showLoadDialog();
                            requestList();
                            // Moves the indicator to tab 0 to match the empty categoryId just set.
                            containerHelper.handlePageSelected(0);
                        }

                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        return super.onFailure(code, message);
                    }
                });
    }

    private void requestList() {
        // Example: two tabs tapped quickly issue seq 5 and then 6; if 5's response arrives after 6
        // was issued, it is ignored so it cannot replace or append to the newer rows.
        final int seq = ++listRequestSeq;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCataloguesList(type,categoryId, pageNo, 10))
                .subscribe(new DefaultObservers<BaseResponse<List<ProductBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<ProductBean>> response) {
                        if (seq != listRequestSeq) {
                            return;
                        }
                        hideLoadDialog();
                        refreshLayout.finishLoadMore();
                        if (response.data != null) {
                            listRequest = response.data;
                            // Page 1 resets rows and selection together; later pages append to
                            // both, keeping them aligned.
                            if (pageNo == 1) {
                                lists.clear();
                                searchSelect.clear();
                                tvNotice.setVisibility(View.VISIBLE);
                            } else {
                                tvNotice.setVisibility(View.GONE);
                            }
                            for (ProductBean productBean : response.data) {
                                // Rows with a positive cart id start with pending count and type
                                // equal to the saved ones, so action 3 sees no change until the
                                // user edits them; these rows are marked 2.
                                if (productBean.shoppingCar != null && productBean.shoppingCar.id > 0) {
                                    //adapter
                                    productBean.shoppingCar.changeNum = productBean.shoppingCar.num;
                                    productBean.shoppingCar.changeType = productBean.shoppingCar.type;
                                    searchSelect.add(2);
                                } else {
                                    searchSelect.add(0);
                                }
                                lists.add(productBean);
                            }
                            mAdapter.setType(type);
                            mAdapter.notifyDataSetChanged();
                            setListener();
                            // A short page, e.g. 7 rows, means the end was reached, so load-more
                            // is turned off; a full page of 10 turns it back on.
                            if (response.data.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }

                        } else {
                            // With listRequest empty, onLoadMore also stops asking for pages.
                            listRequest.clear();
                            refreshLayout.setEnableLoadMore(false);
                        }

                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        refreshLayout.finishLoadMore();
                        // Only the newest request rolls pageNo back, and only above page 1, so a
                        // retry asks for the same page; a failed page 3 leaves pageNo at 2 and the
                        // next load-more asks for 3 again.
                        if (seq == listRequestSeq && pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, message);
                    }
                });
    }

    //加入购物车 / 更新购物车
    private void addToList(final int position) {
        showLoadDialog();
        if (lists.get(position).shoppingCar == null) {
            lists.get(position).shoppingCar = new ShoppingCarDetail();
        }
        // An empty carId asks for a new cart entry; a positive id names the entry to update.
        String carId = "";
        if (lists.get(position).shoppingCar.id > 0) {
            carId = "" + lists.get(position).shoppingCar.id;
        }
        // The row object is kept rather than its position because the list may be reloaded before
        // the response comes back.
        final ProductBean item = lists.get(position);
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addToList(lists.get(position).productDetail.goodsNo, "" + lists.get(position).shoppingCar.changeNum,
                lists.get(position).shoppingCar.changeType, "" + carId))
                .subscribe(new DefaultObservers<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(BaseResponse<Integer> response) {
                        hideLoadDialog();
                        // A positive id commits the pending count and type as the saved values and
                        // marks the row 2; any other value changes nothing on screen.
                        if (response.data > 0) {//沿用购物车
                            item.shoppingCar.id = response.data;
                            item.shoppingCar.num = item.shoppingCar.changeNum;
                            item.shoppingCar.type = item.shoppingCar.changeType;
                            // The row is found again by identity; if a reload removed it, index is
                            // -1 and only the object itself is updated.
                            int index = lists.indexOf(item);
                            if (index >= 0) {
                                searchSelect.set(index, 2);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Other EventBus subscribers are told that the cart contents changed.
                            EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                        }
                    }

                    @Override
                    public int onFailure(String code, String message) {
                        hideLoadDialog();
                        // Code 501 is handled here with its own dialog and RESULT_SELF, while
                        // other codes go to the default failure handling.
                        if ("501".equals(code)) {
                            //购物车已满，dialog
                            DialogUtil.showDialog(getContext(), getString(R.string.shop_car_full), "OK");
                            return RESULT_SELF;
                        }
                        return super.onFailure(code, message);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
