/*
 * Shows four notification switches and toggles each one on the server. Each switch's state lives
 * in shared preferences under its own key, defaulting to 1; setView draws one icon for 0 and
 * another for any other value. A tap sends the opposite state through requestSet. Only when the
 * server accepts it is the new value stored and all four icons redrawn, so a failed request
 * changes nothing.
 */
package com.gy.wiselist.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.gy.library.network.BaseResponse;
import com.gy.library.network.RetrofitUtil;
import com.gy.library.ui.BaseActivity;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.http.API;
import com.gy.wiselist.http.DefaultObservers;

public class NotificationsActivity extends BaseActivity {

    /**
     * These four fields are filled by NotificationsActivity_ViewBinding and must be set before
     * setListener and setView use them.
     */
    @BindView(R.id.img_like)
    ImageView imgLike;
    @BindView(R.id.img_followers)
    ImageView imgFollowers;
    @BindView(R.id.img_comments)
    ImageView imgComments;
    @BindView(R.id.img_only)
    ImageView imgOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("Notifications");
    }

    @Override
    public void setListener() {
        super.setListener();
        imgLike.setOnClickListener(this);
        imgFollowers.setOnClickListener(this);
        imgComments.setOnClickListener(this);
        imgOnly.setOnClickListener(this);
    }

    @Override
    public void setView() {
        super.setView();
        // A key never stored reads as 1, so a switch that was never changed shows the non-zero
        // icon.
        if(SharedPrefUtil.get("ispushzancollect", 1) == 0){
            imgLike.setImageResource(R.drawable.dianji01);
        }else {
            imgLike.setImageResource(R.drawable.dianji02);
        }

        if(SharedPrefUtil.get("ispushaddfollow", 1) == 0){
            imgFollowers.setImageResource(R.drawable.dianji01);
        }else {
            imgFollowers.setImageResource(R.drawable.dianji02);
        }

        if(SharedPrefUtil.get("ispushcomment", 1) == 0){
            imgComments.setImageResource(R.drawable.dianji01);
        }else {
            imgComments.setImageResource(R.drawable.dianji02);
        }

        if(SharedPrefUtil.get("isonlyfanscomment", 1) == 0){
            imgOnly.setImageResource(R.drawable.dianji01);
        }else {
            imgOnly.setImageResource(R.drawable.dianji02);
        }
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        switch (v.getId()){
            case R.id.img_like:
                // A stored 0 sends 1 and anything else sends 0; the first argument, 1 to 4, tells
                // the server which switch is meant and tells requestSet which key to update.
                if(SharedPrefUtil.get("ispushzancollect", 1) == 0){
                    requestSet(1,1);
                }else {
                    imgLike.setImageResource(R.drawable.dianji02);
                    requestSet(1,0);
                }
                break;
            case R.id.img_followers:
                if(SharedPrefUtil.get("ispushaddfollow", 1) == 0){
                    requestSet(2,1);
                }else {
                    requestSet(2,0);
                }
                break;
            case R.id.img_comments:
                if(SharedPrefUtil.get("ispushcomment", 1) == 0){
                    requestSet(3,1);
                }else {
                    requestSet(3,0);
                }
                break;
            case R.id.img_only:
                if(SharedPrefUtil.get("isonlyfanscomment", 1) == 0){
                    requestSet(4,1);
                }else {
                    requestSet(4,0);
                }
                break;
        }
    }

    private void requestSet(final int type, final int isopen){
        showLoadDialog();
        RetrofitUtil.hull(RetrofitUtil.createService(API.class)
                .setNotifycation(type, isopen))
                .subscribe(new DefaultObservers<BaseResponse>() {
                    @Override
                    public void onResponse(BaseResponse data) {
                        hideLoadDialog();
                        // Types 1 to 3 pick their own keys; every other value, including 4, writes
                        // isonlyfanscomment.
                        if(type == 1){
                            SharedPrefUtil.put("ispushzancollect", isopen);
                        }else if(type == 2){
                            SharedPrefUtil.put("ispushaddfollow", isopen);
                        }else if(type == 3){
                            SharedPrefUtil.put("ispushcomment", isopen);
                        }else {
                            SharedPrefUtil.put("isonlyfanscomment", isopen);
                        }
                        // Redraws from the stored values, so the icons reflect what the server
                        // accepted.
                        setView();
                    }

                    @Override
                    public int onFailure(String code, String msg) {
                        // The preference is left untouched on failure, so the icon keeps its old
                        // state.
                        hideLoadDialog();
                        return super.onFailure(code, msg);
                    }
                });
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.act_notification;
    }
}
