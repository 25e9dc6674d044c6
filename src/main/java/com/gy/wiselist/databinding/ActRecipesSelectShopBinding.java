/*
 * Binds the views of the act_recipes_select_shop layout to eleven typed final fields. inflate
 * builds the tree from R.layout.act_recipes_select_shop and passes its root to bind. bind looks up
 * each id in a fixed order, stopping at the first one not found. When all are present, it hands
 * them to the private constructor, so any instance has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActRecipesSelectShopBinding implements ViewBinding {
  /**
   * The root is held as a ConstraintLayout because bind casts it to that type; the layout's root
   * element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * R.id.refreshLayout is the same constant ActRecipesDetailBinding looks up; each binding
   * searches only its own root, so the views stay separate.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDelete;

  /**
   * R.id.tv_label is likewise shared with ActRecipesDetailBinding and resolved only within this
   * layout.
   */
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNameLength;

  @NonNull
  public final TextView tvNumberLength;

  /**
   * Private so that only bind constructs instances; its argument order must match bind's call and
   * the field order.
   */
  private ActRecipesSelectShopBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull ImageView imgGoods, @NonNull LinearLayout llName,
      @NonNull LinearLayout llNumber, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvLabel, @NonNull TextView tvNameLength, @NonNull TextView tvNumberLength) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.imgGoods = imgGoods;
    this.llName = llName;
    this.llNumber = llNumber;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvLabel = tvLabel;
    this.tvNameLength = tvNameLength;
    this.tvNumberLength = tvNumberLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecipesSelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecipesSelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own view even when parent
    // is given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.act_recipes_select_shop, parent, false);
    if (attachToParent) {
      // Attaching by hand means attachToParent true with a null parent throws NullPointerException
      // at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecipesSelectShopBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the first missing view's
    // id. Example: if tv_delete is absent, the lookups from et_name through refreshLayout succeed,
    // id becomes R.id.tv_delete, and the exception names it; the three later ids are never
    // checked.
    missingId: {
      id = R.id.et_name;
      // The typed assignment casts findViewById's generic result, so an et_name that is not an
      // EditText throws ClassCastException here instead of taking the missing-id path.
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = rootView.findViewById(id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name_length;
      TextView tvNameLength = rootView.findViewById(id);
      if (tvNameLength == null) {
        break missingId;
      }

      id = R.id.tv_number_length;
      TextView tvNumberLength = rootView.findViewById(id);
      if (tvNumberLength == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActRecipesSelectShopBinding((ConstraintLayout) rootView, etName, etNumber,
          imgGoods, llName, llNumber, recyclerview, refreshLayout, tvDelete, tvLabel, tvNameLength,
          tvNumberLength);
    }
    // getResourceName gives the package:type/entry form of the missing id, so the message reads as
    // a name such as one ending in id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
