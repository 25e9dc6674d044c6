/*
 * Sends a collaboration invite to one account, entered as a phone number, an email or an ID.
 * Tapping a tab calls changeTitle, which sets type and shows only that tab's input. The send
 * button reads the matching input and rejects it if empty. A phone number first gets its dial
 * prefix, and the result goes to requestAsk. Picking a country returns through onActivityResult
 * and replaces prefix. A successful request shows the server's message in a dialog whose button
 * finishes the screen.
 */
package com.gy.wiselist.ui.coordination;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.util.DialogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.CountryBean;
import com.gy.wiselist.bean.coordination.AskCoordinationBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.ui.mine.CountryActivity;
import com.gy.wiselist.utils.IntentConfig;

/**
 * Extends plain Activity, so it sets its own layout, handles its own clicks and runs its own
 * loading dialog.
 */
public class CoordinationAskActivity extends Activity implements View.OnClickListener {

    private LinearLayout llPhone,llEmail,llID,llInputPhone,llInputEmail,llInputID;
    private TextView tvPhone,tvEmail,tvID;
    private TextView tvCountry;//国家名称
    private TextView tvSend,tvCancel;
    private ImageView imgClose;
    private View linePhone,lineEmail,lineID;
    private EditText etPhone,etEmail,etID;
    /**
     * Starts at 0, so phone is selected until a tab is tapped. changeTitle only stores 0, 1 or 2,
     * and the send logic treats any value other than 0 or 1 as ID.
     */
    private int type;//0:phone,1:email,2:ID
    /**
     * The dialing code as digits with no plus sign. It stays 61 until a country is picked.
     */
    private String prefix = "61";
    /**
     * This is the library's DialogUtil, used for the loading dialog. The app's own DialogUtil,
     * used for the result dialog, is written with its full name.
     */
    private DialogUtil dialogUtil = new DialogUtil(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_coordination_ask);

