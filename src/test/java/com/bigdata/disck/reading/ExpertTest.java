/*
 * Checks the expert screens: the expert home's banner and search, an expert's page, a collection,
 * and a special column with subscribing and sharing. Most screens are started directly with the
 * extras other screens pass, then waited on until a backend-filled text is non-empty. introduction
 * taps the page's 简介 tab and returns the page its web view loads, so it must run after the page's
 * navigation rows exist. Subscriptions and kept albums are checked at the backend for user u1001,
 * so those tests log in first.
 */
package com.bigdata.disck.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.CollectionActivity;
import com.bigdata.disck.activity.expertdisck.ExpertMainActivity;
import com.bigdata.disck.activity.expertdisck.ExpertSearchActivity;
import com.bigdata.disck.activity.expertdisck.ProficientActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Experts and special columns: expert home and its search, an expert's page, a collection, a special column and subscribing. */
public class ExpertTest extends ReadingTestBase {

    @Test
    public void expertHomeSearchSuggestsAndFindsExpert() throws Exception {
        Activity experts = fromHome(R.id.appreciate_home_zydj);
        assertTrue(experts instanceof ExpertMainActivity);
        // the expert home's banner (type 3) leads to its expert
        View banner = experts.findViewById(R.id.banner);
        // The banner shows only after its data loads, and tapping it earlier would start nothing.
        waitFor(banner::isShown);
        click(banner);
        Activity bannerExpert = follow(experts);
        assertTrue(bannerExpert instanceof ProficientActivity);
        // The expert is opened by its id extra, x1.
        assertEquals("x1", bannerExpert.getIntent().getStringExtra("id"));

        click(experts.findViewById(R.id.tx_toolbar_search));
        Activity search = follow(experts);
        assertTrue(search instanceof ExpertSearchActivity);
        ((EditText) search.findViewById(R.id.et_toolbar_input)).setText("沈听松");
        // Matching names are suggested while typing, before the search is tapped.
        assertTrue(visibleText(rows(search, R.id.rv_search_matchList, 1)).contains("沈听松"));
        click(search.findViewById(R.id.tv_toolbar_search));
        // Tapping search fills the expert result list.
        RecyclerView proficient = rows(search, R.id.rv_proficient, 1);
        assertTrue(visibleText(proficient).contains("沈听松"));
    }

    @Test
    public void expertPageShowsTheExpert() throws Exception {
        // as JumpUtils.expertJump and the poem page's great-master tag open it
        Activity expert = start(ProficientActivity.class, "id", "x1");
        // The name is empty until the expert's data arrives.
        waitFor(() -> text(expert, R.id.tv_authorName).length() > 0);
        assertEquals("沈听松", text(expert, R.id.tv_authorName));
        assertTrue(introduction(expert).contains("研究唐宋诗词三十年"));
    }

    @Test
    public void collectionShowsTitleAndExpert() throws Exception {
        // as the collection list and deep links open it
        Activity collection = start(CollectionActivity.class, "id", "sc1");
        waitFor(() -> text(collection, R.id.tv_title).length() > 0);
        // Title and expert name are joined so one assert checks both.
        assertEquals("唐诗入门十讲 / 沈听松", text(collection, R.id.tv_title) + " / " + text(collection, R.id.tv_expert));
        assertTrue(introduction(collection).contains("从五言绝句读起"));
    }

    @Test
    public void openedAlbumIsKeptInTheUsersAlbums() throws Exception {
        logIn();
        Activity collection = start(CollectionActivity.class, "id", "sc1");
        waitFor(() -> text(collection, R.id.tv_title).length() > 0);
        // Opening the collection while logged in is enough for the backend to list it among the
        // user's albums.
        assertTrue(backend("app.modernCollect.getSpecialCollect", "userIdentifier", "u1001").contains("唐诗入门十讲"));
    }

    @Test
    public void specialColumnShowsInfoAndSubscribes() throws Exception {
        logIn();
        // as JumpUtils.startSpecialColumnDetailsActivity opens it
        Activity column = start(SpecialColumnActivity.class, "JUMP_TYPE", "SPECIAL_COLUMN_DETAILS", "id", "sc1");
        waitFor(() -> text(column, R.id.tv_title).length() > 0);
        assertEquals("唐诗入门十讲", text(column, R.id.tv_title));
        assertEquals("订阅", text(column, R.id.tv_subscribe));
        click(column.findViewById(R.id.ll_subscribe));
        // Subscribing flips the label to 已订阅 and adds the column to the user's subscriptions at
        // the backend.
        waitFor(() -> "已订阅".equals(text(column, R.id.tv_subscribe)));
        assertTrue(backend("app.specialColumn.getSpecialColumnSubscribe", "userIdentifier", "u1001").contains("唐诗入门十讲"));
        click(column.findViewById(R.id.ll_subscribe));
        // A second tap cancels the subscription, restores the label and removes the column at the
        // backend.
        waitFor(() -> "订阅".equals(text(column, R.id.tv_subscribe)));
        assertEquals("取消订阅成功", ShadowToast.getTextOfLatestToast());
        assertFalse(backend("app.specialColumn.getSpecialColumnSubscribe", "userIdentifier", "u1001").contains("唐诗入门十讲"));

        // sharing hands the column's page to the share stand-in, which reports the share failed
        click(column.findViewById(R.id.ll_share));
        // The share attempt ends with the 分享失败 toast.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        // The column's shared page is the sharedUrl the backend reports for sc1, under
        // result.data.
        String page = JsonParser.parseString(backend("app.specialColumn.getSpecialColumnTopInfo", "id", "sc1")).getAsJsonObject()
                .getAsJsonObject("result").getAsJsonObject("data").get("sharedUrl").getAsString();
        assertTrue(page(page).contains("唐诗入门十讲"));
        assertTrue(introduction(column).contains("从五言绝句读起"));
    }

    /** Taps the page's 简介 tab and returns the page its web view loads (an expert's, an album's or a column's, from the backend). */
    private static String introduction(Activity a) throws Exception {
        // findText returns the tab's text view; its parent, the row itself, is what takes the tap.
        click((View) findText(rows(a, R.id.rv_navigation, 2), "简介").getParent());
        // The web view exists only once the tab's page is shown, so both it and a loaded URL are
        // awaited.
        waitFor(() -> a.findViewById(R.id.wv_works) != null && shadowOf((WebView) a.findViewById(R.id.wv_works)).getLastLoadedUrl() != null);
        return page(shadowOf((WebView) a.findViewById(R.id.wv_works)).getLastLoadedUrl());
    }
}
