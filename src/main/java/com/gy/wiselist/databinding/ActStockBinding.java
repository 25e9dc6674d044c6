/*
 * Holds typed references to the views of the act_stock layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. Callers that
 * already have an inflated tree call bind directly. bind finds each required child by id and calls
 * the private constructor only after all ten are present. Every instance therefore holds ten
 * non-null children plus its RelativeLayout root, and since all fields are final, those references
 * never change after construction.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActStockBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyTips;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView rightImage0;

  @NonNull
  public final ImageView rightImage1;

  @NonNull
  public final ImageView rightImage2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RecyclerView viewRecycler;

  /**
   * Private, so bind is the only caller; that is what guarantees every field was checked for null
   * before it is stored here.
   */
  private ActStockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmptyTips, @NonNull LinearLayout llEmpty,
      @NonNull ImageView rightImage0, @NonNull ImageView rightImage1,
      @NonNull ImageView rightImage2, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivEmptyTips = ivEmptyTips;
    this.llEmpty = llEmpty;
    this.rightImage0 = rightImage0;
    this.rightImage1 = rightImage1;
    this.rightImage2 = rightImage2;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without a parent's layout params, so its
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent with attach set to false so the parent supplies layout params.
    // It attaches separately because inflating with attach true would return the parent rather
    // than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.act_stock, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStockBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // for example, if tv_title is absent, id equals R.id.tv_title when control reaches the
      // throw.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_empty_tips;
      ImageView ivEmptyTips = rootView.findViewById(id);
      if (ivEmptyTips == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.right_image0;
      ImageView rightImage0 = rootView.findViewById(id);
      if (rightImage0 == null) {
        break missingId;
      }

      id = R.id.right_image1;
      ImageView rightImage1 = rootView.findViewById(id);
      if (rightImage1 == null) {
        break missingId;
      }

      id = R.id.right_image2;
      ImageView rightImage2 = rootView.findViewById(id);
      if (rightImage2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_recycler;
      RecyclerView viewRecycler = rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds and throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new ActStockBinding((RelativeLayout) rootView, ivBack, ivEmptyTips, llEmpty,
          rightImage0, rightImage1, rightImage2, rlTitle, tvTitle, tvUserName, viewRecycler);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than a number; the local shares the label's name, which Java
    // allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
