/*
 * Binds the item_bill_service_provider layout, finding two TextViews under a LinearLayout root by
 * id and keeping them as final fields. A caller either uses one of the two inflate overloads or
 * passes an existing view to bind. In both cases bind alone checks the tree and constructs the
 * binding.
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

public final class ItemBillServiceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvTypeTitle;

  private ItemBillServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeContent, @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.tvTypeContent = tvTypeContent;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root, which bind needs; a non-null
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_bill_service_provider, parent, false);
    // attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillServiceProviderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.tv_type_content;
      TextView tvTypeContent = rootView.findViewById(id);
      if (tvTypeContent == null) {
        break missingId;
      }

      // If tv_type_content is found but tv_type_title is not, id already holds R.id.tv_type_title
      // when the break happens, and that name is reported.
      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException.
      return new ItemBillServiceProviderBinding((LinearLayout) rootView, tvTypeContent,
          tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
