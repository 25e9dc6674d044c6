/*
 * Serializable record of an int id, a value string and a creation-time string.
 */
package com.gy.wiselist.bean.mine;

import java.io.Serializable;

public class GasolineCardBean implements Serializable {

    public int id;
    public String value;
    public String createTime;
}
