/*
 * Wraps the item_note layout: a TagFlowLayout for labels, an image and two texts under a
 * LinearLayout root. Inflating leads to bind, which resolves the four children in the order flow,
 * image, content, name. It stores them in final fields, so a holder built from it never has to
 * repeat findViewById.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowNoteLabel;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final TextView tvNoteContent;

  @NonNull
  public final TextView tvNoteName;

  private ItemNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowNoteLabel, @NonNull ImageView ivNote,
      @NonNull TextView tvNoteContent, @NonNull TextView tvNoteName) {
    this.rootView = rootView;
    this.flowNoteLabel = flowNoteLabel;
    this.ivNote = ivNote;
    this.tvNoteContent = tvNoteContent;
    this.tvNoteName = tvNoteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the item root itself rather than the parent.
    // The manual addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow_note_label;
      TagFlowLayout flowNoteLabel = rootView.findViewById(id);
      if (flowNoteLabel == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.tv_note_content;
      TextView tvNoteContent = rootView.findViewById(id);
      if (tvNoteContent == null) {
        break missingId;
      }

      id = R.id.tv_note_name;
      TextView tvNoteName = rootView.findViewById(id);
      if (tvNoteName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type would fail
      // here with ClassCastException even though all four lookups succeeded.
      return new ItemNoteBinding((LinearLayout) rootView, flowNoteLabel, ivNote, tvNoteContent,
          tvNoteName);
    }
    // Reached only by a break. id then holds the id that findViewById could not resolve, and it is
    // turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
