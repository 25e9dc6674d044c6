package com.gy.wiselist.bean.mine;

/**
 * EventBus signal that the watch list changed; it carries nothing.
 */
public class MyAttentionBean {
}
