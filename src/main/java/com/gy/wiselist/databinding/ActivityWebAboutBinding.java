/*
 * Gives typed access to the activity_web_about layout: its root LinearLayout plus an image view,
 * two text views, a WebView and a WebViewProgressBar. inflate creates the tree and delegates to
 * bind, which resolves every child once and stops at the first one that is absent. The fields are
 * final and set only in the private constructor, so a returned binding always points at views of
 * one tree.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.WebViewProgressBar;

public final class ActivityWebAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final WebView viewWeb;

  @NonNull
  public final WebViewProgressBar viewWebProgress;

  private ActivityWebAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull TextView txtEmpty, @NonNull WebView viewWeb,
      @NonNull WebViewProgressBar viewWebProgress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.txtEmpty = txtEmpty;
    this.viewWeb = viewWeb;
    this.viewWebProgress = viewWebProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; with true the inflater would
    // return parent, and bind would look up ids under it.
    View root = inflater.inflate(R.layout.activity_web_about, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so when both iv_back and tv_title
    // are absent only iv_back is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_empty;
      TextView txtEmpty = rootView.findViewById(id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.view_web;
      WebView viewWeb = rootView.findViewById(id);
      if (viewWeb == null) {
        break missingId;
      }

      id = R.id.view_web_progress;
      // The found view is cast to the local's declared type on assignment, so a view of another
      // class under this id throws ClassCastException here.
      WebViewProgressBar viewWebProgress = rootView.findViewById(id);
      if (viewWebProgress == null) {
        break missingId;
      }

      return new ActivityWebAboutBinding((LinearLayout) rootView, ivBack, tvTitle, txtEmpty,
          viewWeb, viewWebProgress);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
