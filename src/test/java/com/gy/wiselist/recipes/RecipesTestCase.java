/*
 * Helpers for the feed tests that act as other users by calling the API with their tokens. id
 * reads a user's numeric id from the card list. upload sends a picture as multipart form data and
 * returns its URL. publish builds a note around an uploaded picture, sends it, then reads its id
 * back from the user's published list. assertOk checks a reply's code. Requests other than uploads
 * go through call from AppTestCase.
 */
package com.gy.wiselist.recipes;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gy.wiselist.AppTestCase;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Helpers of the feed tests: other users publishing through the stand-in, and reading lists. */
abstract class RecipesTestCase extends AppTestCase {
    /**
     * One client is reused for every upload.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();

    static int id(String token) throws Exception {
        return call(token, "GET", "app/card/list").getAsJsonObject("data").get("id").getAsInt();
    }

    /** Publishes a post (type 1 recipe, 2 post) as that user; returns its id. */
    static String publish(String token, int type, String title, String labelIds, String... goodsNos) throws Exception {
        // Each goods number becomes one ingredient. An empty goods number gets the name "Salt", so
        // a nameless ingredient still has a name.
        JsonObject o = new JsonObject();
        JsonArray images = new JsonArray(), foods = new JsonArray();
        JsonObject img = new JsonObject();
        img.addProperty("path", upload(token));
        images.add(img);
        for (String g : goodsNos) {
            JsonObject f = new JsonObject();
            f.addProperty("foodname", g.isEmpty() ? "Salt" : g);
            f.addProperty("foodnum", "1");
            f.addProperty("goodsno", g);
            foods.add(f);
        }
        o.addProperty("notestype", type);
        o.addProperty("notestatus", 1);
        o.addProperty("notetitle", title);
        // A recipe's content is a JSON string with one step. A post's content is plain text.
        o.addProperty("notecontent", type == 1 ? "[{\"text\":\"Boil it\",\"img\":\"\"}]" : "Worth it");
        o.addProperty("labelids", labelIds);
        o.add("images", images);
        o.add("ingredients", foods);
        call(token, "POST", "app/notes/addnote", o.toString());
        // Takes the first published note as the new one, which relies on the list putting the
        // newest first.
        JsonArray mine = call(token, "POST", "app/notes/noteslist", "type", "1", "status", "1")
                .getAsJsonObject("data").getAsJsonArray("noteslist");
        return mine.get(0).getAsJsonObject().get("notesid").getAsString();
    }

    /** Uploads a small picture as that user; returns its URL. */
    static String upload(String token) throws Exception {
        // The body is only the four PNG signature bytes, not a full image.
        RequestBody file = RequestBody.create(MediaType.get("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The base URL comes from the api.base.url system property, and the user's token goes in
        // the "token" header.
        Request request = new Request.Builder().url(System.getProperty("api.base.url") + "app/oss/uploadfile").header("token", token)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "a.png", file).build()).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsString();
        }
    }

    static void assertOk(JsonObject reply) {
        // Code "1" means success. The whole reply is the failure message, so a failure shows what
        // the server said.
        assertEquals(reply.toString(), "1", reply.get("code").getAsString());
    }
}
