/*
 * Binds the adapter_release_recipes_content layout to a holder with one final field per child. The
 * layout is a ConstraintLayout holding an EditText, two ImageViews, a LinearLayout and three
 * TextViews. inflate produces the tree and calls bind, which looks up the seven ids in a fixed
 * order and stops at the first missing one with a NullPointerException naming it. Only a complete
 * lookup reaches the private constructor, so a holder never carries a null field, and getRoot
 * returns the same root that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterReleaseRecipesContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * etContent is typed EditText, so a plain TextView with id et_content in the layout would fail
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgDelete;

  /**
   * llAdd is held only as a LinearLayout; its own children are not bound here and must be looked
   * up through it.
   */
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStep;

  private AdapterReleaseRecipesContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView imgBg, @NonNull ImageView imgDelete,
      @NonNull LinearLayout llAdd, @NonNull TextView tvDelete, @NonNull TextView tvNumber,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgBg = imgBg;
    this.imgDelete = imgDelete;
    this.llAdd = llAdd;
    this.tvDelete = tvDelete;
    this.tvNumber = tvNumber;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReleaseRecipesContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ width and height attributes have nothing to resolve
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReleaseRecipesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_release_recipes_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReleaseRecipesContentBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et_content;
      // Lookups run in the order of the constructor arguments, and that order decides which id is
      // reported when several are missing.
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // tv_step is the last check, so reaching the return below means all seven views exist.
      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      return new AdapterReleaseRecipesContentBinding((ConstraintLayout) rootView, etContent, imgBg,
          imgDelete, llAdd, tvDelete, tvNumber, tvStep);
    }
    // Example: with ll_add and tv_step both absent, the checks pass et_content, img_bg and
    // img_delete, stop at ll_add, and the message ends in id/ll_add.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
