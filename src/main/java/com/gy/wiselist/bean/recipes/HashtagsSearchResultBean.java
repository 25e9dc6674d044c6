/*
 * Serializable search result: a label name, a notes count string and the list of matching
 * MyNoteBean items.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class HashtagsSearchResultBean implements Serializable {

    public String labelName;
    public String notesnum;
    public List<MyNoteBean> noteslist;
}
