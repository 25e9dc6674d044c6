/*
 * Wraps the item_sign_up_info_options layout, a LinearLayout holding one option text. Callers
 * inflate it with or without a parent, and every path ends in bind. bind resolves tv_select_option
 * and returns a binding only if that view exists.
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

public final class ItemSignUpInfoOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectOption;

  private ItemSignUpInfoOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectOption) {
    this.rootView = rootView;
    this.tvSelectOption = tvSelectOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignUpInfoOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignUpInfoOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout_* attributes, and the
    // inflater returns the item rather than the parent. The flag then decides whether addView
    // runs.
    View root = inflater.inflate(R.layout.item_sign_up_info_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignUpInfoOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_select_option;
      TextView tvSelectOption = rootView.findViewById(id);
      // A null here leaves the block with id still set to tv_select_option, so the exception below
      // names that view.
      if (tvSelectOption == null) {
        break missingId;
      }

      return new ItemSignUpInfoOptionsBinding((LinearLayout) rootView, tvSelectOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
