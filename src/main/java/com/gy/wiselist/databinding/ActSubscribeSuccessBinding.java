/*
 * Binds the act_subscribe_success layout, a ScrollView holding five LinearLayouts and two
 * TextViews, to typed final fields. The inflate overloads create the tree and delegate to bind.
 * bind resolves every child by id and builds the object only when all seven exist, otherwise
 * throwing with the missing id's name. Because the constructor is private, an instance cannot
 * exist with a null field.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActSubscribeSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView; the child fields below are all found inside this
   * tree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llAskWiselist;

  @NonNull
  public final LinearLayout llCheckOutList;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llSmartRecipes;

  @NonNull
  public final LinearLayout llSyncGrocerylist;

  @NonNull
  public final TextView tvBackDashBoard;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, and only after each argument has been checked as non-null.
   */
  private ActSubscribeSuccessBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llAskWiselist, @NonNull LinearLayout llCheckOutList,
      @NonNull LinearLayout llScan, @NonNull LinearLayout llSmartRecipes,
      @NonNull LinearLayout llSyncGrocerylist, @NonNull TextView tvBackDashBoard,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llAskWiselist = llAskWiselist;
    this.llCheckOutList = llCheckOutList;
    this.llScan = llScan;
    this.llSmartRecipes = llSmartRecipes;
    this.llSyncGrocerylist = llSyncGrocerylist;
    this.tvBackDashBoard = tvBackDashBoard;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params here, so attributes that depend on a parent are
    // ignored until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubscribeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call so the returned view is the layout root; attaching
    // happens on the next line if requested.
    View root = inflater.inflate(R.layout.act_subscribe_success, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubscribeSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The checks run in field order, so if ll_scan and tv_tips were both missing, only ll_scan
      // would be reported, because the block exits at the first failure.
      id = R.id.ll_ask_wiselist;
      LinearLayout llAskWiselist = rootView.findViewById(id);
      if (llAskWiselist == null) {
        break missingId;
      }

      id = R.id.ll_check_out_list;
      LinearLayout llCheckOutList = rootView.findViewById(id);
      if (llCheckOutList == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = rootView.findViewById(id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.ll_smart_recipes;
      LinearLayout llSmartRecipes = rootView.findViewById(id);
      if (llSmartRecipes == null) {
        break missingId;
      }

      id = R.id.ll_sync_grocerylist;
      LinearLayout llSyncGrocerylist = rootView.findViewById(id);
      if (llSyncGrocerylist == null) {
        break missingId;
      }

      id = R.id.tv_back_dash_board;
      TextView tvBackDashBoard = rootView.findViewById(id);
      if (tvBackDashBoard == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ScrollView fails here
      // with ClassCastException.
      return new ActSubscribeSuccessBinding((ScrollView) rootView, llAskWiselist, llCheckOutList,
          llScan, llSmartRecipes, llSyncGrocerylist, tvBackDashBoard, tvTips);
    }
    // Converts the remembered id to its resource name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
