/*
 * Holds an isSubscribe flag and a nums count, both ints.
 */
package com.gy.wiselist.bean.chatgpt;

import java.io.Serializable;

public class GptAccessBean implements Serializable {

    public int isSubscribe;
    public int nums;
}
