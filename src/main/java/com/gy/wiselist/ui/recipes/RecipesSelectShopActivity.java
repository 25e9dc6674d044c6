/*
 * Lets the user name an ingredient or a finished product for a recipe, suggests matching items
 * from the server while they type, and returns the chosen or typed item to the caller. initData
 * reads the type and creates the adapter over shopDatas, which setView and setListener then use.
 * Typing three or more characters calls requestSearch, which fills shopDatas page by page. Tapping
 * a row stores selectBean and locks the name field through showSelecShop. Save in doClick checks
 * the input and finishes with a RecipesSelectShopBean under result code 104.
 */
package com.gy.wiselist.ui.recipes;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.recipes.RecipesSelectShopAdapter;
import com.gy.wiselist.bean.recipes.RecipesSelectShopBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.image.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 增加食谱商品选择
 */
public class RecipesSelectShopActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_name_length)
    TextView tvNameLength;
    @BindView(R.id.tv_number_length)
    TextView tvNumberLength;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.et_number)
    EditText etNumber;

    /**
     * 1-based page of search results: reset to 1 when the name changes, raised by load-more, and
     * lowered again when a later page fails.
     */
    private int pageNo = 1;
    /**
     * Trimmed name text kept by the watcher; it is both the search keyword and the value Save
     * checks.
     */
    private String strName;
    private String strNumber;
    private RecipesSelectShopAdapter shopAdapter;
    private List<RecipesSelectShopBean> shopDatas;
    /**
     * Item picked from the list, or for ingredients one built on Save from the typed name; null
     * means nothing has been picked.
     */
    private RecipesSelectShopBean selectBean;
    /**
     * True while a picked item fills the name field, so the watcher does not search on that text.
     */
    private boolean isNameSet;
    /**
     * Time of the first search; requestSearch compares later calls against it.
     */
    private long requestTime;
    private int type;   //0食材，1成品

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds a "Save" text to the title bar; doClick handles it under right_text.
        mRootView.showRightTxt("Save", this);
    }

    @Override
    public void initData() {
        super.initData();

        // Defaults to 0, the ingredient mode, when the caller passes no type.
        type = getIntent().getIntExtra(IntentConfig.INTENT_TYPE, 0);

        shopDatas = new ArrayList<>();
        // The adapter shows shopDatas itself, so changing that list and calling
        // notifyDataSetChanged updates the rows.
        shopAdapter = new RecipesSelectShopAdapter(shopDatas);


    }

    @Override
    public void setListener() {
        super.setListener();

        tvDelete.setOnClickListener(this);

        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter key event acts; ACTION_DOWN is consumed without work so the steps
                // run once on ACTION_UP, and a null event (an IME action) returns false.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    if (event.getAction() != KeyEvent.ACTION_UP) return true;
                    KeyBoard.dismissKeyBoard(RecipesSelectShopActivity.this, etNumber);
                    refreshLayout.setVisibility(View.GONE);
                    if(type == 0) {     //成品就是一个名称， 不需要添加数量
                        llNumber.setVisibility(View.VISIBLE);
                        tvNumberLength.setVisibility(View.VISIBLE);
                    }
                    return true;
                }
                return false;
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                strName = s.toString().trim();

                // An empty name resets the counter and empties and hides the suggestion list.
                if (TextUtils.isEmpty(strName)) {
                    tvNameLength.setText("0/200");
                    refreshLayout.setVisibility(View.GONE);     //隐藏选择商品列表

                    shopDatas.clear();
                    shopAdapter.notifyDataSetChanged();

                } else {
                    tvNameLength.setText(strName.length() + "/200");


                    // Searches start at three characters: "eg" sends nothing, "egg" asks for page
                    // 1.
                    if(strName.length() >= 3) {
                        if (!isNameSet) {       //如果商品名称已经赋值选择商品了则不需要查询商品了
                            // a changed name starts a new search from the first page
                            pageNo = 1;
                            requestSearch();
                        }
                    }
                }


            }
        });

        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                strNumber = s.toString().trim();

                if (TextUtils.isEmpty(strNumber)) {
                    tvNumberLength.setText("0/20");
                } else {
                    tvNumberLength.setText(strNumber.length() + "/20");
                }
            }
        });

        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes shopDatas, the list the adapter renders.
                selectBean = shopDatas.get(position);

                showSelecShop();        //显示选中的商品
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; if that request fails, onFailure lowers pageNo back.
                pageNo++;
                requestSearch();
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }


    @Override
    public void setView() {
        super.setView();
        if(type == 0) {
            setActivityTitle("Ingredients");
        }else if(type == 1) {
            setActivityTitle("Product");
            tvLabel.setText("Product:");
            etName.setHint("Please enter a product name");
        }

        // Only load-more paging is used.
        refreshLayout.setEnableRefresh(false);      //禁止下拉刷新

        if(type == 1) { //成品就是一个名称， 不需要添加数量
            // INVISIBLE rather than GONE keeps the row's space in the layout.
            llNumber.setVisibility(View.INVISIBLE);
            tvNumberLength.setVisibility(View.INVISIBLE);
        }



        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(shopAdapter);


    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        switch (view.getId()) {

            case R.id.tv_delete:
                // Clears the selection; setText("") runs the name watcher, which empties the list,
                // and isNameSet is then reset so later typing searches again.
                selectBean = null;
                imgGoods.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                etName.setText("");
                etName.setEnabled(true);
                isNameSet = false;
                break;

            case R.id.right_text:       //添加商品
                // Save needs a name in both modes.
                if (TextUtils.isEmpty(strName)) {
                    showToast("please enter name");
                    return;
                }
                // A product must be picked from the list; a typed-only name is refused.
                if(type == 1) {
                    if (selectBean == null) {
                        showToast("please select product");
                        return;
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(IntentConfig.INTENT_DATA, selectBean);
                    intent.putExtras(bundle);
                    setResult(104, intent);
                    finish();
                    return;
                }
                Intent intent = new Intent();

                // For an ingredient, a name typed without picking becomes a new bean carrying only
                // that name.
                if (selectBean == null) {    //不是选择的就是用户输入的
                    selectBean = new RecipesSelectShopBean();
                    selectBean.foodname = strName;
                }

                // The quantity goes onto the bean whether it was picked or typed, and may be an
                // empty string.
                selectBean.foodnum = etNumber.getText().toString().trim();

                Bundle bundle = new Bundle();
                bundle.putSerializable(IntentConfig.INTENT_DATA, selectBean);
                intent.putExtras(bundle);
                // Both modes return the bean under the same result code 104.
                setResult(104, intent);
                finish();
                break;
        }
    }

    private void showSelecShop() {
        if (selectBean != null) {
            // Set before etName.setText below, so the watcher sees it and does not start a search
            // on the filled-in name.
            isNameSet = true;   //已经设置名称了

            // Shows the picked item's image next to the name.
            GlideUtil.loadUrl(this, imgGoods, selectBean.foodimg);

            imgGoods.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
            etName.setText(selectBean.foodname);
            etName.setEnabled(false);       //禁止编辑

            refreshLayout.setVisibility(View.GONE);     //隐藏商品列表
        }
    }

    private void requestSearch() {
        // The first call stores its time; any call under 300 ms after the stored time returns
        // without a request. For example, with 1000 stored, a call at 1200 is dropped and one at
        // 1400 goes out.
        if (requestTime == 0) {
            requestTime = System.currentTimeMillis();
        } else {
            if (System.currentTimeMillis() - requestTime < 300) {
                return;
            }
        }
        LogUtil.e(strName + "===");
        // Requests pages of 10 items for the current name and page.
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestRecipesSelectShop(strName, pageNo, 10))
                .subscribe(new DefaultObservers<BaseResponse<List<RecipesSelectShopBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<RecipesSelectShopBean>> data) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        // Page 1 replaces the old results; later pages are appended.
                        if (pageNo == 1) shopDatas.clear();

                        shopDatas.addAll(data.data);
                        shopAdapter.notifyDataSetChanged();

                        if (data.data.size() > 0) {
                            refreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.setVisibility(View.GONE);

                        }


                        // A full page of 10 means more may follow; for example, 7 results turn
                        // load-more off.
                        if (data.data.size() == 10) {   //一次请求10条，如果返回数量小于10说明回答最后一页了
                            refreshLayout.setEnableLoadMore(true);
                        } else {
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Rolls back the page raised by load-more so the next attempt asks for the
                        // same page; page 1 stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        return super.onFailure(code, msg);
                    }
                });
    }


    @Override
    public int getRootLayoutId() {
        return R.layout.act_recipes_select_shop;
    }
}