        // Must come before setListener, which uses the views that initView looks up.
        initView();
        setListener();
    }

    private void initView(){
        imgClose = findViewById(R.id.img_close);

        llPhone = findViewById(R.id.ll_phone);
        llEmail = findViewById(R.id.ll_email);
        llID = findViewById(R.id.ll_id);

        llInputPhone = findViewById(R.id.ll_input_phone);
        llInputEmail = findViewById(R.id.ll_input_email);
        llInputID = findViewById(R.id.ll_input_id);

        tvPhone = findViewById(R.id.tv_phone);
        tvEmail = findViewById(R.id.tv_email);
        tvID = findViewById(R.id.tv_id);

        tvCountry = findViewById(R.id.tv_country);

        tvSend = findViewById(R.id.tv_send);
        tvCancel = findViewById(R.id.tv_cancel);

        linePhone = findViewById(R.id.line_phone);
        lineEmail = findViewById(R.id.line_email);
        lineID = findViewById(R.id.line_id);

        etPhone = findViewById(R.id.et_phone);
        etEmail = findViewById(R.id.et_email);
        etID = findViewById(R.id.et_id);
    }

    private void setListener(){
        imgClose.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llEmail.setOnClickListener(this);
        llID.setOnClickListener(this);
        tvSend.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvCountry.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_close:
                finish();
                break;
            case R.id.ll_phone:
                changeTitle(0);
                break;
            case R.id.ll_email:
                changeTitle(1);
                break;
            case R.id.ll_id:
                changeTitle(2);
                break;
            case R.id.tv_send:
                String account = "";
                if(type == 0){
                    account = etPhone.getText().toString().trim();
                    if(TextUtils.isEmpty(account)){
                        Toast.makeText(this,"Enter a phone",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // With prefix 61, "0412000000" becomes "412000000" and then "61412000000".
                    // With any other prefix, a leading zero is kept.
                    if ("61".equals(prefix) && account.startsWith("0")) {//只有prefix是61的时候，才判断是否是0开头
                        account = account.substring(1, account.length());
                    }
                    // The prefix is joined directly to the number, with no plus sign or separator.
                    account = prefix + account;

                }else if(type == 1){
                    // Email and ID are only trimmed and checked for being empty, with no format
                    // check, and are sent as typed.
                    account = etEmail.getText().toString().trim();
                    if(TextUtils.isEmpty(account)){
                        Toast.makeText(this,"Enter a email",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else{
                    account = etID.getText().toString().trim();
                    if(TextUtils.isEmpty(account)){
                        Toast.makeText(this,"Enter a WiseList ID",Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                requestAsk(account);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_country:
                // The chosen country comes back through onActivityResult and updates both the
                // label and prefix.
                startActivityForResult(new Intent(this , CountryActivity.class),IntentConfig.INTENT_REQUEST);
                break;
        }
    }

    /**
     * Stores the tab in type, colors its label with the selected color, and shows its underline
     * and input row. The other underlines become INVISIBLE and still take up space, while the
     * other input rows become GONE.
     */
    private void changeTitle(int id){
        type = id;
        // Any id other than 0 or 1 falls through to the ID branch.
        if(id == 0){//phone
            tvPhone.setTextColor(ContextCompat.getColor(this,R.color.color_00CC7F));
            tvEmail.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            tvID.setTextColor(ContextCompat.getColor(this,R.color.color_666666));

            linePhone.setVisibility(View.VISIBLE);
            llInputPhone.setVisibility(View.VISIBLE);

            lineEmail.setVisibility(View.INVISIBLE);
            llInputEmail.setVisibility(View.GONE);
            lineID.setVisibility(View.INVISIBLE);
            llInputID.setVisibility(View.GONE);
        }else if(id == 1){//email
            tvPhone.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            tvEmail.setTextColor(ContextCompat.getColor(this,R.color.color_00CC7F));
            tvID.setTextColor(ContextCompat.getColor(this,R.color.color_666666));

            linePhone.setVisibility(View.INVISIBLE);
            llInputPhone.setVisibility(View.GONE);

            lineEmail.setVisibility(View.VISIBLE);
            llInputEmail.setVisibility(View.VISIBLE);

            lineID.setVisibility(View.INVISIBLE);
            llInputID.setVisibility(View.GONE);
        }else{//id
            tvPhone.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            tvEmail.setTextColor(ContextCompat.getColor(this,R.color.color_666666));
            tvID.setTextColor(ContextCompat.getColor(this,R.color.color_00CC7F));

            linePhone.setVisibility(View.INVISIBLE);
            llInputPhone.setVisibility(View.GONE);

            lineEmail.setVisibility(View.INVISIBLE);
            llInputEmail.setVisibility(View.GONE);

            lineID.setVisibility(View.VISIBLE);
            llInputID.setVisibility(View.VISIBLE);
        }
    }

    private void requestAsk(String acountnum){
        // Hidden again on both success and failure.
        dialogUtil.showLoading();
        API service = RetrofitUtil.createService(API.class);
        RetrofitUtil.hull(service.askCoordination(acountnum))
                .subscribe(new DefaultObservers<BaseResponse<AskCoordinationBean>>() {
                    @Override
                    public void onResponse(BaseResponse<AskCoordinationBean> data) {
                        dialogUtil.hideLoadDialog();
                        // Whatever message the server sends, closing this dialog finishes the
                        // activity.
                        com.gy.wiselist.utils.DialogUtil.showDialog(CoordinationAskActivity.this, data.msg, "Ok", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        dialogUtil.hideLoadDialog();
                        // On failure the screen stays open with the inputs unchanged, so the user
                        // can correct and resend.
                        Toast.makeText(CoordinationAskActivity.this,msg,Toast.LENGTH_SHORT).show();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result with INTENT_RESULT and a non-null Intent
        // updates the country.
        if(resultCode == IntentConfig.INTENT_RESULT){
            if(null != data){
                CountryBean bean = (CountryBean) data.getSerializableExtra(IntentConfig.INTENT_DATA);
                // The label shows the country code, a plus sign and the dialing code. For example,
                // a dialing code of 61 stores prefix "61", and only then does the leading-zero
                // stripping in onClick apply.
                tvCountry.setText(bean.countryCode+"+"+bean.dialingCOde);
                prefix = bean.dialingCOde+"";
            }
        }
    }
}
