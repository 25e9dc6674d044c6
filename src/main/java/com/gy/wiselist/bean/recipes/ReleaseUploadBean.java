/*
 * Carries note text fields, type and status ints, label ids as one string, and lists of image
 * paths and ingredient entries.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for publishing a note or recipe, sent as Gson JSON.
 */
public class ReleaseUploadBean implements Serializable {

    public String notesid;
    public int notestype;
    public int notestatus;
    public String notetitle;
    public String notecontent;
    /**
     * All label ids travel in this one string rather than in a list.
     */
    public String labelids;
    public List<ImageBean> images;
    public List<ShopBean> ingredients;

    public static class ImageBean implements Serializable {

        public String path;

        public ImageBean(String path) {
            this.path = path;
        }
    }

    /**
     * Ingredient entry whose constructor takes foodname, foodnum and goodsno in that order.
     * Swapping two of the string arguments still compiles but mixes up the fields.
     */
    public static class ShopBean implements Serializable {

        public String foodname;
        public String foodnum;
        public String goodsno;

        public ShopBean(String foodname, String foodnum, String goodsno) {
            this.foodname = foodname;
            this.foodnum = foodnum;
            this.goodsno = goodsno;
        }
    }
}
