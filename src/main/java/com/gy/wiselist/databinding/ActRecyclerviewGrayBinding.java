/*
 * Gives typed access to the act_recyclerview_gray layout, which has the same shape as the plain
 * list binding: a SmartRefreshLayout root around a RecyclerView. inflate builds the tree from that
 * layout file and bind checks its one required child. The two binding classes differ only in which
 * layout they inflate.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActRecyclerviewGrayBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActRecyclerviewGrayBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    // The same root object is stored here and in refreshLayout, so getRoot() and refreshLayout are
    // interchangeable.
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRecyclerviewGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRecyclerviewGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is attached afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_recyclerview_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRecyclerviewGrayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The RecyclerView is the only child looked up. If the layout lacks it, id still holds
      // R.id.recyclerview, and the exception message names it through getResourceName.
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root really is a SmartRefreshLayout; otherwise a
      // ClassCastException is thrown instead of the missing-id message.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ActRecyclerviewGrayBinding((SmartRefreshLayout) rootView, recyclerview, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
