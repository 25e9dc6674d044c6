/*
 * Shows an incoming collaboration invitation taken from the starting Intent: the inviter's avatar
 * and nickname. The user can accept, decline or just close. Accepting and declining both send the
 * invitation's groupid to the server and finish the screen on success. Only accepting posts a
 * TYPE_UPDATE_SHOP event on the default EventBus.
 */
package com.gy.wiselist.ui.coordination;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.util.DialogUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.EventBean;
import com.gy.wiselist.bean.coordination.ReceiveCoordinatBean;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;
import com.gy.wiselist.utils.IntentConfig;
import com.gy.wiselist.view.CircleImageView;

import org.greenrobot.eventbus.EventBus;

public class ReceiveCoordinationActivity extends Activity implements View.OnClickListener {

    private ImageView imgClose;
    private CircleImageView imgHeader;
    private TextView tvName,tvJoin,tvCancel;
    /**
     * Read from the Intent in onCreate. setView and both requests dereference it, so the starting
     * Intent must carry this extra.
     */
    private ReceiveCoordinatBean coordinatBean;
    private DialogUtil dialogUtil = new DialogUtil(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_receive_coordination_ask);
        // Must run before setView, which reads the nickname and avatar path from this bean.
        coordinatBean = (ReceiveCoordinatBean) getIntent().getSerializableExtra(IntentConfig.INTENT_DATA);
        initView();
        setListener();
        setView();
    }

    private void initView() {
        imgClose = findViewById(R.id.img_close);
        imgHeader = findViewById(R.id.img_header);
        tvName = findViewById(R.id.tv_name);
        tvJoin = findViewById(R.id.tv_join);
        tvCancel = findViewById(R.id.tv_cancel);
    }

    private void setListener() {
        imgClose.setOnClickListener(this);
        tvJoin.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void setView() {
        // When the path is null or empty, no image is loaded and the header keeps whatever its
        // layout sets.
        if (!TextUtils.isEmpty(coordinatBean.headpath)) {
            Glide.with(this).load(coordinatBean.headpath).into(imgHeader);
        }
        tvName.setText(coordinatBean.nickname);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                // Closes without any request, unlike tv_cancel, which declines on the server.
                finish();
                break;
            case R.id.tv_join:
                requestJoin();
                break;
            case R.id.tv_cancel:
                requestCancel();
                break;
        }
    }

    private void requestJoin() {
        dialogUtil.showLoading();
        API service = RetrofitUtil.createService(API.class);
        // groupid tells the server which team to join.
        RetrofitUtil.hull(service.requestJoinCordinat(coordinatBean.groupid))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        dialogUtil.hideLoadDialog();
                        // Posted before finishing, so subscribers can refresh after the user
                        // joins; declining posts nothing.
                        EventBus.getDefault().post(new EventBean(EventBean.TYPE_UPDATE_SHOP));
                        Toast.makeText(ReceiveCoordinationActivity.this, data.msg, Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        dialogUtil.hideLoadDialog();
                        // On failure the screen stays open, so the user can try again.
                        return super.onFailure(code, msg);
                    }
                });
    }

    private void requestCancel() {
        dialogUtil.showLoading();
        API service = RetrofitUtil.createService(API.class);
        // Sends the same groupid to decline the invitation.
        RetrofitUtil.hull(service.requestCancekCordinat(coordinatBean.groupid))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        dialogUtil.hideLoadDialog();
                        Toast.makeText(ReceiveCoordinationActivity.this, data.msg, Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        dialogUtil.hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }
}
