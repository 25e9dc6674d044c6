/*
 * Lets the user type a card number by hand and returns it to the calling screen. The type_card
 * extra picks the background image. Both save views run the same check: the text must be
 * non-empty, at least 10 characters long, and accepted by CodeUtils.verifyBarCode. A valid number
 * is returned with result code 102 in the cardNum_input extra.
 */
package com.gy.wiselist.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gy.library.ui.BaseActivity;
import com.gy.wiselist.R;
import com.gy.wiselist.utils.CodeUtils;

public class InputCardActivity extends BaseActivity {
    private ImageView imgBg,imgBack;
    private TextView tvTitleSave,tvSave;
    private EditText etNumber;

    private String strContent;
    private int mCardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen draws its own close and save controls, so the shared title bar is hidden.
        mRootView.hideTitleBar();
    }

    @Override
    public void initData() {
        super.initData();
        // Without a type_card extra the value is 0, which selects the rewards background.
        mCardType = getIntent().getIntExtra("type_card",0);
    }

    @Override
    public void initView() {
        super.initView();
        imgBg = (ImageView) findViewById(R.id.img_bg);
        imgBack = (ImageView) findViewById(R.id.img_close);
        etNumber = (EditText) findViewById(R.id.et_number);
        tvTitleSave = (TextView) findViewById(R.id.tv_title_save);
        tvSave = (TextView) findViewById(R.id.tv_save);
    }

    @Override
    public void setListener() {
        super.setListener();
        imgBack.setOnClickListener(this);
        tvTitleSave.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        // Any type other than 0 or 1 keeps the image set in the layout.
        if (mCardType == 0){
            imgBg.setImageResource(R.drawable.ic_input_code_rewards_bg);
        }else if (mCardType == 1){
            imgBg.setImageResource(R.drawable.ic_input_code_bg);
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()){
            case R.id.img_close:
                // Closing sets no result, so the caller gets the platform's default cancelled
                // result with no data.
                finish();
                break;
            case R.id.tv_save:
            case R.id.tv_title_save:
                strContent = etNumber.getText().toString().trim();
                // The checks short-circuit in order. Example: "12345" fails the length check, so
                // verifyBarCode only ever sees trimmed input of 10 or more characters.
                if (TextUtils.isEmpty(strContent) || strContent.length() <10 || !CodeUtils.verifyBarCode(strContent)){
                    showToast("Make sure you enter number in the correct format.");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("cardNum_input",strContent);
                // The result code is 102, not RESULT_OK, so the caller must check for 102 to read
                // cardNum_input.
                setResult(102,intent);
                finish();
                break;
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_input_card;
    }
}
