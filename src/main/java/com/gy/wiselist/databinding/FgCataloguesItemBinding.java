/*
 * Gives typed access to the nine required views of the fg_catalogues_item layout, among them two
 * RecyclerViews, a SmartRefreshLayout and a MagicIndicator. Callers get an instance from inflate,
 * which inflates the layout and delegates to bind, or call bind directly on an existing view tree.
 * bind finds each child by ID below the root, stops at the first one absent and throws with its
 * resource name, so every field of a returned binding refers to a found view.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FgCataloguesItemBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the view it receives; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewType;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvRight;

  /**
   * Private: only bind constructs instances, after confirming every argument non-null.
   */
  private FgCataloguesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSearch,
      @NonNull MagicIndicator indicatorView, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView recyclerviewType,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView title,
      @NonNull TextView tvNotice, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.indicatorView = indicatorView;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.recyclerviewType = recyclerviewType;
    this.refreshlayout = refreshlayout;
    this.title = title;
    this.tvNotice = tvNotice;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCataloguesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCataloguesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added to the parent by hand
    // afterwards, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fg_catalogues_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCataloguesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // findViewById searches the root and its descendants, so IDs may sit at any depth; the block
    // breaks at the first null result, leaving id on that view.
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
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

      id = R.id.recyclerview_type;
      RecyclerView recyclerviewType = rootView.findViewById(id);
      if (recyclerviewType == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, else ClassCastException.
      return new FgCataloguesItemBinding((LinearLayout) rootView, imgSearch, indicatorView, llTop,
          recyclerview, recyclerviewType, refreshlayout, title, tvNotice, tvRight);
    }
    // Example: if recyclerview and every earlier view are found but recyclerview_type is missing,
    // id equals R.id.recyclerview_type, and the exception names it in package:id/recyclerview_type
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
