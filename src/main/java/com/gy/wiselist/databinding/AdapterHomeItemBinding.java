/*
 * Binds an item layout with a LinearLayout root and seventeen named views (seven ImageViews, four
 * LinearLayouts, five TextViews and one DeleteTextView), each stored in a public final field.
 * Either inflate overload inflates the layout without attaching it, optionally adds it to a
 * parent, and hands the root to bind. bind looks up every child by id in a fixed order and calls
 * the private constructor only when all are present, so a returned binding never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.DeleteTextView;

public final class AdapterHomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgSpecial;

  @NonNull
  public final ImageView imgTeamwork;

  @NonNull
  public final ImageView imgWoolworths;

  @NonNull
  public final LinearLayout llAldi;

  @NonNull
  public final LinearLayout llColes;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llWoolworths;

  @NonNull
  public final TextView tvAldi;

  @NonNull
  public final TextView tvColes;

  /**
   * tvName is the only custom view type in this binding. The lookup result is cast to
   * DeleteTextView on assignment, so a view of another type under R.id.tv_name fails with
   * ClassCastException.
   */
  @NonNull
  public final DeleteTextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvWoolworths;

  /**
   * Arguments must follow the order in which bind passes them. Several neighbours share a type, so
   * swapping two ImageViews or TextViews would compile and silently bind the wrong views.
   */
  private AdapterHomeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgColes,
      @NonNull ImageView imgDelete, @NonNull ImageView imgSelect, @NonNull ImageView imgShop,
      @NonNull ImageView imgSpecial, @NonNull ImageView imgTeamwork,
      @NonNull ImageView imgWoolworths, @NonNull LinearLayout llAldi,
      @NonNull LinearLayout llColes, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llWoolworths, @NonNull TextView tvAldi, @NonNull TextView tvColes,
      @NonNull DeleteTextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvSpec,
      @NonNull TextView tvWoolworths) {
    this.rootView = rootView;
    this.imgColes = imgColes;
    this.imgDelete = imgDelete;
    this.imgSelect = imgSelect;
    this.imgShop = imgShop;
    this.imgSpecial = imgSpecial;
    this.imgTeamwork = imgTeamwork;
    this.imgWoolworths = imgWoolworths;
    this.llAldi = llAldi;
    this.llColes = llColes;
    this.llDetail = llDetail;
    this.llWoolworths = llWoolworths;
    this.tvAldi = tvAldi;
    this.tvColes = tvColes;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSpec = tvSpec;
    this.tvWoolworths = tvWoolworths;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a free-standing view whose XML layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment off lets the inflater derive layout params from it.
    // parent.addView below then attaches the view only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the missing child. A
    // layout lacking both ll_detail and tv_spec reports only ll_detail, because ll_detail is
    // checked first.
    missingId: {
      id = R.id.img_coles;
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_special;
      ImageView imgSpecial = rootView.findViewById(id);
      if (imgSpecial == null) {
        break missingId;
      }

      id = R.id.img_teamwork;
      ImageView imgTeamwork = rootView.findViewById(id);
      if (imgTeamwork == null) {
        break missingId;
      }

      id = R.id.img_woolworths;
      ImageView imgWoolworths = rootView.findViewById(id);
      if (imgWoolworths == null) {
        break missingId;
      }

      id = R.id.ll_aldi;
      LinearLayout llAldi = rootView.findViewById(id);
      if (llAldi == null) {
        break missingId;
      }

      id = R.id.ll_coles;
      LinearLayout llColes = rootView.findViewById(id);
      if (llColes == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_woolworths;
      LinearLayout llWoolworths = rootView.findViewById(id);
      if (llWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_aldi;
      TextView tvAldi = rootView.findViewById(id);
      if (tvAldi == null) {
        break missingId;
      }

      id = R.id.tv_coles;
      TextView tvColes = rootView.findViewById(id);
      if (tvColes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      DeleteTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_woolworths;
      TextView tvWoolworths = rootView.findViewById(id);
      if (tvWoolworths == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another type throws ClassCastException
      // even after every child was found.
      return new AdapterHomeItemBinding((LinearLayout) rootView, imgColes, imgDelete, imgSelect,
          imgShop, imgSpecial, imgTeamwork, imgWoolworths, llAldi, llColes, llDetail, llWoolworths,
          tvAldi, tvColes, tvName, tvNumber, tvSpec, tvWoolworths);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // readable in the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
