/*
 * Holds typed references to the act_hashtags_use layout: a release ImageView, a MagicIndicator, a
 * title LinearLayout, two TextViews and a ViewPager. inflate builds the tree and delegates to
 * bind, which also works on a root the caller already has. bind checks the six ids in a fixed
 * sequence and returns a binding only when every lookup succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActHashtagsUseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRelease;

  /**
   * MagicIndicator is from the hackware magicindicator library. bind requires the view under
   * indicator_view to be that class, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator indicatorView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActHashtagsUseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRelease,
      @NonNull MagicIndicator indicatorView, @NonNull LinearLayout llTitle,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgRelease = imgRelease;
    this.indicatorView = indicatorView;
    this.llTitle = llTitle;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHashtagsUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHashtagsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater give the root fitting layout parameters, while false
    // defers attaching to the manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_hashtags_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHashtagsUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // After each failed lookup, break exits with id naming that view. For example, a layout
    // missing both tv_number and viewpager yields an exception naming tv_number, since it is
    // checked earlier.
    missingId: {
      id = R.id.img_release;
      ImageView imgRelease = rootView.findViewById(id);
      if (imgRelease == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      MagicIndicator indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type makes this cast throw ClassCastException
      // after all six children were found.
      return new ActHashtagsUseBinding((RelativeLayout) rootView, imgRelease, indicatorView, llTitle,
          tvNumber, tvTitle, viewpager);
    }
    // The numeric id is converted to its readable resource name before being placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
