/*
 * Binds the activity_main layout, a LinearLayout root holding four children, to typed fields. Two
 * of those children use app ids and two use framework ids from android.R.id. The inflate overloads
 * create the tree and call bind. bind finds each of the four in order and constructs the object
 * only if all are present, otherwise throwing with the missing id's name.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.MyFragmentTabHost;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying ll_top_bar satisfies bind without a cast
   * failure.
   */
  @NonNull
  public final View llTopBar;

  @NonNull
  public final FrameLayout realtabcontent;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final MyFragmentTabHost tabhost;

  /**
   * Private, so the four child references always come from the checked lookups in bind.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull View llTopBar,
      @NonNull FrameLayout realtabcontent, @NonNull FrameLayout tabcontent,
      @NonNull MyFragmentTabHost tabhost) {
    this.rootView = rootView;
    this.llTopBar = llTopBar;
    this.realtabcontent = realtabcontent;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned, then attaches by hand when asked;
    // a null parent with attach true throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.ll_top_bar;
      View llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.realtabcontent;
      FrameLayout realtabcontent = rootView.findViewById(id);
      if (realtabcontent == null) {
        break missingId;
      }

      // This id and tabhost below come from the framework's android.R.id, not the app's R, so the
      // layout must use those framework ids.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = rootView.findViewById(id);
      if (tabcontent == null) {
        break missingId;
      }

      id = android.R.id.tabhost;
      // The typed local casts the result, so a view with the tabhost id that is not a
      // MyFragmentTabHost throws ClassCastException.
      MyFragmentTabHost tabhost = rootView.findViewById(id);
      if (tabhost == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, llTopBar, realtabcontent,
          tabcontent, tabhost);
    }
    // For a missing framework id such as tabcontent, the resource name carries the android package
    // instead of the app's, which shows where the id is defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
