/*
 * Describes team membership: join and leading flags, the leader's id, leadnikeName and headpath,
 * and a list of members, each with userId, nikeName and headpath.
 */
package com.gy.wiselist.bean.coordination;

import java.io.Serializable;
import java.util.List;

public class CoordinationBean implements Serializable {

    public int isjointeamwork;
    public int isleading;
    public int leaduserId;
    public String leadnikeName;
    public String headpath;
    public List<TeamsBean> teams;

    public static class TeamsBean implements Serializable {

        public int userId;
        public String nikeName;
        public String headpath;
    }
}
