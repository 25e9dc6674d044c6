/*
 * Binds the activity_info_sign_up layout, a ScrollView with four EditText and three TextView
 * children, to final typed fields. The inflate overloads build the tree and defer to bind. bind
 * looks up all seven ids in order and creates the object only if each one is found. Otherwise it
 * throws with the name of the first missing id, so a partially bound instance cannot exist.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActivityInfoSignUpBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ScrollView; all seven child fields come from lookups inside this
   * tree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReferNum;

  @NonNull
  public final TextView tvSleCard;

  @NonNull
  public final TextView tvSleService;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances only come from bind after its null checks.
   */
  private ActivityInfoSignUpBinding(@NonNull ScrollView rootView, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etReferNum,
      @NonNull TextView tvSleCard, @NonNull TextView tvSleService, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReferNum = etReferNum;
    this.tvSleCard = tvSleCard;
    this.tvSleService = tvSleService;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false here; any attaching
    // happens just below.
    View root = inflater.inflate(R.layout.activity_info_sign_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoSignUpBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is updated before each findViewById so the exit path knows which view failed. For
      // example, if et_phone is missing, et_email and et_name pass and id is left at
      // R.id.et_phone.
      id = R.id.et_email;
      // The typed local casts the found view, so an id that exists on a different view class
      // throws ClassCastException rather than breaking out.
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_refer_num;
      EditText etReferNum = rootView.findViewById(id);
      if (etReferNum == null) {
        break missingId;
      }

      id = R.id.tv_sle_card;
      TextView tvSleCard = rootView.findViewById(id);
      if (tvSleCard == null) {
        break missingId;
      }

      id = R.id.tv_sle_service;
      TextView tvSleService = rootView.findViewById(id);
      if (tvSleService == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Built only when all seven children exist; the root must be a ScrollView or the cast fails.
      return new ActivityInfoSignUpBinding((ScrollView) rootView, etEmail, etName, etPhone,
          etReferNum, tvSleCard, tvSleService, tvSubmit);
    }
    // Looks up the full resource name of the remembered id so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
