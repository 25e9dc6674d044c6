/*
 * Shows a full-width product filter sheet with a category grid, an origin grid and a price range,
 * and on Finish packs them into a SearchFilterBean for a ListViewItemListener. The constructor
 * prepends "All" to the given category list and initData builds the fixed origin choices and both
 * adapters. Then initView inflates and sizes the window, and setView binds the grids and click
 * handlers, relying on the earlier steps having run. Selection state lives in the two adapters and
 * is read by position only when Finish is tapped. Reset clears it without reporting anything.
 */
package com.gy.wiselist.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.util.statusbar.StatusBarUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.SearchScreenFilterAdapter;
import com.gy.wiselist.adapter.home.SearchScreenOriginAdapter;
import com.gy.wiselist.bean.home.SearchFilterBean;
import com.gy.wiselist.utils.ListViewItemListener;

import java.util.ArrayList;
import java.util.List;

public class SearchShopScreenPopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private ImageView imgClose;
    private RecyclerView rvFilter, rvOrigin;
    private EditText etPriceStart, etPriceEnd;
    private TextView tvFinish, tvReset;
    private SearchScreenFilterAdapter filterAdapter;
    private SearchScreenOriginAdapter originAdapter;
    private List<String> filterDatas, originDatas;
    private ListViewItemListener listener;

    /**
     * Hold the trimmed price text from the last Finish tap; they are copied straight into the bean
     * and not read anywhere else here.
     */
    private String strPriceStart,strPriceEnd;

    public SearchShopScreenPopupWindow(Context context, List<String> categorysBeans, ListViewItemListener listener) {
        this.context = context;
        this.filterDatas = categorysBeans;
        this.listener = listener;
        // The caller's list is changed in place, not copied, so a list handed to a second popup
        // gets another "All" at its head. Index 0 must be the catch-all entry that Finish tests.
        filterDatas.add(0, "All");
        initData();
        initView();
        setView();
    }

    private void initData() {
        // Order matters: positions 0, 1 and 2 are what Finish maps to null, "TRUE" and "FALSE".
        originDatas = new ArrayList<>();
        originDatas.add("All");
        originDatas.add("Australia");
        originDatas.add("Other countries");
        filterAdapter = new SearchScreenFilterAdapter(filterDatas);
        originAdapter = new SearchScreenOriginAdapter(originDatas);

    }


    public void initView() {
        contentView = View.inflate(context, R.layout.pop_search_screen, null);
        imgClose = contentView.findViewById(R.id.img_close);
        rvFilter = contentView.findViewById(R.id.recycler_filter);
        rvOrigin = contentView.findViewById(R.id.recycler_origin);
        etPriceStart = contentView.findViewById(R.id.et_price_start);
        etPriceEnd = contentView.findViewById(R.id.et_price_end);
        tvFinish = contentView.findViewById(R.id.tv_finish);
        tvReset = contentView.findViewById(R.id.tv_reset);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The cast requires the context to be an Activity; the height is its content area, not the
        // whole screen.
        setHeight(StatusBarUtil.getContentHeight((Activity) context));
        setFocusable(true);
        setOutsideTouchable(true);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
    }

    private void setView() {
        rvFilter.setLayoutManager(new GridLayoutManager(context, 3));
        rvFilter.setAdapter(filterAdapter);
        rvOrigin.setLayoutManager(new GridLayoutManager(context, 3));
        rvOrigin.setAdapter(originAdapter);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prices are passed as trimmed text with no numeric check, so an empty field sends
                // an empty string for that bound.
                strPriceStart = etPriceStart.getText().toString().trim();
                strPriceEnd = etPriceEnd.getText().toString().trim();
                SearchFilterBean searchFilterBean = new SearchFilterBean();
                searchFilterBean.lowprice = strPriceStart;
                searchFilterBean.highprice = strPriceEnd;

                StringBuilder categoryString = new StringBuilder();
                List<Integer> categorySelects = filterAdapter.getSelects();
                // First entry is "All": selecting it means no category filter
                if (categorySelects.get(0) == 1) {
                    searchFilterBean.categorys = "";
                } else {
                    // When "All" is not selected, every position flagged 1 adds its label plus a
                    // comma. For example, flags [0,1,1] over [All, Dairy, Bakery] give
                    // "Dairy,Bakery,", and with nothing selected categorys is the empty string.
                    for (int i = 0; i < categorySelects.size(); i++) {
                        if (categorySelects.get(i) == 1) {
                            categoryString.append(filterDatas.get(i));
                            categoryString.append(",");
                        }
                    }
                    searchFilterBean.categorys = categoryString.toString();
                }

                // Origin: All -> null, Australia -> "TRUE", Other countries -> "FALSE"
                if(originAdapter.getSelects().get(0) ==1) {
                    searchFilterBean.productplace = null;

                }
                else if(originAdapter.getSelects().get(1) ==1) {
                    searchFilterBean.productplace = "TRUE";

                }
                else if(originAdapter.getSelects().get(2) ==1) {
                    searchFilterBean.productplace = "FALSE";

                }
                else {
                    // Reached only when none of positions 0 to 2 is flagged, so an untouched
                    // origin grid behaves like All. Because the checks run from index 0 upward,
                    // the lowest flagged position decides when several are set.
                    searchFilterBean.productplace = null;
                }
                // The filter travels in the first argument with both ints 0 and an empty string,
                // so the receiver has to read the bean to get the choices.
                listener.doPassActionListener(searchFilterBean, 0, 0, "");
                dismiss();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both grids and both price fields only; the listener hears nothing until
                // Finish, and the window stays open.
                filterAdapter.clear();
                originAdapter.clear();
                etPriceStart.setText("");
                etPriceEnd.setText("");
            }
        });
    }

    public void showPop(View v) {
        showAtLocation(v, Gravity.TOP, 0, 0);
    }
}
