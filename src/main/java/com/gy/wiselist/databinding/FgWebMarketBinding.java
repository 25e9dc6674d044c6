/*
 * Inflates the fg_web_market layout and holds its LinearLayout root plus five views, among them a
 * platform WebView and a WebViewProgressBar from the app's own view package. Both inflate
 * overloads pass the inflated root to bind. bind looks up each ID in order and builds the binding
 * only when all five are present; otherwise it throws a NullPointerException naming the first
 * missing resource.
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

public final class FgWebMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView activityWebView;

  @NonNull
  public final WebViewProgressBar activityWebviewProgressbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ImageView wvBack;

  @NonNull
  public final TextView wvTitle;

  /**
   * Private, so bind is the only caller, and every field it receives has been checked for null.
   */
  private FgWebMarketBinding(@NonNull LinearLayout rootView, @NonNull WebView activityWebView,
      @NonNull WebViewProgressBar activityWebviewProgressbar, @NonNull TextView tvEmpty,
      @NonNull ImageView wvBack, @NonNull TextView wvTitle) {
    this.rootView = rootView;
    this.activityWebView = activityWebView;
    this.activityWebviewProgressbar = activityWebviewProgressbar;
    this.tvEmpty = tvEmpty;
    this.wvBack = wvBack;
    this.wvTitle = wvTitle;
  }

  /**
   * Narrows the return type to LinearLayout to match the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWebMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller is responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWebMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the root itself for bind. parent supplies layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fg_web_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWebMarketBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break leaves id at the failing lookup. If wv_back is missing, for example, wv_title is
    // never searched and the message names wv_back.
    missingId: {
      id = R.id.activity_webView;
      WebView activityWebView = rootView.findViewById(id);
      if (activityWebView == null) {
        break missingId;
      }

      id = R.id.activity_webview_progressbar;
      // findViewById infers its type from this assignment, so a view with this ID that is not a
      // WebViewProgressBar throws ClassCastException rather than yielding null.
      WebViewProgressBar activityWebviewProgressbar = rootView.findViewById(id);
      if (activityWebviewProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.wv_back;
      ImageView wvBack = rootView.findViewById(id);
      if (wvBack == null) {
        break missingId;
      }

      id = R.id.wv_title;
      TextView wvTitle = rootView.findViewById(id);
      if (wvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FgWebMarketBinding((LinearLayout) rootView, activityWebView,
          activityWebviewProgressbar, tvEmpty, wvBack, wvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
