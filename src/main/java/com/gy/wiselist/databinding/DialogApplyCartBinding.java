/*
 * Inflates dialog_apply_cart and holds its LinearLayout root together with a postcode EditText, a
 * close ImageView, two LinearLayouts and two TextViews. inflate feeds bind, and bind resolves the
 * children by id before calling the private constructor. One of the two layout fields, llMain, is
 * the root view itself rather than a child, so getRoot and llMain return the same object.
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

public final class DialogApplyCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPostcode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvSubmit;

  private DialogApplyCartBinding(@NonNull LinearLayout rootView, @NonNull EditText etPostcode,
      @NonNull ImageView imgClose, @NonNull LinearLayout llContent, @NonNull LinearLayout llMain,
      @NonNull TextView tvError, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPostcode = etPostcode;
    this.imgClose = imgClose;
    this.llContent = llContent;
    this.llMain = llMain;
    this.tvError = tvError;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens in the
    // next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_apply_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_postcode;
      EditText etPostcode = rootView.findViewById(id);
      if (etPostcode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // llMain is taken from the root with no lookup, so it cannot fail and leaves id unchanged; a
      // later miss still reports its own id, e.g. tv_error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llMain, and the cast needs it to be
      // a LinearLayout or ClassCastException is thrown.
      return new DialogApplyCartBinding((LinearLayout) rootView, etPostcode, imgClose, llContent,
          llMain, tvError, tvSubmit);
    }
    // Reached only via break, with id holding one of the five looked-up ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
