/*
 * Binds CreateStockActivity's title EditText and expire-time TextView from a view tree, and sends
 * debounced clicks on the expire-time view to the activity's onClickView. The constructor finds
 * the views and installs the listener. unbind reverses this and can run only once per binding.
 */
package com.gy.wiselist.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class CreateStockActivity_ViewBinding implements Unbinder {
  private CreateStockActivity target;

  private View viewExpireTime;

  @UiThread
  public CreateStockActivity_ViewBinding(CreateStockActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStockActivity_ViewBinding(final CreateStockActivity target, View source) {
    this.target = target;

    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.et_stock_title, "field 'mEditTitle'", EditText.class);
    // One lookup serves both the field and the click handler; the description string only appears
    // in the error thrown when the id is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.tv_set_expire_time, "field 'mTvExpireTime' and method 'onClickView'");
    target.mTvExpireTime = Utils.castView(view, R.id.tv_set_expire_time, "field 'mTvExpireTime'", TextView.class);
    // Kept here so unbind can still detach the listener after the activity's field has been
    // nulled.
    viewExpireTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStockActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTitle = null;
    target.mTvExpireTime = null;

    viewExpireTime.setOnClickListener(null);
    viewExpireTime = null;
  }
}
