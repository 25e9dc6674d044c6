/*
 * Inflates dialog_create_hashstags and holds its LinearLayout root with one EditText and four
 * TextViews in final fields. inflate delegates to bind, and bind looks the children up in a fixed
 * order and throws on the first absent one, so a returned binding never has a null field.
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

public final class DialogCreateHashstagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubmit;

  private DialogCreateHashstagsBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvClose, @NonNull TextView tvError, @NonNull TextView tvNumber,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvClose = tvClose;
    this.tvError = tvError;
    this.tvNumber = tvNumber;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateHashstagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the dialog tree with no parent; the root stays detached and lacks parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateHashstagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; with attachToParent true the next step adds the
    // root itself, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_hashstags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateHashstagsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The checks run et_content, tv_close, tv_error, tv_number, tv_submit; if only tv_number is
    // missing, the first three succeed and the message names tv_number.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new DialogCreateHashstagsBinding((LinearLayout) rootView, etContent, tvClose, tvError,
          tvNumber, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
