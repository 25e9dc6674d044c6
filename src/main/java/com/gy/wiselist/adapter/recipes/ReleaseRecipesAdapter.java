/*
 * Drives the editable step list of a recipe being published. Each row shows a 1-based step label,
 * either an add button or the step image, and a text field with a character counter. Edits are
 * written straight back into the adapter's list through a TextWatcher, so the list always holds
 * the current text. Each watcher is kept in the EditText's tag so it can be detached when the view
 * is rebound to another step.
 */
package com.gy.wiselist.adapter.recipes;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.wiselist.R;
import com.gy.wiselist.utils.image.GlideUtil;

import java.util.List;

public class ReleaseRecipesAdapter extends BaseQuickAdapter<RecipesAddBean, BaseViewHolder> {

    public ReleaseRecipesAdapter(List<RecipesAddBean> data) {
        super(R.layout.adapter_release_recipes_content, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RecipesAddBean item) {
        // The position is captured at bind time, and the watcher writes into this index. The label
        // is 1-based, so position 0 shows "Step1".
        final int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_step, "Step" + (position + 1));


        ImageView imgBg = helper.getView(R.id.img_bg);
        // Either a remote img or a localImg counts as having a picture. When both are present, the
        // local one is preferred below.
        if (TextUtils.isEmpty(item.img) && TextUtils.isEmpty(item.localImg)) {//无图片地址显示添加按钮
            helper.setVisible(R.id.ll_add, true);
            helper.setVisible(R.id.img_delete, false);
            imgBg.setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.ll_add, false);
            helper.setVisible(R.id.img_delete, true);
            imgBg.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(item.localImg)) {
                GlideUtil.loadOval(mContext, imgBg, item.img);
            } else {
                GlideUtil.loadOval(mContext, imgBg, item.localImg);
            }
        }

        EditText etContent = helper.getView(R.id.et_content);
        // The watcher left from the previous binding must be removed before setText. Otherwise
        // setText would fire it and copy this step's text into the other step's entry, and
        // watchers would pile up on reused views.
        if (etContent.getTag() instanceof TextWatcher) {
            etContent.removeTextChangedListener((TextWatcher) etContent.getTag());
        }

        etContent.setText(item.text);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Saves the edit into the list entry for the captured position, which keeps the
                // step data in sync as the user types.
                mData.get(position).text = s.toString();
                if (TextUtils.isEmpty(s.toString().trim())) {
                    helper.setText(R.id.tv_number, "0/5000");
                } else {
                    // The counter uses the trimmed length, so "  ab " shows "2/5000". This code
                    // only displays the 5000 and does not enforce it.
                    helper.setText(R.id.tv_number, s.toString().trim().length() + "/5000");
                }
            }
        };

        // The watcher is attached after setText, so loading the stored text neither writes back
        // nor updates the counter. That is why the counter is set explicitly below.
        etContent.addTextChangedListener(textWatcher);
        etContent.setTag(textWatcher);

        //加载字数
        if (TextUtils.isEmpty(item.text)) {
            helper.setText(R.id.tv_number, "0/5000");
        } else {
            helper.setText(R.id.tv_number, item.text.toString().trim().length() + "/5000");
        }

        // These child clicks (delete step, add image, tap image, delete image) are reported to the
        // host through the adapter's item-child click callback.
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.ll_add);
        helper.addOnClickListener(R.id.img_bg);
        helper.addOnClickListener(R.id.img_delete);
    }
}
