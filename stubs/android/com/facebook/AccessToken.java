// Stand-in for the Facebook SDK: a Facebook session token. Facebook can't be reached from here, so
// no session is ever made and there is no current token.
package com.facebook;

public class AccessToken {
    private String token;
    private String userId;

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
