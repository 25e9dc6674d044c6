/*
 * Serializable holder of a single headpath string.
 */
package com.gy.wiselist.bean.mine;

import java.io.Serializable;

public class UploadHeadBean implements Serializable {

    public String headpath;
}
