/*
 * Shows a loading dialog with a spinning image, and builds one-off confirmation dialogs whose
 * parts a flag shows or hides. The loading pair works on one instance: showLoading creates and
 * keeps the dialog, image and animation, and hideLoadDialog later stops and dismisses them, so
 * both calls must go to the same object. showDialog is static and keeps nothing between calls.
 */
package com.gy.library.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gy.library.R;

public class DialogUtil {

    private AlertDialog alertDialog;
    private static DialogUtil instance;
    private View contentView;
    private ImageView imgLoading;
    private Animation mLoadingAnimation;
    private Context context;

    /**
     * Each call builds a fresh instance and overwrites the static field, so hideLoadDialog must be
     * called on the returned object, not on a new getInstance result.
     */
    public static DialogUtil getInstance(Context context) {
        return instance=new DialogUtil(context);
    }

    public DialogUtil(Context context){
        this.context=context;
    }

    public void showLoading(){
        // The dialog is built once and reused on later calls, but the view and animation are
        // rebuilt on every call.
        if (alertDialog == null){
            alertDialog=new AlertDialog.Builder(context, R.style.dialog).create();
        }
        contentView=View.inflate(context, R.layout.small_loading_view,null);
        imgLoading = (ImageView) contentView.findViewById(R.id.loading_image);
        mLoadingAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
        mLoadingAnimation.setInterpolator(new LinearInterpolator());
        imgLoading.setAnimation(mLoadingAnimation);
        // The dialog is shown before setContentView because AlertDialog installs its own content
        // when first shown, and that would replace a view set earlier.
        alertDialog.show();
        alertDialog.getWindow().setContentView(contentView);
        alertDialog.setCanceledOnTouchOutside(false);
        // Clearing this flag lets the dialog window interact with the soft keyboard.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Posting the start defers the animation until the image's message queue runs, after the
        // dialog has attached the view.
        imgLoading.post(new Runnable() {
            @Override
            public void run() {
                mLoadingAnimation.start();
            }
        });
        // A dim amount of 0 leaves the screen behind the spinner undimmed.
        alertDialog.getWindow().setDimAmount(0);
    }

    public void hideLoadDialog() {
        if (alertDialog != null) {
            imgLoading.post(new Runnable() {
                @Override
                public void run() {
                    mLoadingAnimation.cancel();
                }
            });
            alertDialog.dismiss();
        }
    }

    public static void showDialog(Context context, String title, String message, String sure, String cancel,int flag, final View.OnClickListener listener){
        final AlertDialog alertDialog=new AlertDialog.Builder(context).create();
        View view=View.inflate(context,R.layout.dialog_layout,null);
        alertDialog.setCancelable(false);
        alertDialog.show();
        alertDialog.getWindow().setContentView(view);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView dialog_title=view.findViewById(R.id.dialog_title);
        TextView tv_message=view.findViewById(R.id.tv_message_diolag);
        TextView tv_sure=view.findViewById(R.id.dialog_sure);
        TextView tv_cancel=view.findViewById(R.id.dialog_cancel_tv);
        LinearLayout ll_cancel=view.findViewById(R.id.dialog_cancel);
        // A flag outside 0 to 4 leaves every part visible with the layout's default button texts.
        // For example, flag 1 hides the title and cancel row and keeps the default confirm text,
        // while flag 2 does the same but also sets sure, even when it is empty.
        switch (flag){//0是全都有的，1没有标题，只有提示信息，一个确认按钮，2没有标题，只有提示信息，一个自定义文字的确认按钮，3没有标题，4只有一个确认按钮
            case 1:
                dialog_title.setVisibility(View.GONE);
                ll_cancel.setVisibility(View.GONE);
                break;
            case 2:
                dialog_title.setVisibility(View.GONE);
                ll_cancel.setVisibility(View.GONE);
                tv_sure.setText(sure);
                break;
            case 3:
                dialog_title.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(sure))
                    tv_sure.setText(sure);
                if (!TextUtils.isEmpty(cancel))
                    tv_cancel.setText(cancel);
                break;
            case 4:
                ll_cancel.setVisibility(View.GONE);
                tv_sure.setText(sure);
                break;
            case 0:
                if (!TextUtils.isEmpty(sure))
                    tv_sure.setText(sure);
                if (!TextUtils.isEmpty(cancel))
                    tv_cancel.setText(cancel);
                break;
        }
        // Title and message are set after the switch for every flag, including flags that hid the
        // title.
        dialog_title.setText(title);
        tv_message.setText(message);
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons dismiss first and then pass their own view to the same listener, so
                // the listener tells them apart by the clicked view.
                alertDialog.dismiss();
                if (listener!=null)
                    listener.onClick(v);
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (listener!=null)
                    listener.onClick(v);
            }
        });
    }
}
