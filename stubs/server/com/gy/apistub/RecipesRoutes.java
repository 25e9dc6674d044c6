// A stand-in for the app's HTTP API, written from the app's own calls: the feed tab and the social
// screens of ui/recipes (posts, comments, likes and saves, follows, blocks, hashtags, search,
// profiles); the users told of likes, comments and follows get messages. Posts are state "notes"
// (first the official ones of data/recipes.json), oldest first: {notesid, userid (0 official), notestype 1 recipe / 2 post, notestatus 0 draft / 1 published,
// isupper, isban, banreason, title, images [path], notecontent [{text, img}], commoncontent,
// labels [{topicid, topicname}], foods [{goodsno, foodname, foodnum}], releasedate, updatetime,
// likes, saves [userid], comments [{crid, userid, content, createtime, likes, replys [{crid, type,
// userid, touserid, content, createtime, likes}]}]}. Per user: lists "following", "blocks" of {userid}.
package com.gy.apistub;

import static com.gy.apistub.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class RecipesRoutes {
    static void register() {
        // HashtagsItemBean {topicid, name, usernum}: type 1 the recommended ones of
        // data/recipes.json, otherwise those and the users' own (shared "topics"), by search.
        on("POST app/topic/topiclist", r -> {
            List<JsonElement> all = new ArrayList<>();
            data("recipes").getAsJsonObject().getAsJsonArray("topics").forEach(all::add);
            if (r.i("type", 0) != 1) {
                all.addAll(shared("topics"));
            }
            String search = r.p("search", "").toLowerCase();
            JsonArray a = new JsonArray();
            for (JsonElement e : all) {
                JsonObject t = copy(e);
                String name = t.get("name").getAsString();
                if (name.toLowerCase().contains(search)) {
                    t.addProperty("usernum", String.valueOf(notes(null, n -> tagged(n, name)).size()));
                    a.add(t);
                }
            }
            return ok(page(a, r));
        });
        on("POST app/topic/addtopic", r -> {
            String name = r.p("name", "").trim();
            if (name.isEmpty()) {
                return fail("Please enter a hashtag");
            }
            if (topic(t -> t.get("name").getAsString().equalsIgnoreCase(name)) != null) {
                return fail("This hashtag already exists");
            }
            JsonObject t = new JsonObject();
            t.addProperty("topicid", String.valueOf(nextId()));
            t.addProperty("name", name);
            t.addProperty("usernum", "0");
            shared("topics").add(t);
            return ok(t);
        });
        // The hashtags of the posts the search finds.
        on("POST app/topic/topics", r -> {
            JsonArray a = new JsonArray();
            notes(r.user, n -> matches(n, r.p("search", ""))).stream().flatMap(n -> labels(n).stream())
                    .distinct().forEach(l -> a.add(topic(t -> t.get("name").getAsString().equals(l))));
            return ok(a);
        });
        // MyNoteBean items: type 1 every published post, 2 those of the people the user follows.
        on("POST app/notes/socialhome", r -> {
            String label = r.p("labelname", "");
            JsonObject o = ok(items(notes(r.user, n -> (label.isEmpty() || tagged(n, label))
                    && matches(n, r.p("search", "")) && (r.i("type", 1) != 2 || follows(r.user, author(n)))), r));
            o.addProperty("searchkeywords", data("recipes").getAsJsonObject().get("searchkeywords").getAsString());
            return o;
        });
        // type 2 by words and hashtags (labels "A,B,"), sorted (stauts) 1 relevancy, 2 new, 3 hot,
        // 4 fewest ingredients, or (5) those with the product search; type 1 the recipes with
        // products on the user's grocery list.
        on("POST app/notes/notessearch", r -> {
            List<String> tags = Arrays.stream(r.p("labels", "").split(",")).filter(s -> !s.isEmpty()).collect(Collectors.toList());
            String search = r.p("search", "");
            List<JsonObject> found;
            if (r.i("type", 2) == 1) {
                found = notes(r.user, n -> n.get("notestype").getAsInt() == 1 && onList(r.user, n) > 0);
                found.sort(Comparator.comparing(n -> -onList(r.user, n)));
            } else {
                int sort = r.i("stauts", 1);
                found = notes(r.user, n -> (sort == 5 ? n.getAsJsonArray("foods").toString().contains("\"goodsno\":\"" + search + "\"")
                        : matches(n, search)) && (tags.isEmpty() || tags.stream().anyMatch(t -> tagged(n, t))));
                found.sort(sort == 3 ? Comparator.comparing(n -> -n.getAsJsonArray("likes").size())
                        : sort == 4 ? Comparator.comparing(n -> n.getAsJsonArray("foods").size())
                        : sort == 1 ? Comparator.comparing(n -> !n.get("title").getAsString().toLowerCase().contains(search.toLowerCase()))
                        : (a, b) -> 0);
            }
            return ok(items(found, r));
        });
        // HashtagsSearchResultBean: type 1 newest, 2 most liked first.
        on("POST app/notes/usetopicnoteslist", r -> {
            String label = r.p("labelName", "");
            List<JsonObject> found = notes(r.user, n -> tagged(n, label));
            if (r.i("type", 1) == 2) {
                found.sort(Comparator.comparing(n -> -n.getAsJsonArray("likes").size()));
            }
            JsonObject o = new JsonObject();
            o.addProperty("labelName", label);
            o.addProperty("notesnum", String.valueOf(found.size()));
            o.add("noteslist", items(found, r));
            return ok(o);
        });
        // RecipesRecommendPersonBean {userid, nickname, path}: others the user neither follows nor blocked.
        on("GET app/notes/interestedusers", r -> {
            JsonArray a = new JsonArray();
            for (User u : USERS) {
                if (u != r.user && !follows(r.user, u.id) && !has(r.user, "blocks", u.id) && a.size() < 10) {
                    JsonObject p = new JsonObject();
                    p.addProperty("userid", String.valueOf(u.id));
                    p.addProperty("nickname", u.info.get("nikeName").getAsString());
                    p.addProperty("path", u.info.get("headpath").getAsString());
                    a.add(p);
                }
            }
            return ok(a);
        });
        on("POST app/notes/usersearch", r -> {
            String s = r.p("search", "").toLowerCase();
            List<JsonObject> a = new ArrayList<>();
            for (User u : USERS) {
                if (u != r.user && !has(r.user, "blocks", u.id) && u.info.get("nikeName").getAsString().toLowerCase().contains(s)) {
                    a.add(person(r.user, u));
                }
            }
            return ok(page(a, r));
        });
        // RecipesDetailBean; a draft, hidden or banned post only for its author.
        on("POST app/notes/noteinfo", r -> {
            JsonObject n = note(r.p("notesid", ""));
            if (n == null || !visible(n, r.user) && author(n) != r.user.id) {
                return fail("This post is no longer available");
            }
            User a = user(author(n));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"title", "notestype", "updatetime", "commoncontent", "notecontent", "labels"}) {
                d.add(k, n.get(k));
            }
            d.addProperty("notesuserid", String.valueOf(author(n)));
            d.addProperty("nickname", a == null ? "" : a.info.get("nikeName").getAsString());
            d.addProperty("headpath", a == null ? "" : a.info.get("headpath").getAsString());
            d.addProperty("fansnum", String.valueOf(fans(author(n)).size()));
            d.addProperty("isself", author(n) == r.user.id ? 1 : 0);
            d.addProperty("isfollow", follows(r.user, author(n)) ? 1 : 0);
            d.addProperty("iscollect", has(n, "saves", r.user.id) ? 1 : 0);
            d.addProperty("iszan", has(n, "likes", r.user.id) ? 1 : 0);
            d.addProperty("zannum", n.getAsJsonArray("likes").size());
            d.addProperty("isshowalert", a == null || a == r.user || a.info.get("isonlyfanscomment").getAsInt() == 0 ? 1 : 0);
            d.addProperty("isofficial", a == null ? 1 : 0);
            d.addProperty("notesinfoshareurl", data("recipes").getAsJsonObject().get("shareurl").getAsString() + n.get("notesid").getAsString());
            d.addProperty("money", money(n));
            d.addProperty("buttonIsShow", "0");
            for (String k : new String[]{"officialname", "notesurl", "buttonIsShow", "buttonText", "jumpUrl"}) {
                if (n.has(k)) {
                    d.add(k, n.get(k));
                }
            }
            JsonArray imgs = new JsonArray(), foods = new JsonArray();
            for (JsonElement i : n.getAsJsonArray("images")) {
                JsonObject o = new JsonObject();
                o.add("path", i);
                imgs.add(o);
            }
            d.add("mainimgs", imgs);
            for (JsonElement e : n.getAsJsonArray("foods")) {
                JsonObject f = copy(e), p = product(str(f, "goodsno"));
                f.addProperty("isinput", p == null ? 1 : 0);
                f.addProperty("isfollow", p != null && watched(r.user, f.get("goodsno").getAsString()) != null ? 1 : 0);
                f.addProperty("foodimg", p == null ? "" : str(detail(p), "mainImage"));
                f.addProperty("specone", p == null ? "" : str(detail(p), "specOne_10"));
                f.addProperty("spectwo", p == null ? "" : str(detail(p), "specTwo_10"));
                foods.add(f);
            }
            d.add("foods", foods);
            return ok(d);
        });
        // ReleaseUploadBean as JSON: a new post, or (notesid) one of the user's own changed.
        on("POST app/notes/addnote", r -> {
            JsonObject in = r.json.getAsJsonObject(), n;
            if (!in.has("images") || in.getAsJsonArray("images").isEmpty()) {
                return fail("Please add a photo");
            }
            if (str(in, "notetitle").trim().isEmpty()) {
                return fail("please enter title");
            }
            if (in.has("notesid") && !str(in, "notesid").isEmpty()) {
                n = note(str(in, "notesid"));
                if (n == null || author(n) != r.user.id) {
                    return fail("This post is no longer available");
                }
            } else {
                n = new JsonObject();
                n.addProperty("notesid", String.valueOf(nextId()));
                n.addProperty("userid", r.user.id);
                n.addProperty("isupper", 1);
                n.addProperty("isban", 0);
                n.addProperty("banreason", "");
                n.addProperty("releasedate", now("yyyy-MM-dd"));
                for (String k : new String[]{"likes", "saves", "comments"}) {
                    n.add(k, new JsonArray());
                }
                all().add(n);
            }
            int type = in.get("notestype").getAsInt();
            n.addProperty("notestype", type);
            n.add("notestatus", in.get("notestatus"));
            n.addProperty("title", str(in, "notetitle").trim());
            n.addProperty("updatetime", now("yyyy-MM-dd HH:mm"));
            JsonArray imgs = new JsonArray(), labels = new JsonArray(), foods = new JsonArray(), steps = new JsonArray();
            in.getAsJsonArray("images").forEach(i -> imgs.add(i.getAsJsonObject().get("path")));
            n.add("images", imgs);
            for (String id : str(in, "labelids").split(",")) {
                JsonObject t = topic(x -> x.get("topicid").getAsString().equals(id));
                if (t != null) {
                    JsonObject l = new JsonObject();
                    l.add("topicid", t.get("topicid"));
                    l.add("topicname", t.get("name"));
                    labels.add(l);
                }
            }
            n.add("labels", labels);
            if (in.has("ingredients")) {
                in.getAsJsonArray("ingredients").forEach(foods::add);
            }
            n.add("foods", foods);
            if (type == 1) {
                for (JsonElement e : JsonParser.parseString(str(in, "notecontent")).getAsJsonArray()) {
                    JsonObject s = new JsonObject();
                    s.addProperty("text", str(e.getAsJsonObject(), "text"));
                    s.addProperty("img", str(e.getAsJsonObject(), "img"));
                    steps.add(s);
                }
                n.addProperty("commoncontent", "");
            } else {
                n.addProperty("commoncontent", str(in, "notecontent"));
            }
            n.add("notecontent", steps);
            return msg(ok(), n.get("notestatus").getAsInt() == 1 ? "Successfully Published" : "Saved to your drafts");
        });
        on("POST app/oss/uploadfile", r -> r.files.isEmpty() ? fail("Please choose a picture") : ok(saveFile(r.files.get(0))));
        on("POST app/notes/notedel", r -> {
            JsonObject n = own(r);
            if (n == null) {
                return fail("This post is no longer available");
            }
            all().remove(n);
            return msg(ok(), "Removed");
        });
        on("POST app/notes/upperorlower", r -> {
            JsonObject n = own(r);
            if (n == null) {
                return fail("This post is no longer available");
            }
            n.addProperty("isupper", r.i("isupper", 1));
            return ok();
        });
        // type 1 save, 2 like a post; 3 like a comment, 4 a reply (status 1 on, 0 off): the new count.
        on("POST app/followfans/collectandzanorcancel", r -> {
            int type = r.i("type", 0);
            JsonObject o = type <= 2 ? note(r.p("id", "")) : comment(r.p("id", ""));
            if (o == null || type <= 2 && !visible(o, r.user) && author(o) != r.user.id) {
                return fail("This is no longer available");
            }
            JsonArray a = o.getAsJsonArray(type == 1 ? "saves" : "likes");
            boolean on = r.i("status", 0) == 1, had = has(o, type == 1 ? "saves" : "likes", r.user.id);
            if (on && !had) {
                a.add(r.user.id);
                JsonObject n = type <= 2 ? o : noteOf(r.p("id"));
                tell(user(type <= 2 ? author(o) : o.get("userid").getAsInt()), r.user, "ispushzancollect",
                        (type == 1 ? " saved your post " : type == 2 ? " liked your post " : " liked your comment on ")
                                + str(n, "title"), "zan_" + str(n, "notesid"));
            }
            if (!on) {
                a.remove(new JsonPrimitive(r.user.id));
            }
            return ok(a.size());
        });
        // RecipesCommentBean: comments newest first, each with its replies.
        on("POST app/notes/notescommentlist", r -> {
            JsonObject n = note(r.p("notesid", ""));
            if (n == null) {
                return fail("This post is no longer available");
            }
            List<JsonObject> list = new ArrayList<>();
            int count = 0;
            for (JsonElement e : n.getAsJsonArray("comments")) {
                JsonObject c = e.getAsJsonObject(), b = comment(r.user, n, c);
                JsonArray replys = new JsonArray();
                for (JsonElement re : c.getAsJsonArray("replys")) {
                    JsonObject x = re.getAsJsonObject(), y = comment(r.user, n, x);
                    User to = user(x.get("touserid").getAsInt());
                    y.add("type", x.get("type"));
                    y.add("replynickname", y.remove("nickname"));
                    y.add("replyheadpath", y.remove("headpath"));
                    y.addProperty("bereplynickname", to == null ? "" : to.info.get("nikeName").getAsString());
                    replys.add(y);
                    count++;
                }
                b.add("replys", replys);
                list.add(0, b);
                count++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("commentnum", String.valueOf(count));
            o.add("commentlist", page(list, r));
            return ok(o);
        });
        // replytype 0 on the post crid, 1 on the comment crid, 2 on the reply crid.
        on("POST app/notes/commentreply", r -> {
            int type = r.i("replytype", 0);
            JsonObject n = type == 0 ? note(r.p("crid", "")) : noteOf(r.p("crid", "")), to = type == 0 ? null : comment(r.p("crid", ""));
            if (n == null || !visible(n, r.user) && author(n) != r.user.id) {
                return fail("This post is no longer available");
            }
            User a = user(author(n));
            if (a != null && a != r.user && a.info.get("isonlyfanscomment").getAsInt() == 1 && !follows(r.user, a.id)) {
                return fail("Only followers can comment on this post");
            }
            if (r.p("content", "").trim().isEmpty()) {
                return fail("Please add a comment.");
            }
            JsonObject c = new JsonObject();
            c.addProperty("crid", String.valueOf(nextId()));
            c.addProperty("userid", r.user.id);
            c.addProperty("content", r.p("content").trim());
            c.addProperty("createtime", now("yyyy-MM-dd HH:mm"));
            c.add("likes", new JsonArray());
            if (type == 0) {
                c.add("replys", new JsonArray());
                n.getAsJsonArray("comments").add(c);
            } else {
                c.addProperty("type", type);
                c.add("touserid", to.get("userid"));
                (to.has("type") ? parent(n, to) : to).getAsJsonArray("replys").add(c);
            }
            tell(type == 0 ? a : user(to.get("userid").getAsInt()), r.user, "ispushcomment", (type == 0 ? " commented on "
                    : " replied to your comment on ") + str(n, "title") + ": " + str(c, "content"), "comment_" + str(n, "notesid"));
            return msg(ok(), "Comment sent");
        });
        // replytype 0 a comment, 1 a reply: by its writer or the post's author.
        on("POST app/notes/commentdel", r -> {
            JsonObject c = comment(r.p("crid", "")), n = noteOf(r.p("crid", ""));
            if (c == null || c.get("userid").getAsInt() != r.user.id && author(n) != r.user.id) {
                return fail("You can only remove your own comments");
            }
            (c.has("type") ? parent(n, c).getAsJsonArray("replys") : n.getAsJsonArray("comments")).remove(c);
            return msg(ok(), "Removed");
        });
        // type 1 follow, 0 unfollow.
        on("POST app/followfans/followorcancel", r -> {
            User u = user(r.i("befollowuserid", 0));
            if (u == null || u == r.user) {
                return fail(u == null ? "This user does not exist" : "You can't follow yourself");
            }
            r.user.list("following").removeIf(x -> x.get("userid").getAsInt() == u.id);
            if (r.i("type", 1) == 1) {
                r.user.list("following").add(ref(u.id));
                tell(u, r.user, "ispushaddfollow", " started following you", "follow");
            }
            return ok();
        });
        on("GET app/notes/blockUser", r -> {
            User u = user(r.i("blockUserId", 0));
            if (u == null || u == r.user) {
                return fail("This user does not exist");
            }
            r.user.list("following").removeIf(x -> x.get("userid").getAsInt() == u.id);
            if (!has(r.user, "blocks", u.id)) {
                r.user.list("blocks").add(ref(u.id));
            }
            return msg(ok(), "You won't see " + u.info.get("nikeName").getAsString() + " any more");
        });
        // status 1 a post, 2 a user (userOrNotesId).
        on("GET app/notes/notesuserreport", r -> {
            String id = r.p("userOrNotesId", "");
            if (r.i("status", 0) == 1 ? note(id) == null : user(r.i("userOrNotesId", 0)) == null) {
                return fail("This is no longer available");
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", r.i("status", 0));
            o.addProperty("id", id);
            o.addProperty("remark", r.p("remark", ""));
            o.addProperty("by", r.user.id);
            shared("reports").add(o);
            return msg(ok(), "Thank you, we will look into it");
        });
        on("POST app/notes/emailnotesshare", r -> {
            JsonObject n = note(r.p("notesid", ""));
            String email = r.p("email", "").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail("Please enter a valid email address");
            }
            if (n == null) {
                return fail("This post is no longer available");
            }
            send("to=" + email + " share=" + data("recipes").getAsJsonObject().get("shareurl").getAsString() + n.get("notesid").getAsString());
            return msg(ok(), "Email sent");
        });
        // MyFollowBean: type 1 whom the user follows, 2 the followers, 4 those who liked the user's posts.
        on("POST app/notes/followreflist", r -> {
            int type = r.i("type", 1);
            List<Integer> ids = type == 1 ? r.user.list("following").stream().map(x -> x.get("userid").getAsInt()).collect(Collectors.toList())
                    : type == 2 ? fans(r.user.id)
                    : all().stream().filter(n -> author(n) == r.user.id).flatMap(n -> ids(n, "likes").stream()).distinct().collect(Collectors.toList());
            List<JsonObject> a = new ArrayList<>();
            ids.stream().map(RecipesRoutes::user).filter(u -> u != null && u != r.user).forEach(u -> a.add(person(r.user, u)));
            return ok(page(a, r));
        });
        // MyNoteHomeBean of the user: type 1 own posts (status 1 published, 0 drafts), 2 saved,
        // 3 liked, 4 commented on.
        on("POST app/notes/noteslist", r -> {
            int me = r.user.id;
            Predicate<JsonObject> saved = n -> has(n, "saves", me), liked = n -> has(n, "likes", me),
                    commented = n -> comments(n).stream().anyMatch(c -> c.get("userid").getAsInt() == me);
            int type = r.i("type", 1);
            List<JsonObject> list = type == 1 ? all().stream().filter(n -> author(n) == me
                    && n.get("notestatus").getAsInt() == r.i("status", 1)).collect(Collectors.toList())
                    : notes(r.user, type == 2 ? saved : type == 3 ? liked : commented);
            if (type == 1) {
                Collections.reverse(list);
            }
            JsonObject o = home(r.user, r.user, list, r);
            o.addProperty("bio", r.user.info.get("bio").getAsString());
            o.addProperty("mynotesnum", String.valueOf(all().stream().filter(n -> author(n) == me).count()));
            o.addProperty("zannotesnum", String.valueOf(notes(r.user, liked).size()));
            o.addProperty("commentnotesnum", String.valueOf(notes(r.user, commented).size()));
            return ok(o);
        });
        // MyNoteHomeBean of another user: type 1 their posts, 2 those they saved.
        on("POST app/notes/usernoteslist", r -> {
            User u = user(r.i("currentuserid", 0));
            if (u == null) {
                return fail("This user does not exist");
            }
            List<JsonObject> posts = notes(r.user, n -> author(n) == u.id);
            JsonObject o = home(r.user, u, r.i("type", 1) == 2 ? notes(r.user, n -> has(n, "saves", u.id)) : posts, r);
            o.addProperty("usernotesnum", String.valueOf(posts.size()));
            return ok(o);
        });
        // RecipesSelectShopBean: the products whose name has the value.
        on("POST app/product/notesproductsearch", r -> {
            String v = r.p("value", "").toLowerCase();
            List<JsonObject> a = new ArrayList<>();
            for (JsonObject p : ProductRoutes.products().values()) {
                JsonObject d = detail(p), o = new JsonObject();
                if (d.get("name").getAsString().toLowerCase().contains(v)) {
                    o.add("goodsno", d.get("goodsNo"));
                    o.add("foodname", d.get("name"));
                    o.addProperty("foodnum", "");
                    o.add("foodimg", d.get("mainImage"));
                    o.add("specone", d.get("specOne_10"));
                    o.add("spectwo", d.get("specTwo_10"));
                    a.add(o);
                }
            }
            return ok(page(a, r));
        });
        // type 0 every ingredient of the post to the grocery list (products to "cart", the others
        // by name to "customCart"), 1 the product goodsno; 2 watch it, 3 stop watching.
        on("POST app/shoppingCar/goodsaddbuy", r -> {
            JsonObject n = note(r.p("notesid", ""));
            int type = r.i("type", 0);
            if (n == null) {
                return fail("This post is no longer available");
            }
            List<JsonObject> foods = new ArrayList<>();
            n.getAsJsonArray("foods").forEach(f -> {
                if (type == 0 || str(f.getAsJsonObject(), "goodsno").equals(r.p("goodsno"))) {
                    foods.add(f.getAsJsonObject());
                }
            });
            if (foods.isEmpty()) {
                return fail("This product is not in the post");
            }
            for (JsonObject f : foods) {
                String no = str(f, "goodsno");
                JsonObject p = product(no);
                if (type == 3) {
                    r.user.list("follows").remove(watched(r.user, no));
                } else if (type == 2 && p != null && watched(r.user, no) == null) {
                    JsonObject w = new JsonObject(), uf = new JsonObject();
                    uf.addProperty("id", String.valueOf(nextId()));
                    for (String k : new String[]{"onePrice", "moreNum", "morePrice"}) {
                        for (String s : new String[]{"10", "20"}) {
                            if (detail(p).has(k + "_" + s)) {
                                uf.add(k + s, detail(p).get(k + "_" + s));
                            }
                        }
                    }
                    w.add("productDetail", detail(p));
                    w.add("userFollow", uf);
                    w.addProperty("isfollow", 1);
                    r.user.list("follows").add(w);
                } else if (type < 2 && p != null && GroceryRoutes.cartEntry(r.user, no) == null) {
                    JsonObject item = new JsonObject(), car = new JsonObject();
                    car.addProperty("id", nextId());
                    car.addProperty("goodsNo", no);
                    car.addProperty("buy", false);
                    car.addProperty("num", 1);
                    car.addProperty("type", "once");
                    item.add("shoppingCar", car);
                    for (String k : new String[]{"category", "score", "productDetail", "productDiscountList"}) {
                        if (p.has(k)) {
                            item.add(k, p.get(k));
                        }
                    }
                    item.addProperty("updatedate", now("yyyy-MM-dd"));
                    r.user.list("cart").add(item);
                } else if (type < 2 && p == null && r.user.list("customCart").stream().noneMatch(c -> str(c, "content").equals(str(f, "foodname")))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", String.valueOf(nextId()));
                    c.add("content", f.get("foodname"));
                    c.addProperty("isBuy", 0);
                    r.user.list("customCart").add(c);
                }
            }
            return msg(ok(), type == 2 ? "Added to your watch list" : type == 3 ? "Removed from your watch list" : "Added to your grocery list");
        });
    }

    /** A message to a user (MessageRoutes) about what someone did, unless it is their own doing or they turned it off. */
    private static void tell(User to, User by, String setting, String what, String url) {
        if (to != null && to != by && to.info.get(setting).getAsInt() == 1) {
            MessageRoutes.send(to, by.info.get("nikeName").getAsString() + what, url);
        }
    }

    /** Every post: the official ones of data/recipes.json, then the users' ones. */
    static List<JsonObject> all() {
        return state("notes", () -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : data("recipes").getAsJsonObject().getAsJsonArray("official")) {
                JsonObject n = copy(e);
                n.addProperty("userid", 0);
                for (String k : new String[]{"likes", "saves", "comments"}) {
                    n.add(k, new JsonArray());
                }
                l.add(n);
            }
            return l;
        });
    }

    /** The posts the viewer (or anyone, for null) may see that pass the test, newest first. */
    static List<JsonObject> notes(User viewer, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = all().size() - 1; i >= 0; i--) {
            JsonObject n = all().get(i);
            if (visible(n, viewer) && test.test(n)) {
                out.add(n);
            }
        }
        return out;
    }

    /** Published, listed, not banned, its author still there and not blocked by the viewer. */
    static boolean visible(JsonObject n, User viewer) {
        int a = author(n);
        return n.get("notestatus").getAsInt() == 1 && n.get("isupper").getAsInt() == 1 && n.get("isban").getAsInt() == 0
                && (a == 0 || user(a) != null) && (viewer == null || !has(viewer, "blocks", a));
    }

    static JsonObject note(String id) {
        return all().stream().filter(n -> str(n, "notesid").equals(id)).findFirst().orElse(null);
    }

    /** The user's own post of the request's notesid. */
    private static JsonObject own(Req r) {
        JsonObject n = note(r.p("notesid", ""));
        return n != null && author(n) == r.user.id ? n : null;
    }

    /** The comments of a post and their replies. */
    private static List<JsonObject> comments(JsonObject n) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement c : n.getAsJsonArray("comments")) {
            l.add(c.getAsJsonObject());
            c.getAsJsonObject().getAsJsonArray("replys").forEach(x -> l.add(x.getAsJsonObject()));
        }
        return l;
    }

    /** A comment or reply by crid. */
    static JsonObject comment(String crid) {
        JsonObject n = noteOf(crid);
        return n == null ? null : comments(n).stream().filter(c -> str(c, "crid").equals(crid)).findFirst().orElse(null);
    }

    /** The post a comment or reply is on. */
    static JsonObject noteOf(String crid) {
        return all().stream().filter(n -> comments(n).stream().anyMatch(c -> str(c, "crid").equals(crid))).findFirst().orElse(null);
    }

    /** The comment a reply is under. */
    private static JsonObject parent(JsonObject n, JsonObject reply) {
        for (JsonElement c : n.getAsJsonArray("comments")) {
            if (c.getAsJsonObject().getAsJsonArray("replys").contains(reply)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** CommentBean fields of a comment or reply for the viewer. */
    private static JsonObject comment(User viewer, JsonObject n, JsonObject c) {
        JsonObject o = new JsonObject();
        User w = user(c.get("userid").getAsInt());
        for (String k : new String[]{"crid", "content", "createtime"}) {
            o.add(k, c.get(k));
        }
        o.addProperty("nickname", w == null ? "" : w.info.get("nikeName").getAsString());
        o.addProperty("headpath", w == null ? "" : w.info.get("headpath").getAsString());
        o.addProperty("likenum", c.getAsJsonArray("likes").size());
        o.addProperty("iszan", has(c, "likes", viewer.id) ? 1 : 0);
        o.addProperty("isauthor", c.get("userid").getAsInt() == author(n) ? 1 : 0);
        return o;
    }

    /** A page of MyNoteBean items. */
    static JsonArray items(List<JsonObject> notes, Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject n : notes) {
            User u = user(author(n));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"notesid", "notestype", "title", "releasedate", "isban", "banreason", "isupper"}) {
                o.add(k, n.get(k));
            }
            o.add("mainimg", n.getAsJsonArray("images").get(0));
            o.addProperty("money", money(n));
            o.addProperty("nickname", u == null ? str(n, "officialname") : u.info.get("nikeName").getAsString());
            o.addProperty("headpath", u == null ? "" : u.info.get("headpath").getAsString());
            a.add(o);
        }
        return page(a, r);
    }

    /** MyNoteHomeBean of user u as the viewer sees it, with the given posts. */
    private static JsonObject home(User viewer, User u, List<JsonObject> posts, Req r) {
        JsonObject o = new JsonObject();
        o.add("nickname", u.info.get("nikeName"));
        o.add("headpath", u.info.get("headpath"));
        o.addProperty("followsnum", String.valueOf(u.list("following").size()));
        o.addProperty("fansnum", String.valueOf(fans(u.id).size()));
        o.addProperty("zansnum", String.valueOf(all().stream().filter(n -> author(n) == u.id).mapToInt(n -> n.getAsJsonArray("likes").size()).sum()));
        o.addProperty("isfollow", follows(viewer, u.id) ? 1 : 0);
        o.addProperty("collectnotesnum", String.valueOf(notes(viewer, n -> has(n, "saves", u.id)).size()));
        o.add("noteslist", items(posts, r));
        return o;
    }

    /** {userid, nickname, headpath, isfollow} for MyFollowBean and RecipesSearchUserBean. */
    private static JsonObject person(User viewer, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", String.valueOf(u.id));
        o.add("nickname", u.info.get("nikeName"));
        o.add("headpath", u.info.get("headpath"));
        o.addProperty("isfollow", follows(viewer, u.id) ? 1 : 0);
        return o;
    }

    /** The total of the lowest prices of the post's products, or "" without products. */
    private static String money(JsonObject n) {
        BigDecimal sum = null;
        for (JsonElement f : n.getAsJsonArray("foods")) {
            JsonObject p = product(str(f.getAsJsonObject(), "goodsno"));
            if (p != null) {
                BigDecimal low = null;
                for (String k : new String[]{"onePrice_10", "onePrice_20"}) {
                    if (detail(p).has(k) && (low == null || detail(p).get(k).getAsBigDecimal().compareTo(low) < 0)) {
                        low = detail(p).get(k).getAsBigDecimal();
                    }
                }
                sum = low == null ? sum : sum == null ? low : sum.add(low);
            }
        }
        return sum == null ? "" : sum.setScale(2).toPlainString();
    }

    /** How many of the post's products are on the user's grocery list. */
    private static int onList(User u, JsonObject n) {
        int c = 0;
        for (JsonElement f : n.getAsJsonArray("foods")) {
            String no = str(f.getAsJsonObject(), "goodsno");
            c += !no.isEmpty() && GroceryRoutes.cartEntry(u, no) != null ? 1 : 0;
        }
        return c;
    }

    private static JsonObject product(String goodsNo) {
        return goodsNo == null || goodsNo.isEmpty() ? null : ProductRoutes.product(goodsNo);
    }

    private static JsonObject detail(JsonObject p) {
        return p.getAsJsonObject("productDetail");
    }

    /** The user's watch list entry of a product (list "follows", see ProductRoutes), or null. */
    private static JsonObject watched(User u, String goodsNo) {
        return u.list("follows").stream().filter(w -> str(detail(w), "goodsNo").equals(goodsNo)).findFirst().orElse(null);
    }

    static JsonObject topic(Predicate<JsonObject> test) {
        List<JsonObject> all = new ArrayList<>(shared("topics"));
        data("recipes").getAsJsonObject().getAsJsonArray("topics").forEach(t -> all.add(t.getAsJsonObject()));
        return all.stream().filter(test).findFirst().orElse(null);
    }

    private static List<String> labels(JsonObject n) {
        List<String> l = new ArrayList<>();
        n.getAsJsonArray("labels").forEach(x -> l.add(str(x.getAsJsonObject(), "topicname")));
        return l;
    }

    private static boolean tagged(JsonObject n, String label) {
        return labels(n).contains(label);
    }

    /** Every word of the search is in the title, text or hashtags. */
    private static boolean matches(JsonObject n, String search) {
        String text = (str(n, "title") + " " + str(n, "commoncontent") + " " + n.get("notecontent") + " " + labels(n)).toLowerCase();
        return Arrays.stream(search.toLowerCase().trim().split("\\s+")).allMatch(text::contains);
    }

    static int author(JsonObject n) {
        return n.get("userid").getAsInt();
    }

    static User user(int id) {
        return USERS.stream().filter(u -> u.id == id).findFirst().orElse(null);
    }

    static boolean follows(User u, int id) {
        return has(u, "following", id);
    }

    /** The ids of the users who follow that user. */
    static List<Integer> fans(int id) {
        return USERS.stream().filter(u -> follows(u, id)).map(u -> u.id).collect(Collectors.toList());
    }

    /** Whether the user's list (of {userid}) holds that user id. */
    static boolean has(User u, String list, int userId) {
        return u.list(list).stream().anyMatch(x -> x.get("userid").getAsInt() == userId);
    }

    private static boolean has(JsonObject o, String key, int userId) {
        return ids(o, key).contains(userId);
    }

    private static List<Integer> ids(JsonObject o, String key) {
        List<Integer> l = new ArrayList<>();
        o.getAsJsonArray(key).forEach(e -> l.add(e.getAsInt()));
        return l;
    }

    private static JsonObject ref(int userId) {
        JsonObject o = new JsonObject();
        o.addProperty("userid", userId);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }
}
