/*
 * Gives typed access to the views of the view_important_h5 layout: a close icon, a progress bar,
 * three TextViews and a CircleWebView inside a LinearLayout root. inflate creates the layout
 * unattached, optionally adds it to the parent, then calls bind. bind resolves each child by id,
 * stopping at the first one missing, and builds the instance only when all are present. llMain is
 * not looked up: it is the root view itself, so it and getRoot return the same object.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.gy.wiselist.view.CircleWebView;
import com.gy.wiselist.view.WebViewProgressBar;

public final class ViewImportantH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseH5;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final WebViewProgressBar proWeb;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CircleWebView webH5;

  /**
   * rootView and llMain receive the same LinearLayout from bind, so they are two names for one
   * view.
   */
  private ViewImportantH5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseH5, @NonNull LinearLayout llMain,
      @NonNull WebViewProgressBar proWeb, @NonNull TextView tvCountTime,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle, @NonNull CircleWebView webH5) {
    this.rootView = rootView;
    this.ivCloseH5 = ivCloseH5;
    this.llMain = llMain;
    this.proWeb = proWeb;
    this.tvCountTime = tvCountTime;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.webH5 = webH5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportantH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImportantH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is set, the view is added afterwards, so
    // the value returned is the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_important_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImportantH5Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the throw with id set to that lookup. The order is iv_close_h5,
    // pro_web, tv_count_time, tv_empty, tv_title, web_h5, and only the first missing one is named.
    missingId: {
      id = R.id.iv_close_h5;
      ImageView ivCloseH5 = rootView.findViewById(id);
      if (ivCloseH5 == null) {
        break missingId;
      }

      // No lookup and no id change: the root is reused as llMain, so this step cannot fail except
      // through a ClassCastException if the root is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.pro_web;
      WebViewProgressBar proWeb = rootView.findViewById(id);
      if (proWeb == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = rootView.findViewById(id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_h5;
      CircleWebView webH5 = rootView.findViewById(id);
      if (webH5 == null) {
        break missingId;
      }

      return new ViewImportantH5Binding((LinearLayout) rootView, ivCloseH5, llMain, proWeb,
          tvCountTime, tvEmpty, tvTitle, webH5);
    }
    // Resolves the failing id to its resource name for the exception text, e.g. package:id/web_h5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
