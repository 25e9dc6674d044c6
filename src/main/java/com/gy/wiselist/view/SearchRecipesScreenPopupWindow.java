/*
 * Shows a full-width hashtag filter sheet over the activity and reports the chosen hashtags to a
 * ListViewItemListener. The constructor copies each bean's name into hashtagsDatas. Then initData
 * prepends the catch-all entry and builds the grid adapter, initView inflates the layout and sizes
 * the window, and setView binds the adapter and the click handlers. That order matters because
 * setView uses both the adapter and the views. Finish turns the adapter's selection flags into one
 * comma-joined string passed as the last listener argument, with an empty string meaning no
 * filter.
 */
package com.gy.wiselist.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gy.library.util.statusbar.StatusBarUtil;
import com.gy.wiselist.R;
import com.gy.wiselist.adapter.home.SearchScreenFilterAdapter;
import com.gy.wiselist.bean.recipes.HashtagsItemBean;
import com.gy.wiselist.utils.ListViewItemListener;

import java.util.ArrayList;
import java.util.List;

public class SearchRecipesScreenPopupWindow extends PopupWindow {

    private Context context;
    private View contentView;
    private ImageView imgClose;
    private RecyclerView rvHashtags;
    private TextView tvFinish, tvReset;
    private SearchScreenFilterAdapter hashtagsAdapter;
    private List<HashtagsItemBean> mData;
    /**
     * Display labels for the grid. Once the leading entry is inserted, index i+1 holds the name of
     * mData entry i, which lets selection flags be mapped back to labels by position alone.
     */
    private List<String> hashtagsDatas;
    private ListViewItemListener listener;


    public SearchRecipesScreenPopupWindow(Context context, List<HashtagsItemBean> mData, ListViewItemListener listener) {
        this.context = context;
        this.listener = listener;
        this.mData = mData;
        hashtagsDatas = new ArrayList<>();
        if (mData != null) {
            for (HashtagsItemBean bean : mData) {
                hashtagsDatas.add(bean.name);
            }
        }
        initData();
        initView();
        setView();
    }

    private void initData() {
        // Inserting at 0 shifts every hashtag down by one, so selection index 0 always means the
        // catch-all entry that the Finish handler checks first.
        hashtagsDatas.add(0, "All hashtags");
        hashtagsAdapter = new SearchScreenFilterAdapter(hashtagsDatas);
    }

    public void initView() {
        contentView = View.inflate(context, R.layout.pop_search_recipes_screen, null);
        imgClose = contentView.findViewById(R.id.img_close);
        rvHashtags = contentView.findViewById(R.id.recycler_hashtags);
        tvFinish = contentView.findViewById(R.id.tv_finish);
        tvReset = contentView.findViewById(R.id.tv_reset);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The cast requires the context to be an Activity; the height is that activity's content
        // area rather than the full screen.
        setHeight(StatusBarUtil.getContentHeight((Activity) context));
        setFocusable(true);
        setOutsideTouchable(true);
        // With clipping off the window is not held inside the screen bounds. The background
        // drawable gives the translucent dim and, with outside touch enabled, lets a tap outside
        // the window close it.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#60000000")));
    }

    private void setView() {
        rvHashtags.setLayoutManager(new GridLayoutManager(context, 3));
        rvHashtags.setAdapter(hashtagsAdapter);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder hashtagString = new StringBuilder();
                List<Integer> hashTagSelects = hashtagsAdapter.getSelects();
                // First entry is "All hashtags": selecting it means no filter
                if (hashTagSelects.get(0) == 1) {
                    listener.doPassActionListener(null, 0, 0, "");
                } else {
                    // Flags equal to 1 mark selected positions, and each label is joined with a
                    // trailing comma. For example, flags [0,1,0,1] over [All hashtags, Vegan,
                    // Quick, Dessert] give "Vegan,Dessert,", and no selection at all gives "".
                    for (int i = 0; i < hashTagSelects.size(); i++) {
                        if (hashTagSelects.get(i) == 1) {
                            hashtagString.append(hashtagsDatas.get(i));
                            hashtagString.append(",");
                        }
                    }
                    listener.doPassActionListener(null, 0, 0, hashtagString.toString());
                }
                dismiss();
            }
        });
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears the adapter's selections: nothing is reported to the listener, and
                // the window stays open until Finish or close is tapped.
                hashtagsAdapter.clear();
            }
        });
    }

    public void showPop(View v) {
        // Placed at the top with zero offsets; v only supplies the window token to attach to.
        showAtLocation(v, Gravity.TOP, 0, 0);
    }
}
