/*
 * Serializable profile page: user info, follower, fan and like counts and five note counts, all as
 * strings. It also holds an int isfollow and the list of MyNoteBean notes.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class MyNoteHomeBean implements Serializable {

    public String nickname;
    public String headpath;
    public String bio;
    public String followsnum;
    public String fansnum;
    public String zansnum;
    public int isfollow;
    public String mynotesnum;
    public String usernotesnum;
    public String collectnotesnum;
    public String zannotesnum;
    public String commentnotesnum;
    public List<MyNoteBean> noteslist;
}
