package com.gy.wiselist.subscribe;

import com.google.gson.JsonObject;
import com.gy.apistub.ApiServer;
import com.gy.wiselist.AppTestCase;

/** The stand-in's users and membership state as the app sees them. */
abstract class MemberTestCase extends AppTestCase {

    /** The stand-in's user of a phone number (without its leading 0). */
    static ApiServer.User user(String phone) {
        return ApiServer.USERS.stream().filter(u -> ("61" + phone).equals(u.phone)).findFirst().get();
    }

    /** The membership state (AuthBean) as the app's next request sees it. */
    static JsonObject auth() throws Exception {
        return call(token(), "GET", "app/subscribe/getsubscribefee").getAsJsonObject("data");
    }
}
