/*
 * Binds the dialog_share_email_layout layout, a LinearLayout root holding an inner LinearLayout,
 * two text views and an edit text, to typed fields. The inflate overloads end in bind, which finds
 * the four ids in order and builds the binding only when all exist. dialogCancel and
 * dialogCancelTv are separate views found by their own ids, dialog_cancel and dialog_cancel_tv.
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

public final class DialogShareEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout, not a text view; its text is in dialogCancelTv, looked up separately.
   */
  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final EditText etEmail;

  /**
   * Private, so instances come only from bind after all four lookups succeed.
   */
  private DialogShareEmailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCancel, @NonNull TextView dialogCancelTv,
      @NonNull TextView dialogSure, @NonNull EditText etEmail) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogSure = dialogSure;
    this.etEmail = etEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a given parent only supplies layout params, and addView below
    // attaches.
    View root = inflater.inflate(R.layout.dialog_share_email_layout, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareEmailLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out, so id names that view for the error; with several missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.dialog_cancel;
      LinearLayout dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_tv;
      TextView dialogCancelTv = rootView.findViewById(id);
      if (dialogCancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      TextView dialogSure = rootView.findViewById(id);
      if (dialogSure == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogShareEmailLayoutBinding((LinearLayout) rootView, dialogCancel, dialogCancelTv,
          dialogSure, etEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
