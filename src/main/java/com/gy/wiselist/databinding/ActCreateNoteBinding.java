/*
 * Holds the views of the act_create_note layout: two EditText fields and a RecyclerView under a
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind, which requires
 * all three children to exist. If one is missing, bind reports the first missing ID instead of
 * returning a partly filled object.
 */
package com.gy.wiselist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gy.wiselist.R;

public final class ActCreateNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNoteContent;

  @NonNull
  public final EditText etNoteTitle;

  /**
   * Typed as RecyclerView; the lookup in bind casts to that class, so a view of another class
   * under list_note_imgs fails there.
   */
  @NonNull
  public final RecyclerView listNoteImgs;

  private ActCreateNoteBinding(@NonNull LinearLayout rootView, @NonNull EditText etNoteContent,
      @NonNull EditText etNoteTitle, @NonNull RecyclerView listNoteImgs) {
    this.rootView = rootView;
    this.etNoteContent = etNoteContent;
    this.etNoteTitle = etNoteTitle;
    this.listNoteImgs = listNoteImgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCreateNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCreateNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new view itself, so bind always receives this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.act_create_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCreateNoteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order et_note_content, et_note_title, list_note_imgs, and the first null
    // stops the rest.
    missingId: {
      id = R.id.et_note_content;
      EditText etNoteContent = rootView.findViewById(id);
      if (etNoteContent == null) {
        break missingId;
      }

      id = R.id.et_note_title;
      EditText etNoteTitle = rootView.findViewById(id);
      if (etNoteTitle == null) {
        break missingId;
      }

      id = R.id.list_note_imgs;
      RecyclerView listNoteImgs = rootView.findViewById(id);
      if (listNoteImgs == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails after all lookups have passed.
      return new ActCreateNoteBinding((LinearLayout) rootView, etNoteContent, etNoteTitle,
          listNoteImgs);
    }
    // Example: with list_note_imgs absent, id holds R.id.list_note_imgs, and the message names it
    // in the form package:id/list_note_imgs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
