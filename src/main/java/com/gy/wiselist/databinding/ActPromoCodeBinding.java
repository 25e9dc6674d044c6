/*
 * Holds typed references to the three views of the act_promo_code layout: one EditText and two
 * TextViews. inflate produces the tree and calls bind. bind looks each view up and throws with the
 * first missing ID instead of returning a partial binding.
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

public final class ActPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHint;

  private ActPromoCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TextView tvApply, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvApply = tvApply;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent is applied by addView below, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Set before each search, so if tv_apply is missing, id holds tv_apply's value when the
      // throw runs.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new ActPromoCodeBinding((LinearLayout) rootView, etCode, tvApply, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
