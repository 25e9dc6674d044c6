/*
 * Exposes the views of the fg_mine layout, whose root is a ScrollView, as typed final fields.
 * inflate creates the hierarchy and passes its root to bind, and bind alone calls the private
 * constructor after finding every required id under that root in a fixed order. If any id is
 * missing, bind throws instead of returning, so a returned binding never holds a null field. The
 * flow and failure handling match the other bindings here; only the layout, the root type and the
 * set of views differ.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;

/**
 * View binding for the fg_mine layout.
 */
public final class FgMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ScrollView, so binding a root of another
   * type throws ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the app's own CircleImageView, so the view under img_header must be that class or a
   * subclass of it for bind's cast to succeed.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llDeleteUser;

  @NonNull
  public final LinearLayout llFastDelivery;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFlybuys;

  @NonNull
  public final LinearLayout llGasolineCard;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llVipStatus;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJoinOrManage;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the results in the same order bind looks them up; it performs no checks and is reachable
   * only through bind.
   */
  private FgMineBinding(@NonNull ScrollView rootView, @NonNull CircleImageView imgHeader,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llDeleteUser,
      @NonNull LinearLayout llFastDelivery, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llFlybuys, @NonNull LinearLayout llGasolineCard,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llName, @NonNull LinearLayout llNote,
      @NonNull LinearLayout llProfile, @NonNull LinearLayout llService,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llVipStatus, @NonNull TextView tvCopy, @NonNull TextView tvId,
      @NonNull TextView tvJoinOrManage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.llAttention = llAttention;
    this.llDeleteUser = llDeleteUser;
    this.llFastDelivery = llFastDelivery;
    this.llFeedback = llFeedback;
    this.llFlybuys = llFlybuys;
    this.llGasolineCard = llGasolineCard;
    this.llLogout = llLogout;
    this.llName = llName;
    this.llNote = llNote;
    this.llProfile = llProfile;
    this.llService = llService;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.llVipStatus = llVipStatus;
    this.tvCopy = tvCopy;
    this.tvId = tvId;
    this.tvJoinOrManage = tvJoinOrManage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Short form for callers that place the root themselves; with a null parent the inflater creates
   * no LayoutParams for the root.
   */
  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the new root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.fg_mine, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent makes this line
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each miss breaks out before later ids are looked up, so with both ll_feedback and tv_id
    // absent only ll_feedback is reported.
    missingId: {
      id = R.id.img_header;
      // A view under this id of another class fails the cast with ClassCastException rather than
      // producing the missing-view message below.
      CircleImageView imgHeader = (CircleImageView) rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = (LinearLayout) rootView.findViewById(id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_delete_user;
      LinearLayout llDeleteUser = (LinearLayout) rootView.findViewById(id);
      if (llDeleteUser == null) {
        break missingId;
      }

      id = R.id.ll_fast_delivery;
      LinearLayout llFastDelivery = (LinearLayout) rootView.findViewById(id);
      if (llFastDelivery == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = (LinearLayout) rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_flybuys;
      LinearLayout llFlybuys = (LinearLayout) rootView.findViewById(id);
      if (llFlybuys == null) {
        break missingId;
      }

      id = R.id.ll_gasoline_card;
      LinearLayout llGasolineCard = (LinearLayout) rootView.findViewById(id);
      if (llGasolineCard == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = (LinearLayout) rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_note;
      LinearLayout llNote = (LinearLayout) rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_profile;
      LinearLayout llProfile = (LinearLayout) rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = (LinearLayout) rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = (LinearLayout) rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = (LinearLayout) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_vip_status;
      LinearLayout llVipStatus = (LinearLayout) rootView.findViewById(id);
      if (llVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_join_or_manage;
      TextView tvJoinOrManage = (TextView) rootView.findViewById(id);
      if (tvJoinOrManage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The ScrollView cast happens only here, after all nineteen child lookups passed, so a wrong
      // root type is detected last.
      return new FgMineBinding((ScrollView) rootView, imgHeader, llAttention, llDeleteUser,
          llFastDelivery, llFeedback, llFlybuys, llGasolineCard, llLogout, llName, llNote,
          llProfile, llService, llSetting, llShare, llVipStatus, tvCopy, tvId, tvJoinOrManage,
          tvName);
    }
    // getResourceName gives the id in package:type/entry form, so a missing tv_copy is reported as
    // Missing required view with ID: followed by the package and :id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
