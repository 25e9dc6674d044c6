/*
 * Binds the dialog_service_provider_step2 layout, a LinearLayout root, to typed fields for three
 * check boxes, a close image and a text view. The inflate overloads end in bind, which looks up
 * the five ids in order and builds the binding only when every one is found. The binding holds
 * references only; checked state is read from the CheckBox fields themselves, and nothing here
 * sets or stores it.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class DialogServiceProviderStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cbEmail, cbNotification and cbSms are independent CheckBox views; nothing in this binding
   * links or limits their checked states.
   */
  @NonNull
  public final CheckBox cbEmail;

  @NonNull
  public final CheckBox cbNotification;

  @NonNull
  public final CheckBox cbSms;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private DialogServiceProviderStep2Binding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbEmail, @NonNull CheckBox cbNotification, @NonNull CheckBox cbSms,
      @NonNull ImageView imgClose, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.cbEmail = cbEmail;
    this.cbNotification = cbNotification;
    this.cbSms = cbSms;
    this.imgClose = imgClose;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceProviderStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceProviderStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent only provides layout params, and addView below does
    // any attaching.
    View root = inflater.inflate(R.layout.dialog_service_provider_step2, parent, false);
    // When true the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceProviderStep2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out of this block, so id at the throw names the first missing view
    // in this order.
    missingId: {
      id = R.id.cb_email;
      CheckBox cbEmail = rootView.findViewById(id);
      if (cbEmail == null) {
        break missingId;
      }

      id = R.id.cb_notification;
      CheckBox cbNotification = rootView.findViewById(id);
      if (cbNotification == null) {
        break missingId;
      }

      id = R.id.cb_sms;
      CheckBox cbSms = rootView.findViewById(id);
      if (cbSms == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogServiceProviderStep2Binding((LinearLayout) rootView, cbEmail,
          cbNotification, cbSms, imgClose, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
