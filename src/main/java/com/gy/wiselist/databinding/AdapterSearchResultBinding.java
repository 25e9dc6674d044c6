/*
 * Wraps the adapter_search_result layout, whose root is a LinearLayout, in an object holding typed
 * references to thirty-six child views: image views, nested LinearLayouts, a RatingBar, a
 * RecyclerView, text views and one plain View. Both inflate overloads build the tree and pass it
 * to bind, which fetches every child by ID in a fixed order and stops at the first one that is
 * absent. The root serves twice, as getRoot() and as llMain, so both refer to the same object.
 * Instances are only created inside bind, and every field is final, so a binding never switches to
 * a different view after it is created.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterSearchResultBinding implements ViewBinding {
  /**
   * The root that was handed to bind, kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final ImageView imgMatch;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgOnly;

  @NonNull
  public final ImageView imgShop;

  @NonNull
  public final ImageView imgWeekly;

  @NonNull
  public final ImageView imgWoolworths;

  @NonNull
  public final ImageView ivAskWiseList;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llColes;

  /**
   * Not looked up by ID: bind assigns the root itself here, so llMain and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llOnly;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final LinearLayout llWoolworths;

  @NonNull
  public final RatingBar rbPlan;

  /**
   * AndroidX RecyclerView rather than a platform widget; only the reference is held, and nothing
   * here attaches an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddto;

  @NonNull
  public final TextView tvColes;

  @NonNull
  public final TextView tvColesMore;

  @NonNull
  public final TextView tvColesOriginal;

  @NonNull
  public final TextView tvColesSpec;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPlan;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvRecipesNum;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvWoolworths;

  @NonNull
  public final TextView tvWoolworthsMore;

  @NonNull
  public final TextView tvWoolworthsOriginal;

  @NonNull
  public final TextView tvWoolworthsSpec;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only stores the root and each child, in declaration order. Every null check happens in bind
   * before this runs, which is why the constructor is private.
   */
  private AdapterSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgColes,
      @NonNull ImageView imgMatch, @NonNull ImageView imgMenu, @NonNull ImageView imgOnly,
      @NonNull ImageView imgShop, @NonNull ImageView imgWeekly, @NonNull ImageView imgWoolworths,
      @NonNull ImageView ivAskWiseList, @NonNull LinearLayout llAdd, @NonNull LinearLayout llColes,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llMenu, @NonNull LinearLayout llOnly,
      @NonNull LinearLayout llWeekly, @NonNull LinearLayout llWoolworths,
      @NonNull RatingBar rbPlan, @NonNull RecyclerView rvMenu, @NonNull TextView tvAdd,
      @NonNull TextView tvAddto, @NonNull TextView tvColes, @NonNull TextView tvColesMore,
      @NonNull TextView tvColesOriginal, @NonNull TextView tvColesSpec, @NonNull TextView tvName,
      @NonNull TextView tvNoPlan, @NonNull TextView tvNumber, @NonNull TextView tvPlanNum,
      @NonNull TextView tvRecipesNum, @NonNull TextView tvReduce, @NonNull TextView tvSave,
      @NonNull TextView tvSpec, @NonNull TextView tvWoolworths, @NonNull TextView tvWoolworthsMore,
      @NonNull TextView tvWoolworthsOriginal, @NonNull TextView tvWoolworthsSpec,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgColes = imgColes;
    this.imgMatch = imgMatch;
    this.imgMenu = imgMenu;
    this.imgOnly = imgOnly;
    this.imgShop = imgShop;
    this.imgWeekly = imgWeekly;
    this.imgWoolworths = imgWoolworths;
    this.ivAskWiseList = ivAskWiseList;
    this.llAdd = llAdd;
    this.llColes = llColes;
    this.llMain = llMain;
    this.llMenu = llMenu;
    this.llOnly = llOnly;
    this.llWeekly = llWeekly;
    this.llWoolworths = llWoolworths;
    this.rbPlan = rbPlan;
    this.rvMenu = rvMenu;
    this.tvAdd = tvAdd;
    this.tvAddto = tvAddto;
    this.tvColes = tvColes;
    this.tvColesMore = tvColesMore;
    this.tvColesOriginal = tvColesOriginal;
    this.tvColesSpec = tvColesSpec;
    this.tvName = tvName;
    this.tvNoPlan = tvNoPlan;
    this.tvNumber = tvNumber;
    this.tvPlanNum = tvPlanNum;
    this.tvRecipesNum = tvRecipesNum;
    this.tvReduce = tvReduce;
    this.tvSave = tvSave;
    this.tvSpec = tvSpec;
    this.tvWoolworths = tvWoolworths;
    this.tvWoolworthsMore = tvWoolworthsMore;
    this.tvWoolworthsOriginal = tvWoolworthsOriginal;
    this.tvWoolworthsSpec = tvWoolworthsSpec;
    this.viewLine = viewLine;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so its
    // layout_width, layout_height and similar attributes are ignored. Use the three-argument form
    // when the row will live in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root itself rather than
    // parent, while parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the row has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Every lookup calls findViewById on the root, which checks the root and then its descendants.
   * If an ID appears more than once, the first match found is the one used.
   */
  @NonNull
  public static AdapterSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // The labelled block gives one failure exit: any null lookup breaks out with id still holding
    // the ID just tried, and the code after the block turns it into an error. Reaching the return
    // inside the block means every lookup succeeded.
    missingId: {
      id = R.id.img_coles;
      // findViewById is generic, so each local's declared type acts as the cast. If the view with
      // this ID has another class, the result is ClassCastException, not the missing-view error.
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      // Example: if img_coles is found but img_match is not, id equals R.id.img_match when the
      // break fires. The message then names img_match, and none of the later lookups run.
      id = R.id.img_match;
      ImageView imgMatch = rootView.findViewById(id);
      if (imgMatch == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_only;
      ImageView imgOnly = rootView.findViewById(id);
      if (imgOnly == null) {
        break missingId;
      }

      id = R.id.img_shop;
      ImageView imgShop = rootView.findViewById(id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.img_weekly;
      ImageView imgWeekly = rootView.findViewById(id);
      if (imgWeekly == null) {
        break missingId;
      }

      id = R.id.img_woolworths;
      ImageView imgWoolworths = rootView.findViewById(id);
      if (imgWoolworths == null) {
        break missingId;
      }

      id = R.id.iv_ask_wise_list;
      ImageView ivAskWiseList = rootView.findViewById(id);
      if (ivAskWiseList == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_coles;
      LinearLayout llColes = rootView.findViewById(id);
      if (llColes == null) {
        break missingId;
      }

      // No lookup and no null check for llMain, because the root is reused. This cast throws
      // ClassCastException if the root is not a LinearLayout, before any later lookup is tried.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_only;
      LinearLayout llOnly = rootView.findViewById(id);
      if (llOnly == null) {
        break missingId;
      }

      id = R.id.ll_weekly;
      LinearLayout llWeekly = rootView.findViewById(id);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.ll_woolworths;
      LinearLayout llWoolworths = rootView.findViewById(id);
      if (llWoolworths == null) {
        break missingId;
      }

      id = R.id.rb_plan;
      RatingBar rbPlan = rootView.findViewById(id);
      if (rbPlan == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_addto;
      TextView tvAddto = rootView.findViewById(id);
      if (tvAddto == null) {
        break missingId;
      }

      id = R.id.tv_coles;
      TextView tvColes = rootView.findViewById(id);
      if (tvColes == null) {
        break missingId;
      }

      id = R.id.tv_coles_more;
      TextView tvColesMore = rootView.findViewById(id);
      if (tvColesMore == null) {
        break missingId;
      }

      id = R.id.tv_coles_original;
      TextView tvColesOriginal = rootView.findViewById(id);
      if (tvColesOriginal == null) {
        break missingId;
      }

      id = R.id.tv_coles_spec;
      TextView tvColesSpec = rootView.findViewById(id);
      if (tvColesSpec == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_plan;
      TextView tvNoPlan = rootView.findViewById(id);
      if (tvNoPlan == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      TextView tvPlanNum = rootView.findViewById(id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tv_recipes_num;
      TextView tvRecipesNum = rootView.findViewById(id);
      if (tvRecipesNum == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = rootView.findViewById(id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      id = R.id.tv_woolworths_more;
      TextView tvWoolworthsMore = rootView.findViewById(id);
      if (tvWoolworthsMore == null) {
        break missingId;
      }

      id = R.id.tv_woolworths_original;
      TextView tvWoolworthsOriginal = rootView.findViewById(id);
      if (tvWoolworthsOriginal == null) {
        break missingId;
      }

      id = R.id.tv_woolworths_spec;
      TextView tvWoolworthsSpec = rootView.findViewById(id);
      if (tvWoolworthsSpec == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is the last lookup. The order of these checks decides which ID is named when several
      // views are absent, since only the first failure is reported.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Swapping two views of
      // the same type, such as two TextViews, would still compile but wire each field to the wrong
      // view.
      return new AdapterSearchResultBinding((LinearLayout) rootView, imgColes, imgMatch, imgMenu,
          imgOnly, imgShop, imgWeekly, imgWoolworths, ivAskWiseList, llAdd, llColes, llMain,
          llMenu, llOnly, llWeekly, llWoolworths, rbPlan, rvMenu, tvAdd, tvAddto, tvColes,
          tvColesMore, tvColesOriginal, tvColesSpec, tvName, tvNoPlan, tvNumber, tvPlanNum,
          tvRecipesNum, tvReduce, tvSave, tvSpec, tvWoolworths, tvWoolworthsMore,
          tvWoolworthsOriginal, tvWoolworthsSpec, viewLine);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name of the first absent view, so a caller
    // that catches it can read that name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
