/*
 * One message: id, text, creation time, link and a readStatus int.
 */
package com.gy.wiselist.bean.home;

import java.io.Serializable;

public class MessageBean implements Serializable {

    public String messageId;
    public String message;
    public String createdTime;
    public String url;
    public int readStatus;
}
