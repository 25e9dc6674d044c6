/*
 * Wraps the views of the fg_home layout in typed final fields, so callers reach them without their
 * own lookups. A caller either inflates the layout through inflate, which hands the new root to
 * bind, or passes an already inflated root straight to bind. bind looks up every required id under
 * that root in a fixed order and stops at the first one that is absent by throwing. If all are
 * found, it calls the private constructor once with every result. No state is shared between
 * instances; each binding only holds references into the hierarchy it was bound to.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

/**
 * View binding for the fg_home layout.
 */
public final class FgHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, cast to CoordinatorLayout, not a
   * child found by id.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of the included layout rather than a View, so callers go through that
   * binding object, built by its own bind method from the view found under this id.
   */
  @NonNull
  public final LayoutAskWiselistHomeBinding bottomAskWiselist;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final RecyclerView listGptQuestion;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCardEmpty;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMessageEmpty;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llTypeList;

  @NonNull
  public final RecyclerView recyclerviewMessage;

  @NonNull
  public final RelativeLayout rlFlybuys;

  @NonNull
  public final RelativeLayout rlWoolworths;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardFlybuys;

  @NonNull
  public final TextView tvCardWoolworths;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final TextView tvListSearch;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvTimeDay;

  @NonNull
  public final RecyclerView typeList;

  /**
   * Declared as a plain View, as is the next field, because bind stores the lookup result without
   * a cast, so the layout may use any view class for this id.
   */
  @NonNull
  public final View viewCardFlybuys;

  @NonNull
  public final View viewCardWoolworths;

  @NonNull
  public final TextView viewNoread;

  /**
   * Same instance as rootView, since bind fills both from one cast of the same view; changes
   * through either reference affect one CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  /**
   * Private, so bind is the only way in; it stores its arguments without checks and relies on bind
   * having rejected every null lookup first.
   */
  private FgHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAskWiselistHomeBinding bottomAskWiselist, @NonNull ImageView imgCard,
      @NonNull RecyclerView listGptQuestion, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llCardEmpty, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llMessageEmpty, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llTypeList,
      @NonNull RecyclerView recyclerviewMessage, @NonNull RelativeLayout rlFlybuys,
      @NonNull RelativeLayout rlWoolworths, @NonNull TextView tvCard,
      @NonNull TextView tvCardFlybuys, @NonNull TextView tvCardWoolworths,
      @NonNull TextView tvFold, @NonNull TextView tvListSearch, @NonNull TextView tvMine,
      @NonNull TextView tvName, @NonNull TextView tvNewMessage, @NonNull TextView tvTimeDay,
      @NonNull RecyclerView typeList, @NonNull View viewCardFlybuys,
      @NonNull View viewCardWoolworths, @NonNull TextView viewNoread,
      @NonNull CoordinatorLayout viewRoot) {
    this.rootView = rootView;
    this.bottomAskWiselist = bottomAskWiselist;
    this.imgCard = imgCard;
    this.listGptQuestion = listGptQuestion;
    this.llCard = llCard;
    this.llCardEmpty = llCardEmpty;
    this.llMessage = llMessage;
    this.llMessageEmpty = llMessageEmpty;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.llTypeList = llTypeList;
    this.recyclerviewMessage = recyclerviewMessage;
    this.rlFlybuys = rlFlybuys;
    this.rlWoolworths = rlWoolworths;
    this.tvCard = tvCard;
    this.tvCardFlybuys = tvCardFlybuys;
    this.tvCardWoolworths = tvCardWoolworths;
    this.tvFold = tvFold;
    this.tvListSearch = tvListSearch;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tvNewMessage = tvNewMessage;
    this.tvTimeDay = tvTimeDay;
    this.typeList = typeList;
    this.viewCardFlybuys = viewCardFlybuys;
    this.viewCardWoolworths = viewCardWoolworths;
    this.viewNoread = viewNoread;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent and
   * the caller must add it to a container itself.
   */
  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams for that parent,
    // but attachment is fixed to false so the inflater returns the new root, not the parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.fg_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, otherwise this call throws
      // NullPointerException before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the fg_home ids, not only one just inflated, but the
   * view itself must be a CoordinatorLayout or the final casts throw ClassCastException.
   */
  @NonNull
  public static FgHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, so if ll_card and tv_name are both absent the error names
    // ll_card, the earlier one; views found before a miss are dropped and no partial binding is
    // built.
    missingId: {
      id = R.id.bottom_ask_wiselist;
      View bottomAskWiselist = rootView.findViewById(id);
      if (bottomAskWiselist == null) {
        break missingId;
      }
      // The included view is bound by its own binding class right away, so its bind runs before
      // any of the remaining ids are checked.
      LayoutAskWiselistHomeBinding binding_bottomAskWiselist = LayoutAskWiselistHomeBinding.bind(bottomAskWiselist);

      id = R.id.img_card;
      // findViewById searches the root and its descendants; a match of the wrong class here throws
      // ClassCastException instead of the missing-view error.
      ImageView imgCard = (ImageView) rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.list_gpt_question;
      RecyclerView listGptQuestion = (RecyclerView) rootView.findViewById(id);
      if (listGptQuestion == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = (LinearLayout) rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_card_empty;
      LinearLayout llCardEmpty = (LinearLayout) rootView.findViewById(id);
      if (llCardEmpty == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = (LinearLayout) rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_message_empty;
      LinearLayout llMessageEmpty = (LinearLayout) rootView.findViewById(id);
      if (llMessageEmpty == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = (RelativeLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_type_list;
      LinearLayout llTypeList = (LinearLayout) rootView.findViewById(id);
      if (llTypeList == null) {
        break missingId;
      }

      id = R.id.recyclerview_message;
      RecyclerView recyclerviewMessage = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewMessage == null) {
        break missingId;
      }

      id = R.id.rl_flybuys;
      RelativeLayout rlFlybuys = (RelativeLayout) rootView.findViewById(id);
      if (rlFlybuys == null) {
        break missingId;
      }

      id = R.id.rl_woolworths;
      RelativeLayout rlWoolworths = (RelativeLayout) rootView.findViewById(id);
      if (rlWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = (TextView) rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_card_flybuys;
      TextView tvCardFlybuys = (TextView) rootView.findViewById(id);
      if (tvCardFlybuys == null) {
        break missingId;
      }

      id = R.id.tv_card_woolworths;
      TextView tvCardWoolworths = (TextView) rootView.findViewById(id);
      if (tvCardWoolworths == null) {
        break missingId;
      }

      id = R.id.tv_fold;
      TextView tvFold = (TextView) rootView.findViewById(id);
      if (tvFold == null) {
        break missingId;
      }

      id = R.id.tv_list_search;
      TextView tvListSearch = (TextView) rootView.findViewById(id);
      if (tvListSearch == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = (TextView) rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      TextView tvNewMessage = (TextView) rootView.findViewById(id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_time_day;
      TextView tvTimeDay = (TextView) rootView.findViewById(id);
      if (tvTimeDay == null) {
        break missingId;
      }

      id = R.id.type_list;
      RecyclerView typeList = (RecyclerView) rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.view_card_flybuys;
      View viewCardFlybuys = rootView.findViewById(id);
      if (viewCardFlybuys == null) {
        break missingId;
      }

      id = R.id.view_card_woolworths;
      View viewCardWoolworths = rootView.findViewById(id);
      if (viewCardWoolworths == null) {
        break missingId;
      }

      id = R.id.view_noread;
      TextView viewNoread = (TextView) rootView.findViewById(id);
      if (viewNoread == null) {
        break missingId;
      }

      CoordinatorLayout viewRoot = (CoordinatorLayout) rootView;

      return new FgHomeBinding((CoordinatorLayout) rootView, binding_bottomAskWiselist, imgCard,
          listGptQuestion, llCard, llCardEmpty, llMessage, llMessageEmpty, llTitle, llTop,
          llTypeList, recyclerviewMessage, rlFlybuys, rlWoolworths, tvCard, tvCardFlybuys,
          tvCardWoolworths, tvFold, tvListSearch, tvMine, tvName, tvNewMessage, tvTimeDay,
          typeList, viewCardFlybuys, viewCardWoolworths, viewNoread, viewRoot);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing ll_card
    // yields the message Missing required view with ID: followed by the package and :id/ll_card.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, because a successful pass returns from inside the block, so this
    // throw never follows a completed binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
