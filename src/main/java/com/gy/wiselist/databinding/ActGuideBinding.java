/*
 * Collects the views of the act_guide layout into final fields: a ViewPager, two TextViews and
 * seven plain indicator Views. Both inflate overloads build the tree and then pass its root to
 * bind, which also accepts a root inflated elsewhere. bind looks up the ids one by one in a fixed
 * order. It builds an instance only when all ten children exist, so no field of a constructed
 * binding is null. getRoot returns the same RelativeLayout that bind cast and stored.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.gy.wiselist.R;

public final class ActGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager actGuideViewpager;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * The indicator fields are declared as plain View, so callers get only View methods, such as
   * visibility or background, unless they cast.
   */
  @NonNull
  public final View viewIndicator0;

  @NonNull
  public final View viewIndicator1;

  @NonNull
  public final View viewIndicator2;

  @NonNull
  public final View viewIndicator3;

  @NonNull
  public final View viewIndicator4;

  @NonNull
  public final View viewIndicator5;

  @NonNull
  public final View viewIndicator6;

  private ActGuideBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager actGuideViewpager,
      @NonNull TextView tvLogin, @NonNull TextView tvRegister, @NonNull View viewIndicator0,
      @NonNull View viewIndicator1, @NonNull View viewIndicator2, @NonNull View viewIndicator3,
      @NonNull View viewIndicator4, @NonNull View viewIndicator5, @NonNull View viewIndicator6) {
    this.rootView = rootView;
    this.actGuideViewpager = actGuideViewpager;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.viewIndicator0 = viewIndicator0;
    this.viewIndicator1 = viewIndicator1;
    this.viewIndicator2 = viewIndicator2;
    this.viewIndicator3 = viewIndicator3;
    this.viewIndicator4 = viewIndicator4;
    this.viewIndicator5 = viewIndicator5;
    this.viewIndicator6 = viewIndicator6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout attributes from XML are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build fitting layout parameters without
    // attaching. The manual addView below means a true attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the failing view's id. If
    // tv_login and tv_register were both absent, the exception would name tv_login, because it is
    // checked first.
    missingId: {
      id = R.id.act_guide_viewpager;
      // findViewById is generic, so a view of another class under this id throws
      // ClassCastException at the assignment instead of reaching the null check.
      ViewPager actGuideViewpager = rootView.findViewById(id);
      if (actGuideViewpager == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.view_indicator0;
      View viewIndicator0 = rootView.findViewById(id);
      if (viewIndicator0 == null) {
        break missingId;
      }

      id = R.id.view_indicator1;
      View viewIndicator1 = rootView.findViewById(id);
      if (viewIndicator1 == null) {
        break missingId;
      }

      id = R.id.view_indicator2;
      View viewIndicator2 = rootView.findViewById(id);
      if (viewIndicator2 == null) {
        break missingId;
      }

      id = R.id.view_indicator3;
      View viewIndicator3 = rootView.findViewById(id);
      if (viewIndicator3 == null) {
        break missingId;
      }

      id = R.id.view_indicator4;
      View viewIndicator4 = rootView.findViewById(id);
      if (viewIndicator4 == null) {
        break missingId;
      }

      id = R.id.view_indicator5;
      View viewIndicator5 = rootView.findViewById(id);
      if (viewIndicator5 == null) {
        break missingId;
      }

      id = R.id.view_indicator6;
      View viewIndicator6 = rootView.findViewById(id);
      if (viewIndicator6 == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded. The cast still throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActGuideBinding((RelativeLayout) rootView, actGuideViewpager, tvLogin, tvRegister,
          viewIndicator0, viewIndicator1, viewIndicator2, viewIndicator3, viewIndicator4,
          viewIndicator5, viewIndicator6);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
