/*
 * Wraps the pop_subscribe_cycle_option layout, a ConstraintLayout root with a single RecyclerView.
 * The inflate overloads create the view tree and hand its root to bind. bind returns an instance
 * only when view_recycler is present and throws otherwise.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class PopSubscribeCycleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView viewRecycler;

  private PopSubscribeCycleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewRecycler) {
    this.rootView = rootView;
    this.viewRecycler = viewRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubscribeCycleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller adds the returned root and gives it
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubscribeCycleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so bind always gets the layout root. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_subscribe_cycle_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubscribeCycleOptionBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // With only one lookup, reaching the throw below always means view_recycler was not found.
    missingId: {
      id = R.id.view_recycler;
      RecyclerView viewRecycler = rootView.findViewById(id);
      if (viewRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new PopSubscribeCycleOptionBinding((ConstraintLayout) rootView, viewRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
