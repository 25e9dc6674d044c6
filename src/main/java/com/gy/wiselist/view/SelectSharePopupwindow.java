/*
 * Shows a dimmed full-screen menu of three rows, reports which one was tapped to a
 * ListViewItemListener and closes after each choice. Each row passes a distinct code in the
 * listener's second argument, while tapping the dimmed area around the rows just dismisses. When
 * opened with showAsDropDown on API 24 and above, the height is cut to the space below the anchor,
 * so the sheet starts under the anchor instead of covering the screen.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.gy.wiselist.R;
import com.gy.wiselist.utils.ListViewItemListener;

public class SelectSharePopupwindow extends PopupWindow {

    private Context context;
    private View contentView;
    private LinearLayout llCard,llShare,llCoordination;
    private ListViewItemListener listener;

    public SelectSharePopupwindow(Context context, ListViewItemListener listener){
        this.context = context;
        this.listener = listener;
        initView();
    }

    private void initView(){
        contentView = View.inflate(context, R.layout.pop_select_share,null);
        llCard = contentView.findViewById(R.id.ll_card);
        llShare = contentView.findViewById(R.id.ll_share);
        llCoordination = contentView.findViewById(R.id.ll_coordination);
        llCard.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Codes 4, 5 and 6 go in the second argument, with the other fields 0 or null. The
                // listener runs before dismiss, so the popup is still showing during the callback.
                listener.doPassActionListener(null,4,0,null);
                dismiss();
            }
        });
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null,5,0,null);
                dismiss();
            }
        });
        llCoordination.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.doPassActionListener(null,6,0,null);
                dismiss();
            }
        });
        // Taps on the rows are consumed by their own listeners, so this fires only for taps on the
        // content view's backdrop.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24+ limit the height to the space below the anchor
        if(Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);

            // Screen height minus the bottom edge of the anchor's visible area; for example, 2000
            // − 300 gives a 1700 px window. Below API 24 the MATCH_PARENT height set in initView
            // is kept.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
