/*
 * Binds the pop_input_sign_up_info layout, a ConstraintLayout that must contain a RecyclerView,
 * which callers reach through recylerOptions. The inflate overloads create the tree and pass its
 * root to bind. bind builds the binding, or throws a NullPointerException naming recyler_options
 * when that view cannot be found.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class PopInputSignUpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recylerOptions;

  /**
   * Private, so instances come only from bind, which passes the list only after checking it for
   * null.
   */
  private PopInputSignUpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recylerOptions) {
    this.rootView = rootView;
    this.recylerOptions = recylerOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInputSignUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInputSignUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this returns the inflated ConstraintLayout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.pop_input_sign_up_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInputSignUpInfoBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // One lookup only, so the exception below can only name recyler_options.
    missingId: {
      id = R.id.recyler_options;
      RecyclerView recylerOptions = rootView.findViewById(id);
      if (recylerOptions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new PopInputSignUpInfoBinding((ConstraintLayout) rootView, recylerOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
