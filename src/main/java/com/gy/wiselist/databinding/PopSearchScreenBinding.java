/*
 * Holds typed references to the pop_search_screen layout: a RelativeLayout root and eight
 * children, namely two EditTexts, an ImageView, a LinearLayout, two RecyclerViews and two
 * TextViews. The inflate overloads create the view tree and, if asked, add it to a parent. Both
 * then hand the root to bind, which checks the eight ids in a fixed order. An instance exists only
 * when every lookup succeeds, so callers can use each public field without null checks.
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

public final class PopSearchScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPriceEnd;

  @NonNull
  public final EditText etPriceStart;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerOrigin;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvReset;

  private PopSearchScreenBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPriceEnd,
      @NonNull EditText etPriceStart, @NonNull ImageView imgClose, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerFilter, @NonNull RecyclerView recyclerOrigin,
      @NonNull TextView tvFinish, @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.etPriceEnd = etPriceEnd;
    this.etPriceStart = etPriceStart;
    this.imgClose = imgClose;
    this.llBottom = llBottom;
    this.recyclerFilter = recyclerFilter;
    this.recyclerOrigin = recyclerOrigin;
    this.tvFinish = tvFinish;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no parent to resolve against, so
    // the caller must supply layout parameters when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added by hand, so the value passed to bind is
    // always the layout root and never the parent.
    View root = inflater.inflate(R.layout.pop_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSearchScreenBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The generic findViewById result is cast to each local's type on assignment, so a view found
    // under the right id but of another class fails with ClassCastException rather than reaching
    // the missing-id path. For example, if et_price_end exists but et_price_start is absent, the
    // block exits with id equal to R.id.et_price_start and the remaining six lookups are skipped.
    missingId: {
      id = R.id.et_price_end;
      EditText etPriceEnd = rootView.findViewById(id);
      if (etPriceEnd == null) {
        break missingId;
      }

      id = R.id.et_price_start;
      EditText etPriceStart = rootView.findViewById(id);
      if (etPriceStart == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_filter;
      RecyclerView recyclerFilter = rootView.findViewById(id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.recycler_origin;
      RecyclerView recyclerOrigin = rootView.findViewById(id);
      if (recyclerOrigin == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new PopSearchScreenBinding((RelativeLayout) rootView, etPriceEnd, etPriceStart,
          imgClose, llBottom, recyclerFilter, recyclerOrigin, tvFinish, tvReset);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable id. An id unknown to the resources would instead raise
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
