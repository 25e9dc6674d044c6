/*
 * Shows list entries of which at most one row at a time can be in text-edit mode, tracked by
 * mEditablePos. Tapping an unfinished entry's text marks that row as editable and rebinds the
 * whole list, which swaps the row's label for a pre-filled EditText and opens the keyboard.
 * Pressing Go reports the trimmed text through ItemContentActionListener, and setUnEditable ends
 * edit mode. Checkbox taps and long presses go through the base adapter's child listeners.
 */
package com.gy.wiselist.adapter.home;

import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gy.library.util.KeyBoard;
import com.gy.wiselist.R;
import com.gy.wiselist.bean.home.CustomInventoryBean;
import com.gy.wiselist.view.DeleteTextView;

import java.util.List;

/*
 * @Description : 编辑list列表adapter
 */
public class CustomInventoryListAdapter extends BaseQuickAdapter<CustomInventoryBean, BaseViewHolder> {

    public CustomInventoryListAdapter(List<CustomInventoryBean> data) {
        super(R.layout.adapter_custom_inventory_item, data);
    }

    /**
     * The listener is optional. Every use is null-checked, so rows still bind and still enter edit
     * mode when no listener is set.
     */
    public ItemContentActionListener mListener;
    /**
     * Stores the layout position of the row in edit mode, or -1 for none. Positions start at 0, so
     * -1 never matches a row.
     */
    private int mEditablePos = -1;

    @Override
    protected void convert(BaseViewHolder helper, CustomInventoryBean item) {

        ImageView ivSetDone = helper.getView(R.id.iv_set_done);
        DeleteTextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getContent());
        EditText etInput = helper.getView(R.id.edit_content);

        // Only the row matching mEditablePos shows the EditText. Every other row, recycled views
        // included, is reset to show the label.
        if (mEditablePos == helper.getLayoutPosition()) { //可编辑
            tvContent.setVisibility(View.GONE);
            etInput.setVisibility(View.VISIBLE);

            // Text input shown on up to 100 lines, so long entries wrap instead of staying on
            // one line, while the keyboard keeps its Go action key.
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
            etInput.setImeOptions(EditorInfo.IME_ACTION_GO);
            etInput.setHorizontallyScrolling(false);
            etInput.setMaxLines(100);
            // Copies the item content that was just set on the label, so editing starts from the
            // stored text.
            etInput.setText(tvContent.getText());

            // This runs on every rebind of the editable row, so any notifyDataSetChanged during
            // editing opens the keyboard again.
            KeyBoard.showKeyBoard(etInput);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            etInput.setVisibility(View.GONE);
        }

        // A finished item (isFinish 1) gets the ticked box and grey text. Any other value gets the
        // empty box and dark text.
        if (item.getIsFinish() == 1) {
            ivSetDone.setImageResource(R.drawable.checkbox_active_o);
            tvContent.setTv(true, item.getContent());
            tvContent.setTextColor(Color.parseColor("#FF888888"));
        } else {
            ivSetDone.setImageResource(R.drawable.checkbox_o);
            tvContent.setTv(false, item.getContent());
            tvContent.setTextColor(Color.parseColor("#080630"));
        }

        // Editing is offered only when isFinish is exactly 0. For example, a value of 2 is drawn
        // unticked above but is still disabled below.
        if (item.getIsFinish() == 0) {
            tvContent.setEnabled(true);
            tvContent.setClickable(true);

            tvContent.setOnClickListener(v -> {
                // Takes the position at click time, then rebinds all rows so the previously
                // editable row turns back into a label.
                mEditablePos = helper.getLayoutPosition();
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onContentClickListener();
                }
            });

            etInput.setOnEditorActionListener((textView, actionId, event) -> {
                // Only the Go action is reported. Returning false lets the framework continue its
                // default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // Sends the current adapter position and the trimmed text. The row stays in
                    // edit mode until setUnEditable is called.
                    if (mListener != null)
                        mListener.onContentChangeListener(helper.getBindingAdapterPosition(), etInput.getText().toString().trim());
                }
                return false;
            });
        } else {
            // A disabled view delivers no clicks, so a click listener left over from a recycled
            // unfinished row cannot fire here.
            tvContent.setEnabled(false);
            tvContent.setClickable(false);
        }

        // Checkbox taps and long presses on the text go to the base adapter's child click and
        // long-click listeners.
        helper.addOnClickListener(R.id.iv_set_done);
        helper.addOnLongClickListener(R.id.tv_content);
    }

    public void setUnEditable(){
        mEditablePos = -1;
        notifyDataSetChanged();
    }

    public void setOnItemContentChangeListener(ItemContentActionListener listener) {
        mListener = listener;
    }

    public interface ItemContentActionListener {
        void onContentChangeListener(int position, String content);

        void onContentClickListener();
    }
}
