/*
 * Holds a group id, nickname and head path with email and alert flags.
 */
package com.gy.wiselist.bean.coordination;

import java.io.Serializable;

public class ReceiveCoordinatBean implements Serializable {

    public String groupid;
    public String nickname;
    public String headpath;
    public int ishaveemail;
    public int isshowalert;
}
