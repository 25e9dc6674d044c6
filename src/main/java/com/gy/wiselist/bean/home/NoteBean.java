/*
 * A read-only note with id, title, content, tags held as one string and a list of image paths.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;
import java.util.List;

public class NoteBean implements Serializable {

    private int id;
    private String title;
    private String content;
    private String tags;
    private List<String> imgList;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Returns the list itself, not a copy, so changes to it show in the note.
     */
    public List<String> getImgList() {
        return imgList;
    }
}
