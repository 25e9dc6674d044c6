/*
 * Serializable comment thread: a count string and top-level CommentBean entries, each with its own
 * list of ReplysBean replies.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;
import java.util.List;

public class RecipesCommentBean implements Serializable {

    public String commentnum;
    public List<CommentBean> commentlist;

    /**
     * One top-level comment with int likenum, iszan and isauthor fields and its nested reply list.
     */
    public static class CommentBean implements Serializable {

        public String crid;
        public String nickname;
        public String headpath;
        public String content;
        public String createtime;
        public int likenum;
        public int iszan;
        public int isauthor;
        public List<ReplysBean> replys;
        /**
         * Local only: 1 when all replies are shown.
         */
        public int isShowMore;
    }

    /**
     * One reply, with the same like and author ints as CommentBean, plus an int type and two
     * nickname fields.
     */
    public static class ReplysBean implements Serializable {

        public String crid;
        public int type;
        public String replynickname;
        public String replyheadpath;
        public String bereplynickname;
        public String content;
        public String createtime;
        public int likenum;
        public int iszan;
        public int isauthor;
    }
}
