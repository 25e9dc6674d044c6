package com.gy.wiselist.bean.order;

import java.io.Serializable;

/**
 * A rated order's feedback, shown read-only by DialogUtil.showOrderComment; the keys match the
 * parameters of requestSubmitOrderComment.
 */
public class OrderCommentBean implements Serializable {

    public int startnum;
    public String content;
}
