/*
 * Collects free-text feedback and posts it to the server. A click on the submit view trims the
 * typed text, and only non-empty text reaches sendFeedback. sendFeedback shows the load dialog,
 * sends the stored text, and on success shows a thank-you dialog whose button closes the screen.
 */
package com.gy.wiselist.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.DialogUtil;

public class FeedbackActivity extends BaseActivity {
    private EditText etContent;
    private TextView tvSubmit;
    /**
     * Trimmed text captured by the last submit click. sendFeedback reads this field, so it must be
     * set before that call.
     */
    private String strContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Feedback");
    }

    @Override
    public void initView() {
        super.initView();
        etContent = (EditText) findViewById(R.id.et_content);
        tvSubmit = (TextView) findViewById(R.id.tv_submit);
    }

    @Override
    public void setListener() {
        super.setListener();
        // The activity itself is the click listener, so submit clicks are matched by id in
        // doClick.
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()){
            case R.id.tv_submit:
                // Trimming first means input made only of spaces counts as empty. In that case
                // nothing is sent and no message is shown.
                strContent = etContent.getText().toString().trim();
                if (!TextUtils.isEmpty(strContent)){
                    sendFeedback();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the soft keyboard tied to etContent is dismissed as
        // the screen closes.
        KeyBoard.dismissKeyBoard(this,etContent);
    }

    private void sendFeedback() {
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class).sendFeedback(strContent))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        // Both callbacks hide the dialog shown at the start of sendFeedback, so it
                        // never stays up after the request ends.
                        hideLoadDialog();
                        DialogUtil.showDialog(FeedbackActivity.this, "Thank you for your feedback", "Done", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The screen closes only when the thank-you dialog's button is
                                // tapped, not as soon as the request succeeds.
                                finish();
                            }
                        });
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_feedback;
    }
}
