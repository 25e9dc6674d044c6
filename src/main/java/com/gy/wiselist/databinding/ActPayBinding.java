/*
 * Binds the act_pay layout, a LinearLayout root holding a CardMultilineWidget and a TextView, to
 * two typed fields. bind looks up cardInputWidget first and tv_pay second, and throws a
 * NullPointerException naming the first one absent; inflate feeds it the freshly inflated root.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.stripe.android.view.CardMultilineWidget;

public final class ActPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardMultilineWidget cardInputWidget;

  @NonNull
  public final TextView tvPay;

  /**
   * Reached only through bind, once both views were found.
   */
  private ActPayBinding(@NonNull LinearLayout rootView,
      @NonNull CardMultilineWidget cardInputWidget, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.cardInputWidget = cardInputWidget;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root itself reaches bind; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.act_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardInputWidget;
      CardMultilineWidget cardInputWidget = rootView.findViewById(id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActPayBinding((LinearLayout) rootView, cardInputWidget, tvPay);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
