/*
 * Binds the fg_grocery_item layout, exposing an input field, several images and text views, two
 * RecyclerViews, an empty-state LinearLayout and a nested binding for a footer. inflate inflates
 * the layout and passes the root to bind. bind looks up each child by ID in a fixed order and
 * throws, naming the first one absent. The footer view is found like the others and then wrapped
 * by AdapterHomeItemFooterBinding.bind, so callers reach it through viewBottom rather than through
 * raw lookups.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class FgGroceryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputAdd;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivSendCustomList;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerCustomList;

  @NonNull
  public final TextView tvHide;

  /**
   * Typed ImageView, matching the type of the tv_refresh lookup in bind.
   */
  @NonNull
  public final ImageView tvRefresh;

  @NonNull
  public final TextView tvSortby;

  @NonNull
  public final TextView tvWeek;

  /**
   * Holds a binding object, not a view; bind builds it from the view found under view_bottom.
   */
  @NonNull
  public final AdapterHomeItemFooterBinding viewBottom;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Private, so bind is the only way to build an instance, after all twelve lookups succeed.
   */
  private FgGroceryItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etInputAdd,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull ImageView ivSendCustomList,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recyclerCustomList,
      @NonNull TextView tvHide, @NonNull ImageView tvRefresh, @NonNull TextView tvSortby,
      @NonNull TextView tvWeek, @NonNull AdapterHomeItemFooterBinding viewBottom,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.etInputAdd = etInputAdd;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.ivSendCustomList = ivSendCustomList;
    this.llEmpty = llEmpty;
    this.recyclerCustomList = recyclerCustomList;
    this.tvHide = tvHide;
    this.tvRefresh = tvRefresh;
    this.tvSortby = tvSortby;
    this.tvWeek = tvWeek;
    this.viewBottom = viewBottom;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgGroceryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgGroceryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fg_grocery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgGroceryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id on the missing view; reaching the return means every
    // child was found.
    missingId: {
      id = R.id.et_input_add;
      EditText etInputAdd = rootView.findViewById(id);
      if (etInputAdd == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_send_custom_list;
      ImageView ivSendCustomList = rootView.findViewById(id);
      if (ivSendCustomList == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler_custom_list;
      RecyclerView recyclerCustomList = rootView.findViewById(id);
      if (recyclerCustomList == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      ImageView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sortby;
      TextView tvSortby = rootView.findViewById(id);
      if (tvSortby == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Looked up as a plain View because only its binding is kept; the null check runs before the
      // nested bind, so a missing footer is reported by its own ID.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }
      // Runs before view_recycler is checked, so any failure inside the footer binding surfaces
      // ahead of a report about view_recycler.
      AdapterHomeItemFooterBinding binding_viewBottom = AdapterHomeItemFooterBinding.bind(viewBottom);

      id = R.id.view_recycler;
      RecyclerView viewRecycler = rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, else ClassCastException.
      return new FgGroceryItemBinding((LinearLayout) rootView, etInputAdd, imgLeft, imgRight,
          ivSendCustomList, llEmpty, recyclerCustomList, tvHide, tvRefresh, tvSortby, tvWeek,
          binding_viewBottom, viewRecycler);
    }
    // Example: if every view through tv_week is found but view_bottom is absent, id is
    // R.id.view_bottom, and the message ends with its package:id/view_bottom name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
