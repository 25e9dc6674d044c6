/*
 * Inflates the adapter_message layout and binds four required child views (a LinearLayout, two
 * TextViews and a plain View) to final fields under a LinearLayout root. Inflation and binding
 * follow one path: inflate creates the view tree, attaches it if asked, and passes it to bind.
 * bind checks each ID in turn and calls the private constructor only when all four are found.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewNoread;

  private AdapterMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull View viewNoread) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewNoread = viewNoread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attachment is done by the addView call
    // below and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    // Break out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup: if only this view is missing, the three earlier lookups succeed
      // and the message reports view_noread.
      id = R.id.view_noread;
      View viewNoread = rootView.findViewById(id);
      if (viewNoread == null) {
        break missingId;
      }

      return new AdapterMessageBinding((LinearLayout) rootView, llMore, tvContent, tvTime,
          viewNoread);
    }
    // The ID left in id after a break names the missing view; getResourceName makes it readable
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
