/*
 * Finds the five views of MyCustomNoteListActivity by id and assigns them to its fields. Each
 * lookup is required, so a missing id or a wrong view type fails while binding. unbind sets those
 * fields back to null and clears the stored target.
 */
package com.gy.wiselist.ui.notes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MyCustomNoteListActivity_ViewBinding implements Unbinder {

    private MyCustomNoteListActivity target;

    public MyCustomNoteListActivity_ViewBinding(MyCustomNoteListActivity target) {
        // Without a given root, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public MyCustomNoteListActivity_ViewBinding(MyCustomNoteListActivity target, View source) {
        this.target = target;

        target.mLayListData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'mLayListData'", LinearLayout.class);
        target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'mFlowLayout'", TagFlowLayout.class);
        target.mRecListView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecListView'", RecyclerView.class);
        target.mLayEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLayEmpty'", LinearLayout.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCustomNoteListActivity target = this.target;
        // A second unbind throws, because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayListData = null;
        target.mFlowLayout = null;
        target.mRecListView = null;
        target.mLayEmpty = null;
        target.mTvUserName = null;
    }
}
