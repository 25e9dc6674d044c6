/*
 * Connects AddSubscribeActivity to its layout. Four required views are looked up by id and stored
 * in the activity's fields. The clear-input and create-subscription views get click listeners that
 * forward to onClickView. unbind nulls the fields and detaches both listeners.
 */
package com.gy.wiselist.ui.subscribe;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class AddSubscribeActivity_ViewBinding implements Unbinder {
  private AddSubscribeActivity target;

  /**
   * Kept so unbind can remove the click listeners installed on these views.
   */
  private View viewClearInput;
  private View viewCreateSubscribe;

  public AddSubscribeActivity_ViewBinding(AddSubscribeActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddSubscribeActivity_ViewBinding(final AddSubscribeActivity target, View source) {
    this.target = target;

    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mEditSearch'", EditText.class);
    target.mEmptySearchResult = Utils.findRequiredViewAsType(source, R.id.ll_no_result, "field 'mEmptySearchResult'", LinearLayout.class);
    target.mRecListView = Utils.findRequiredViewAsType(source, R.id.view_recycler, "field 'mRecListView'", RecyclerView.class);
    target.mRecSearchListView = Utils.findRequiredViewAsType(source, R.id.view_recycler_search, "field 'mRecSearchListView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "method 'onClickView'");
    viewClearInput = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_subscribe, "method 'onClickView'");
    viewCreateSubscribe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSubscribeActivity target = this.target;
    // Throws on a second call, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearch = null;
    target.mEmptySearchResult = null;
    target.mRecListView = null;
    target.mRecSearchListView = null;

    // Detaching the listeners stops the views from holding on to the activity through the
    // anonymous classes.
    viewClearInput.setOnClickListener(null);
    viewClearInput = null;
    viewCreateSubscribe.setOnClickListener(null);
    viewCreateSubscribe = null;
  }
}
