/*
 * Shows a dimmed full-screen chooser between two rows, marks the current one with a marker image,
 * and forwards the tapped row to a View.OnClickListener before closing. The select value given to
 * the constructor decides which marker is visible. Both rows pass their own view through
 * unchanged, so the caller tells the choices apart by the clicked view. Tapping the backdrop
 * dismisses without a callback, and showAsDropDown trims the height on API 24 and above as the
 * share menu does.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.gy.wiselist.R;

public class SelectSuperPopupwindow extends PopupWindow {

    private Context context;
    private View contentView;
    private LinearLayout llWoolworths,llColes;
    private ImageView imgWoolworths,imgColes;
    private View.OnClickListener listener;
    /**
     * Current choice code: only 20 and 10 are acted on, and any other value leaves both markers at
     * their layout defaults.
     */
    private int select;

    public SelectSuperPopupwindow(Context context, int select, View.OnClickListener listener){
        this.context = context;
        this.listener = listener;
        this.select = select;
        initView();
    }

    private void initView(){
        contentView = View.inflate(context, R.layout.pop_select_super,null);
        llWoolworths = contentView.findViewById(R.id.ll_woolworths);
        llColes = contentView.findViewById(R.id.ll_coles);
        imgWoolworths = contentView.findViewById(R.id.img_woolworths);
        imgColes = contentView.findViewById(R.id.img_coles);
        // 20 marks Woolworths as selected, 10 marks Coles
        if(select == 20){
            imgWoolworths.setVisibility(View.VISIBLE);
            imgColes.setVisibility(View.INVISIBLE);
        }else if(select == 10){
            imgWoolworths.setVisibility(View.INVISIBLE);
            imgColes.setVisibility(View.VISIBLE);
        }
        llWoolworths.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // The clicked row view is passed on so the listener can tell the rows apart by id.
                // The markers are not updated here because the popup closes right after the
                // callback.
                listener.onClick(view);
                dismiss();
            }
        });
        llColes.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                listener.onClick(view);
                dismiss();
            }
        });
        // Row taps are consumed by the rows' own listeners, so this fires only for the backdrop
        // and closes without notifying the listener.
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

            // Remaining height below the anchor; for example, a 2000 px screen with the anchor
            // ending at 300 px gives 1700 px.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
