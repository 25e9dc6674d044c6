/*
 * Full-screen dimmed popup, placed at the bottom of the screen, that lists sign-up options and
 * hands back the one tapped. The constructor copies the options into its own list and builds the
 * adapter; initView then wires the adapter into the RecyclerView. An item tap closes the popup and
 * reports the bean, the code 390 in two slots, and the bean's name. A tap on the dimmed area only
 * closes the popup. showPop displays it.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.bill.SignUpSelectBean;
import com.gy.wiselist.utils.DeviceInfoUtil;
import com.gy.wiselist.utils.ListViewItemListener;
import com.gy.wiselist.utils.NavigateUtils;
import com.gy.wiselist.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InputSignUpInfoPop extends PopupWindow {
    private List<SignUpSelectBean> mOptionList;
    private Context context;
    private ListViewItemListener listener;
    private View contentView;//PopupWindow显示的View
    private RecyclerView mRecylerOptions;
    private OptionAdapter adapter;

    public InputSignUpInfoPop(Context context, ListViewItemListener listener, List<SignUpSelectBean> optionList) {
        super();
        this.context = context;
        this.listener = listener;
        // Copying means later adds or removes on the caller's list do not change the rows; the
        // beans themselves are still shared.
        mOptionList = new ArrayList<>();
        for (int i = 0; i < optionList.size(); i++) {
            mOptionList.add(optionList.get(i));
        }
        adapter = new OptionAdapter(mOptionList);
        initView();
    }

    private void initView() {
        contentView = View.inflate(context, R.layout.pop_input_sign_up_info, null);
        mRecylerOptions = contentView.findViewById(R.id.recyler_options);
        mRecylerOptions.setLayoutManager(new LinearLayoutManager(context));
        mRecylerOptions.setAdapter(adapter);
        mRecylerOptions.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color));
        // Passes 5 dp, converted to pixels, as the last spacing argument of the item decoration.
        mRecylerOptions.addItemDecoration(new SpacesItemDecoration(0, 0, 0, (int) DeviceInfoUtil.dipToPx(context, 5)));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismisses first, then calls the listener. position indexes mOptionList, which is
                // the same list the adapter shows.
                dismiss();
                listener.doPassActionListener(mOptionList.get(position), 390, 390, mOptionList.get(position).getName());
            }
        });

        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置PopupWindow的View
        this.setContentView(contentView);
        //设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置点击窗体外可消失
        this.setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen edges, so the dim can reach
        // under the system bars.
        this.setClippingEnabled(false);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#60000000"));
        this.setBackgroundDrawable(dw);
    }

    public void showPop(View rootView) {
        // Anchored to the bottom of the screen and raised by the navigation bar height.
        showAtLocation(rootView, Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
    }

    public static class OptionAdapter extends BaseQuickAdapter<SignUpSelectBean, BaseViewHolder> {
        public OptionAdapter(List<SignUpSelectBean> data) {
            super(R.layout.item_sign_up_info_options, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SignUpSelectBean item) {
            helper.setText(R.id.tv_select_option, item.name);
        }
    }
}
