/*
 * Binds the adapter_recipes_detail_step layout into four fields: an ImageView, two TextViews and a
 * plain View named viewLine, all beneath a ConstraintLayout root. inflate hands its new root to
 * bind, which performs all lookups and the null checks that back the @NonNull annotations.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterRecipesDetailStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStep;

  /**
   * Typed as plain View, so any widget class in the layout satisfies the lookup; only its id is
   * required.
   */
  @NonNull
  public final View viewLine;

  private AdapterRecipesDetailStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView tvContent, @NonNull TextView tvStep,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.img = img;
    this.tvContent = tvContent;
    this.tvStep = tvStep;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecipesDetailStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecipesDetailStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_recipes_detail_step, parent, false);
    // Attaching after inflating unattached gives the same tree as inflating attached, but this way
    // the item root is returned rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecipesDetailStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The field img comes from R.id.img and is checked first, so a missing image is reported
      // before any text view.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new AdapterRecipesDetailStepBinding((ConstraintLayout) rootView, img, tvContent,
          tvStep, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
