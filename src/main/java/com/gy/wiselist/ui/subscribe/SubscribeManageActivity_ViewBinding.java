/*
 * Binds four views of the subscription management screen into package-visible fields of
 * SubscribeManageActivity, looking each one up by resource id, and clears them again in unbind.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * form searches any root view it is given. Each lookup throws if the id is not found or the view
 * is not of the expected type.
 */
package com.gy.wiselist.ui.subscribe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class SubscribeManageActivity_ViewBinding implements Unbinder {
  private SubscribeManageActivity target;

  public SubscribeManageActivity_ViewBinding(SubscribeManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeManageActivity_ViewBinding(SubscribeManageActivity target, View source) {
    this.target = target;

    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mExpireTips = Utils.findRequiredViewAsType(source, R.id.tv_expire_tips, "field 'mExpireTips'", TextView.class);
    target.mCancelSubscribe = Utils.findRequiredViewAsType(source, R.id.tv_cancel_subscribe, "field 'mCancelSubscribe'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeManageActivity target = this.target;
    // A second unbind throws because the first one nulled target, so the view fields are released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mExpireTips = null;
    target.mCancelSubscribe = null;
  }
}
