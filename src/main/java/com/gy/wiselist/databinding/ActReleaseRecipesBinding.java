/*
 * Binds the act_release_recipes layout, a NestedScrollView root with ten required children: an
 * EditText, an ImageView, a LinearLayout, four RecyclerViews and three TextViews. inflate reads
 * the layout file and delegates to bind. bind walks the ids in field order, keeps the id of the
 * lookup in progress, and converts the first failed lookup into a NullPointerException carrying
 * that id's resource name.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActReleaseRecipesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView imgCloseLongHide;

  @NonNull
  public final LinearLayout llLongclickHide;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvHashtags;

  @NonNull
  public final RecyclerView rvMaterials;

  @NonNull
  public final TextView tvAddaContent;

  @NonNull
  public final TextView tvAddaMaterials;

  @NonNull
  public final TextView tvTitleNumber;

  private ActReleaseRecipesBinding(@NonNull NestedScrollView rootView, @NonNull EditText etTitle,
      @NonNull ImageView imgCloseLongHide, @NonNull LinearLayout llLongclickHide,
      @NonNull RecyclerView rvBg, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvHashtags, @NonNull RecyclerView rvMaterials,
      @NonNull TextView tvAddaContent, @NonNull TextView tvAddaMaterials,
      @NonNull TextView tvTitleNumber) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.imgCloseLongHide = imgCloseLongHide;
    this.llLongclickHide = llLongclickHide;
    this.rvBg = rvBg;
    this.rvContent = rvContent;
    this.rvHashtags = rvHashtags;
    this.rvMaterials = rvMaterials;
    this.tvAddaContent = tvAddaContent;
    this.tvAddaMaterials = tvAddaMaterials;
    this.tvTitleNumber = tvTitleNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReleaseRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReleaseRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with the parent's layout params but not attached. It joins the parent
    // only through the addView call below, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.act_release_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReleaseRecipesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly that view. For
    // example, if the first three lookups succeed and rv_bg fails, id equals R.id.rv_bg when
    // control reaches getResourceName.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.img_close_long_hide;
      ImageView imgCloseLongHide = rootView.findViewById(R.id.img_close_long_hide);
      if (imgCloseLongHide == null) {
        break missingId;
      }

      id = R.id.ll_longclick_hide;
      LinearLayout llLongclickHide = rootView.findViewById(R.id.ll_longclick_hide);
      if (llLongclickHide == null) {
        break missingId;
      }

      // Ids such as rv_bg and et_title also appear in other layouts. The search is confined to
      // this rootView, so views from another screen cannot satisfy it.
      id = R.id.rv_bg;
      RecyclerView rvBg = rootView.findViewById(R.id.rv_bg);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_hashtags;
      RecyclerView rvHashtags = rootView.findViewById(R.id.rv_hashtags);
      if (rvHashtags == null) {
        break missingId;
      }

      id = R.id.rv_materials;
      RecyclerView rvMaterials = rootView.findViewById(R.id.rv_materials);
      if (rvMaterials == null) {
        break missingId;
      }

      id = R.id.tv_adda_content;
      TextView tvAddaContent = rootView.findViewById(R.id.tv_adda_content);
      if (tvAddaContent == null) {
        break missingId;
      }

      id = R.id.tv_adda_materials;
      TextView tvAddaMaterials = rootView.findViewById(R.id.tv_adda_materials);
      if (tvAddaMaterials == null) {
        break missingId;
      }

      id = R.id.tv_title_number;
      TextView tvTitleNumber = rootView.findViewById(R.id.tv_title_number);
      if (tvTitleNumber == null) {
        break missingId;
      }

      // All ten lookups have succeeded here. The only remaining failure is a ClassCastException if
      // the root is not a NestedScrollView.
      return new ActReleaseRecipesBinding((NestedScrollView) rootView, etTitle, imgCloseLongHide,
          llLongclickHide, rvBg, rvContent, rvHashtags, rvMaterials, tvAddaContent, tvAddaMaterials,
          tvTitleNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
