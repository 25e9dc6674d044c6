// A stand-in for the app's HTTP API, written from the app's own calls: the to-do list
// (ui/inventory/TodoListActivity) and the custom checklists of the dashboard's own tiles
// (ui/inventory/CustomInventoryActivity).
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

class InventoryListsRoutes {
    static void register() {
        // List "todo" of {id, content, isFinish, date}: the day it is planned for (listType 1
        // today, 2 tomorrow when added), none for 3 someday. TodoListData sorts them by that day
        // against today's date: a day gone by stays under today, expired.
        on("POST app/todo/list", r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"today", "tomorrow", "someday"}) {
                o.add(k, new JsonArray());
            }
            LocalDate today = LocalDate.now();
            for (JsonObject t : r.user.list("todo")) {
                if (r.i("isHide", 0) == 1 && t.get("isFinish").getAsInt() == 1) {
                    continue;
                }
                JsonObject b = t.deepCopy();
                b.remove("date");
                LocalDate day = t.has("date") ? LocalDate.parse(t.get("date").getAsString()) : null;
                int type = day == null ? 3 : day.isAfter(today) ? 2 : 1;
                b.addProperty("listType", type);
                b.addProperty("isExpired", day != null && day.isBefore(today) ? 1 : 0);
                b.addProperty("planFinishTime", day == null ? "" : day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
                o.getAsJsonArray(type == 1 ? "today" : type == 2 ? "tomorrow" : "someday").add(b);
            }
            return ok(o);
        });
        on("POST app/todo/add", r -> {
            int type = r.i("listType", 0);
            if (type < 1 || type > 3 || r.p("content", "").trim().isEmpty()) {
                return fail(type < 1 || type > 3 ? "Unknown list" : "Please enter a task");
            }
            JsonObject t = item(r.p("content"));
            if (type < 3) {
                t.addProperty("date", LocalDate.now().plusDays(type - 1).toString());
            }
            r.user.list("todo").add(t);
            return ok();
        });
        on("POST app/todo/changeFinish", r -> finish(r, r.user.list("todo")));
        on("POST app/todo/delete", r -> r.user.list("todo").remove(find(r.user.list("todo"), r.i("id", 0)))
                ? ok() : fail("This task no longer exists"));

        // A custom list's items {id, content, isFinish} are the user's list "custom<customId>".
        on("POST app/custom/list", r -> {
            if (HomeRoutes.custom(r.user, r.i("customId", 0)) == null) {
                return fail("This list no longer exists");
            }
            JsonArray a = new JsonArray();
            for (JsonObject c : r.user.list("custom" + r.i("customId", 0))) {
                if (r.i("isHide", 0) != 1 || c.get("isFinish").getAsInt() != 1) {
                    a.add(c);
                }
            }
            return ok(a);
        });
        on("POST app/custom/add", r -> {
            if (HomeRoutes.custom(r.user, r.i("customId", 0)) == null || r.p("content", "").trim().isEmpty()) {
                return fail(r.p("content", "").trim().isEmpty() ? "Please enter an item" : "This list no longer exists");
            }
            r.user.list("custom" + r.i("customId", 0)).add(item(r.p("content")));
            return ok();
        });
        on("POST app/custom/changeFinish", r -> finish(r, customList(r)));
        on("POST app/custom/update", r -> {
            JsonObject c = find(customList(r), r.i("id", 0));
            if (c == null || r.p("content", "").trim().isEmpty()) {
                return fail(c == null ? "This item no longer exists" : "Please enter an item");
            }
            c.addProperty("content", r.p("content").trim());
            return ok();
        });
        on("POST app/custom/delete", r -> customList(r).remove(find(customList(r), r.i("id", 0)))
                ? ok() : fail("This item no longer exists"));
    }

    private static JsonObject item(String content) {
        JsonObject t = new JsonObject();
        t.addProperty("id", nextId());
        t.addProperty("content", content.trim());
        t.addProperty("isFinish", 0);
        return t;
    }

    private static JsonObject finish(Req r, List<JsonObject> list) {
        JsonObject t = find(list, r.i("id", 0));
        if (t == null) {
            return fail("This item no longer exists");
        }
        t.addProperty("isFinish", r.i("isFinish", 0) == 1 ? 1 : 0);
        return ok();
    }

    private static JsonObject find(List<JsonObject> list, int id) {
        return list.stream().filter(t -> t.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    /** The custom list of the user that holds the item r's id (an empty list if none). */
    private static List<JsonObject> customList(Req r) {
        for (JsonObject t : r.user.list("homeCustom")) {
            List<JsonObject> l = r.user.list("custom" + t.get("id").getAsInt());
            if (find(l, r.i("id", 0)) != null) {
                return l;
            }
        }
        return new java.util.ArrayList<>();
    }
}
