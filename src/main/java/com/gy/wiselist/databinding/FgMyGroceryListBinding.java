/*
 * Holds typed references to the views of the fg_my_grocery_list layout, so callers can reach each
 * view without doing their own lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a root that is
 * already inflated. bind looks up each required view by id in a fixed order inside a labeled
 * block. It stops at the first absent view and throws a NullPointerException naming that id, and
 * it calls the private constructor only when all the views are found. The root must be a
 * CoordinatorLayout, and the view under bottom_ask_wiselist is itself wrapped in a
 * LayoutAskWiselistBinding.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

public final class FgMyGroceryListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same view object here and
   * into viewRoot, so both fields refer to one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding, not a view: bind wraps the view found under bottom_ask_wiselist with
   * LayoutAskWiselistBinding.bind, so the children of that included layout are reached through
   * this object.
   */
  @NonNull
  public final LayoutAskWiselistBinding bottomAskWiselist;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgCoordination;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgMine;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgShopcar;

  @NonNull
  public final ImageView imgTeamworkAll;

  @NonNull
  public final ImageView imgTeamworkOnly;

  @NonNull
  public final ImageView imgTeamworkWeekly;

  @NonNull
  public final ImageView ivAiAsk;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RecyclerView listBillDeals;

  @NonNull
  public final RecyclerView listBillType;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llBillCompare;

  @NonNull
  public final LinearLayout llBillDeals;

  @NonNull
  public final LinearLayout llGroceryLabel;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llOnly;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlShopcar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCloseBillCompare;

  @NonNull
  public final TextView tvCloseBillDeals;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvOnly;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewOnly;

  /**
   * Not found by id: bind casts the root itself, so this is the same object getRoot returns, and
   * it can never be the missing view that bind reports.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  @NonNull
  public final TextView viewShopcar;

  @NonNull
  public final View viewWeekly;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the one place an instance is built; each argument is stored unchanged, and
   * the parameter order must match the argument order at the return in bind.
   */
  private FgMyGroceryListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAskWiselistBinding bottomAskWiselist,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgCard,
      @NonNull ImageView imgCoordination, @NonNull ImageView imgDelete,
      @NonNull ImageView imgMine, @NonNull ImageView imgShare, @NonNull ImageView imgShopcar,
      @NonNull ImageView imgTeamworkAll, @NonNull ImageView imgTeamworkOnly,
      @NonNull ImageView imgTeamworkWeekly, @NonNull ImageView ivAiAsk, @NonNull ImageView ivScan,
      @NonNull RecyclerView listBillDeals, @NonNull RecyclerView listBillType,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llBillCompare,
      @NonNull LinearLayout llBillDeals, @NonNull LinearLayout llGroceryLabel,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llOnly, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llWeekly,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlShopcar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAll,
      @NonNull TextView tvCloseBillCompare, @NonNull TextView tvCloseBillDeals,
      @NonNull TextView tvName, @NonNull TextView tvNewMessage, @NonNull TextView tvNotice,
      @NonNull TextView tvOnly, @NonNull TextView tvSearch, @NonNull TextView tvWeekly,
      @NonNull View viewAll, @NonNull View viewOnly, @NonNull CoordinatorLayout viewRoot,
      @NonNull TextView viewShopcar, @NonNull View viewWeekly, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.bottomAskWiselist = bottomAskWiselist;
    this.fragmentContainer = fragmentContainer;
    this.imgCard = imgCard;
    this.imgCoordination = imgCoordination;
    this.imgDelete = imgDelete;
    this.imgMine = imgMine;
    this.imgShare = imgShare;
    this.imgShopcar = imgShopcar;
    this.imgTeamworkAll = imgTeamworkAll;
    this.imgTeamworkOnly = imgTeamworkOnly;
    this.imgTeamworkWeekly = imgTeamworkWeekly;
    this.ivAiAsk = ivAiAsk;
    this.ivScan = ivScan;
    this.listBillDeals = listBillDeals;
    this.listBillType = listBillType;
    this.llAll = llAll;
    this.llBillCompare = llBillCompare;
    this.llBillDeals = llBillDeals;
    this.llGroceryLabel = llGroceryLabel;
    this.llMenu = llMenu;
    this.llOnly = llOnly;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.llWeekly = llWeekly;
    this.recyclerview = recyclerview;
    this.rlShopcar = rlShopcar;
    this.rlTitle = rlTitle;
    this.tvAll = tvAll;
    this.tvCloseBillCompare = tvCloseBillCompare;
    this.tvCloseBillDeals = tvCloseBillDeals;
    this.tvName = tvName;
    this.tvNewMessage = tvNewMessage;
    this.tvNotice = tvNotice;
    this.tvOnly = tvOnly;
    this.tvSearch = tvSearch;
    this.tvWeekly = tvWeekly;
    this.viewAll = viewAll;
    this.viewOnly = viewOnly;
    this.viewRoot = viewRoot;
    this.viewShopcar = viewShopcar;
    this.viewWeekly = viewWeekly;
    this.viewpager = viewpager;
  }

  /**
   * Returns the concrete root type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FgMyGroceryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root receives layout params generated by that parent, then
   * attaches it only when attachToParent is true; passing true with a null parent fails at addView
   * with a NullPointerException. Either way the result goes through bind, so a layout missing a
   * required id throws from here.
   */
  @NonNull
  public static FgMyGroceryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_my_grocery_list, parent, false);
    // Attaching by hand instead of letting inflate attach keeps root as the inflated view itself,
    // because LayoutInflater.inflate returns the parent rather than the new view when attachToRoot
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the listed order and only the first missing one is reported. A view found
   * under a required id but of a different class fails with ClassCastException at its assignment,
   * since findViewById's result is cast to the declared type.
   */
  @NonNull
  public static FgMyGroceryListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so the error can name the missing one.
    int id;
    // Each successful lookup falls through to the next; a break skips the return at the end of the
    // block and lands on the error code after it, which is the only way to reach that code.
    missingId: {
      // id is assigned before each findViewById so that at a break it still holds the id that
      // failed. For example, if img_card is absent, the first two lookups succeed, id is
      // R.id.img_card when the break runs, and the message names img_card.
      id = R.id.bottom_ask_wiselist;
      View bottomAskWiselist = rootView.findViewById(id);
      if (bottomAskWiselist == null) {
        break missingId;
      }
      // An exception raised by LayoutAskWiselistBinding.bind propagates out of this method at this
      // point, before any of the remaining ids are checked.
      LayoutAskWiselistBinding binding_bottomAskWiselist = LayoutAskWiselistBinding.bind(bottomAskWiselist);

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_coordination;
      ImageView imgCoordination = rootView.findViewById(id);
      if (imgCoordination == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_mine;
      ImageView imgMine = rootView.findViewById(id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_shopcar;
      ImageView imgShopcar = rootView.findViewById(id);
      if (imgShopcar == null) {
        break missingId;
      }

      id = R.id.img_teamwork_all;
      ImageView imgTeamworkAll = rootView.findViewById(id);
      if (imgTeamworkAll == null) {
        break missingId;
      }

      id = R.id.img_teamwork_only;
      ImageView imgTeamworkOnly = rootView.findViewById(id);
      if (imgTeamworkOnly == null) {
        break missingId;
      }

      id = R.id.img_teamwork_weekly;
      ImageView imgTeamworkWeekly = rootView.findViewById(id);
      if (imgTeamworkWeekly == null) {
        break missingId;
      }

      id = R.id.iv_ai_ask;
      ImageView ivAiAsk = rootView.findViewById(id);
      if (ivAiAsk == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // The constant is written list_bill_Deals with a capital D, and it must match the layout's
      // id exactly, including case.
      id = R.id.list_bill_Deals;
      RecyclerView listBillDeals = rootView.findViewById(id);
      if (listBillDeals == null) {
        break missingId;
      }

      id = R.id.list_bill_type;
      RecyclerView listBillType = rootView.findViewById(id);
      if (listBillType == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bill_compare;
      LinearLayout llBillCompare = rootView.findViewById(id);
      if (llBillCompare == null) {
        break missingId;
      }

      id = R.id.ll_bill_deals;
      LinearLayout llBillDeals = rootView.findViewById(id);
      if (llBillDeals == null) {
        break missingId;
      }

      id = R.id.ll_grocery_label;
      LinearLayout llGroceryLabel = rootView.findViewById(id);
      if (llGroceryLabel == null) {
        break missingId;
      }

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

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_weekly;
      LinearLayout llWeekly = rootView.findViewById(id);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_shopcar;
      RelativeLayout rlShopcar = rootView.findViewById(id);
      if (rlShopcar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_close_bill_compare;
      TextView tvCloseBillCompare = rootView.findViewById(id);
      if (tvCloseBillCompare == null) {
        break missingId;
      }

      id = R.id.tv_close_bill_deals;
      TextView tvCloseBillDeals = rootView.findViewById(id);
      if (tvCloseBillDeals == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextView tvNewMessage = rootView.findViewById(id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_only;
      TextView tvOnly = rootView.findViewById(id);
      if (tvOnly == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = rootView.findViewById(id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_only;
      View viewOnly = rootView.findViewById(id);
      if (viewOnly == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not changed here and still holds
      // view_only's id. This step cannot trigger the missing-view error; it can only throw
      // ClassCastException if the root is another type.
      CoordinatorLayout viewRoot = (CoordinatorLayout) rootView;

      id = R.id.view_shopcar;
      TextView viewShopcar = rootView.findViewById(id);
      if (viewShopcar == null) {
        break missingId;
      }

      id = R.id.view_weekly;
      View viewWeekly = rootView.findViewById(id);
      if (viewWeekly == null) {
        break missingId;
      }

      // viewpager is the last lookup, so if it alone is absent the message names viewpager;
      // getting past this check means all required ids were found.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Many of them share a class, so
      // swapping two ImageViews or two TextViews would still compile but bind the wrong view to a
      // field.
      return new FgMyGroceryListBinding((CoordinatorLayout) rootView, binding_bottomAskWiselist,
          fragmentContainer, imgCard, imgCoordination, imgDelete, imgMine, imgShare, imgShopcar,
          imgTeamworkAll, imgTeamworkOnly, imgTeamworkWeekly, ivAiAsk, ivScan, listBillDeals,
          listBillType, llAll, llBillCompare, llBillDeals, llGroceryLabel, llMenu, llOnly, llTitle,
          llTop, llWeekly, recyclerview, rlShopcar, rlTitle, tvAll, tvCloseBillCompare,
          tvCloseBillDeals, tvName, tvNewMessage, tvNotice, tvOnly, tvSearch, tvWeekly, viewAll,
          viewOnly, viewRoot, viewShopcar, viewWeekly, viewpager);
    }
    // Reached only after a break, when id holds the failing lookup's id; getResourceName turns it
    // into a full resource name, e.g. a missing tv_name gives a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
