/*
 * Draws the user's notes as staggered cards showing title, author and an optional price. Each card
 * gets an image height chosen from its position, so neighbouring columns alternate between short
 * and tall. Three fields set by the host steer the binding: showMenu toggles the two menu buttons,
 * status picks the right button's label, and startPos shifts the height pattern. The setters do
 * not refresh the list, so the caller must notify the adapter after changing them.
 */
package com.gy.wiselist.adapter.recipes;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.recipes.MyNoteBean;
import com.gy.wiselist.utils.DeviceInfoUtil;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class MyNoteAdapter extends BaseQuickAdapter<MyNoteBean, BaseViewHolder> {

    /**
     * When true, both menu buttons appear on every card.
     */
    public boolean showMenu;
    /**
     * Picks which of the two height patterns is used; the code only distinguishes zero from
     * non-zero.
     */
    private int startPos;
    /**
     * Zero makes the right button always read "Remove"; any other value lets the item's ban flag
     * decide.
     */
    public int status;

    public MyNoteAdapter(List<MyNoteBean> data) {
        super(R.layout.adapter_my_note, data);

    }

    public void setShowMenu(boolean showMenu) {
        this.showMenu = showMenu;
    }

    public void setStartPos(int startPos) {
        this.startPos = startPos;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNoteBean item) {
        ImageView imgBg = helper.getView(R.id.img_bg);

        TextView tvMenuLeft = helper.getView(R.id.tv_menu_left);
        TextView tvMenuRight = helper.getView(R.id.tv_menu_right);

        if (showMenu) {
            tvMenuLeft.setVisibility(View.VISIBLE);
            tvMenuRight.setVisibility(View.VISIBLE);
        } else {
            tvMenuLeft.setVisibility(View.GONE);
            tvMenuRight.setVisibility(View.GONE);
        }

        // With a non-zero status, a banned item (isban 1) shows "Disabled", and every other item
        // shows "Remove" whatever its isupper value.
        if (status == 0) {
            tvMenuRight.setText("Remove");
        } else {
            if (item.isban == 1) {//禁用
                tvMenuRight.setText("Disabled");
            } else {
                if (item.isupper == 0) {//下架
                    tvMenuRight.setText("Remove");
                } else {
                    tvMenuRight.setText("Remove");
                }
            }
        }

        // The height pattern is driven by the layout position, which counts any header rows.
        int pos = helper.getLayoutPosition();

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgBg.getLayoutParams();

        // staggered heights alternate between short and tall items
        if (startPos == 0) {
            // With startPos 0, positions 0 and 3 of each group of four get 166dp and positions 1
            // and 2 get 214dp. For example, positions 0 to 7 come out short, tall, tall, short,
            // short, tall, tall, short, so in two columns each row swaps which side is tall.
            if (pos % 4 == 0 || pos % 4 == 3) {
                layoutParams.height = (int) DeviceInfoUtil.dipToPx(mContext, 166);
            } else {
                layoutParams.height = (int) DeviceInfoUtil.dipToPx(mContext, 214);
            }
        } else {
            // With a non-zero startPos the pattern becomes short, short, tall, tall. For example,
            // position 5 gives 5 % 4 = 1, so it is 166dp.
            if (pos % 4 == 0 || pos % 4 == 1) {
                layoutParams.height = (int) DeviceInfoUtil.dipToPx(mContext, 166);
            } else {
                layoutParams.height = (int) DeviceInfoUtil.dipToPx(mContext, 214);
            }
        }
        // The params are set back on the view so the new height applies to a recycled view before
        // the image loads into it.
        imgBg.setLayoutParams(layoutParams);
        GlideUtil.loadUrl(mContext, imgBg, item.mainimg);

        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_name, item.nickname);

        // The price block is hidden when money is null or empty.
        if (TextUtils.isEmpty(item.money)) {
            helper.setVisible(R.id.ll_money, false);
        } else {
            helper.setVisible(R.id.ll_money, true);
        }

        helper.setText(R.id.tv_money, "$" + item.money);

        // Both menu buttons report taps through the item-child click listener, whether or not they
        // are visible.
        helper.addOnClickListener(R.id.tv_menu_left);
        helper.addOnClickListener(R.id.tv_menu_right);
    }
}
