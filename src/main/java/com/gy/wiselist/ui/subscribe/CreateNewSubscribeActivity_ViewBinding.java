/*
 * Wires CreateNewSubscribeActivity's form views to its fields and sends taps on the category,
 * cycle and submit views to onClickView. Views are looked up by id in the given root, and a
 * missing id or a wrong type fails at bind time. The three clickable views are kept in fields so
 * that unbind can remove their listeners after it nulls the activity's fields.
 */
package com.gy.wiselist.ui.subscribe;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class CreateNewSubscribeActivity_ViewBinding implements Unbinder {
  private CreateNewSubscribeActivity target;

  private View viewTvCategory;

  private View viewTvCycle;

  private View viewTvSubmit;

  @UiThread
  public CreateNewSubscribeActivity_ViewBinding(CreateNewSubscribeActivity target) {
    // This form binds against the window's decor view, so it has to run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNewSubscribeActivity_ViewBinding(final CreateNewSubscribeActivity target,
      View source) {
    this.target = target;

    target.mLayPreSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_pre_subscribe, "field 'mLayPreSubscribe'", LinearLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mEditPrice = Utils.findRequiredViewAsType(source, R.id.et_pay_price, "field 'mEditPrice'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEditName'", EditText.class);
    View view;
    // tv_category is both a field and a click source. It is found once, cast for the field, kept
    // for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onClickView'");
    target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    viewTvCategory = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed the
    // current one, which filters accidental double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cycle, "field 'mTvCycle' and method 'onClickView'");
    target.mTvCycle = Utils.castView(view, R.id.tv_cycle, "field 'mTvCycle'", TextView.class);
    viewTvCycle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Submit has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickView'");
    viewTvSubmit = view;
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
    CreateNewSubscribeActivity target = this.target;
    // Calling unbind twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayPreSubscribe = null;
    target.mIvIcon = null;
    target.mTvName = null;
    target.mEditPrice = null;
    target.mEditName = null;
    target.mTvCategory = null;
    target.mTvCycle = null;

    viewTvCategory.setOnClickListener(null);
    viewTvCategory = null;
    viewTvCycle.setOnClickListener(null);
    viewTvCycle = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
