/*
 * Inflates the fg_reset_email layout and binds its LinearLayout root and three child views to
 * typed fields. Both inflate overloads delegate to bind, which resolves the three IDs in order. It
 * returns an instance only when none is missing; otherwise it throws a NullPointerException naming
 * the first absent resource.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class FgResetEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so only bind creates instances, and it does so only after every view is found.
   */
  private FgResetEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull LinearLayout llPhone, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.llPhone = llPhone;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgResetEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgResetEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the root itself, which bind needs. A
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fg_reset_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgResetEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if ll_phone is missing, the break leaves id at R.id.ll_phone and tv_next is
    // never searched.
    missingId: {
      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FgResetEmailBinding((LinearLayout) rootView, etEmail, llPhone, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
