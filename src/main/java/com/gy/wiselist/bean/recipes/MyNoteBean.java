/*
 * Serializable note summary. notestype, isban and isupper are ints, while money and releasedate
 * stay strings, and banreason sits beside isban.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;

public class MyNoteBean implements Serializable {

    public String notesid;
    public int notestype;
    public String title;
    public String mainimg;
    public String money;
    public String nickname;
    public String headpath;
    public String releasedate;
    public int isban;
    public String banreason;
    public int isupper;
}
