/*
 * Edits the text of one custom shopping-list item. initView pre-fills the editor from the
 * "remark_content" extra and keeps the item id from "goods_id". Tapping submit trims the text,
 * rejects empty input and posts content and id as a JSON body. On success the screen shows the
 * server's message, posts an EventBus event so subscribers can reload the custom shopping list,
 * and closes. On failure it only hides the loading dialog and leaves the rest to DefaultObservers.
 */
package com.gy.wiselist.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.library.util.LogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.home.CustomShoppingBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.luck.picture.lib.tools.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class CustomShoppingCarActivity extends BaseActivity {

    private EditText etContent;
    /**
     * Set in doClick just before doSummit, which reads it when building the request body.
     */
    private String mStrContent;
    /**
     * Null when the extra is absent; Gson then leaves the id out of the JSON by default.
     */
    private String mGoodsId;
    private TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Edit Custom content");
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_edit_custom_shopping_car;
    }

    @Override
    public void initView() {
        super.initView();
        etContent = findViewById(R.id.et_custom_content);
        tvSubmit = findViewById(R.id.tv_do_submit);
        String mContent = getIntent().getStringExtra("remark_content");
        mGoodsId = getIntent().getStringExtra("goods_id");
        // A missing extra becomes empty text instead of passing null to setText.
        etContent.setText(TextUtils.isEmpty(mContent) ? "" : mContent);
        // Puts the cursor after the existing text so typing appends to it.
        etContent.setSelection(etContent.getText().length());
    }

    @Override
    public void setListener() {
        super.setListener();
        // The activity itself is the click listener; the submit handling is in doClick.
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()) {
            case R.id.tv_do_submit://上传更改
                // Trimming makes whitespace-only input count as empty: "   " becomes "", so only
                // the toast appears and no request is sent.
                mStrContent = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(mStrContent)) {
                    showToast("Please enter custom item");
                    return;
                }
                doSummit();
                break;
        }
    }

    private void doSummit() {
        showLoadDialog();
        Gson gson1 = new Gson();

        CustomShoppingBean customShoppingBean = new CustomShoppingBean();
        customShoppingBean.content = mStrContent;
        customShoppingBean.id = mGoodsId;
        LogUtil.e(gson1.toJson(customShoppingBean) + "==");
        // The body is the same JSON string that was just logged, sent with a UTF-8 JSON content
        // type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson1.toJson(customShoppingBean));
        API api = RetrofitUtil.createService(API.class);
        RetrofitUtil.hull(api.updateCustomShoppingById(body))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        CustomShoppingCarActivity.this.hideLoadDialog();
                        ToastUtils.s(CustomShoppingCarActivity.this, data.msg);
                        // Posted before finish so the list screen refreshes while this screen
                        // closes.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_CUSTOM_SHOPPING_LIST));
                        CustomShoppingCarActivity.this.finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        CustomShoppingCarActivity.this.hideLoadDialog();
                        // The dialog is hidden first in both outcomes; the return value comes from
                        // DefaultObservers.
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the soft keyboard tied to the editor when leaving by the back button.
        KeyBoard.dismissKeyBoard(this, etContent);
    }
}
