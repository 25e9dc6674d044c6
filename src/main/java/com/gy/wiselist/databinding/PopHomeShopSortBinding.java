/*
 * Binds the pop_home_shop_sort layout, a LinearLayout root holding four required TextViews that
 * callers reach through public fields. The inflate overloads build the view tree and pass its root
 * to bind. bind finds each TextView by id in a fixed order and creates the binding only when all
 * four exist. If one is absent, bind throws a NullPointerException whose message names it.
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

public final class PopHomeShopSortBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot; each TextView field is found beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvColes;

  @NonNull
  public final TextView tvSpecials;

  @NonNull
  public final TextView tvWoolworths;

  /**
   * Private, so bind is the only caller, and it passes views already checked for null.
   */
  private PopHomeShopSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvColes, @NonNull TextView tvSpecials, @NonNull TextView tvWoolworths) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvColes = tvColes;
    this.tvSpecials = tvSpecials;
    this.tvWoolworths = tvWoolworths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeShopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout's own root comes back; a given parent supplies
    // only layout params.
    View root = inflater.inflate(R.layout.pop_home_shop_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeShopSortBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // If every id except tv_specials resolves, the search stops at tv_specials, the last lookup
    // never runs, and the message names tv_specials.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_coles;
      TextView tvColes = rootView.findViewById(id);
      if (tvColes == null) {
        break missingId;
      }

      id = R.id.tv_specials;
      TextView tvSpecials = rootView.findViewById(id);
      if (tvSpecials == null) {
        break missingId;
      }

      id = R.id.tv_woolworths;
      TextView tvWoolworths = rootView.findViewById(id);
      if (tvWoolworths == null) {
        break missingId;
      }

      // Runs only after all four TextViews are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PopHomeShopSortBinding((LinearLayout) rootView, tvAll, tvColes, tvSpecials,
          tvWoolworths);
    }
    // The full resource name in the message identifies the first view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
