/*
 * Binds the views of the mine screen's layout into the fields of a MineFragment and later clears
 * them. The constructor looks each view up by id under the given root view and stores it into the
 * fragment; unbind releases every one of those references and the fragment reference itself. Each
 * instance can be unbound only once, so unbind must follow the constructor and must not be
 * repeated.
 */
package com.gy.wiselist.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared to null by unbind; a null value is what marks the bindings
   * as already released.
   */
  private MineFragment target;

  /**
   * Each lookup is required: if an id is missing from the view tree under source, or the view
   * found is not of the requested class, the ButterKnife helper throws, and the quoted field name
   * appears in its message.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvID'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    // Field and id names differ here: llEdit is taken from ll_name, and llConnect below comes from
    // ll_service.
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llEdit'", LinearLayout.class);
    target.llProfile = Utils.findRequiredViewAsType(source, R.id.ll_profile, "field 'llProfile'", LinearLayout.class);
    target.tvJoinOrManage = Utils.findRequiredViewAsType(source, R.id.tv_join_or_manage, "field 'tvJoinOrManage'", TextView.class);
    target.llFlybuys = Utils.findRequiredViewAsType(source, R.id.ll_flybuys, "field 'llFlybuys'", LinearLayout.class);
    target.llFastDelivery = Utils.findRequiredViewAsType(source, R.id.ll_fast_delivery, "field 'llFastDelivery'", LinearLayout.class);
    target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llSetting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    target.llGasoline = Utils.findRequiredViewAsType(source, R.id.ll_gasoline_card, "field 'llGasoline'", LinearLayout.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.llConnect = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llConnect'", LinearLayout.class);
    target.llDeleteUser = Utils.findRequiredViewAsType(source, R.id.ll_delete_user, "field 'llDeleteUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call lands here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvID = null;
    target.tvCopy = null;
    target.llEdit = null;
    target.llProfile = null;
    target.tvJoinOrManage = null;
    target.llFlybuys = null;
    target.llFastDelivery = null;
    target.llAttention = null;
    target.llFeedback = null;
    target.llShare = null;
    target.llSetting = null;
    target.llLogout = null;
    target.llGasoline = null;
    target.llNote = null;
    target.llConnect = null;
    target.llDeleteUser = null;
  }
}
