/*
 * Shows a paged catalogue list for one store type, with a row of top-level category tabs above a
 * horizontal strip of subcategories. On setView, requestLabel loads the tabs for the current type
 * and puts an "All" tab first, then calls requestList for the first page. Tab and subcategory
 * clicks set categoryId and reset pageNo before calling requestList again. requestList fills lists
 * and keeps searchSelect aligned with it index by index, and a sequence counter drops replies from
 * requests that newer ones have replaced. Row actions from the adapter edit a pending quantity and
 * frequency on each item's cart entry, and addToList sends them to the server.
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
import com.gy.wiselist.adapter.catalogues.CataloguesAldiAdapter;
import com.gy.wiselist.adapter.catalogues.CataloguesTypeAdapter;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.catalogues.CataloguesLabelBean;
import com.gy.wiselist.bean.home.CataloguesAldiBean;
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

public class CataloguesAldiFragment extends BaseFragment {

    private ImageView imgSearch;
    private MagicIndicator magicIndicator;
    private LinearLayout llTop;
    private TextView tvRight;
    private TextView tvNotice;

    private RecyclerView recyclerView;
    private RecyclerView rvType;
    private SmartRefreshLayout refreshLayout;

    /**
     * Rows shown by mAdapter, which gets this same instance in initData, so it is only ever
     * cleared and refilled, never replaced.
     */
    private List<CataloguesAldiBean> lists;
    /**
     * Holds only the most recent page; onLoadMore uses its size to decide whether another page can
     * exist.
     */
    private List<CataloguesAldiBean> listRequest;
    private CataloguesAldiAdapter mAdapter;

    /**
     * Tab titles for the navigator; index 0 is the "All" entry added locally, so tab i matches
     * server label i-1.
     */
    private List<CataloguesLabelBean> mTitleDataList;
    /**
     * The same instance is passed to typeAdapter; a tab click refills it with that tab's
     * subcategories.
     */
    private List<CataloguesLabelBean> mTypeList;
    private CommonNavigator commonNavigator;
    private FragmentContainerHelper containerHelper;
    private CataloguesTypeAdapter typeAdapter;

    // per-item state: 0 none, 1 selected, 2 already in the shopping list
    private List<Integer> searchSelect;

    /**
     * Sent to getCataloguesLabel; a new value only takes effect once requestLabel runs again.
     */
    private int type = 20;  //10 Coles  20 Woolworths
    /**
     * An empty string means "All"; otherwise it holds the selected category or subcategory id as
     * text.
     */
    private String categoryId;
    /**
     * Page number starting at 1, sent with a page size of 10. It is reset to 1 on every filter
     * change, raised before a load-more request, and lowered again if that request fails.
     */
    private int pageNo = 1;
    /**
     * Raised on every requestList call. Example: tab A is clicked (seq 3), then tab B (seq 4); if
     * A's reply arrives last, 3 != 4 and it is ignored, so B's rows stay.
     */
    private int listRequestSeq;

    /**
     * Caches the inflated layout so a later call to inflaterContentView returns the same view
     * tree.
     */
    protected ViewGroup mRootViewGroup;

    @Override
    protected View inflaterContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootViewGroup == null) {
            mRootViewGroup = (ViewGroup) inflater.inflate(R.layout.fg_catalogues_item, null);
        }
        mRootView.hideTitleBar();
        // Paired with the unregister in onDestroy; needed for onUpdate to receive events.
        EventBus.getDefault().register(this);
        return mRootViewGroup;
    }

    /**
     * Keeps the store type in the arguments Bundle, which Android restores when it recreates the
     * fragment; initData reads it back.
     */
    public static CataloguesAldiFragment getInstance(int type) {
        CataloguesAldiFragment fragment = new CataloguesAldiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentConfig.INTENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Falls back to 20 when the arguments lack the key.
        type = getArguments().getInt(IntentConfig.INTENT_TYPE, 20);
        lists = new ArrayList<>();
        listRequest = new ArrayList<>();
        mTitleDataList = new ArrayList<>();
        mTypeList = new ArrayList<>();
        searchSelect = new ArrayList<>();
        // The adapter is handed lists and searchSelect themselves, so every later change to either
        // must keep them the same length and order.
        mAdapter = new CataloguesAldiAdapter(getContext(), lists);
        mAdapter.setSearchSelect(searchSelect);
        typeAdapter = new CataloguesTypeAdapter(mTypeList);
    }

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
                // Only a full last page (exactly 10 items) can be followed by another, so anything
                // shorter does not advance pageNo.
                if (listRequest.size() == 10) {
                    pageNo++;
                    requestList();
                }
            }
        });
        // Actions from a row: 0 toggles selection, 1 and 2 change the pending quantity, 3 submits
        // it, 4 and 5 set the frequency, 6 opens the image.
        mAdapter.setListener(new ListViewItemListener() {
            @Override
            public void doPassActionListener(Object obj, int action, int position, String content) {
                CataloguesAldiBean bean = lists.get(position);
                switch (action) {
                    case 0:
                        // Only one row can be in state 1 at a time: selecting a row clears the
                        // other 1s but leaves the 2s. The row becomes 2 if it already has a saved
                        // cart id, otherwise 1, and tapping a non-zero row sets it back to 0.
                        if (searchSelect.get(position) == 0) {
                            for (int i = 0; i < searchSelect.size(); i++) {
                                if (searchSelect.get(i) == 1) {
                                    searchSelect.set(i, 0);
                                }
                            }
                            if (lists.get(position).shoppingCartEntity == null) {
                                searchSelect.set(position, 1);
                            } else {
                                if (lists.get(position).shoppingCartEntity.id == 0) {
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
                    case 1:
                        // Creates the cart entry on demand so the pending edit has an object to
                        // live in; the quantity stops at 99.
                        if (bean.shoppingCartEntity == null) {
                            bean.shoppingCartEntity = new ShoppingCarDetail();
                        }
                        if (bean.shoppingCartEntity.changeNum < 99) {
                            bean.shoppingCartEntity.changeNum++;
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 2:
                        if (bean.shoppingCartEntity == null) {
                            bean.shoppingCartEntity = new ShoppingCarDetail();
                        }
                        // The pending quantity never drops below 0.
                        if (bean.shoppingCartEntity.changeNum > 0) {
                            bean.shoppingCartEntity.changeNum--;
                            mAdapter.notifyDataSetChanged();
                        }
                        break;
                    case 3:
                        // No entry, or an id of 0, means the item is not in the cart yet, so it is
                        // added without asking.
                        if (bean.shoppingCartEntity == null) {
                            addToList(position);
                        } else if (bean.shoppingCartEntity.id == 0) {
                            addToList(position);
                        } else if (bean.shoppingCartEntity.num == bean.shoppingCartEntity.changeNum
                                && bean.shoppingCartEntity.type.equals(bean.shoppingCartEntity.changeType)) {
                            // The pending quantity and frequency equal the saved ones, so there is
                            // nothing to send.
                            return;
                        } else {
                            // An item already marked as bought asks a different confirmation
                            // question before it is updated.
                            if (bean.shoppingCartEntity.buy) {
                                //in buy
                                DialogUtil.showDialog(getContext(), getResources().getString(R.string.is_buy), "Confirmed", "Cancel", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only the confirm button sends the change; cancel leaves
                                        // the pending values as they are.
                                        if (v.getId() == R.id.dialog_sure) {
                                            addToList(position);
                                        }
                                    }
                                });
                            } else {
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
                    case 4:
                        if (bean.shoppingCartEntity == null) {
                            bean.shoppingCartEntity = new ShoppingCarDetail();
                        }
                        // Sent as the frequency by addToList and copied into type once the server
                        // accepts it.
                        bean.shoppingCartEntity.changeType = "once";
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 5:
                        if (bean.shoppingCartEntity == null) {
                            bean.shoppingCartEntity = new ShoppingCarDetail();
                        }
                        bean.shoppingCartEntity.changeType = "week";
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 6:
                        DialogUtil.showImageDialog(getActivity(), bean.mainImage);
                        break;
                }
            }
        });
        // A subcategory click narrows the filter to that subcategory's id, replacing the tab's
        // category id, and reloads from page 1.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                typeAdapter.setSelect(position);
                categoryId = String.valueOf(mTypeList.get(position).categoryId);
                pageNo = 1;
                showLoadDialog();
                requestList();
            }
        });
    }

    @Override
    public void setView() {
        super.setView();
        // Pull-to-refresh is off, so the layout only pages forward through load-more.
        refreshLayout.setEnableRefresh(false);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // There is no ViewPager, so the tab highlight is driven by calling handlePageSelected on
        // this helper directly.
        containerHelper = new FragmentContainerHelper(magicIndicator);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        tvNotice.setVisibility(View.GONE);

        rvType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvType.setAdapter(typeAdapter);
        // Starts the first load: tabs first, then the list from within requestLabel's reply.
        requestLabel();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.img_search://search
                // Opens the search page in a WebView, with the stored token appended to the
                // address, or an empty string if none is stored.
                String search = "https://shoplist.example/h5/app/index.html?token="+ SharedPrefUtil.get("token","");
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url",search);
                startActivity(intent);
                break;
            case R.id.ll_coles:   //coles
                // Changing the store reloads its tabs through requestLabel, which resets the
                // filter to "All" and requests the list again.
                type = 10;
                requestLabel();
                tvRight.setText("Coles");
                break;
            case R.id.ll_woolworths://woolworth
                type = 20;
                requestLabel();
                tvRight.setText("Woolworths");
                break;
            case R.id.tv_right://type
                // The popup receives the current type and this fragment, and appears below llTop.
                SelectSuperPopupwindow popupwindow = new SelectSuperPopupwindow(getContext(), type, CataloguesAldiFragment.this);
                popupwindow.showAsDropDown(llTop);
                break;
        }
    }


    @Subscribe
    public void onUpdate(EventBean eventBean) {
        // Reloads page 1 with the current filter, without showing the loading dialog.
        if (eventBean.type == EventBean.TYPE_UPDATE_CATALOGUES) {
            pageNo = 1;
            requestList();
        }
    }

    /**
     * Replaces the tabs for the current type; on success it also resets the filter to "All" and
     * reloads the list.
     */
    private void requestLabel() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCataloguesLabel(type))
                .subscribe(new DefaultObservers<BaseResponse<List<CataloguesLabelBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<CataloguesLabelBean>> data) {
                        hideLoadDialog();
                        // A null body leaves the existing tabs and list as they were.
                        if (data.data != null) {
                            mTitleDataList.clear();
                            mTitleDataList.addAll(data.data);
                            // Inserted after addAll so that "All" ends up at index 0.
                            mTitleDataList.add(0, new CataloguesLabelBean("All"));
                            navigatorAdapter.notifyDataSetChanged();
                            categoryId = "";
                            // The dialog hidden above is shown again for the list request that
                            // follows.
                            showLoadDialog();
                            requestList();
                            // Marks the "All" tab as selected to match the empty categoryId.
                            containerHelper.handlePageSelected(0);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestList() {
        // Captures this request's number so its reply can tell whether a newer request was made
        // since.
        final int seq = ++listRequestSeq;
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).getCataloguesAldiList(categoryId, pageNo, 10))
                .subscribe(new DefaultObservers<BaseResponse<List<CataloguesAldiBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<CataloguesAldiBean>> data) {
                        // A stale reply leaves the dialog open, because the newer request's reply
                        // will close it.
                        if (seq != listRequestSeq) {
                            return;
                        }
                        hideLoadDialog();
                        refreshLayout.finishLoadMore();
                        if (data.data != null) {
                            // Kept so that onLoadMore can check the size of this page.
                            listRequest = data.data;
                            // Page 1 replaces the rows and their states; later pages are appended.
                            if (pageNo == 1) {
                                lists.clear();
                                searchSelect.clear();
                            }
                            for (CataloguesAldiBean bean : data.data) {
                                // Items already in the cart (id > 0) get their pending values
                                // copied from the saved ones, so action 3 finds nothing changed
                                // until the user edits. They start in state 2; every other item
                                // starts in 0, one entry per item in the same order lists gets
                                // them.
                                if (bean.shoppingCartEntity != null && bean.shoppingCartEntity.id > 0) {
                                    bean.shoppingCartEntity.changeNum = bean.shoppingCartEntity.num;
                                    bean.shoppingCartEntity.changeType = bean.shoppingCartEntity.type;
                                    searchSelect.add(2);
                                } else {
                                    searchSelect.add(0);
                                }
                            }
                            lists.addAll(listRequest);
                            mAdapter.notifyDataSetChanged();
                            setListener();
                            // A short page marks the end: with 7 items, load-more is turned off.
                            if (data.data.size() < 10) {
                                refreshLayout.setEnableLoadMore(false);
                            } else {
                                refreshLayout.setEnableLoadMore(true);
                            }
                        } else {
                            // Emptying listRequest keeps onLoadMore from moving to another page.
                            listRequest.clear();
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        refreshLayout.finishLoadMore();
                        // Only the current request rolls back, and only past page 1. Example: a
                        // load-more for page 3 fails, pageNo returns to 2, and the next load-more
                        // asks for page 3 again.
                        if (seq == listRequestSeq && pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }


    /**
     * Sends the pending changeNum and changeType. position is an index into lists and searchSelect
     * at call time, and the response writes back to the same item wherever it now sits.
     */
    private void addToList(final int position) {
        showLoadDialog();
        // Makes sure there is an entry to read changeNum and changeType from.
        if (lists.get(position).shoppingCartEntity == null) {
            lists.get(position).shoppingCartEntity = new ShoppingCarDetail();
        }
        // Stays empty for an item new to the cart; otherwise carries the saved id so the server
        // updates that entry.
        String cartId = "";
        if (lists.get(position).shoppingCartEntity.id > 0) {
            cartId = lists.get(position).shoppingCartEntity.id + "";
        }
        // Captured before the call so the reply updates this object even after lists has been
        // reloaded or reordered.
        final CataloguesAldiBean item = lists.get(position);
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).addToList(lists.get(position).goodsNo, lists.get(position).shoppingCartEntity.changeNum + "", lists.get(position).shoppingCartEntity.changeType, cartId + ""))
                .subscribe(new DefaultObservers<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(BaseResponse<Integer> data) {
                        hideLoadDialog();
                        // A positive value is the cart id the server returned. It becomes the
                        // saved id, and the pending values become the saved ones.
                        if (data.data > 0) {
                            item.shoppingCartEntity.id = data.data;
                            item.shoppingCartEntity.num = item.shoppingCartEntity.changeNum;
                            item.shoppingCartEntity.type = item.shoppingCartEntity.changeType;
                            int index = lists.indexOf(item);
                            // If a page-1 reload removed the item meanwhile, indexOf returns -1
                            // and only the object is updated.
                            if (index >= 0) {
                                searchSelect.set(index, 2);
                            }
                            mAdapter.notifyDataSetChanged();
                            // Notifies other subscribers that the shopping list has changed.
                            EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        // Code "501" shows the full-cart message here and returns RESULT_SELF
                        // instead of taking the default failure handling.
                        if ("501".equals(code)) {
                            DialogUtil.showDialog(getContext(),getString(R.string.shop_car_full),"OK");
                            return RESULT_SELF;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }

    private CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            // Reports 0 tabs until mTitleDataList exists.
            return mTitleDataList == null ? 0 : mTitleDataList.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
            // Unselected titles are grey and the selected title uses the same green as the
            // indicator line.
            simplePagerTitleView.setNormalColor(Color.parseColor("#FF666666"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#FF2CC885"));
            simplePagerTitleView.setText(mTitleDataList.get(index).categoryName);
            simplePagerTitleView.setPadding(UIUtil.dip2px(context, 15), 0, UIUtil.dip2px(context, 15), 0);
            simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    containerHelper.handlePageSelected(index);
                    // Tab 0 is "All" and clears the filter; any other tab filters by its own
                    // category id.
                    if (index == 0) {
                        categoryId = "";
                    } else {
                        categoryId = mTitleDataList.get(index).categoryId + "";
                    }
                    pageNo = 1;
                    // Fills the subcategory strip with this tab's subcategories and selects the
                    // first entry.
                    mTypeList.clear();
                    mTypeList.addAll(mTitleDataList.get(index).subcategory);
                    typeAdapter.setSelect(0);
                    showLoadDialog();
                    requestList();
                }
            });
            return simplePagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_WRAP_CONTENT sizes the underline to the title text, not to the whole tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(Color.parseColor("#FF2CC885"));
            return indicator;
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in inflaterContentView, so the bus keeps no reference to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


}
