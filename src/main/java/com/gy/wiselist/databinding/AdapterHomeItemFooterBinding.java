/*
 * Inflates the adapter_home_item_footer layout and resolves 26 of its descendant views by ID into
 * public final fields, so callers can reach each view directly instead of calling findViewById
 * themselves. Control runs one way. The one-argument inflate delegates to the three-argument
 * inflate, which inflates the layout, optionally attaches it to the parent, and hands the root to
 * bind. bind looks up every ID and only then calls the private constructor. An instance holds no
 * state beyond these references, which are set once and never changed.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object is handed out.
 */
public final class AdapterHomeItemFooterBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts it to LinearLayout, so a
   * layout with a different root type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child fields are found by ID anywhere inside rootView's subtree, not only among its direct
   * children; if the layout reused an ID, only one of those views would be bound.
   */
  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final ImageView imgWoolworths;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final LinearLayout llClickOrDelivery;

  @NonNull
  public final LinearLayout llFastDelivery;

  @NonNull
  public final LinearLayout llRightScoreLevel;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llSmartRecipes;

  /**
   * bind requires all four rating bars; a layout that lacks any one of them cannot be bound at
   * all.
   */
  @NonNull
  public final RatingBar rbScoreBad;

  @NonNull
  public final RatingBar rbScoreExcellent;

  @NonNull
  public final RatingBar rbScoreGood;

  @NonNull
  public final RatingBar rbScoreMediocre;

  @NonNull
  public final RelativeLayout rlGroceryScore;

  @NonNull
  public final TextView tvAiAsk;

  @NonNull
  public final TextView tvAskMore;

  @NonNull
  public final TextView tvColes;

  @NonNull
  public final TextView tvGroceryListScore;

  @NonNull
  public final TextView tvHintScore;

  @NonNull
  public final TextView tvLevelScore;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveTitle;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWoolworths;

  /**
   * These two are typed as plain View, so any widget carrying the matching ID satisfies the lookup
   * without a narrower cast.
   */
  @NonNull
  public final View viewColesTriangle;

  @NonNull
  public final View viewWoolworthsTriangle;

  /**
   * Takes the root followed by the 26 views in the same order bind resolves them; it only copies
   * references and checks nothing, because bind has already rejected nulls.
   */
  private AdapterHomeItemFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgColes,
      @NonNull ImageView imgWoolworths, @NonNull ImageView ivBlur,
      @NonNull LinearLayout llClickOrDelivery, @NonNull LinearLayout llFastDelivery,
      @NonNull LinearLayout llRightScoreLevel, @NonNull LinearLayout llSave,
      @NonNull LinearLayout llSmartRecipes, @NonNull RatingBar rbScoreBad,
      @NonNull RatingBar rbScoreExcellent, @NonNull RatingBar rbScoreGood,
      @NonNull RatingBar rbScoreMediocre, @NonNull RelativeLayout rlGroceryScore,
      @NonNull TextView tvAiAsk, @NonNull TextView tvAskMore, @NonNull TextView tvColes,
      @NonNull TextView tvGroceryListScore, @NonNull TextView tvHintScore,
      @NonNull TextView tvLevelScore, @NonNull TextView tvSave, @NonNull TextView tvSaveTitle,
      @NonNull TextView tvSelect, @NonNull TextView tvTotal, @NonNull TextView tvWoolworths,
      @NonNull View viewColesTriangle, @NonNull View viewWoolworthsTriangle) {
    this.rootView = rootView;
    this.imgColes = imgColes;
    this.imgWoolworths = imgWoolworths;
    this.ivBlur = ivBlur;
    this.llClickOrDelivery = llClickOrDelivery;
    this.llFastDelivery = llFastDelivery;
    this.llRightScoreLevel = llRightScoreLevel;
    this.llSave = llSave;
    this.llSmartRecipes = llSmartRecipes;
    this.rbScoreBad = rbScoreBad;
    this.rbScoreExcellent = rbScoreExcellent;
    this.rbScoreGood = rbScoreGood;
    this.rbScoreMediocre = rbScoreMediocre;
    this.rlGroceryScore = rlGroceryScore;
    this.tvAiAsk = tvAiAsk;
    this.tvAskMore = tvAskMore;
    this.tvColes = tvColes;
    this.tvGroceryListScore = tvGroceryListScore;
    this.tvHintScore = tvHintScore;
    this.tvLevelScore = tvLevelScore;
    this.tvSave = tvSave;
    this.tvSaveTitle = tvSaveTitle;
    this.tvSelect = tvSelect;
    this.tvTotal = tvTotal;
    this.tvWoolworths = tvWoolworths;
    this.viewColesTriangle = viewColesTriangle;
    this.viewWoolworthsTriangle = viewWoolworthsTriangle;
  }

  /**
   * Returns the same root object on every call; the fields are its descendants, so adding this
   * view to a container brings all of them along.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML layout parameters of the root are not resolved against any
   * container and nothing is attached; the caller must add getRoot() to a parent for it to be
   * displayed.
   */
  @NonNull
  public static AdapterHomeItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static AdapterHomeItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to the parent's
    // type while leaving attachment to the explicit addView below, so the view is added at most
    // once.
    View root = inflater.inflate(R.layout.adapter_home_item_footer, parent, false);
    // Attachment happens before bind, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout is checked by the same rules as a view
    // passed straight to bind.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere; it succeeds only if all 26 IDs are found
   * under it and the root itself is a LinearLayout.
   */
  @NonNull
  public static AdapterHomeItemFooterBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    // The lookups run in alphabetical order of their IDs, and id always holds the last ID tried,
    // so when several views are absent the alphabetically first one is reported.
    missingId: {
      id = R.id.img_coles;
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      id = R.id.img_woolworths;
      ImageView imgWoolworths = rootView.findViewById(id);
      if (imgWoolworths == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      ImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ll_click_or_delivery;
      LinearLayout llClickOrDelivery = rootView.findViewById(id);
      if (llClickOrDelivery == null) {
        break missingId;
      }

      id = R.id.ll_fast_delivery;
      LinearLayout llFastDelivery = rootView.findViewById(id);
      if (llFastDelivery == null) {
        break missingId;
      }

      id = R.id.ll_right_score_level;
      LinearLayout llRightScoreLevel = rootView.findViewById(id);
      if (llRightScoreLevel == null) {
        break missingId;
      }

      // Example: if the layout lacked only ll_save, the six lookups before it succeed, id is left
      // at R.id.ll_save when the break runs, and the message ends with that resource's name.
      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_smart_recipes;
      LinearLayout llSmartRecipes = rootView.findViewById(id);
      if (llSmartRecipes == null) {
        break missingId;
      }

      id = R.id.rb_score_bad;
      RatingBar rbScoreBad = rootView.findViewById(id);
      if (rbScoreBad == null) {
        break missingId;
      }

      id = R.id.rb_score_excellent;
      RatingBar rbScoreExcellent = rootView.findViewById(id);
      if (rbScoreExcellent == null) {
        break missingId;
      }

      id = R.id.rb_score_good;
      RatingBar rbScoreGood = rootView.findViewById(id);
      if (rbScoreGood == null) {
        break missingId;
      }

      id = R.id.rb_score_mediocre;
      RatingBar rbScoreMediocre = rootView.findViewById(id);
      if (rbScoreMediocre == null) {
        break missingId;
      }

      id = R.id.rl_grocery_score;
      RelativeLayout rlGroceryScore = rootView.findViewById(id);
      if (rlGroceryScore == null) {
        break missingId;
      }

      id = R.id.tv_ai_ask;
      TextView tvAiAsk = rootView.findViewById(id);
      if (tvAiAsk == null) {
        break missingId;
      }

      id = R.id.tv_ask_more;
      TextView tvAskMore = rootView.findViewById(id);
      if (tvAskMore == null) {
        break missingId;
      }

      id = R.id.tv_coles;
      TextView tvColes = rootView.findViewById(id);
      if (tvColes == null) {
        break missingId;
      }

      id = R.id.tv_grocery_list_score;
      TextView tvGroceryListScore = rootView.findViewById(id);
      if (tvGroceryListScore == null) {
        break missingId;
      }

      id = R.id.tv_hint_score;
      TextView tvHintScore = rootView.findViewById(id);
      if (tvHintScore == null) {
        break missingId;
      }

      id = R.id.tv_level_score;
      TextView tvLevelScore = rootView.findViewById(id);
      if (tvLevelScore == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_title;
      TextView tvSaveTitle = rootView.findViewById(id);
      if (tvSaveTitle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_woolworths;
      TextView tvWoolworths = rootView.findViewById(id);
      if (tvWoolworths == null) {
        break missingId;
      }

      id = R.id.view_coles_triangle;
      View viewColesTriangle = rootView.findViewById(id);
      if (viewColesTriangle == null) {
        break missingId;
      }

      id = R.id.view_woolworths_triangle;
      View viewWoolworthsTriangle = rootView.findViewById(id);
      if (viewWoolworthsTriangle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the cast to LinearLayout is the final
      // check and fails with ClassCastException rather than the NullPointerException below.
      return new AdapterHomeItemFooterBinding((LinearLayout) rootView, imgColes, imgWoolworths,
          ivBlur, llClickOrDelivery, llFastDelivery, llRightScoreLevel, llSave, llSmartRecipes,
          rbScoreBad, rbScoreExcellent, rbScoreGood, rbScoreMediocre, rlGroceryScore, tvAiAsk,
          tvAskMore, tvColes, tvGroceryListScore, tvHintScore, tvLevelScore, tvSave, tvSaveTitle,
          tvSelect, tvTotal, tvWoolworths, viewColesTriangle, viewWoolworthsTriangle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object;
    // nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
