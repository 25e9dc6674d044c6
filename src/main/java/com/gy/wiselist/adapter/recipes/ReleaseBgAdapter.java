/*
 * Shows a draggable list of image locations for backgrounds. An empty entry is drawn as the "add"
 * tile, and every other entry is drawn as a loaded image with a delete button.
 */
package com.gy.wiselist.adapter.recipes;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class ReleaseBgAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    public ReleaseBgAdapter(List<String> data) {
        super(R.layout.adapter_release_bg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imgBg = helper.getView(R.id.img);

        // An empty or null string marks the add tile, so the delete icon is hidden for it.
        if (TextUtils.isEmpty(item)) {
            imgBg.setImageResource(R.drawable.ic_release_bg_add);
            helper.setVisible(R.id.img_delete, false);
        } else {
            GlideUtil.loadOval(mContext, imgBg, item, 3);
            helper.setVisible(R.id.img_delete, true);
        }

        // The delete click is registered on every row, including the add tile where the icon is
        // hidden, so the host receives it through the item-child click callback.
        helper.addOnClickListener(R.id.img_delete);
    }
}
