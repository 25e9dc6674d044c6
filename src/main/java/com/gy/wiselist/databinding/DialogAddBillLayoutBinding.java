/*
 * Inflates the dialog_add_bill_layout resource and keeps typed references to its LinearLayout root
 * and five child views. Both inflate overloads end in bind, which looks each child up by id and
 * hands them to the private constructor; bind can also wrap a view tree that is already inflated.
 * Fields are final, so each instance stays tied to the one tree it was built from.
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

public final class DialogAddBillLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final TextView dialogCancelTv;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAddBillLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogCancel, @NonNull TextView dialogCancelTv,
      @NonNull TextView dialogSure, @NonNull EditText etContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCancelTv = dialogCancelTv;
    this.dialogSure = dialogSure;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBillLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; a non-null parent only supplies layout params, and
    // the root is added by hand when attachToParent is true, which then needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_add_bill_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBillLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block by break skips the return, so control reaches the throw with id naming the
    // first absent view; if et_content and tv_title are both missing, et_content is reported.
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

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, else this cast throws ClassCastException.
      return new DialogAddBillLayoutBinding((LinearLayout) rootView, dialogCancel, dialogCancelTv,
          dialogSure, etContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
