/*
 * Binds the random_tag_layout layout to typed fields: a LinearLayout root with ten required
 * children. The children form a FrameLayout and a plain View named for breathing, plus left and
 * right groups. Each group has a LinearLayout, an ImageView, a TextView and a plain View.
 * Inflation and binding follow one path, with the inflate overloads delegating to bind. bind
 * checks all ten ids in a fixed order and yields an instance only when each exists, so every
 * public field is non-null.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class RandomTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBreathing;

  @NonNull
  public final ImageView leftIvTag;

  /**
   * Declared as plain View, so any view class placed under left_line_view in the layout satisfies
   * this field.
   */
  @NonNull
  public final View leftLineView;

  @NonNull
  public final LinearLayout leftTagLayout;

  @NonNull
  public final TextView leftTvTag;

  @NonNull
  public final ImageView rightIvTag;

  @NonNull
  public final View rightLineView;

  @NonNull
  public final LinearLayout rightTagLayout;

  @NonNull
  public final TextView rightTvTag;

  @NonNull
  public final View whiteBreathingView;

  /**
   * Private, so instances come only from bind, which passes views it has already found to be
   * non-null.
   */
  private RandomTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBreathing,
      @NonNull ImageView leftIvTag, @NonNull View leftLineView, @NonNull LinearLayout leftTagLayout,
      @NonNull TextView leftTvTag, @NonNull ImageView rightIvTag, @NonNull View rightLineView,
      @NonNull LinearLayout rightTagLayout, @NonNull TextView rightTvTag,
      @NonNull View whiteBreathingView) {
    this.rootView = rootView;
    this.flBreathing = flBreathing;
    this.leftIvTag = leftIvTag;
    this.leftLineView = leftLineView;
    this.leftTagLayout = leftTagLayout;
    this.leftTvTag = leftTvTag;
    this.rightIvTag = rightIvTag;
    this.rightLineView = rightLineView;
    this.rightTagLayout = rightTagLayout;
    this.rightTvTag = rightTvTag;
    this.whiteBreathingView = whiteBreathingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandomTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so the root's layout_ attributes are not applied until the caller
    // adds it with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RandomTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the value bound below. Attaching, when
    // requested, goes through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.random_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandomTagLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Ten lookups run left group first, then right group, then white_breathing_view, stopping at
    // the first null. For example, if every left view exists but right_iv_tag does not, id stays
    // R.id.right_iv_tag and the last four lookups are skipped.
    missingId: {
      id = R.id.fl_breathing;
      FrameLayout flBreathing = rootView.findViewById(id);
      if (flBreathing == null) {
        break missingId;
      }

      id = R.id.left_iv_tag;
      ImageView leftIvTag = rootView.findViewById(id);
      if (leftIvTag == null) {
        break missingId;
      }

      id = R.id.left_line_view;
      // The result is typed as plain View, so this lookup cannot fail on the class of the view,
      // only on its absence.
      View leftLineView = rootView.findViewById(id);
      if (leftLineView == null) {
        break missingId;
      }

      id = R.id.left_tag_layout;
      LinearLayout leftTagLayout = rootView.findViewById(id);
      if (leftTagLayout == null) {
        break missingId;
      }

      id = R.id.left_tv_tag;
      TextView leftTvTag = rootView.findViewById(id);
      if (leftTvTag == null) {
        break missingId;
      }

      id = R.id.right_iv_tag;
      ImageView rightIvTag = rootView.findViewById(id);
      if (rightIvTag == null) {
        break missingId;
      }

      id = R.id.right_line_view;
      View rightLineView = rootView.findViewById(id);
      if (rightLineView == null) {
        break missingId;
      }

      id = R.id.right_tag_layout;
      LinearLayout rightTagLayout = rootView.findViewById(id);
      if (rightTagLayout == null) {
        break missingId;
      }

      id = R.id.right_tv_tag;
      TextView rightTvTag = rootView.findViewById(id);
      if (rightTvTag == null) {
        break missingId;
      }

      id = R.id.white_breathing_view;
      View whiteBreathingView = rootView.findViewById(id);
      if (whiteBreathingView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException for
      // any other root.
      return new RandomTagLayoutBinding((LinearLayout) rootView, flBreathing, leftIvTag,
          leftLineView, leftTagLayout, leftTvTag, rightIvTag, rightLineView, rightTagLayout,
          rightTvTag, whiteBreathingView);
    }
    // The id left at the break is resolved to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
