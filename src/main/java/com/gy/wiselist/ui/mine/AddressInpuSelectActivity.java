/*
 * Lets the user type an address query, sends it to the address-search endpoint and lists the
 * matches; tapping a match hands it back to the calling screen as a result and closes this one.
 * initData creates the row list and adapter, setView attaches the adapter to the RecyclerView, and
 * setListener wires the clear icon, the keyboard search key, a text watcher and the row tap.
 * requestSearch is the only network path: it trims the input, skips empty text, and on an accepted
 * response swaps the contents of mDatas and notifies the adapter.
 */
package com.gy.wiselist.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.adapter.order.AddressSelectAdaspter;
import com.gy.wiselist.bean.mine.AddressSelectBean;
import com.gy.wiselist.databinding.ActAddressSelectBinding;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressInpuSelectActivity extends BaseActivity {

    /**
     * Inflated in getRootLayout; it must exist before setListener and setView run, since both
     * reach every view through it.
     */
    ActAddressSelectBinding mBinding;

    private AddressSelectAdaspter mAdatper;
    /**
     * Rows shown by mAdatper; only its contents change after initData, because the response
     * handler refills it and the item click reads from it by position.
     */
    private List<AddressSelectBean> mDatas;

    @Override
    public int getRootLayoutId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("Delivery address");
    }

    @Override
    public View getRootLayout() {
        super.getRootLayout();

        // The binding's root becomes the activity's content view, replacing a layout resource id.
        mBinding = ActAddressSelectBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        mDatas = new ArrayList<>();
        mAdatper = new AddressSelectAdaspter(mDatas);
    }

    @Override
    public void setListener() {
        super.setListener();

        // Clearing the field fires onTextChanged, so requestSearch sees empty input, hides any
        // load dialog and returns without touching the list; the last results stay visible.
        mBinding.imgClear.setOnClickListener((v)->{
            mBinding.etInput.setText("");
        });

        mBinding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) mBinding.etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before the loading dialog appears.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // The dialog is shown only for the search key, but requestSearch hides it on
                    // every branch: empty input, response and failure.
                    showLoadDialog();
                    requestSearch();
                    return true;
                }
                return false;
            }
        });
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends its own request. Only a response matching the current
                // text replaces the whole list.
                requestSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdatper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The cast requires AddressSelectBean to implement Serializable, or this line
                // throws ClassCastException.
                intent.putExtra(IntentConfig.INTENT_DATA, (Serializable) mDatas.get(position));
                // The caller has to check for IntentConfig.INTENT_RESULT to read INTENT_DATA.
                setResult(IntentConfig.INTENT_RESULT,intent);
                finish();
            }
        });
    }

    @Override
    public void setView() {
        super.setView();

        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.setAdapter(mAdatper);
    }

    private void requestSearch(){
        // Trimmed, so input of only spaces counts as empty and sends nothing.
        String input = mBinding.etInput.getText().toString().trim();

        if(TextUtils.isEmpty(input)){
            hideLoadDialog();
            return;
        }

        RetrofitUtil.hull(RetrofitUtil.createService(API.class).requestAddressSearch(input))
                .subscribe(new DefaultObservers<BaseResponse<List<AddressSelectBean>>>() {
                    @Override
                    public void onResponse(BaseResponse<List<AddressSelectBean>> data) {
                        hideLoadDialog();
                        // Drops stale replies: typing "ab" then "abc" sends two requests, and if
                        // the "ab" reply arrives while the field holds "abc", it is ignored, so
                        // the list only ever shows results for the current text.
                        if (!input.equals(mBinding.etInput.getText().toString().trim())) {
                            return;
                        }

                        mDatas.clear();
                        mDatas.addAll(data.data);
                        mAdatper.notifyDataSetChanged();
                    }

                    @Override
                    public int onFailure(String code, String error) {
                        hideLoadDialog();
                        return super.onFailure(code, error);
                    }
                });
    }
}
