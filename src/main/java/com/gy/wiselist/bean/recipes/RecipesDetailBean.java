/*
 * Serializable detail of a note or recipe: author data and counters, flag ints, share and jump
 * links, main images, content blocks, topic labels and ingredient foods.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class RecipesDetailBean implements Serializable {

    public String title;
    public int notestype;
    public String notesuserid;
    public String nickname;
    public String headpath;
    public String fansnum;
    public int isself;
    public int isfollow;
    public int iscollect;
    public int iszan;
    public int zannum;
    public int isshowalert;
    public int isofficial;
    public String officialname;
    public String notesurl;
    public String notesinfoshareurl;
    public String updatetime;
    public String commoncontent;
    public String money;
    /**
     * buttonIsShow is a string here, not an int like the other flags.
     */
    public String buttonIsShow;
    public String buttonText;
    public String jumpUrl;
    public List<ImageBean> mainimgs;
    public List<NoteContentBean> notecontent;
    public List<LabelsBean> labels;
    public List<FoodBean> foods;

    /**
     * Wraps one image path.
     */
    public static class ImageBean implements Serializable {

        public String path;
    }

    public static class NoteContentBean implements Serializable {

        public String text;
        public String img;

        /**
         * Builds a content block from a text and an image; neither argument is checked, so either
         * may be null.
         */
        public NoteContentBean(String text, String img) {
            this.text = text;
            this.img = img;
        }
    }

    public static class LabelsBean implements Serializable {

        public String topicid;
        public String topicname;
    }

    /**
     * One ingredient; isinput and isfollow are int flags, while foodnum stays a string.
     */
    public static class FoodBean implements Serializable {

        public String goodsno;
        public String foodname;
        public String foodnum;
        public String foodimg;
        public String specone;
        public String spectwo;
        public int isinput;
        public int isfollow;
    }
}
