/*
 * Checks asking the AI from the dashboard and from the question list. Asking opens a web screen on
 * an answer page, and the tests then fetch that page's path and query from ApiServer. Repeated
 * fetches show that users who are not members get three answers and members get more. Product
 * questions appear for a goodsNo, and a picked photo is uploaded and linked from the answer url.
 */
package com.gy.wiselist.home;

import static com.gy.wiselist.home.DashboardTest.dashboard;
import static com.gy.wiselist.home.DashboardTest.open;
import static com.gy.wiselist.home.DashboardTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gy.apistub.ApiServer;
import com.gy.library.util.SharedPrefUtil;
import com.gy.wiselist.AppTestCase;
import com.gy.wiselist.R;
import com.gy.wiselist.ui.MainActivity;
import com.gy.wiselist.ui.WebViewActivity;
import com.gy.wiselist.ui.home.ChatGptIssueListActivity;
import com.gy.wiselist.ui.subscribe.SubscribeDescActivity;

import java.io.File;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

/** Asking the AI: the answer page, the free questions of non-subscribers, members, product questions. */
public class AskAiTest extends AppTestCase {

    /** The answer page the app opened: its url, loaded by the WebView screen. */
    static String answerPage() {
        // Takes the next started intent, checks it is the web screen, and checks the launched
        // WebView loaded the same url.
        Intent next = nextStarted();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("url");
        WebViewActivity page = launch(WebViewActivity.class, next);
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.act_webView)).getLastLoadedUrl());
        return url;
    }

    /** The page as the stand-in serves it at that path (the WebView's request). */
    static JsonObject load(String url) throws Exception {
        HttpUrl u = HttpUrl.get(url);
        // The page is fetched from ApiServer's root, keeping only the answer url's path and query.
        HttpUrl at = HttpUrl.get(ApiServer.root()).newBuilder().encodedPath(u.encodedPath()).encodedQuery(u.encodedQuery()).build();
        // try-with-resources closes the response once its body is parsed.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(at).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void typedQuestionOnTheDashboardOpensItsAnswer() throws Exception {
        MainActivity main = dashboard();
        click(main, R.id.edit_input_question);
        click(main, R.id.iv_do_ask);
        // Asking with an empty box gives only a toast; no page opens.
        assertEquals(main.getString(R.string.str_empty_question), lastToast());
        type(main, R.id.edit_input_question, "Is tofu cheaper than chicken?");
        click(main, R.id.iv_do_ask);
        String url = answerPage();
        // The answer url carries id 0, the stored token and the URL-encoded question.
        assertTrue(url, url.endsWith("/static/aianalysis.html?id=0&token=" + SharedPrefUtil.get("token", "")
                + "&question=" + Uri.encode("Is tofu cheaper than chicken?")));
        JsonObject answer = load(url).getAsJsonObject("data");
        assertEquals("Is tofu cheaper than chicken?", answer.get("question").getAsString());
    }

    @Test
    public void freeQuestionsRunOutThenMembershipIsOffered() throws Exception {
        signIn();
        ChatGptIssueListActivity ask = launch(ChatGptIssueListActivity.class);
        click(row(find(ask, "Suggest a quick dinner for two.")));
        String url = answerPage();
        assertTrue(url, url.contains("?id=4&") && url.endsWith("&question=" + Uri.encode("Suggest a quick dinner for two.")));
        // Three fetches come back with code "1" and the fourth with "0", so the free allowance is
        // three answers.
        for (int i = 0; i < 3; i++) {
            assertEquals("1", load(url).get("code").getAsString());
        }
        assertEquals("0", load(url).get("code").getAsString());

        ask = launch(ChatGptIssueListActivity.class);
        click(row(find(ask, "Suggest a quick dinner for two.")));
        // With the free answers used, the same question opens the subscribe screen instead.
        open(SubscribeDescActivity.class);
    }

    @Test
    public void membersAskBeyondTheFreeQuestions() throws Exception {
        signIn();
        join();
        ChatGptIssueListActivity ask = launch(ChatGptIssueListActivity.class);
        click(row(find(ask, "Suggest a quick dinner for two.")));
        String url = answerPage();
        // A member gets four answers in a row, one more than the free limit.
        for (int i = 0; i < 4; i++) {
            assertEquals("1", load(url).get("code").getAsString());
        }
        ask = launch(ChatGptIssueListActivity.class);
        click(row(find(ask, "Suggest a quick dinner for two.")));
        // Asking again reopens the same answer url.
        assertEquals(url, answerPage());
    }

    @Test
    public void productQuestionsAndPhotoGoWithTheQuestion() throws Exception {
        signIn();
        ChatGptIssueListActivity ask = launch(ChatGptIssueListActivity.class,
                new Intent(application(), ChatGptIssueListActivity.class).putExtra("goodsNo", "G1001"));
        // With a goodsNo extra the general questions are left out and product questions shown.
        assertNull(find(ask, "Suggest a quick dinner for two."));
        click(row(find(ask, "Are bananas a good snack for kids?")));
        assertTrue(answerPage().contains("?id=11&"));

        File photo = File.createTempFile("fruit", ".jpg");
        // A three-byte file lets the upload be recognised later by its size.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        click(ask, R.id.iv_select_pic);
        Intent pick = nextStarted();
        // The picker's result is handed back by hand, with the temp file as its data.
        shadowOf(ask).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        type(ask, R.id.edit_question, "Are these ripe?");
        click(ask, R.id.iv_ask_gpt);
        String url = answerPage();
        // 17 is the length of "&referenceImgUrl=", so this takes everything after it as the image
        // url.
        String img = url.substring(url.indexOf("&referenceImgUrl=") + 17);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(img).build()).execute()) {
            // The fetched image has the three bytes written above.
            assertEquals(3, r.body().bytes().length);
        }
    }

    private static android.app.Application application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
