/*
 * Shows the subscriptions that can be added, lets the user search them by name, and opens
 * CreateNewSubscribeActivity to create one, either from a listed entry or with no entry. Two lists
 * each back their own adapter and RecyclerView: mSubscribeList holds the full list and
 * mSearchResultList holds search results. refreshList decides which RecyclerView is visible and
 * when the no-result panel shows. Both lists are filled by the same request,
 * getEnableSubscribeList, which passes null as the name for the full list and the trimmed query
 * for a search. An EventBean of type TYPE_UPDATE_SUBSCRIBE finishes the screen.
 */
package com.gy.wiselist.ui.subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.CustomSubscribeBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddSubscribeActivity extends BaseActivity {
  @BindView(R.id.edit_search)
  EditText mEditSearch;
  @BindView(R.id.ll_no_result)
  LinearLayout mEmptySearchResult;
  @BindView(R.id.view_recycler)
  RecyclerView mRecListView;
  @BindView(R.id.view_recycler_search)
  RecyclerView mRecSearchListView;

  /**
   * Created once in initData and afterwards only cleared and refilled, so each adapter keeps
   * working on the same list instance.
   */
  private List<CustomSubscribeBean> mSubscribeList;
  private List<CustomSubscribeBean> mSearchResultList;
  private SubscribeListAdapter mAdapter;
  private SubscribeListAdapter mSearchResultAdapter;

  /**
   * Last text read, either trimmed from the search action or untrimmed from the text watcher.
   */
  private String strSearch;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setActivityTitle("Add subscription");
    // Loads the full list with a null name; the search results view stays hidden until a search
    // returns.
    getEnableSubscribeList(null, false);
  }

  @Subscribe
  public void onEvent(EventBean event) {
    // Any other event type is ignored.
    if (event.type == EventBean.TYPE_UPDATE_SUBSCRIBE) {
      finish();
    }
  }


  @Override
  public void initData() {
    super.initData();
    // setView and setListener both use the adapters, so this has to have run before either of
    // them.
    mSubscribeList = new ArrayList<>();
    mAdapter = new SubscribeListAdapter(mSubscribeList);
    mSearchResultList = new ArrayList<>();
    mSearchResultAdapter = new SubscribeListAdapter(mSearchResultList);
  }

  @Override
  public void setListener() {
    super.setListener();
    // Only the keyboard's search action starts a request, and only when the text is non-blank
    // after trimming. Returning false leaves the editor's default handling in place.
    mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        strSearch = mEditSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(strSearch)) {
          showLoadDialog();
          searchSubscribe(strSearch);
        }
      }
      return false;
    });

    mEditSearch.addTextChangedListener(
            new TextWatcher() {
              @Override
              public void beforeTextChanged(
                      CharSequence charSequence, int i, int i1, int i2) {
              }

              @Override
              public void onTextChanged(
                      CharSequence charSequence, int i, int i1, int i2) {
              }

              @Override
              public void afterTextChanged(Editable editable) {
                // Typing never starts a search; only emptying the field switches back from search
                // results to the full list.
                strSearch = editable.toString();
                if (TextUtils.isEmpty(strSearch)) {
                  mRecSearchListView.setVisibility(View.GONE);
                  mEmptySearchResult.setVisibility(View.GONE);
                  mRecListView.setVisibility(View.VISIBLE);
                }
              }
            });

    // Only taps on the status icon act, and entries already marked created are ignored, so the
    // icon can only add.
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.iv_subscribe_status:
          if (!mSubscribeList.get(position).isCreated()) {
            doCreateSubscribe(mSubscribeList.get(position));
          }
          break;
      }
    });

    // Same rule, but positions index mSearchResultList because they come from the search adapter.
    mSearchResultAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      switch (view.getId()) {
        case R.id.iv_subscribe_status:
          if (!mSearchResultList.get(position).isCreated()) {
            doCreateSubscribe(mSearchResultList.get(position));
          }
          break;
      }
    });
  }

  @OnClick({R.id.iv_clear_input, R.id.tv_create_subscribe})
  public void onClickView(View view) {
    switch (view.getId()) {
      case R.id.iv_clear_input:
        // Setting empty text also fires the text watcher, which applies the same three
        // visibilities.
        mEditSearch.setText("");
        mRecSearchListView.setVisibility(View.GONE);
        mEmptySearchResult.setVisibility(View.GONE);
        mRecListView.setVisibility(View.VISIBLE);
        break;
      case R.id.tv_create_subscribe:
        // A null bean opens the create screen with no entry to prefill.
        doCreateSubscribe(null);
        break;
    }
  }

  private void doCreateSubscribe(CustomSubscribeBean bean) {
    Intent intent = new Intent(this, CreateNewSubscribeActivity.class);
    // Always opens the create screen in create mode rather than update mode.
    intent.putExtra("UpdateSubscribeFlag", false);
    intent.putExtra(IntentConfig.INTENT_DATA, bean);
    startActivity(intent);
  }

  @Override
  public int getRootLayoutId() {
    return R.layout.act_add_subscribe;
  }

  @Override
  public void setView() {
    super.setView();
    mRecListView.setLayoutManager(new LinearLayoutManager(this));
    mRecListView.setAdapter(mAdapter);

    mRecSearchListView.setLayoutManager(new LinearLayoutManager(this));
    mRecSearchListView.setAdapter(mSearchResultAdapter);
  }

  private void searchSubscribe(String strSearch) {
    getEnableSubscribeList(strSearch, true);
  }

  private void getEnableSubscribeList(String name, boolean isSearch) {
    // The dialog is hidden again in both onResponse and onFailure.
    showLoadDialog();
    API api = RetrofitUtil.createService(API.class);
    // isSearch is captured by the observer, so each response is routed to the list that requested
    // it.
    RetrofitUtil.hull(api.getEnableSubscribeData(name)).subscribe(
            new DefaultObservers<BaseResponse<List<CustomSubscribeBean>>>() {
              @Override
              public void onResponse(BaseResponse<List<CustomSubscribeBean>> data) {
                hideLoadDialog();
                refreshList(data.data, isSearch
                );
              }

              @Override
              public int onFailure(String error, String msg) {
                hideLoadDialog();
                // DefaultObservers does its own failure handling; both lists keep their current
                // contents.
                return super.onFailure(error, msg);
              }
            });
  }

  /**
   * Each call replaces the chosen list's contents, and null data is treated as an empty result.
   */
  private void refreshList(List<CustomSubscribeBean> data, boolean isSearch) {
    if (isSearch) { //Search
      mRecListView.setVisibility(View.GONE);
      mRecSearchListView.setVisibility(View.VISIBLE);
      mSearchResultList.clear();
      if (data != null) {
        mSearchResultList.addAll(data);
      }
      // Example: a search that returns 0 items hides the results RecyclerView and shows the
      // no-result panel, while the full list stays hidden.
      if (mSearchResultList.size() > 0) {
        mEmptySearchResult.setVisibility(View.GONE);
        mRecSearchListView.setVisibility(View.VISIBLE);
        mSearchResultAdapter.notifyDataSetChanged();
      } else {
        mRecSearchListView.setVisibility(View.GONE);
        mEmptySearchResult.setVisibility(View.VISIBLE);
      }
    } else { //List
      // The full-list branch has no empty panel; it only switches the full list back into view.
      mRecListView.setVisibility(View.VISIBLE);
      mRecSearchListView.setVisibility(View.GONE);
      mSubscribeList.clear();
      if (data != null) {
        mSubscribeList.addAll(data);
      }
      if (mSubscribeList.size() > 0) {
        mAdapter.notifyDataSetChanged();
      }
    }
  }

  /**
   * Binds each CustomSubscribeBean to an item_subscribe row. The row shows the bean's icon loaded
   * from its link, its name, and a status icon: a confirm mark when the entry is created, a green
   * add mark otherwise.
   */
  public static class SubscribeListAdapter
          extends BaseQuickAdapter<CustomSubscribeBean, BaseViewHolder> {
    public SubscribeListAdapter(List<CustomSubscribeBean> data) {
      super(R.layout.item_subscribe, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomSubscribeBean item) {
      ImageView imageView = helper.getView(R.id.iv_subscribe);
      GlideUtil.loadUrl(mContext, imageView, item.getIconLink());

      helper.setText(R.id.tv_subscribe_name, item.getName());

      ImageView statusImg = helper.getView(R.id.iv_subscribe_status);
      GlideUtil.loadRes(
              mContext, statusImg,
              item.isCreated() ? R.drawable.icon_confirm : R.drawable.ic_green_add);
      // Registers the status icon so taps on it reach the child-click listeners set in
      // setListener.
      helper.addOnClickListener(R.id.iv_subscribe_status);
    }
  }
}
