/*
 * Gives typed access to the views of the layout_ask_wiselist_home layout. It expects the same set
 * of child IDs, in the same lookup order, as LayoutAskWiselistBinding, but inflates a different
 * layout resource. inflate builds the tree and delegates to bind, which checks each required child
 * and either returns the populated binding or throws. rootView_ and rootView are filled from the
 * one root view, so getRoot and the public field return the same object.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class LayoutAskWiselistHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText editInputQuestion;

  @NonNull
  public final RecyclerView gptRecyview;

  @NonNull
  public final ImageView ivDoAsk;

  @NonNull
  public final ImageView ivSelectImg;

  @NonNull
  public final LinearLayout llSheetTop;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View viewMarginTop;

  private LayoutAskWiselistHomeBinding(@NonNull LinearLayout rootView_,
      @NonNull EditText editInputQuestion, @NonNull RecyclerView gptRecyview,
      @NonNull ImageView ivDoAsk, @NonNull ImageView ivSelectImg,
      @NonNull LinearLayout llSheetTop, @NonNull LinearLayout rootView,
      @NonNull View viewMarginTop) {
    this.rootView_ = rootView_;
    this.editInputQuestion = editInputQuestion;
    this.gptRecyview = gptRecyview;
    this.ivDoAsk = ivDoAsk;
    this.ivSelectImg = ivSelectImg;
    this.llSheetTop = llSheetTop;
    this.rootView = rootView;
    this.viewMarginTop = viewMarginTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutAskWiselistHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated standalone without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAskWiselistHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching here means the parent supplies layout params,
    // and addView below runs only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ask_wiselist_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskWiselistHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block allows a single exit for all failures: any null lookup breaks out with id
    // still set to that view's ID. Lookups stop at the first missing view.
    missingId: {
      id = R.id.edit_input_question;
      EditText editInputQuestion = rootView.findViewById(id);
      if (editInputQuestion == null) {
        break missingId;
      }

      id = R.id.gpt_recyview;
      RecyclerView gptRecyview = rootView.findViewById(id);
      if (gptRecyview == null) {
        break missingId;
      }

      id = R.id.iv_do_ask;
      ImageView ivDoAsk = rootView.findViewById(id);
      if (ivDoAsk == null) {
        break missingId;
      }

      id = R.id.iv_select_img;
      ImageView ivSelectImg = rootView.findViewById(id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.ll_sheet_top;
      LinearLayout llSheetTop = rootView.findViewById(id);
      if (llSheetTop == null) {
        break missingId;
      }

      // This cast comes before view_margin_top is checked, so a root of the wrong type throws
      // ClassCastException even when a view is also missing.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.view_margin_top;
      View viewMarginTop = rootView.findViewById(id);
      if (viewMarginTop == null) {
        break missingId;
      }

      return new LayoutAskWiselistHomeBinding((LinearLayout) rootView, editInputQuestion,
          gptRecyview, ivDoAsk, ivSelectImg, llSheetTop, rootView1, viewMarginTop);
    }
    // Reached only through a break, and it reports the readable name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
