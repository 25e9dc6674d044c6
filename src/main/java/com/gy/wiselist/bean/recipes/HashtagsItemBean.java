/*
 * Serializable hashtag with name, topicid and usernum strings; it has no no-argument constructor.
 */
package com.gy.wiselist.bean.recipes;

import java.io.Serializable;

public class HashtagsItemBean implements Serializable {

    public String topicid;
    public String name;
    public String usernum;

    /**
     * Leaves topicid and usernum null.
     */
    public HashtagsItemBean(String name) {
        this.name = name;
    }

    public HashtagsItemBean(String name, String topicid) {
        this.name = name;
        this.topicid = topicid;
    }
}
