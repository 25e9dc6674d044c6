/*
 * Binds the act_shop_detail layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind, which finds each required child by id, casts it to the field's type
 * and passes them all to the private constructor. The resulting object keeps the root, a
 * NestedScrollView, and every child as final fields, so callers reach views through these fields
 * instead of repeated lookups. Construction goes only through bind, so an instance exists only
 * when every listed id was found; otherwise bind throws, naming the first id it could not find.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;

/**
 * Final and built only through the static factories because the constructor is private; no field
 * changes after construction, so an instance stays tied to the one view tree it was bound to.
 */
public final class ActShopDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type narrows the
   * interface's View to NestedScrollView so callers can use scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgAldi;

  @NonNull
  public final ImageView imgAttention;

  @NonNull
  public final ImageView imgColes;

  @NonNull
  public final CircleImageView imgCoordinationHeader;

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
  public final ImageView ivLoadingScore;

  @NonNull
  public final ImageView ivScoreSign;

  @NonNull
  public final LinearLayout llAldi;

  @NonNull
  public final LinearLayout llColes;

  @NonNull
  public final LinearLayout llCoordination;

  @NonNull
  public final LinearLayout llHealthScore;

  @NonNull
  public final LinearLayout llLoadingScore;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llOnly;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final LinearLayout llWoolworths;

  @NonNull
  public final RatingBar rbGrade;

  @NonNull
  public final RatingBar rbPlan;

  /**
   * Nothing in this class gives the list an adapter, so it shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAldi;

  @NonNull
  public final TextView tvAldiMore;

  @NonNull
  public final TextView tvAldiSpec;

  @NonNull
  public final TextView tvColes;

  @NonNull
  public final TextView tvColesMore;

  @NonNull
  public final TextView tvColesSpec;

  @NonNull
  public final TextView tvCoordinationDate;

  @NonNull
  public final TextView tvCoordinationName;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreLevel;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvTipsScore;

  @NonNull
  public final TextView tvWoolworths;

  @NonNull
  public final TextView tvWoolworthsMore;

  @NonNull
  public final TextView tvWoolworthsSpec;

  /**
   * Declared as a bare View, so any widget class carrying the view_line id satisfies bind; only
   * its presence is checked, never its type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way in, which is what lets every field be marked non-null:
   * bind passes a view here only after checking it is not null.
   */
  private ActShopDetailBinding(@NonNull NestedScrollView rootView, @NonNull EditText etNumber,
      @NonNull EditText etRemark, @NonNull ImageView imgAldi, @NonNull ImageView imgAttention,
      @NonNull ImageView imgColes, @NonNull CircleImageView imgCoordinationHeader,
      @NonNull ImageView imgMenu, @NonNull ImageView imgOnly, @NonNull ImageView imgShop,
      @NonNull ImageView imgWeekly, @NonNull ImageView imgWoolworths,
      @NonNull ImageView ivLoadingScore, @NonNull ImageView ivScoreSign,
      @NonNull LinearLayout llAldi, @NonNull LinearLayout llColes,
      @NonNull LinearLayout llCoordination, @NonNull LinearLayout llHealthScore,
      @NonNull LinearLayout llLoadingScore, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llOnly, @NonNull LinearLayout llWeekly, @NonNull LinearLayout llWoolworths,
      @NonNull RatingBar rbGrade, @NonNull RatingBar rbPlan, @NonNull RecyclerView rvMenu,
      @NonNull TextView tvAdd, @NonNull TextView tvAldi, @NonNull TextView tvAldiMore,
      @NonNull TextView tvAldiSpec, @NonNull TextView tvColes, @NonNull TextView tvColesMore,
      @NonNull TextView tvColesSpec, @NonNull TextView tvCoordinationDate,
      @NonNull TextView tvCoordinationName, @NonNull TextView tvDone, @NonNull TextView tvGrade,
      @NonNull TextView tvName, @NonNull TextView tvPlanNum, @NonNull TextView tvRate,
      @NonNull TextView tvReduce, @NonNull TextView tvSave, @NonNull TextView tvScore,
      @NonNull TextView tvScoreLevel, @NonNull TextView tvSpec, @NonNull TextView tvTipsScore,
      @NonNull TextView tvWoolworths, @NonNull TextView tvWoolworthsMore,
      @NonNull TextView tvWoolworthsSpec, @NonNull View viewLine) {
    // Fields are assigned straight from the parameters with no checks. Many parameters share the
    // type TextView or ImageView, so the argument order in bind must match this signature exactly;
    // swapping two same-typed arguments still compiles but wires each field to the wrong view.
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.etRemark = etRemark;
    this.imgAldi = imgAldi;
    this.imgAttention = imgAttention;
    this.imgColes = imgColes;
    this.imgCoordinationHeader = imgCoordinationHeader;
    this.imgMenu = imgMenu;
    this.imgOnly = imgOnly;
    this.imgShop = imgShop;
    this.imgWeekly = imgWeekly;
    this.imgWoolworths = imgWoolworths;
    this.ivLoadingScore = ivLoadingScore;
    this.ivScoreSign = ivScoreSign;
    this.llAldi = llAldi;
    this.llColes = llColes;
    this.llCoordination = llCoordination;
    this.llHealthScore = llHealthScore;
    this.llLoadingScore = llLoadingScore;
    this.llMenu = llMenu;
    this.llOnly = llOnly;
    this.llWeekly = llWeekly;
    this.llWoolworths = llWoolworths;
    this.rbGrade = rbGrade;
    this.rbPlan = rbPlan;
    this.rvMenu = rvMenu;
    this.tvAdd = tvAdd;
    this.tvAldi = tvAldi;
    this.tvAldiMore = tvAldiMore;
    this.tvAldiSpec = tvAldiSpec;
    this.tvColes = tvColes;
    this.tvColesMore = tvColesMore;
    this.tvColesSpec = tvColesSpec;
    this.tvCoordinationDate = tvCoordinationDate;
    this.tvCoordinationName = tvCoordinationName;
    this.tvDone = tvDone;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvPlanNum = tvPlanNum;
    this.tvRate = tvRate;
    this.tvReduce = tvReduce;
    this.tvSave = tvSave;
    this.tvScore = tvScore;
    this.tvScoreLevel = tvScoreLevel;
    this.tvSpec = tvSpec;
    this.tvTipsScore = tvTipsScore;
    this.tvWoolworths = tvWoolworths;
    this.tvWoolworthsMore = tvWoolworthsMore;
    this.tvWoolworthsSpec = tvWoolworthsSpec;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that bind received and inflate created, so adding it to a window or
    // parent puts every bound child on screen too.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; with no parent,
   * LayoutInflater gives the root no parent-derived layout params, so the caller decides where the
   * root goes.
   */
  @NonNull
  public static ActShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's layout
    // params, and it returns the new root itself rather than the parent, which is what bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.act_shop_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly; the view is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an id is missing the exception is thrown when the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its top view is a NestedScrollView
   * and every listed id is on that view or beneath it, since findViewById searches the view and
   * its descendants.
   */
  @NonNull
  public static ActShopDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that at any break it holds the id that just failed;
      // for example, if et_number is found but et_remark is not, the error names et_remark even
      // when later ids are missing too.
      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_aldi;
      ImageView imgAldi = rootView.findViewById(id);
      if (imgAldi == null) {
        break missingId;
      }

      id = R.id.img_attention;
      ImageView imgAttention = rootView.findViewById(id);
      if (imgAttention == null) {
        break missingId;
      }

      id = R.id.img_coles;
      ImageView imgColes = rootView.findViewById(id);
      if (imgColes == null) {
        break missingId;
      }

      id = R.id.img_coordination_header;
      // The declared type drives the cast inside findViewById, so a view of another class under
      // this id throws ClassCastException here instead of reaching the null check and the
      // missing-view message.
      CircleImageView imgCoordinationHeader = rootView.findViewById(id);
      if (imgCoordinationHeader == null) {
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

      id = R.id.iv_loading_score;
      ImageView ivLoadingScore = rootView.findViewById(id);
      if (ivLoadingScore == null) {
        break missingId;
      }

      id = R.id.iv_score_sign;
      ImageView ivScoreSign = rootView.findViewById(id);
      if (ivScoreSign == null) {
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

      id = R.id.ll_coordination;
      LinearLayout llCoordination = rootView.findViewById(id);
      if (llCoordination == null) {
        break missingId;
      }

      id = R.id.ll_health_score;
      LinearLayout llHealthScore = rootView.findViewById(id);
      if (llHealthScore == null) {
        break missingId;
      }

      id = R.id.ll_loading_score;
      LinearLayout llLoadingScore = rootView.findViewById(id);
      if (llLoadingScore == null) {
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

      // Each RatingBar lookup checks presence only; rating, step size and star count are not set
      // anywhere in this class.
      id = R.id.rb_grade;
      RatingBar rbGrade = rootView.findViewById(id);
      if (rbGrade == null) {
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

      id = R.id.tv_aldi;
      TextView tvAldi = rootView.findViewById(id);
      if (tvAldi == null) {
        break missingId;
      }

      id = R.id.tv_aldi_more;
      TextView tvAldiMore = rootView.findViewById(id);
      if (tvAldiMore == null) {
        break missingId;
      }

      id = R.id.tv_aldi_spec;
      TextView tvAldiSpec = rootView.findViewById(id);
      if (tvAldiSpec == null) {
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

      id = R.id.tv_coles_spec;
      TextView tvColesSpec = rootView.findViewById(id);
      if (tvColesSpec == null) {
        break missingId;
      }

      id = R.id.tv_coordination_date;
      TextView tvCoordinationDate = rootView.findViewById(id);
      if (tvCoordinationDate == null) {
        break missingId;
      }

      id = R.id.tv_coordination_name;
      TextView tvCoordinationName = rootView.findViewById(id);
      if (tvCoordinationName == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      TextView tvPlanNum = rootView.findViewById(id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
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

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_level;
      TextView tvScoreLevel = rootView.findViewById(id);
      if (tvScoreLevel == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_tips_score;
      TextView tvTipsScore = rootView.findViewById(id);
      if (tvTipsScore == null) {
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

      id = R.id.tv_woolworths_spec;
      TextView tvWoolworthsSpec = rootView.findViewById(id);
      if (tvWoolworthsSpec == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is cast to NestedScrollView
      // without a check, so a root of any other class throws ClassCastException here, after every
      // child lookup has already passed.
      return new ActShopDetailBinding((NestedScrollView) rootView, etNumber, etRemark, imgAldi,
          imgAttention, imgColes, imgCoordinationHeader, imgMenu, imgOnly, imgShop, imgWeekly,
          imgWoolworths, ivLoadingScore, ivScoreSign, llAldi, llColes, llCoordination,
          llHealthScore, llLoadingScore, llMenu, llOnly, llWeekly, llWoolworths, rbGrade, rbPlan,
          rvMenu, tvAdd, tvAldi, tvAldiMore, tvAldiSpec, tvColes, tvColesMore, tvColesSpec,
          tvCoordinationDate, tvCoordinationName, tvDone, tvGrade, tvName, tvPlanNum, tvRate,
          tvReduce, tvSave, tvScore, tvScoreLevel, tvSpec, tvTipsScore, tvWoolworths,
          tvWoolworthsMore, tvWoolworthsSpec, viewLine);
    }
    // getResourceName turns the failing integer id into its full resource name, so when tv_save is
    // the first one missing the message shows a name ending in id/tv_save instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
