/*
 * Connects a CustomInventoryActivity's view fields to views found by id and sends clicks on three
 * of those views to its onClickView method. The constructor looks up every view inside one source
 * view and keeps the three clickable views in its own fields, so that unbind can take their
 * listeners away again. After unbind, target is null and the activity's view fields are null. A
 * second call to unbind throws IllegalStateException.
 */
package com.gy.wiselist.ui.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class CustomInventoryActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and later calls check for that null to
     * tell that unbinding has already happened.
     */
    private CustomInventoryActivity target;

    /**
     * Each of these three fields keeps one view that has a click listener. unbind needs them to
     * reach those views and remove the listeners.
     */
    private View view7f0805d2;
    private View view7f08023c;
    private View view7f08024e;

    public CustomInventoryActivity_ViewBinding(CustomInventoryActivity target) {
        // Uses the window's decor view as the source, so the lookups search the whole window. The
        // activity's content must therefore already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public CustomInventoryActivity_ViewBinding(final CustomInventoryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.mRecListContent = Utils.findRequiredViewAsType(source, R.id.list_content, "field 'mRecListContent'", RecyclerView.class);
        target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLayEmpty'", LinearLayout.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        View view;
        // tv_title is both a field and a click source. It is looked up once and then cast, so the
        // field and the listener use the same view.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClickView'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view7f0805d2 = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled, so a quick double tap calls onClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'mEditTitle'", EditText.class);
        target.mLayAddContent = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'mLayAddContent'", LinearLayout.class);
        target.mEditContent = Utils.findRequiredViewAsType(source, R.id.et_item_content, "field 'mEditContent'", EditText.class);


        // No field is assigned for iv_add_content, or for iv_do_add below. Only their listeners
        // are kept, through the view fields.
        view = Utils.findRequiredView(source, R.id.iv_add_content, "method 'onClickView'");
        view7f08023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_do_add, "method 'onClickView'");
        view7f08024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CustomInventoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else is released, so a repeated unbind fails at the
        // null check above instead of running again.
        this.target = null;

        target.mRecListContent = null;
        target.mLayEmpty = null;
        target.mTvUserName = null;
        target.mTvTitle = null;
        target.mEditTitle = null;
        target.mLayAddContent = null;
        target.mEditContent = null;

        // Removing each listener also drops the anonymous listener's reference to target. Without
        // this, the views would keep the activity reachable after unbind.
        view7f0805d2.setOnClickListener(null);
        view7f0805d2 = null;
        view7f08023c.setOnClickListener(null);
        view7f08023c = null;
        view7f08024e.setOnClickListener(null);
        view7f08024e = null;

    }
}
