/*
 * Inflates the fg_register_email layout, whose root is a LinearLayout, and binds five of its views
 * to typed public fields. Both inflate overloads pass the inflated root to bind, which looks up
 * each required ID in order. It builds an instance only when all five are found; otherwise it
 * throws a NullPointerException carrying the resource name of the first one missing.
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

public final class FgRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imgAgree;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind, and no field is ever null.
   */
  private FgRegisterEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull ImageView imgAgree, @NonNull LinearLayout llPhone, @NonNull TextView tvAgree,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.imgAgree = imgAgree;
    this.llPhone = llPhone;
    this.tvAgree = tvAgree;
    this.tvNext = tvNext;
  }

  /**
   * Covariant override that returns the root as a LinearLayout instead of a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root rather than parent, which bind
    // expects. Passing attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.fg_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRegisterEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If img_agree is absent, for example, the break happens with id equal to R.id.img_agree, and
    // the remaining three lookups are skipped.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.img_agree;
      ImageView imgAgree = rootView.findViewById(id);
      if (imgAgree == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FgRegisterEmailBinding((LinearLayout) rootView, etEmail, imgAgree, llPhone,
          tvAgree, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
