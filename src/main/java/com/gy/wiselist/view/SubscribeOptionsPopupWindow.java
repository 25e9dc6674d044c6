/*
 * Shows a bottom-anchored list of options of any item type and hands the tapped item and its index
 * to an IOptionSelectListener. The constructor stores the list, wraps it in OptionsAdapter and
 * builds the view, so one list supplies both the rows and the item passed on click. A tap on a row
 * dismisses the popup and then calls the listener, while a tap on the dimmed area only dismisses.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.CategoryBean;
import com.gy.wiselist.bean.home.SubscribeCycleBean;
import com.gy.wiselist.utils.NavigateUtils;

import java.util.List;

public class SubscribeOptionsPopupWindow<T> extends PopupWindow {
    private View contentView;
    private Context mContext;
    private IOptionSelectListener<T> mListener;
    private OptionsAdapter<T> mAdapter;
    private RecyclerView mRecyclerView;
    private List<T> mOptions;

    public SubscribeOptionsPopupWindow(Context context, List<T> list, IOptionSelectListener<T> listener) {
        this.mContext = context;
        this.mListener = listener;
        this.mOptions=list;
        this.mAdapter = new OptionsAdapter<>(list);
        initView();
    }

    private void initView() {
        contentView = View.inflate(mContext, R.layout.pop_subscribe_cycle_option, null);
        mRecyclerView = contentView.findViewById(R.id.view_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // With five or more options the list height is capped at 280dp in pixels (840 at a density
        // of 3.0), so it scrolls; shorter lists keep the layout's own height. The cast needs the
        // RecyclerView's parent to be a ConstraintLayout.
        if (mOptions.size()>=5){
            int viewHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280,
                    mContext.getResources().getDisplayMetrics());

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mRecyclerView.getLayoutParams();
            params.height=viewHeight;
            mRecyclerView.setLayoutParams(params);
        }
        contentView.setOnClickListener(v->{
            dismiss();
        });
        // Dismisses first, then passes the item at the tapped position in mOptions together with
        // that position.
        mAdapter.setOnItemClickListener((adapter, view, position)->{
            dismiss();
            mListener.onOptionClick(this.mOptions.get(position),position);
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // With clipping off the window may extend past the screen edges; the backdrop is a
        // semi-transparent black over the content behind.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
    }

    public void showPop(View view){
        // Anchors to the bottom of the window that holds view, raised by the navigation bar
        // height.
        showAtLocation(view, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(mContext));
    }

    private static class OptionsAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
        public OptionsAdapter(List<T> data) {
            super(R.layout.item_subscribe_cycle_option,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            // The label comes from getCycleName or getCategory depending on the item's type; any
            // other type leaves the row's text as it was.
            if (item instanceof SubscribeCycleBean){
                helper.setText(R.id.tv_cycle_option,((SubscribeCycleBean)item).getCycleName());
            }else if (item instanceof CategoryBean){
                helper.setText(R.id.tv_cycle_option,((CategoryBean)item).getCategory());
            }
            // Only the first row gets the rounded-top shape. Every other row is set to plain white
            // on each bind, so a recycled first row doesn't keep its rounded background.
            if (helper.getLayoutPosition()==0){
                helper.setBackgroundRes(R.id.view_item, R.drawable.shape_r16_ffffff_top);
            }else {
                helper.setBackgroundColor(R.id.view_item,Color.parseColor("#ffffff"));
            }
        }
    }

    public interface IOptionSelectListener<Q> {
        void onOptionClick(Q bean,int pos);
    }

}
