/*
 * Maps the act_login layout into sixteen final child fields plus its LinearLayout root: three
 * EditTexts, a close ImageView, five LinearLayouts, five TextViews and two plain Views. Callers
 * get a binding from either inflate overload, which inflates and then calls bind, or by passing an
 * existing root to bind. bind looks up each id in a fixed order and stops at the first absent one,
 * throwing with its resource name. A returned binding therefore always has every field non-null.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFacebook;

  @NonNull
  public final LinearLayout llInputEmail;

  @NonNull
  public final LinearLayout llInputPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSignup;

  /**
   * viewEmail and viewPhone are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewEmail;

  @NonNull
  public final View viewPhone;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind; reordering one list
   * without the others would assign views to the wrong fields.
   */
  private ActLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etName, @NonNull EditText etPassword, @NonNull ImageView imgClose,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llFacebook,
      @NonNull LinearLayout llInputEmail, @NonNull LinearLayout llInputPhone,
      @NonNull LinearLayout llPhone, @NonNull TextView tvCountry, @NonNull TextView tvForgot,
      @NonNull TextView tvLogin, @NonNull TextView tvSign, @NonNull TextView tvSignup,
      @NonNull View viewEmail, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.imgClose = imgClose;
    this.llEmail = llEmail;
    this.llFacebook = llFacebook;
    this.llInputEmail = llInputEmail;
    this.llInputPhone = llInputPhone;
    this.llPhone = llPhone;
    this.tvCountry = tvCountry;
    this.tvForgot = tvForgot;
    this.tvLogin = tvLogin;
    this.tvSign = tvSign;
    this.tvSignup = tvSignup;
    this.viewEmail = viewEmail;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not delegated to the inflater: false is passed, and the addView below runs only
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id tracks the view being looked up, so the shared throw after the block reports exactly the
    // lookup that failed. With et_password and tv_forgot both absent, only et_password is named,
    // since it is checked earlier.
    missingId: {
      id = R.id.et_email;
      // findViewById is generic; a view of another class under this id throws ClassCastException
      // at assignment instead of yielding null.
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_facebook;
      LinearLayout llFacebook = rootView.findViewById(id);
      if (llFacebook == null) {
        break missingId;
      }

      id = R.id.ll_input_email;
      LinearLayout llInputEmail = rootView.findViewById(id);
      if (llInputEmail == null) {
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

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = rootView.findViewById(id);
      if (tvForgot == null) {
        break missingId;
      }

      // Several bindings look up tv_login, but each lookup searches only this root's own tree, so
      // ids shared across layouts do not interfere.
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = rootView.findViewById(id);
      if (tvSignup == null) {
        break missingId;
      }

      id = R.id.view_email;
      View viewEmail = rootView.findViewById(id);
      if (viewEmail == null) {
        break missingId;
      }

      id = R.id.view_phone;
      View viewPhone = rootView.findViewById(id);
      if (viewPhone == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast still requires the root to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ActLoginBinding((LinearLayout) rootView, etEmail, etName, etPassword, imgClose,
          llEmail, llFacebook, llInputEmail, llInputPhone, llPhone, tvCountry, tvForgot, tvLogin,
          tvSign, tvSignup, viewEmail, viewPhone);
    }
    // The resource name gives a readable id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
