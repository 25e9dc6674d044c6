/*
 * Binds the item_bill_provider_option layout, which needs only one TextView under its LinearLayout
 * root. inflate creates the view tree, and bind checks for the single id and then builds the
 * binding. An instance therefore always holds a non-null tvProviderOption.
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

public final class ItemBillProviderOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProviderOption;

  private ItemBillProviderOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProviderOption) {
    this.rootView = rootView;
    this.tvProviderOption = tvProviderOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillProviderOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillProviderOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind then casts;
    // attaching happens separately in the next step.
    View root = inflater.inflate(R.layout.item_bill_provider_option, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillProviderOptionBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing, its resource name is reported.
    int id;
    missingId: {
      id = R.id.tv_provider_option;
      TextView tvProviderOption = rootView.findViewById(id);
      if (tvProviderOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new ItemBillProviderOptionBinding((LinearLayout) rootView, tvProviderOption);
    }
    // With only one lookup, a failure here always reports tv_provider_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
