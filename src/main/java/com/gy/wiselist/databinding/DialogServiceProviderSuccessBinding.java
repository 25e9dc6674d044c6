/*
 * Binds the dialog_service_provider_success layout, a LinearLayout root with two image views and a
 * text view, to typed fields. Both inflate overloads end in bind, which looks up the three ids in
 * order and passes them to the private constructor. A missing id makes bind throw a
 * NullPointerException naming that id, so every field of a returned binding is non-null.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class DialogServiceProviderSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTipSuccess;

  @NonNull
  public final TextView tvTipSuccess;

  /**
   * Private, so instances come only from bind after every lookup succeeds.
   */
  private DialogServiceProviderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgTipSuccess,
      @NonNull TextView tvTipSuccess) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTipSuccess = imgTipSuccess;
    this.tvTipSuccess = tvTipSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceProviderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceProviderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if any, supplies layout params and addView
    // below attaches.
    View root = inflater.inflate(R.layout.dialog_service_provider_success, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceProviderSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks out here, leaving id on the first missing view for the message.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_tip_success;
      ImageView imgTipSuccess = rootView.findViewById(id);
      if (imgTipSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tip_success;
      TextView tvTipSuccess = rootView.findViewById(id);
      if (tvTipSuccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogServiceProviderSuccessBinding((LinearLayout) rootView, imgClose,
          imgTipSuccess, tvTipSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
