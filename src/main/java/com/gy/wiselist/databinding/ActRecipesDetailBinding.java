/*
 * Binds the views of the act_recipes_detail layout to typed final fields, so callers reach each
 * view without their own lookups. An instance comes either from inflate, which builds the view
 * tree from R.layout.act_recipes_detail and passes its root to bind, or from bind directly with a
 * root that is already inflated. bind looks up thirty-nine ids in a fixed order. It either passes
 * every view it found to the private constructor or throws, naming the first id it could not find.
 * The instance holds nothing but these references, and none of them change after construction.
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
import com.gy.wiselist.view.AlignTextView;
import com.gy.wiselist.view.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, so every public field is non-null; an instance keeps the whole
 * view tree reachable for as long as it is referenced.
 */
public final class ActRecipesDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts it to RelativeLayout, so the
   * layout's root element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerBg;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the app's CircleImageView, so img_header in the layout must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final CircleImageView imgHeader;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgMoreHashtags;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  /**
   * Typed as LabelsView from the com.donkingliang.labels library; the view under label_hashtags
   * must be of that class for bind to succeed.
   */
  @NonNull
  public final LabelsView labelHashtags;

  /**
   * R.id.ll_bottom is the same constant that ActRecipesSecondHashtagsBinding looks up; each bind
   * searches only its own root's subtree, so the shared id does not let the two screens' views
   * mix.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNoComment;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llSave;

  /**
   * Looked up through R.id.refreshLayout, which ActRecipesSelectShopBinding also uses; as with
   * ll_bottom, each lookup is confined to this binding's root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativelyoutTop;

  @NonNull
  public final RelativeLayout rlMoreIngredients;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final RecyclerView rvOperation;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final TextView tvComments;

  /**
   * Typed as the app's AlignTextView rather than TextView, so tv_content must be declared with
   * that class or a subclass.
   */
  @NonNull
  public final AlignTextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowPerson;

  /**
   * R.id.tv_label is shared with ActRecipesSelectShopBinding and resolves only within this
   * layout's tree here.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLookUrl;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScheme;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private so that bind is the only caller, and bind passes a non-null view for every parameter.
   * Parameter order matches the field order and bind's argument list, so adding a view means
   * changing all three together.
   */
  private ActRecipesDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerBg,
      @NonNull ImageView imgBack, @NonNull CircleImageView imgHeader, @NonNull ImageView imgLike,
      @NonNull ImageView imgMoreHashtags, @NonNull ImageView imgSave, @NonNull ImageView imgShare,
      @NonNull LabelsView labelHashtags, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llNoComment,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llPublish,
      @NonNull LinearLayout llSave, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativelyoutTop, @NonNull RelativeLayout rlMoreIngredients,
      @NonNull RelativeLayout rlShop, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvIngredients, @NonNull RecyclerView rvOperation,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvAddShop,
      @NonNull TextView tvCommentNumber, @NonNull TextView tvComments,
      @NonNull AlignTextView tvContent, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowPerson, @NonNull TextView tvLabel, @NonNull TextView tvLike,
      @NonNull TextView tvLookUrl, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvOfficial, @NonNull TextView tvPublish, @NonNull TextView tvSave,
      @NonNull TextView tvScheme, @NonNull TextView tvTitle, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.imgBack = imgBack;
    this.imgHeader = imgHeader;
    this.imgLike = imgLike;
    this.imgMoreHashtags = imgMoreHashtags;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.labelHashtags = labelHashtags;
    this.llBottom = llBottom;
    this.llLike = llLike;
    this.llNoComment = llNoComment;
    this.llOperation = llOperation;
    this.llPublish = llPublish;
    this.llSave = llSave;
    this.refreshLayout = refreshLayout;
    this.relativelyoutTop = relativelyoutTop;
    this.rlMoreIngredients = rlMoreIngredients;
    this.rlShop = rlShop;
    this.rvComment = rvComment;
    this.rvIngredients = rvIngredients;
    this.rvOperation = rvOperation;
    this.scrollview = scrollview;
    this.tvAddShop = tvAddShop;
    this.tvCommentNumber = tvCommentNumber;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvFollowPerson = tvFollowPerson;
    this.tvLabel = tvLabel;
    this.tvLike = tvLike;
    this.tvLookUrl = tvLookUrl;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvOfficial = tvOfficial;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
    this.tvScheme = tvScheme;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Returns the root with its narrowed RelativeLayout type, a covariant override of the
   * View-returning method in ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, nothing is attached and the root's
   * layout params are not generated against any container.
   */
  @NonNull
  public static ActRecipesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false and attaches by hand afterwards, so the returned
   * root is always the layout's own root and never parent; when parent is given, it only supplies
   * layout params during inflation.
   */
  @NonNull
  public static ActRecipesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_recipes_detail, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that inflates but lacks a required id fails here, after inflation; if
    // attachToParent was true, the root has already been added to parent by the time the exception
    // is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, not only one built by inflate.
   * findViewById checks rootView itself and all its descendants, and if an id appears twice, the
   * first match the tree search reaches is bound.
   */
  @NonNull
  public static ActRecipesDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found and the message can name it.
    int id;
    // Each step stores its id, calls findViewById, and breaks out on null, so the return inside
    // the block is reached only when all thirty-nine lookups succeed. Example: if img_like is
    // absent, banner_bg, img_back and img_header are found, id is set to R.id.img_like, the break
    // skips every later lookup, and the exception names img_like even if later ids are missing
    // too.
    missingId: {
      id = R.id.banner_bg;
      // findViewById is generic, so assigning to a typed local adds an implicit cast; a view of
      // the wrong class under an id throws ClassCastException on that line instead of taking the
      // missing-id path.
      Banner bannerBg = rootView.findViewById(id);
      if (bannerBg == null) {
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

      id = R.id.img_like;
      ImageView imgLike = rootView.findViewById(id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_more_hashtags;
      ImageView imgMoreHashtags = rootView.findViewById(id);
      if (imgMoreHashtags == null) {
        break missingId;
      }

      id = R.id.img_save;
      ImageView imgSave = rootView.findViewById(id);
      if (imgSave == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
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

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_no_comment;
      LinearLayout llNoComment = rootView.findViewById(id);
      if (llNoComment == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = rootView.findViewById(id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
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

      id = R.id.rl_more_ingredients;
      RelativeLayout rlMoreIngredients = rootView.findViewById(id);
      if (rlMoreIngredients == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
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

      id = R.id.tv_add_shop;
      TextView tvAddShop = rootView.findViewById(id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      // The implicit cast here needs tv_content to be an AlignTextView; a plain TextView under
      // this id throws ClassCastException rather than breaking out.
      id = R.id.tv_content;
      AlignTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_person;
      TextView tvFollowPerson = rootView.findViewById(id);
      if (tvFollowPerson == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_look_url;
      TextView tvLookUrl = rootView.findViewById(id);
      if (tvLookUrl == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_official;
      TextView tvOfficial = rootView.findViewById(id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = rootView.findViewById(id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_scheme;
      TextView tvScheme = rootView.findViewById(id);
      if (tvScheme == null) {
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

      // The cast requires the layout's root element to be a RelativeLayout; any other root class
      // throws ClassCastException even though every child lookup succeeded.
      return new ActRecipesDetailBinding((RelativeLayout) rootView, bannerBg, imgBack, imgHeader,
          imgLike, imgMoreHashtags, imgSave, imgShare, labelHashtags, llBottom, llLike, llNoComment,
          llOperation, llPublish, llSave, refreshLayout, relativelyoutTop, rlMoreIngredients,
          rlShop, rvComment, rvIngredients, rvOperation, scrollview, tvAddShop, tvCommentNumber,
          tvComments, tvContent, tvFollow, tvFollowPerson, tvLabel, tvLike, tvLookUrl, tvMoney,
          tvName, tvOfficial, tvPublish, tvSave, tvScheme, tvTitle, tvTopTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/img_like, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never half-built: callers get either an instance with every field set or this
    // exception naming the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
