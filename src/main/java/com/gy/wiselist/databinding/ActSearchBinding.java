/*
 * Binds the act_search layout, rooted in a LinearLayout, to 22 typed child views: an EditText, a
 * FrameLayout, six ImageViews, four LinearLayouts, two RecyclerViews, a SmartRefreshLayout, a
 * RelativeLayout and six TextViews. Both inflate overloads produce the root view and pass it to
 * bind. bind resolves every child by id in the same order as the fields are declared and returns a
 * binding only if none is missing. The binding only holds references and sets no adapter, listener
 * or text, so the screen using it must configure every view itself.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActSearchBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; always the same object that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivCloseAd;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llSort;

  /**
   * recyclerHistory and recyclerResult are two distinct RecyclerViews looked up under different
   * ids; each needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerResult;

  /**
   * Typed as the SmartRefreshLayout library class so callers can use its refresh API without
   * casting.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSortby;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtVipSkip;

  private ActSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flAd, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
      @NonNull ImageView imgScreen, @NonNull ImageView ivAd, @NonNull ImageView ivCloseAd,
      @NonNull ImageView ivScan, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llHistory,
      @NonNull LinearLayout llSearchResult, @NonNull LinearLayout llSort,
      @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerResult,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull TextView title,
      @NonNull RelativeLayout top, @NonNull TextView tvBack, @NonNull TextView tvDone,
      @NonNull TextView tvSortby, @NonNull TextView tvTotal, @NonNull TextView txtVipSkip) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flAd = flAd;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.imgScreen = imgScreen;
    this.ivAd = ivAd;
    this.ivCloseAd = ivCloseAd;
    this.ivScan = ivScan;
    this.llEmpty = llEmpty;
    this.llHistory = llHistory;
    this.llSearchResult = llSearchResult;
    this.llSort = llSort;
    this.recyclerHistory = recyclerHistory;
    this.recyclerResult = recyclerResult;
    this.refreshlayout = refreshlayout;
    this.title = title;
    this.top = top;
    this.tvBack = tvBack;
    this.tvDone = tvDone;
    this.tvSortby = tvSortby;
    this.tvTotal = tvTotal;
    this.txtVipSkip = txtVipSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root keeps the layout params it declares itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, when given, only shapes the root's layout params,
    // and attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves "id" set to the first view that is missing.
    int id;
    // The 22 lookups run one after another, and the first null ends the block; later ids are never
    // checked, so only one missing view is reported per failure.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_ad;
      FrameLayout flAd = rootView.findViewById(id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.img_screen;
      ImageView imgScreen = rootView.findViewById(id);
      if (imgScreen == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView ivCloseAd = rootView.findViewById(id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = rootView.findViewById(id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = rootView.findViewById(id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = rootView.findViewById(id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      // Because findViewById is generic, a view with id refreshlayout that is not a
      // SmartRefreshLayout throws ClassCastException here instead of breaking out.
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_sortby;
      TextView tvSortby = rootView.findViewById(id);
      if (tvSortby == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every child id resolved to a view of the
      // expected type.
      id = R.id.txt_vip_skip;
      TextView txtVipSkip = rootView.findViewById(id);
      if (txtVipSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActSearchBinding((LinearLayout) rootView, etSearch, flAd, imgBack, imgClear,
          imgScreen, ivAd, ivCloseAd, ivScan, llEmpty, llHistory, llSearchResult, llSort,
          recyclerHistory, recyclerResult, refreshlayout, title, top, tvBack, tvDone, tvSortby,
          tvTotal, txtVipSkip);
    }
    // Converts the failing int id into its full resource name so the exception message identifies
    // the view to add back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
