// A stand-in for the app's HTTP API, written from the app's own calls: the shared (collaborative)
// grocery list as the dashboard checks it on open (HomeFragment, GroceryListFragment).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonObject;

import java.util.List;

class CoordinationRoutes {
    static void register() {
        // ReceiveCoordinatBean: ishaveemail 0 asks for an email; isshowalert 1 shows the oldest
        // pending invitation of list "invites" ({groupid, nickname, headpath}).
        on("POST app/teamwork/teamworkbeinvited", r -> {
            List<JsonObject> invites = r.user.list("invites");
            JsonObject o = invites.isEmpty() ? new JsonObject() : invites.get(0).deepCopy();
            o.addProperty("ishaveemail", r.user.email == null || r.user.email.isEmpty() ? 0 : 1);
            o.addProperty("isshowalert", invites.isEmpty() ? 0 : 1);
            return ok(o);
        });
        // "1" while nothing changed about the user's team; other values make the app show a tip.
        on("POST app/teamwork/judgeStatus", r ->
                ok(r.user.vars.has("teamStatus") ? r.user.vars.get("teamStatus").getAsString() : "1"));
    }
}
