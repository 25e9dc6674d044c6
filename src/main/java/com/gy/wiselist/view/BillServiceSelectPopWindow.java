/*
 * Shows a focusable drop-down list of service providers and reports the one that is tapped. The
 * constructor inflates the layout, sizes the window and sets maxHeight before calling initView, so
 * the list-height rule in initView can read maxHeight. A row tap passes the provider at that
 * position in the constructor's list to the listener and then dismisses the window. The dismiss
 * override stops re-entry while the window is closing. showAsDropDown uses a bottom placement on
 * one platform level and a normal drop-down on all others.
 */
package com.gy.wiselist.view;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.ProviderInfo;
import com.gy.wiselist.utils.NavigateUtils;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.List;

public class BillServiceSelectPopWindow extends PopupWindow {
    /**
     * With more providers than this, the list is fixed at maxHeight and scrolls; with this many or
     * fewer, it wraps its rows.
     */
    private static final int FOLDER_MAX_COUNT = 8;
    private BillServiceOptionsAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private boolean isDismiss = false;
    private final int maxHeight;
    private final View window;
    private IOptionSelectListener mListener;
    private final Context context;

    public BillServiceSelectPopWindow(Context context, List<ProviderInfo> serviceProviders,IOptionSelectListener listener) {
        this.context = context;
        window = LayoutInflater.from(context).inflate(R.layout.pop_bill_select, null);
        setContentView(window);
        // Width is 30% of the screen height; for example, a 2000 px screen height gives 600 px.
        setWidth((int)(0.3* ScreenUtils.getScreenHeight(context)));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // 60% of screen height, for example 1200 px on a 2000 px screen; it applies only when the
        // list has more than FOLDER_MAX_COUNT rows.
        maxHeight = (int) (ScreenUtils.getScreenHeight(context) * 0.6);
        mListener = listener;
        initView(serviceProviders,listener);
    }

    private void initView(List<ProviderInfo> serviceProviders,IOptionSelectListener listener) {
        mAdapter = new BillServiceOptionsAdapter(serviceProviders);
        mRecyclerView = window.findViewById(R.id.select_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        // For example, 9 providers give maxHeight and 8 give WRAP_CONTENT.
        mRecyclerView.getLayoutParams().height = serviceProviders.size() > FOLDER_MAX_COUNT ? maxHeight : WindowManager.LayoutParams.WRAP_CONTENT;
        View rootView = (View) window.findViewById(R.id.rootView);
        // Below API 21, a tap on the root view closes the popup through this listener.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            rootView.setOnClickListener(v -> dismiss());
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null){
                    // The index is looked up in the same list the adapter was built from, so it
                    // matches the tapped row.
                    listener.onOptionClick(serviceProviders.get(position));
                }
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        try {
            // Only on API 24 is the window placed at the bottom, raised by the navigation bar
            // height, instead of below the anchor. Any exception from showing is printed and
            // swallowed, and isDismiss is then left as it was.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationInWindow(location);
                showAtLocation(anchor,Gravity.BOTTOM, 0, NavigateUtils.getNavigationBarHeight(context));
            } else {
                super.showAsDropDown(anchor);
            }
            isDismiss = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // isDismiss is true only while super.dismiss() runs, so a nested dismiss call made from
        // inside it returns at once.
        if (isDismiss) {
            return;
        }
        isDismiss = true;
        super.dismiss();
        isDismiss = false;
    }

    private static class BillServiceOptionsAdapter extends BaseQuickAdapter<ProviderInfo, BaseViewHolder> {
        public BillServiceOptionsAdapter(List<ProviderInfo> data) {
            super(R.layout.item_bill_provider_option, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProviderInfo item) {
            helper.setText(R.id.tv_provider_option, item.getServiceName());
            helper.addOnClickListener(R.id.tv_type_content);
        }
    }


    /**
     * Receives the tapped provider; it is called before the window closes.
     */
    public interface IOptionSelectListener {
        public void onOptionClick(ProviderInfo info);
    }
}
