/*
 * Binds the sign-up screen's three labels (card, service, submit) and four inputs (name, refer
 * number, phone, email) from a view tree, and nulls them on unbind.
 */
package com.gy.wiselist.ui.subscribe;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;

public class SignUpInfoActivity_ViewBinding implements Unbinder {
  private SignUpInfoActivity target;

  public SignUpInfoActivity_ViewBinding(SignUpInfoActivity target) {
    // This form uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpInfoActivity_ViewBinding(SignUpInfoActivity target, View source) {
    this.target = target;

    // The ids and fields differ: tv_sle_card fills mTvCard and tv_sle_service fills mTvService.
    // Both views must exist and be TextViews, or the lookup throws.
    target.mTvCard = Utils.findRequiredViewAsType(source, R.id.tv_sle_card, "field 'mTvCard'", TextView.class);
    target.mTvService = Utils.findRequiredViewAsType(source, R.id.tv_sle_service, "field 'mTvService'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // All four inputs must be EditText in the layout.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtReferNum = Utils.findRequiredViewAsType(source, R.id.et_refer_num, "field 'mEtReferNum'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
  }

  @Override
  public void unbind() {
    SignUpInfoActivity target = this.target;
    // Unbind runs only once; a repeat finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCard = null;
    target.mTvService = null;
    target.mTvSubmit = null;
    target.mEtName = null;
    target.mEtReferNum = null;
    target.mEtPhone = null;
    target.mEtEmail = null;
  }
}
