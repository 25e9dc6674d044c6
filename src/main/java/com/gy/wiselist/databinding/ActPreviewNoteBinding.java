/*
 * Gives screen code typed, non-null handles to the views of the act_preview_note layout, so
 * callers avoid repeated lookups and casts. Callers either inflate the layout through one of the
 * inflate methods or hand an already inflated tree to bind. Both paths end in bind, which finds
 * each required view by ID and passes them all to the private constructor. Every field is final
 * and assigned once, so a bound instance never changes. If any expected view is absent, bind
 * throws instead of returning a partly filled binding.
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
import com.youth.banner.Banner;

public final class ActPreviewNoteBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to RelativeLayout, so the layout's top element must be
   * a RelativeLayout, and getRoot returns this same object.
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
  public final View lineShop1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout relativelyoutTop;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvShopFlag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  private ActPreviewNoteBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerBg,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgHeader,
      @NonNull LabelsView labelHashtags, @NonNull View lineShop1, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout relativelyoutTop, @NonNull RecyclerView rvShop,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvPost, @NonNull TextView tvShopFlag,
      @NonNull TextView tvTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.imgBack = imgBack;
    this.imgHeader = imgHeader;
    this.labelHashtags = labelHashtags;
    this.lineShop1 = lineShop1;
    this.llBottom = llBottom;
    this.relativelyoutTop = relativelyoutTop;
    this.rvShop = rvShop;
    this.scrollview = scrollview;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvShopFlag = tvShopFlag;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the same view that was passed to bind; every public field was found by searching from
   * it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPreviewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPreviewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attachment is always false here. Because of that, root stays the layout's own top view
    // rather than the parent, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.act_preview_note, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPreviewNoteBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // first lookup that came back null, which the throw below turns into a resource name.
    int id;
    missingId: {
      // Each lookup writes id first, so the order of these steps decides which ID is reported when
      // several views are missing. For example, if both banner_bg and tv_title are absent, only
      // banner_bg is named.
      id = R.id.banner_bg;
      Banner bannerBg = rootView.findViewById(id);
      if (bannerBg == null) {
        // Leaves the labeled block, skipping every later lookup and the return, and lands on the
        // throw.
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

      id = R.id.line_shop1;
      View lineShop1 = rootView.findViewById(id);
      if (lineShop1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.relativelyout_top;
      RelativeLayout relativelyoutTop = rootView.findViewById(id);
      if (relativelyoutTop == null) {
        break missingId;
      }

      id = R.id.rv_shop;
      RecyclerView rvShop = rootView.findViewById(id);
      if (rvShop == null) {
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

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      id = R.id.tv_shop_flag;
      TextView tvShopFlag = rootView.findViewById(id);
      if (tvShopFlag == null) {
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

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a RelativeLayout.
      return new ActPreviewNoteBinding((RelativeLayout) rootView, bannerBg, imgBack, imgHeader,
          labelHashtags, lineShop1, llBottom, relativelyoutTop, rvShop, scrollview, tvCancel,
          tvContent, tvName, tvPost, tvShopFlag, tvTitle, tvTopTitle);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, such as one ending
    // in id/tv_post, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail at binding time with its name, rather than later at
    // the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
