/*
 * Shows a popup listing bill categories in a RecyclerView and reports the chosen one to a
 * ListViewItemListener. The constructor copies the given list without its first element and builds
 * the adapter before initView attaches it. A click on a row reports the row's index in the
 * caller's original list. The last row only closes the popup.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.bill.BillTypeAdapter;
import com.gy.wiselist.bean.bill.BillHomeBean;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表——选择分类 菜单
 */
public class BillSelectTypePopupWindow extends PopupWindow {
    private View contentView;
    private Context context;
    private ListViewItemListener listener;
    /**
     * Holds the caller's list minus index 0, so a row position p here matches index p+1 in the
     * original list.
     */
    private List<BillHomeBean.BillSortBean> mTypeData;

    private RecyclerView recyclerView;
    private BillTypeAdapter typeAdapter;

    /**
     * typeData must be non-null; a list of zero or one element leaves mTypeData empty.
     */
    public BillSelectTypePopupWindow(Context context, List<BillHomeBean.BillSortBean> typeData,
                                     ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;

        mTypeData = new ArrayList<>();
        //跳过第一个分类，不显示
        for(int i = 1; i < typeData.size(); i++){
            mTypeData.add(typeData.get(i));
        }
        // Built before initView, which attaches it to the RecyclerView and sets its click
        // listener.
        typeAdapter = new BillTypeAdapter(mTypeData);
        initView();
    }

    private void initView() {
        //加载布局
        contentView = View.inflate(context, R.layout.pop_bill_select_type, null);
        // The layout-param cast below assumes this RecyclerView's parent is a ConstraintLayout;
        // any other parent would throw ClassCastException.
        recyclerView = contentView.findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(typeAdapter);

        //达到五条数据后，限制布局高度
        if(mTypeData.size() >= 5 ){
            //将dp转换为px
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300,
                    context.getResources().getDisplayMetrics());

            //动态更改布局
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            // For example, at a display density of 2.0, 300 dp becomes 600 px. With fewer than
            // five rows, the height from the layout file stands.
            layoutParams.height = px;
            recyclerView.setLayoutParams(layoutParams);
        }

        // For example, with typeData [A, B, C, D], the rows are B, C and D. Tapping C at position
        // 1 reports 2, its index in typeData, and tapping D at position 2, which is size-1,
        // reports nothing.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //关闭弹窗
                dismiss();

                //选择最后一条时不回调
                if(position == mTypeData.size()-1){
                    // Returns after dismiss, so the last row closes the popup with no callback.
                    return;
                }

                //选择其他分类
                listener.doPassActionListener(null, position+1, 0, null);
            }
        });

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#60000000"));
        setBackgroundDrawable(dw);
    }

    /**
     * 显示popupWindow
     */
    public void showPop(View v) {
        // Anchored at the bottom and raised by the navigation bar height, matching the other bill
        // popups.
        showAtLocation(v, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
    }
}
