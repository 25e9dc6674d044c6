// A stand-in for the app's HTTP API, written from the app's own calls: the shared (collaborative)
// grocery list (ui/coordination, and the checks of HomeFragment and GroceryListFragment).
// A member (SubscribeRoutes.member) leads a team (groupid = the leader's id) and invites users by
// phone (prefix + number), email or user number; an invitee's list "invites" holds {groupid, nickname,
// headpath}. User vars: team (the leader's id, on leader and members alike), isjointeam (1 while in
// a team). While in a team, a member's lists "cart" and "customCart" are the leader's very lists
// (the member's own wait as "own cart"/"own customCart"), so the grocery routes, reading
// r.user.list(...), show and change the team's list with no call of their own.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class CoordinationRoutes {
    private static final String[] LISTS = {"cart", "customCart"};

    static void register() {
        // ReceiveCoordinatBean: ishaveemail 0 asks for an email; isshowalert 1 shows the oldest
        // pending invitation.
        on("POST app/teamwork/teamworkbeinvited", r -> {
            List<JsonObject> invites = r.user.list("invites");
            JsonObject o = invites.isEmpty() ? new JsonObject() : invites.get(0).deepCopy();
            o.addProperty("ishaveemail", r.user.email == null || r.user.email.isEmpty() ? 0 : 1);
            o.addProperty("isshowalert", invites.isEmpty() ? 0 : 1);
            return ok(o);
        });
        // "1" while the team's leader is a member (or the user is in no team); else "0" to the
        // leader, "2" to the others.
        on("POST app/teamwork/judgeStatus", r -> {
            User lead = leader(r.user);
            return ok(lead == null || SubscribeRoutes.member(lead) ? "1" : lead == r.user ? "0" : "2");
        });
        on("POST app/teamwork/invite", r -> {
            String a = r.p("acountnum", "").trim();
            User to = USERS.stream().filter(u -> a.equals(u.phone) || a.equalsIgnoreCase(u.email)
                    || a.equals(u.info.get("userNo").getAsString())).findFirst().orElse(null);
            User lead = leader(r.user);
            String error = !SubscribeRoutes.member(r.user) ? "Shopping together needs a membership"
                    : lead != null && lead != r.user ? "Only the owner of your shared list can invite"
                    : to == null ? "No user found with this phone, email or ID"
                    : to == r.user || to.var("team", 0) == r.user.id ? "This user already shares your list" : null;
            if (error != null) {
                return fail(error);
            }
            String group = String.valueOf(r.user.id);
            if (to.list("invites").stream().noneMatch(i -> group.equals(i.get("groupid").getAsString()))) {
                JsonObject i = new JsonObject();
                i.addProperty("groupid", group);
                i.addProperty("nickname", r.user.info.get("nikeName").getAsString());
                i.addProperty("headpath", r.user.info.get("headpath").getAsString());
                to.list("invites").add(i);
            }
            return msg(ok(), "Invitation sent to " + to.info.get("nikeName").getAsString());
        });
        on("POST app/teamwork/join", r -> {
            User lead = USERS.stream().filter(u -> String.valueOf(u.id).equals(r.p("groupid"))).findFirst().orElse(null);
            if (leader(r.user) != null) {
                return fail("Leave your shared list first");
            }
            if (!decline(r) || lead == null || leader(lead) != null && leader(lead) != lead) {
                return fail("This invitation is no longer valid");
            }
            lead.vars.addProperty("team", lead.id);
            lead.vars.addProperty("isjointeam", 1);
            r.user.vars.addProperty("team", lead.id);
            r.user.vars.addProperty("isjointeam", 1);
            for (String k : LISTS) {
                r.user.lists.put("own " + k, r.user.list(k));
                r.user.lists.put(k, lead.list(k));
            }
            return msg(ok(), "You joined " + lead.info.get("nikeName").getAsString() + "'s list");
        });
        on("POST app/teamwork/canceljoin", r ->
                decline(r) ? msg(ok(), "Invitation declined") : fail("This invitation is no longer valid"));
        // CoordinationBean: the leader apart, teams = the others.
        on("POST app/teamwork/teamusers", r -> {
            User lead = leader(r.user);
            JsonObject o = new JsonObject();
            JsonArray teams = new JsonArray();
            o.addProperty("isjointeamwork", lead == null ? 0 : 1);
            o.addProperty("isleading", lead == r.user ? 1 : 0);
            if (lead != null) {
                o.addProperty("leaduserId", lead.id);
                o.add("leadnikeName", lead.info.get("nikeName"));
                o.add("headpath", lead.info.get("headpath"));
                for (User m : members(lead)) {
                    JsonObject t = new JsonObject();
                    t.addProperty("userId", m.id);
                    t.add("nikeName", m.info.get("nikeName"));
                    t.add("headpath", m.info.get("headpath"));
                    teams.add(t);
                }
            }
            o.add("teams", teams);
            return ok(o);
        });
        on("POST app/teamwork/deletemember", r -> {
            User m = members(r.user).stream().filter(u -> u.id == r.i("userId", 0)).findFirst().orElse(null);
            if (leader(r.user) != r.user || m == null) {
                return fail("Only the owner of the list can remove its members");
            }
            leave(m);
            return msg(ok(), m.info.get("nikeName").getAsString() + " was removed");
        });
        // A member leaves; the leader leaving ends the team.
        on("POST app/teamwork/signoutteam", r -> {
            User lead = leader(r.user);
            if (lead == null) {
                return fail("You don't share a list");
            }
            for (User m : lead == r.user ? members(lead) : List.of(r.user)) {
                leave(m);
            }
            return ok();
        });
    }

    /** The leader of the user's team (maybe the user), or null when in no team. */
    private static User leader(User u) {
        int id = u.var("team", 0);
        return USERS.stream().filter(l -> l.id == id).findFirst().orElse(null);
    }

    private static List<User> members(User lead) {
        List<User> l = new ArrayList<>();
        for (User u : USERS) {
            if (u != lead && u.var("team", 0) == lead.id) {
                l.add(u);
            }
        }
        return l;
    }

    /** Takes a member out of the team, with the own lists back; a leader left alone leads no team. */
    private static void leave(User m) {
        User lead = leader(m);
        for (User u : new User[]{m, members(lead).size() == 1 ? lead : null}) {
            if (u != null) {
                u.vars.remove("team");
                u.vars.addProperty("isjointeam", 0);
            }
        }
        for (String k : LISTS) {
            m.lists.put(k, m.lists.remove("own " + k));
        }
    }

    /** Drops the user's invitation of the groupid; false if there was none. */
    private static boolean decline(Req r) {
        return r.user.list("invites").removeIf(i -> i.get("groupid").getAsString().equals(r.p("groupid")));
    }
}
