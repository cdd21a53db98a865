/*
 * Drives the main screen's activities tab under Robolectric. Two helpers open slot 3 and then the
 * first listed activity's web page, and most tests build on that page. The tests check the list's
 * sections, the title and URL handed to the page, and how its WebViewClient treats same-site and
 * other-site links. They also cover the JS bridge call poetrySolitaire: for a guest it shows a
 * login prompt, and for a logged-in user it starts the solitaire entry for a result. That entry's
 * checks and its result code are followed until the backend's participant count rises, and tests
 * that need a user call logIn before home.
 */
package com.bigdata.disck.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.WebViewActivity;
import com.bigdata.disck.activity.appreciationdisck.activity.CalligraphyPublishActivity;
import com.bigdata.disck.activity.appreciationdisck.activity.PoetrySolitairePublishActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The activities tab, an activity's web page and its JS bridge, the poetry-solitaire and calligraphy entries. */
public class ActivitiesTest extends BrowseTestBase {

    /** Slot 3 of the main screen, its list filled from the backend. */
    private static RecyclerView activities(Activity main) throws InterruptedException {
        // Child 3 of the tab container is the activities slot, so a change in tab order in the
        // layout would point this helper at another tab.
        click(((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(3));
        settle(main);
        return list(main.getWindow().getDecorView(), R.id.recyclerview_AppreciateActivityFragment, 2);
    }

    /** Taps the first activity (冬日诗会) and opens the web page it asks for. */
    private static WebViewActivity firstActivityPage(Activity main) throws InterruptedException {
        RecyclerView list = activities(main);
        // Row 0 is the 进行中 section header, as the first test's expected rows show, so row 1 is the
        // first activity.
        click(row(list, 1));
        // The tap only records the intent, so the page is built by hand from the intent returned
        // by started(main) and taken through setup.
        return Robolectric.buildActivity(WebViewActivity.class, started(main)).setup().get();
    }

    @Test
    public void activitiesAreListedBySectionAndOpenTheirPageWithTheUser() throws Exception {
        logIn();
        Activity main = home();
        RecyclerView list = activities(main);
        // The expected prefix is two section headers around the two ongoing activities, each with
        // its date and participant count; the message argument prints the actual rows if they
        // differ.
        assertTrue(rows(list), rows(list).startsWith("进行中 \n2024-12-01 128人参与 \n2024-11-15 342人参与 \n往期回顾 \n"));
        // each row is a row's height: the section's first two are on the screen under its header
        assertTrue(visibleText(list), visibleText(list).startsWith("进行中\n2024-12-01\n128人参与\n2024-11-15\n342人参与\n"));

        WebViewActivity page = firstActivityPage(main);
        assertEquals("冬日诗会：以雪为题", page.getIntent().getStringExtra("title"));
        WebView web = page.findViewById(R.id.id_webview);
        // The loaded URL carries the activity id ac1 and the logged-in user's id u1001 as query
        // parameters.
        assertEquals("https://app.example/activity/snow.html?id=ac1&userId=u1001", shadowOf(web).getLastLoadedUrl());
        // the app's own flags stay as installed, and not debuggable
        assertEquals(ApplicationInfo.FLAG_INSTALLED, page.getApplicationInfo().flags & (ApplicationInfo.FLAG_INSTALLED | ApplicationInfo.FLAG_DEBUGGABLE));
    }

    @Test
    public void linkToAnotherSiteOpensInTheBrowserAndNotInThePageWithTheBridge() throws Exception {
        WebViewActivity page = firstActivityPage(home());
        WebView web = page.findViewById(R.id.id_webview);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Both calls return true, so the client handles each link itself: the same-site one is
        // loaded in this WebView, and the other site goes out as an ACTION_VIEW intent.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://app.example/activity/rules.html"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/page.html"));
        assertEquals("https://app.example/activity/rules.html", shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(page).getNextStartedActivity();
        // Action and data are joined into one string so that a single assertion reports both on
        // failure.
        assertEquals(Intent.ACTION_VIEW + " https://elsewhere.example/page.html", browser.getAction() + " " + browser.getDataString());
    }

    @Test
    public void bridgeAsksAGuestToLogInBeforeTakingPart() throws Exception {
        // There is no logIn here, so the bridge call below runs for a guest.
        Activity main = home();
        WebViewActivity page = firstActivityPage(main);
        // The bridge method is called directly, in place of the page's JavaScript.
        page.poetrySolitaire("ac1");
        settle(page);
        assertTrue(visibleText(ShadowDialog.getLatestDialog()).startsWith("只有登录后才能操作"));
        // No activity was started, so the prompt took the place of the entry screen.
        assertFalse(hasStarted(page));
    }

    @Test
    public void solitaireEntryIsCheckedThenSentAndCounted() throws Exception {
        logIn();
        Activity main = home();
        WebViewActivity page = firstActivityPage(main);
        page.poetrySolitaire("ac1");
        settle(page);
        // The entry is started for a result, which lets receiveResult below deliver its answer
        // back to the page.
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals("ac1", asked.getStringExtra("activityId"));
        Activity entry = Robolectric.buildActivity(PoetrySolitairePublishActivity.class, asked).setup().get();
        EditText text = entry.findViewById(R.id.appreciate_idiom_publish_edittext);
        View submit = entry.findViewById(R.id.tv_submit_idiomPublishActivity);

        click(submit);
        assertEquals("填写评论并提交", ShadowToast.getTextOfLatestToast());
        // " 雪满山 " is five characters with its spaces but only three without them, and it still
        // gets the too-short toast, so the spaces are not counted.
        text.setText(" 雪满山 ");
        click(submit);
        assertEquals("接龙诗文字数不能少于5个字", ShadowToast.getTextOfLatestToast());
        // Seven characters clear the five-character minimum.
        text.setText("雪满山中高士卧");
        click(submit);
        // The entry finishes some time after the tap, so the test polls for that instead of
        // asserting at once.
        waitFor(entry::isFinishing);
        // 20 is the code the entry finishes with on success, and the same code is handed to the
        // page below.
        assertEquals(20, shadowOf(entry).getResultCode());

        // The entry's result is passed to the page by hand because the two activities were built
        // separately.
        shadowOf(page).receiveResult(asked, 20, shadowOf(entry).getResultIntent());
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast());
        // The count was 128 before the entry and is 129 after it, so one entry adds one
        // participant.
        assertTrue(backend("app.activity.list", "version", "1").contains("\"participant\":129"));
    }

    @Test
    public void calligraphyNeedsAPhoto() throws Exception {
        logIn();
        // start opens the calligraphy entry directly with activityId ac1, without going through
        // the web page.
        Activity entry = start(CalligraphyPublishActivity.class, "activityId", "ac1");
        click(entry.findViewById(R.id.tv_submit_calligraphyPublishActivity));
        assertEquals("请选择照片并上传", ShadowToast.getTextOfLatestToast());
        assertTrue(!entry.isFinishing());
    }
}

