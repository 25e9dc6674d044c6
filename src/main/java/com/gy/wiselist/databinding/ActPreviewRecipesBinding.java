/*
 * Binds the act_preview_recipes layout to seventeen typed, non-null view fields so screen code can
 * reach each view without its own lookups or casts. Both inflate overloads inflate the layout and
 * then delegate to bind, and bind can also be called on a tree that was inflated elsewhere. bind
 * looks views up in a fixed order, stops at the first one it cannot find and throws with that
 * view's resource name. A binding object therefore exists only when the whole set was found, and
 * nothing is reassigned after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.labels.LabelsView;
import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActPreviewRecipesBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerBg;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final LabelsView labelHashtags;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativelyoutTop;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final RecyclerView rvOperation;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private so that the only way to build a binding is through bind's checks. The argument order
   * must match the call at the end of bind.
   */
  private ActPreviewRecipesBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerBg,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgHeader,
      @NonNull LabelsView labelHashtags, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOperation, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativelyoutTop, @NonNull RelativeLayout rlShop,
      @NonNull RecyclerView rvIngredients, @NonNull RecyclerView rvOperation,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvCancel, @NonNull TextView tvName,
      @NonNull TextView tvPost, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.imgBack = imgBack;
    this.imgHeader = imgHeader;
    this.labelHashtags = labelHashtags;
    this.llBottom = llBottom;
    this.llOperation = llOperation;
    this.refreshLayout = refreshLayout;
    this.relativelyoutTop = relativelyoutTop;
    this.rlShop = rlShop;
    this.rvIngredients = rvIngredients;
    this.rvOperation = rvOperation;
    this.scrollview = scrollview;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Gives back the top of the bound tree; all public fields were found by searching from this
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPreviewRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving the caller to decide where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPreviewRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view. The
    // caller's flag is honoured by the addView below, and a given parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.act_preview_recipes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPreviewRecipesBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that the throw after it can read which ID failed.
    int id;
    missingId: {
      id = R.id.banner_bg;
      // findViewById searches this view and its descendants and returns null when no view has the
      // ID, which is what the check below catches.
      Banner bannerBg = rootView.findViewById(id);
      if (bannerBg == null) {
        // Jumps straight past the block, so no later view is looked up once one is missing. For
        // example, if ll_operation were absent, refreshLayout and the rest would never be
        // searched.
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.label_hashtags;
      LabelsView labelHashtags = rootView.findViewById(id);
      if (labelHashtags == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relativelyout_top;
      RelativeLayout relativelyoutTop = rootView.findViewById(id);
      if (relativelyoutTop == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rv_ingredients;
      RecyclerView rvIngredients = rootView.findViewById(id);
      if (rvIngredients == null) {
        break missingId;
      }

      id = R.id.rv_operation;
      RecyclerView rvOperation = rootView.findViewById(id);
      if (rvOperation == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Only reached after every lookup above returned non-null. The cast fails with
      // ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ActPreviewRecipesBinding((RelativeLayout) rootView, bannerBg, imgBack, imgHeader,
          labelHashtags, llBottom, llOperation, refreshLayout, relativelyoutTop, rlShop,
          rvIngredients, rvOperation, scrollview, tvCancel, tvName, tvPost, tvTitle, tvTopTitle);
    }
    // Turns the failed numeric ID back into its resource name, so the error points at the layout
    // entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops the caller before any field could hold null, keeping the @NonNull promise on the
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
