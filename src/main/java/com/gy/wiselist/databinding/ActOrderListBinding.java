/*
 * Binds the act_order_list layout to nine typed fields: an EditText, an ImageView, a
 * SmartRefreshLayout, a RecyclerView and several LinearLayouts and TextViews under a
 * RelativeLayout root. inflate builds the layout and passes the root to bind. bind looks up each
 * id in turn and constructs the binding only when every one is found; otherwise it throws with the
 * name of the first missing id.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPostcode;

  /**
   * Only bind calls this, after nine successful lookups, so every field is non-null for the
   * binding's lifetime.
   */
  private ActOrderListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView imgClear, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView tvHide, @NonNull TextView tvHome, @NonNull TextView tvPostcode) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClear = imgClear;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.tvHide = tvHide;
    this.tvHome = tvHome;
    this.tvPostcode = tvPostcode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind expects
    // to be a RelativeLayout; attaching is then done separately.
    View root = inflater.inflate(R.layout.act_order_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order sets which id is reported when several are missing: et_search is checked first,
    // tv_postcode last.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      // findViewById is generic, so the result is cast to SmartRefreshLayout by assignment; a view
      // of another type under this id would throw ClassCastException.
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_postcode;
      TextView tvPostcode = rootView.findViewById(id);
      if (tvPostcode == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all nine children are confirmed.
      return new ActOrderListBinding((RelativeLayout) rootView, etSearch, imgClear, llEmpty, llTop,
          recyclerview, refreshlayout, tvHide, tvHome, tvPostcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
