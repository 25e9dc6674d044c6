package com.gy.wiselist.ui.inventory;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class TodoListActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and set to null by unbind. That null is what makes a second unbind
     * throw.
     */
    private TodoListActivity target;

    /**
     * Six clickable views kept only so that unbind can remove their listeners. No field of the
     * activity is assigned for them.
     */
    private View view7f08023e;
    private View view7f08023f;
    private View view7f08023d;
    private View view7f080250;
    private View view7f080251;
    private View view7f08024f;

    public TodoListActivity_ViewBinding(TodoListActivity target) {
        // Searches the whole window through the decor view, so the activity's content view must
        // already be set when this constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    public TodoListActivity_ViewBinding(final TodoListActivity target, View source) {
        this.target = target;
        // Every lookup is required: a missing id, or a view of the wrong class, throws, and the
        // quoted field name appears in the error.
        target.mLayListData = Utils.findRequiredViewAsType(source, R.id.ll_list_data, "field 'mLayListData'", LinearLayout.class);
        target.mRecListToday = Utils.findRequiredViewAsType(source, R.id.list_today, "field 'mRecListToday'", RecyclerView.class);
        target.mLayAddToday = Utils.findRequiredViewAsType(source, R.id.ll_add_today, "field 'mLayAddToday'", LinearLayout.class);
        target.mEditAddToday = Utils.findRequiredViewAsType(source, R.id.et_add_today, "field 'mEditAddToday'", EditText.class);
        target.mRecListTomorrow = Utils.findRequiredViewAsType(source, R.id.list_tomorrow, "field 'mRecListTomorrow'", RecyclerView.class);
        target.mLayAddTomorrow = Utils.findRequiredViewAsType(source, R.id.ll_add_tomorrow, "field 'mLayAddTomorrow'", LinearLayout.class);
        target.mEditAddTomorrow = Utils.findRequiredViewAsType(source, R.id.et_add_tomorrow, "field 'mEditAddTomorrow'", EditText.class);
        target.mRecListSomeDay = Utils.findRequiredViewAsType(source, R.id.list_someday, "field 'mRecListSomeDay'", RecyclerView.class);
        target.mLayAddSomeday = Utils.findRequiredViewAsType(source, R.id.ll_add_someday, "field 'mLayAddSomeday'", LinearLayout.class);
        target.mEditAddSomeday = Utils.findRequiredViewAsType(source, R.id.et_add_someday, "field 'mEditAddSomeday'", EditText.class);


        // The same local variable is reused for each clickable view. Each view is copied into its
        // own field before the local moves on to the next lookup.
        View view;
        // iv_add_today is bound to the same onClickView as iv_do_add_today. Only the view id
        // passed in tells them apart.
        view = Utils.findRequiredView(source, R.id.iv_add_today, "method 'onClickView'");
        view7f08023e = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a double tap does not reach onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_tomorrow, "method 'onClickView'");
        view7f08023f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_someday, "method 'onClickView'");
        view7f08023d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_do_add_today, "method 'onClickView'");
        view7f080250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_do_add_tomorrow, "method 'onClickView'");
        view7f080251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_do_add_someday, "method 'onClickView'");
        view7f08024f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TodoListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated call stops at the null check above instead of
        // reaching the view fields a second time.
        this.target = null;

        // Sets the activity's view fields to null so the activity no longer refers to views of the
        // window it was bound to.
        target.mLayListData = null;
        target.mRecListToday = null;
        target.mLayAddToday = null;
        target.mEditAddToday = null;
        target.mRecListTomorrow = null;
        target.mLayAddTomorrow = null;
        target.mEditAddTomorrow = null;
        target.mRecListSomeDay = null;
        target.mLayAddSomeday = null;
        target.mEditAddSomeday = null;

        // Removing each listener drops the anonymous class's reference to target. Each field is
        // set to null right after, so unbind cannot touch those views again.
        view7f08023e.setOnClickListener(null);
        view7f08023e = null;
        view7f08023f.setOnClickListener(null);
        view7f08023f = null;
        view7f08023d.setOnClickListener(null);
        view7f08023d = null;
        view7f080250.setOnClickListener(null);
        view7f080250 = null;
        view7f080251.setOnClickListener(null);
        view7f080251 = null;
        view7f08024f.setOnClickListener(null);
        view7f08024f = null;

    }
}
