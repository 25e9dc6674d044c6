/*
 * Gives typed access to the twenty named child views of the act_coordination_ask layout. Both
 * inflate overloads build the view tree and pass its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind finds each child by ID in a fixed order and hands every one of
 * them to the private constructor. After that the object keeps only these references, with getRoot
 * returning the RelativeLayout at the top.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActCoordinationAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and comes from a lookup that already passed its null check, so none
   * is null once the object exists.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgClose;

  /**
   * bind reads line_email as a plain View, so any view class under that ID is accepted; the
   * narrower fields instead fail the cast inside their lookup.
   */
  @NonNull
  public final View lineEmail;

  @NonNull
  public final View lineId;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llInputEmail;

  @NonNull
  public final LinearLayout llInputId;

  @NonNull
  public final LinearLayout llInputPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so bind is the only way in, and every argument has been found and checked first.
   * Argument order must match the call in bind: many parameters share a type, so a swap would
   * still compile.
   */
  private ActCoordinationAskBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etId, @NonNull EditText etPhone, @NonNull ImageView imgClose,
      @NonNull View lineEmail, @NonNull View lineId, @NonNull View linePhone,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmail, @NonNull LinearLayout llId,
      @NonNull LinearLayout llInputEmail, @NonNull LinearLayout llInputId,
      @NonNull LinearLayout llInputPhone, @NonNull LinearLayout llPhone, @NonNull TextView tvCancel,
      @NonNull TextView tvCountry, @NonNull TextView tvEmail, @NonNull TextView tvId,
      @NonNull TextView tvPhone, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etId = etId;
    this.etPhone = etPhone;
    this.imgClose = imgClose;
    this.lineEmail = lineEmail;
    this.lineId = lineId;
    this.linePhone = linePhone;
    this.llContent = llContent;
    this.llEmail = llEmail;
    this.llId = llId;
    this.llInputEmail = llInputEmail;
    this.llInputId = llInputId;
    this.llInputPhone = llInputPhone;
    this.llPhone = llPhone;
    this.tvCancel = tvCancel;
    this.tvCountry = tvCountry;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvPhone = tvPhone;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCoordinationAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCoordinationAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout
    // parameters and the inflater returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.act_coordination_ask, parent, false);
    // Attaching needs a non-null parent, and it happens before bind, so the lookups run on a tree
    // that is already in place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCoordinationAskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup and breaks out on the first null, so only the first
    // missing child in this order is reported; code after the block runs only after a break,
    // because the block ends in a return.
    missingId: {
      id = R.id.et_email;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a child with this ID of another class throws ClassCastException instead of breaking.
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.line_email;
      View lineEmail = rootView.findViewById(id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.line_id;
      View lineId = rootView.findViewById(id);
      if (lineId == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.ll_input_email;
      LinearLayout llInputEmail = rootView.findViewById(id);
      if (llInputEmail == null) {
        break missingId;
      }

      id = R.id.ll_input_id;
      LinearLayout llInputId = rootView.findViewById(id);
      if (llInputId == null) {
        break missingId;
      }

      id = R.id.ll_input_phone;
      LinearLayout llInputPhone = rootView.findViewById(id);
      if (llInputPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root fails
      // here, after every lookup has succeeded.
      return new ActCoordinationAskBinding((RelativeLayout) rootView, etEmail, etId, etPhone,
          imgClose, lineEmail, lineId, linePhone, llContent, llEmail, llId, llInputEmail, llInputId,
          llInputPhone, llPhone, tvCancel, tvCountry, tvEmail, tvId, tvPhone, tvSend);
    }
    // Example: if et_email is found but et_id is not, id still holds R.id.et_id, and the message
    // ends with a name of the form package:id/et_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
