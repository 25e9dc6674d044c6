/*
 * Displays an image with a caption centered below it to report a load result: error, no network,
 * no data or success. Both children are created in code at construction, image first, and
 * setStatus swaps their drawable and text. The view is enabled for the error and no-network states
 * and disabled for no-data and success, so a click listener set on it fires only in the first two.
 */
package com.gy.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gy.library.R;
import com.gy.library.util.DpiHelper;

public class LoadErrorView extends RelativeLayout {
    private ImageView errorImg;
    private TextView errorTxt;

    public LoadErrorView(Context context) {
        super(context);
        init(context);
    }

    public LoadErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public enum Status {
        ERROR, NO_NETWORK, NO_DATA, SUCCESS
    }

    private void init(Context context) {
        addErrorImg(context);
        addErrorTxt(context);
    }

    private void addErrorTxt(Context context) {
        errorTxt = new TextView(context);
        errorTxt.setTextColor(ContextCompat.getColor(context, R.color.common_text_color2));
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // BELOW needs the image's id, which addErrorImg sets, and init adds the image first.
        lp.addRule(RelativeLayout.BELOW, R.id.load_error_img);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The top margin between caption and image comes from DpiHelper.dip2px(20).
        lp.topMargin = DpiHelper.dip2px(20);
        addView(errorTxt, lp);
    }

    private void addErrorImg(Context context) {
        errorImg = new ImageView(context);
        // The id lets the caption's layout rule refer to this image.
        errorImg.setId(R.id.load_error_img);
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(errorImg, lp);
    }

    public void setStatus(Status status) {
        // A null status throws NullPointerException when the switch reads its ordinal.
        switch (status) {
            case ERROR:
                errorImg.setImageResource(R.drawable.error);
                errorTxt.setText(R.string.load_error);
                setEnabled(true);
                break;
            case NO_NETWORK:
                errorImg.setImageResource(R.drawable.error_network);
                errorTxt.setText(R.string.load_no_network);
                setEnabled(true);
                break;
            case NO_DATA:
                errorImg.setImageResource(R.drawable.error_empty);
                errorTxt.setText(R.string.load_no_data);
                setEnabled(false);
                break;
            case SUCCESS:
                errorImg.setImageResource(R.drawable.commit_success);
                // Unlike the other states, this caption is a literal string, not a resource.
                errorTxt.setText("恭喜你,已完成");
                setEnabled(false);
                break;
        }
    }

    /**
     * Uses the same mapping as the one-argument form, except that the caption is always the given
     * message and NO_DATA shows the error drawable instead of the empty one.
     */
    public void setStatus(Status status, String failMsg) {
        switch (status) {
            case ERROR:
                errorImg.setImageResource(R.drawable.error);
                errorTxt.setText(failMsg);
                setEnabled(true);
                break;
            case NO_NETWORK:
                errorImg.setImageResource(R.drawable.error_network);
                errorTxt.setText(failMsg);
                setEnabled(true);
                break;
            case NO_DATA:
                errorImg.setImageResource(R.drawable.error);
                errorTxt.setText(failMsg);
                setEnabled(false);
                break;
            case SUCCESS:
                errorImg.setImageResource(R.drawable.commit_success);
                errorTxt.setText(failMsg);
                setEnabled(false);
                break;
        }
    }

}
