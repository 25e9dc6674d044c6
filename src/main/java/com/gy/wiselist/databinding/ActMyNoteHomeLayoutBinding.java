/*
 * Inflates act_my_note_home_layout and binds a circular image, a tab indicator, four
 * LinearLayouts, a refresh layout, a RecyclerView and eight TextViews into sixteen typed fields
 * plus the root. Both inflate overloads end in bind. bind looks each view up by id beneath the
 * root and constructs the binding only when all are present. The first absent view aborts the
 * remaining lookups with a NullPointerException naming it.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActMyNoteHomeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to this type, the layout's top-level element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollower;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMyPosts;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvBio;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublish;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a view found under rootView.
   */
  private ActMyNoteHomeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgHeader, @NonNull MagicIndicator indicatorView,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llFollower,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llMyPosts,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView tvAttention, @NonNull TextView tvBio, @NonNull TextView tvDraft,
      @NonNull TextView tvFollow, @NonNull TextView tvFollower, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvPublish) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.indicatorView = indicatorView;
    this.llFollow = llFollow;
    this.llFollower = llFollower;
    this.llLike = llLike;
    this.llMyPosts = llMyPosts;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.tvAttention = tvAttention;
    this.tvBio = tvBio;
    this.tvDraft = tvDraft;
    this.tvFollow = tvFollow;
    this.tvFollower = tvFollower;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvPublish = tvPublish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyNoteHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyNoteHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only for layout params, with attachToRoot false. Attaching happens
    // by hand in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_my_note_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyNoteHomeLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last assigned value survives the break and
    // can be reported after it.
    int id;
    // Lookups run in a fixed order and stop at the first null, so later ids are not checked. A
    // layout missing several views reports only the earliest in this sequence; e.g. missing both
    // tv_bio and tv_name reports tv_bio.
    missingId: {
      id = R.id.img_header;
      CircleImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_follower;
      LinearLayout llFollower = rootView.findViewById(id);
      if (llFollower == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_my_posts;
      LinearLayout llMyPosts = rootView.findViewById(id);
      if (llMyPosts == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The refresh layout is looked up as a descendant here, so the root can be a plain
      // LinearLayout around it.
      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = rootView.findViewById(id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_bio;
      TextView tvBio = rootView.findViewById(id);
      if (tvBio == null) {
        break missingId;
      }

      id = R.id.tv_draft;
      TextView tvDraft = rootView.findViewById(id);
      if (tvDraft == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follower;
      TextView tvFollower = rootView.findViewById(id);
      if (tvFollower == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      // Reaching here means all sixteen lookups succeeded. The root cast is the only remaining way
      // this method can fail.
      return new ActMyNoteHomeLayoutBinding((LinearLayout) rootView, imgHeader, indicatorView,
          llFollow, llFollower, llLike, llMyPosts, recyclerview, refreshlayout, tvAttention, tvBio,
          tvDraft, tvFollow, tvFollower, tvLike, tvName, tvPublish);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
