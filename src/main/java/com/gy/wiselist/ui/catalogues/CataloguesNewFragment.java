/*
 * Shows the discounted-goods catalogue for one store, chosen by the numeric `type`, and lets the
 * user add items to a shopping list. The flow is: `setView` calls `requestLabel`, which fills the
 * category tab strip with an "All" tab in front. A tap on a tab or a sub-category, a load-more, or
 * an update event changes `categoryId` and `pageNo` and then calls `requestList`, which fills
 * `lists` and the parallel `searchSelect`. Row actions from `CataloguesAdapter` edit the quantity
 * and frequency in place, and `addToList` saves them to the server. Callers set the `type`
 * argument with `getInstance`.
 */
package com.gy.wiselist.ui.catalogues;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseFragment;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.catalogues.CataloguesAdapter;
import com.gy.wiselist.adapter.catalogues.CataloguesTypeAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.catalogues.CataloguesLabelBean;
import com.gy.wiselist.bean.home.CataloguesBean;
import com.gy.wiselist.bean.home.ShoppingCarDetail;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.utils.DialogUtil;
import com.gy.wiselist.utils.IntentConfig;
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

/**
 * Keep `lists` and `searchSelect` index-aligned: every bean appended to `lists` gets exactly one
 * state entry, and both are cleared together on page 1.
 */
public class CataloguesNewFragment extends BaseFragment {
    protected ViewGroup mRootViewGroup;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private CataloguesAdapter mAdapter;
    private CataloguesTypeAdapter typeAdapter;
    /**
     * Every page loaded so far for the current category, in order; this is the list the adapter
     * renders.
     */
    private List<CataloguesBean> lists;
    /**
     * Only the most recent page returned by the server; its size decides whether another page may
     * exist.
     */
    private List<CataloguesBean> listRequest;
    private List<CataloguesLabelBean> mTitleDataList;
    private List<CataloguesLabelBean> mTypeList;
    /**
     * Per-row state: 0 means not selected, 1 means selected and not yet in the cart, 2 means the
     * item has a cart entry (a non-zero cart id).
     */
    private List<Integer> searchSelect;

