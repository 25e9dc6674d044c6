/*
 * Wraps the item_subscribe_cycle_option layout, a LinearLayout with one option text. bind resolves
 * tv_cycle_option and passes the root twice, as rootView and as viewItem, so getRoot and viewItem
 * return the same LinearLayout.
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

public final class ItemSubscribeCycleOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCycleOption;

  @NonNull
  public final LinearLayout viewItem;

  private ItemSubscribeCycleOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCycleOption, @NonNull LinearLayout viewItem) {
    this.rootView = rootView;
    this.tvCycleOption = tvCycleOption;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeCycleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeCycleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item root, which bind then casts.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_subscribe_cycle_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeCycleOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cycle_option;
      TextView tvCycleOption = rootView.findViewById(id);
      // Only tv_cycle_option is searched, so it is the only id this message can report; the root
      // is never looked up by id.
      if (tvCycleOption == null) {
        break missingId;
      }

      // The root layout doubles as the item view.
      LinearLayout viewItem = (LinearLayout) rootView;

      // Because both fields hold one object, a listener or background set on viewItem applies to
      // the whole item root.
      return new ItemSubscribeCycleOptionBinding(viewItem, tvCycleOption, viewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