    /**
     * Store selector sent with every request; `initData` overwrites it from the arguments, and the
     * store picker can change it.
     */
    private int type = 20;
    private RecyclerView rvType;
    private MagicIndicator magicIndicator;
    private TextView tvRight, tvNotice;
    private LinearLayout llTop;
    private String categoryId;
    private int pageNo = 1;
    /**
     * Incremented by every `requestList` call so that only the newest response is applied;
     * responses to older calls are ignored.
     */
    private int listRequestSeq;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    /**
     * Builds the tab strip from `mTitleDataList`, so it must be notified whenever that list is
     * replaced.
     */
    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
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
                public void onClick(View v) {
                    // Tab 0 is the synthetic "All" label that `requestLabel` inserts, so it sends
                    // an empty category id instead of a real one.
                    containerHelper.handlePageSelected(index);
                    if (index == 0) {
                        categoryId = "";
                    } else {
                        categoryId = mTitleDataList.get(index).categoryId + "";
                    }
                    pageNo = 1;
                    // The sub-category row is replaced with the chosen tab's children, and its
                    // selection is reset to the first entry.
                    mTypeList.clear();
                    mTypeList.addAll(mTitleDataList.get(index).subcategory);
                    typeAdapter.setSelect(0);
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

    public static CataloguesNewFragment getInstance(int type) {
        CataloguesNewFragment fragment = new CataloguesNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentConfig.INTENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is reused if the fragment's view is created again, so the same widgets
        // are found each time.
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_catalogues_item, null);
        }
        mRootView.hideTitleBar();
        // Registration is paired with `unregister` in `onDestroy`; `onUpdate` receives events only
        // between the two.
        EventBus.getDefault().register(this);
        return mRootViewGroup;
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 20 when the argument is absent, the same value as the field's initializer.
        type = getArguments().getInt(IntentConfig.INTENT_TYPE, 20);
        lists = new ArrayList<>();
        listRequest = new ArrayList<>();
        mTitleDataList = new ArrayList<>();
        mTypeList = new ArrayList<>();
        searchSelect = new ArrayList<>();
        mAdapter = new CataloguesAdapter(getContext(), lists);
        mAdapter.setSearchSelect(searchSelect);
        typeAdapter = new CataloguesTypeAdapter(mTypeList);
    }

    private ImageView imgSearch;

    @Override
    public void initView() {
        super.initView();
        llTop = mRootViewGroup.findViewById(R.id.ll_top);
        tvRight = mRootViewGroup.findViewById(R.id.tv_right);
        tvNotice = mRootViewGroup.findViewById(R.id.tv_notice);
        magicIndicator = mRootViewGroup.findViewById(R.id.indicator_view);
        recyclerView = mRootView.findViewById(R.id.recyclerview);
        rvType = mRootView.findViewById(R.id.recyclerview_type);
        refreshLayout = mRootView.findViewById(R.id.refreshlayout);
        imgSearch = mRootViewGroup.findViewById(R.id.img_search);

    }


    @Override
    public void setListener() {
        super.setListener();
        imgSearch.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A page size of 10 is requested, so a last page of exactly 10 items may have a
                // successor. For example, if page 2 returned 7 items, no further request is made.
                if (listRequest.size() == 10) {
                    pageNo++;
                    requestList();
                }
            }
        });

        mAdapter.setListener(new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object object, int type, final int position, String str) {
                CataloguesBean bean = lists.get(position);
                switch (type) {
                    case 0:
                        // Tapping an unselected row clears any other row in state 1 but leaves
                        // rows in state 2, so at most one row is ever in state 1. Tapping a
                        // selected row, including one in state 2, sets it back to 0.
                        if (searchSelect.get(position) == 0) {
                            //选择
                            for (int i = 0; i < searchSelect.size(); i++) {
                                if (searchSelect.get(i) == 1) {
                                    searchSelect.set(i, 0);
                                }
                            }
                            // A missing cart, or a cart id of 0, means the item is not on the list
                            // yet; that is state 1 rather than 2.
                            if (lists.get(position).shoppingCart == null || lists.get(position).shoppingCart.id == 0) {
                                searchSelect.set(position, 1);
                            } else {
                                searchSelect.set(position, 2);
                            }

                        } else {
                            //未选择
                            searchSelect.set(position, 0);
                        }
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 1:
                        if (bean.shoppingCart == null) {
                            bean.shoppingCart = new ShoppingCarDetail();
                        }
                        // The pending quantity `changeNum` stays between 0 and 99; the plus and
                        // minus actions do nothing at either bound.
                        if (bean.shoppingCart.changeNum < 99) {
                            bean.shoppingCart.changeNum += 1;
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 2:
                        if (bean.shoppingCart == null) {
                            bean.shoppingCart = new ShoppingCarDetail();
                        }
                        if (bean.shoppingCart.changeNum > 0) {
                            bean.shoppingCart.changeNum -= 1;
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 3:
                        // Items with no cart entry are saved at once. Items already in the cart
                        // are sent only if the pending quantity or frequency differs from the
                        // saved one, and only after the user confirms; an unchanged item triggers
                        // nothing.
                        if (bean.shoppingCart == null || bean.shoppingCart.id == 0) {
                            addToList(position);
                        } else {
                            if (bean.shoppingCart.num != bean.shoppingCart.changeNum || !bean.shoppingCart.type.equals(bean.shoppingCart.changeType)) {

                                // The `buy` flag only picks which confirmation text is shown; both
                                // dialogs call `addToList` when the sure button is pressed.
                                if (bean.shoppingCart.buy) {
                                    DialogUtil.showDialog(getContext(), getResources().getString(R.string.is_buy), "Confirmed", "Cancel", new View.OnClickListener() {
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
                                    DialogUtil.showDialog(getContext(), getString(R.string.update_car),
                                            "Yes", "Cancel", new View.OnClickListener() {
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
                    case 4:
                        if (bean.shoppingCart == null) {
                            bean.shoppingCart = new ShoppingCarDetail();
                        }
                        // Cases 4 and 5 only change the pending frequency; it is not saved until
                        // case 3 calls `addToList`.
                        bean.shoppingCart.changeType = "once";
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 5:
                        if (bean.shoppingCart == null) {
                            bean.shoppingCart = new ShoppingCarDetail();
                        }
                        bean.shoppingCart.changeType = "week";
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 6:
                        DialogUtil.showImageDialog(getActivity(), bean.discount.imageUrl);
                        break;
                }
            }
        });

        // A sub-category tap narrows the list to that sub-category's id and restarts paging from
        // the first page.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeAdapter.setSelect(position);
                categoryId = mTypeList.get(position).categoryId + "";
                pageNo = 1;
                showLoadDialog();
                requestList();
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Pull-to-refresh is turned off; only load-more paging is used, and `requestList` enables
        // or disables it per page.
        refreshLayout.setEnableRefresh(false);

        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // The helper drives the indicator's selected position by hand, because the tab strip is
        // not tied to a pager.
        containerHelper = new FragmentContainerHelper(magicIndicator);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        tvNotice.setVisibility(View.GONE);
        rvType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvType.setAdapter(typeAdapter);
        // The labels are fetched first; `requestList` is started from the labels response once
        // `categoryId` has been reset.
        requestLabel();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.img_search:
                // The stored token is appended as a query parameter; if no token is saved, the
                // empty default is appended.
                String url = "https://api.listapp.example/h5/wiselist/index.html?token=" + SharedPrefUtil.get("token", "");
                Intent intentSearch = new Intent(getContext(), WebViewActivity.class);
                intentSearch.putExtra("url", url);
                startActivity(intentSearch);
                break;
            // Switching store reloads the labels, which resets the category to "All" and reloads
            // page 1.
            case R.id.ll_coles:
                type = 10;
                requestLabel();
                tvRight.setText("Coles");
                break;
            case R.id.ll_woolworths:
                type = 20;
                requestLabel();
                tvRight.setText("Woolworths");
                break;
            case R.id.tv_right:
                // The popup is built with the current `type` and with this fragment as an
                // argument.
                SelectSuperPopupwindow select = new SelectSuperPopupwindow(getContext(), type, this);
                select.showAsDropDown(llTop);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onUpdate(EventBean eventBean) {
        // Other screens post this event to force the current category to reload from page 1; other
        // event types are ignored.
        if (eventBean.type == EventBean.TYPE_UPDATE_CATALOGUES) {
            pageNo = 1;
            requestList();
        }
    }

    private void requestLabel() {
        showLoadDialog();
        // The request is keyed by `type` only, so the tabs reflect the currently chosen store.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCataloguesLabel(type)).subscribe(new DefaultObservers<BaseResponse<List<CataloguesLabelBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<CataloguesLabelBean>> data) {
                hideLoadDialog();
                if (data.data != null) {
                    mTitleDataList.clear();
                    mTitleDataList.addAll(data.data);
                    // "All" is inserted after the server labels so that it is always index 0,
                    // which the tab click handler relies on.
                    mTitleDataList.add(0, new CataloguesLabelBean("All"));
                    navigatorAdapter.notifyDataSetChanged();
                    categoryId = "";
                    showLoadDialog();
                    requestList();
                    // Selecting tab 0 after the notify keeps the indicator in step with the reset
                    // `categoryId`.
                    containerHelper.handlePageSelected(0);
                }
            }

            @Override
            public int onFailure(String status, String msg) {
                hideLoadDialog();
                return super.onFailure(status, msg);
            }
        });
    }

    private void requestList() {
        // The sequence number is captured per call. For example, if a tab tap starts request 5 and
        // a sub-category tap then starts request 6, a late reply to request 5 sees `seq !=
        // listRequestSeq` and is dropped.
        final int seq = ++listRequestSeq;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCataloguesNewList(type, categoryId, pageNo, 10)).subscribe(new DefaultObservers<BaseResponse<List<CataloguesBean>>>() {
            @Override
            public void onResponse(BaseResponse<List<CataloguesBean>> data) {
                if (seq != listRequestSeq) {
                    return;
                }
                hideLoadDialog();
                refreshLayout.finishLoadMore();
                if (data.data != null) {
                    listRequest = data.data;
                    // Page 1 starts a fresh list; later pages append, so `lists` and
                    // `searchSelect` are cleared together here to stay aligned.
                    if (pageNo == 1) {
                        lists.clear();
                        searchSelect.clear();
                    }
                    for (CataloguesBean bean : data.data) {
                        // For items already in the cart, the editable copies are reset to the
                        // saved quantity and frequency, so case 3 sees no change until the user
                        // edits them.
                        if (bean.shoppingCart != null && bean.shoppingCart.id > 0) {
                            bean.shoppingCart.changeNum = bean.shoppingCart.num;
                            bean.shoppingCart.changeType = bean.shoppingCart.type;
                            searchSelect.add(2);
                        } else {
                            searchSelect.add(0);
                        }

                        lists.add(bean);
                    }

                    // The adapter is given the store type before redrawing.
                    mAdapter.setType(type);
                    mAdapter.notifyDataSetChanged();
                    setListener();
                    // A short page means the end of the data; a full page of 10 keeps load-more
                    // available.
                    if (data.data.size() < 10) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }

                } else {
                    // Clearing the last page makes its size 0, so the load-more listener will not
                    // advance `pageNo`.
                    listRequest.clear();
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public int onFailure(String status, String msg) {
                hideLoadDialog();
                refreshLayout.finishLoadMore();
                // Only the newest request rolls back a failed page advance. For example, if a
                // load-more moves `pageNo` from 2 to 3 and that request fails, `pageNo` returns to
                // 2 and the next load-more asks for page 3 again.
                if (seq == listRequestSeq && pageNo > 1) {
                    pageNo--;
                }
                return super.onFailure(status, msg);
            }
        });
    }

    private void addToList(final int position) {
        showLoadDialog();
        if (lists.get(position).shoppingCart == null) {
            lists.get(position).shoppingCart = new ShoppingCarDetail();
        }
        // An empty id asks the server to create a cart entry; a positive cart id is sent so the
        // existing entry is updated.
        String id = "";
        if (lists.get(position).shoppingCart.id > 0) {
            id = lists.get(position).shoppingCart.id + "";
        }

        // The bean is kept by reference, so the reply updates the right object even if the list
        // was reloaded in between.
        final CataloguesBean item = lists.get(position);
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addToList(lists.get(position).discount.goodsNo, lists.get(position).shoppingCart.changeNum + "", lists.get(position).shoppingCart.changeType, id)).subscribe(new DefaultObservers<BaseResponse<Integer>>() {
            @Override
            public void onResponse(BaseResponse<Integer> data) {
                hideLoadDialog();
                // A positive returned integer is taken as the cart entry id; the pending values
                // then become the saved ones.
                if (data.data > 0) {
                    item.shoppingCart.id = data.data;
                    item.shoppingCart.num = item.shoppingCart.changeNum;
                    item.shoppingCart.type = item.shoppingCart.changeType;
                    // If the list was reloaded while the call was in flight, the bean is no longer
                    // in `lists`, so `indexOf` returns -1 and no state is written.
                    int index = lists.indexOf(item);
                    if (index >= 0) {
                        searchSelect.set(index, 2);
                    }
                    mAdapter.notifyDataSetChanged();
                    // This tells other subscribers that the cart changed; it is a different event
                    // type from the one `onUpdate` handles.
                    EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                }
            }

            @Override
            public int onFailure(String status, String msg) {
                hideLoadDialog();
                // Status "501" is handled here with a cart-full dialog, and `RESULT_SELF` is
                // returned; every other failure goes to the default handling.
                if ("501".equals(status)) {
                    DialogUtil.showDialog(getContext(), getString(R.string.shop_car_full), "OK");
                    return RESULT_SELF;
                } else {
                    return super.onFailure(status, msg);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
