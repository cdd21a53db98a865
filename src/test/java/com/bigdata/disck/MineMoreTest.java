/*
 * Follows the mine tab's secondary entries for user u1001: a poem played from the home tabs
 * appears under recently listened and can be deleted, a subscription made through the backend is
 * listed and opens its column, my study shows an empty state until a plan exists, and the invite
 * screen draws a poster with a QR code and saves it as a JPEG for sharing. mine() and open() tap
 * entries on one main activity, so several screens can be opened from the same main screen in
 * turn. Server state is set up with backend calls before the screens load.
 */
package com.bigdata.disck;

import static com.bigdata.disck.CollectionTest.confirm;
import static com.bigdata.disck.CollectionTest.sheet;
import static com.bigdata.disck.MineTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.listenrecentlydisck.NotesListenRecentlyActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.settingsdisck.inviteShared.SharedRule;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study.studyPlan.MyStudyPlanDetailActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnActivity;
import com.bigdata.disck.service.MusicNewPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Recently listened, my subscriptions, my study from the mine tab, invite friends (分享就赚). */
public class MineMoreTest extends AppTestBase {

    /** The mine tab of the main screen, for the stored user u1001 whose login the start confirms. */
    private static Activity mine(Activity main) {
        // Child 4 of the bottom tab strip is the mine slot; the main activity itself is returned
        // because the tab lives inside it.
        click(((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(4));
        return main;
    }

    /** Taps the mine entry `id` and starts the screen it asks for. */
    private static Activity open(Activity main, int id) throws Exception {
        click(shown(main, id));
        return follow(main);
    }

    @Test
    public void playedPoemIsListedUnderRecentlyListenedAndDeleted() throws Exception {
        playable(42_000);
        logIn();
        Activity main = home();
        TabLayout tabs = main.findViewById(R.id.id_main_navigation_view);
        // The TabLayout's first child holds the tab views, and tab 2 brings up the poem list that
        // rows then waits on for one entry.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        RecyclerView poems = rows(main, R.id.recyclerview_appreciate_home_poetry_poetry, 1);
        assertEquals("静夜思", text(poems.getChildAt(0), R.id.recommend_holist_item_title));
        click(poems.getChildAt(0));
        // The intent for article 101 is only inspected, not started; playback is awaited through
        // MusicNewPlayer instead.
        assertEquals("101", started(main).getStringExtra("article_id"));
        waitFor(MusicNewPlayer.getInstance()::isPlaying);

        Activity recent = open(mine(main), R.id.tv_listenRecently);
        assertTrue(recent instanceof NotesListenRecentlyActivity);
        View row = rows(recent, R.id.rv_listen_recently, 1).getChildAt(0);
        assertEquals("静夜思", text(row, R.id.tv_poems_title));
        assertEquals("唐·李白", text(row, R.id.tv_dynasty_and_author));
        click(row.findViewById(R.id.ll_poems_more));
        click(sheet().findViewById(R.id.rl_delete_listen_recently));
        confirm("确定");
        // Deletion empties the open list at once, and a newly built NotesListenRecentlyActivity
        // also shows no rows, so the removal is not only in the open adapter.
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertEquals(0, ((RecyclerView) recent.findViewById(R.id.rv_listen_recently)).getAdapter().getItemCount());

        Activity again = Robolectric.buildActivity(NotesListenRecentlyActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.rv_listen_recently)).getAdapter().getItemCount());
    }

    @Test
    public void subscribedColumnIsListedAndOpens() throws Exception {
        // Subscribing u1001 to sc2 on the server before login makes it the single item under 我的订阅.
        backend("app.specialColumn.specialColumnSubscribe", "id", "sc2", "userId", "u1001");
        logIn();
        // follow(launchAgreed()) passes through the start screen, which with the stored login goes
        // on to the main screen.
        Activity subscriptions = open(mine(follow(launchAgreed())), R.id.tv_my_subscribe);
        assertEquals("我的订阅", text(subscriptions, R.id.basetoolbar_white_title));
        RecyclerView list = rows(subscriptions, R.id.rv_my_subscribe, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("诗经选读", text(list.getChildAt(0), R.id.tv_special_title));
        assertEquals("风雅颂里的先民生活", text(list.getChildAt(0), R.id.tv_special_profile));
        click(list.getChildAt(0));
        Intent column = started(subscriptions);
        // The row asks for SpecialColumnActivity with the column id as the id extra; the intent is
        // checked without starting it.
        assertEquals(SpecialColumnActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("sc2", column.getStringExtra("id"));
    }

    @Test
    public void myStudyShowsNoPlanUntilOneIsJoinedThenItsProgressAndDetail() throws Exception {
        logIn();
        Activity main = mine(follow(launchAgreed()));
        Activity empty = open(main, R.id.tv_my_study);
        waitFor(() -> screen(empty).contains("暂无学习计划"));
        // Before any plan exists, the list container rl_data is gone and the empty text shows.
        assertEquals(View.GONE, empty.findViewById(R.id.rl_data).getVisibility());

        // Creating plan pl1 on the server, then opening my study again from the same main screen,
        // gives one plan with 0 of 5 learned.
        backend("app.learn.createPlan", "userId", "u1001", "planId", "pl1");
        Activity study = open(main, R.id.tv_my_study);
        View plan = rows(study, R.id.rv_study_plan, 1).getChildAt(0);
        assertEquals("唐诗入门七日", text(plan, R.id.tv_plan_title));
        assertEquals("已学0/5", text(plan, R.id.tv_plan_progress));
        click(plan);
        Activity detail = follow(study);
        assertTrue(detail instanceof MyStudyPlanDetailActivity);
        // The detail screen receives the plan title as an extra and must list the plan's poem.
        assertEquals("唐诗入门七日", detail.getIntent().getStringExtra("title"));
        waitFor(() -> screen(detail).contains("静夜思"));
    }

    @Test
    public void invitePosterShowsTheUsersInviteAndIsSavedForSharing() throws Exception {
        // Storage permission is granted up front so the save step runs without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn();
        Activity invite = open(mine(follow(launchAgreed())), R.id.tv_invite_shared);
        // The greeting carries the stored user's nickname 墨客, and the QR image must hold a bitmap.
        waitFor(() -> screen(invite).contains("您好！我是 墨客 ，邀您下载问道国学"));
        assertEquals("分享就赚", text(invite, R.id.basetoolbar_white_title));
        assertNotNull(((BitmapDrawable) ((ImageView) invite.findViewById(R.id.image_qrCode)).getDrawable()).getBitmap());

        click(invite.findViewById(R.id.basetoolbar_white_action));
        Activity rule = follow(invite);
        assertTrue(rule instanceof SharedRule);
        assertTrue(screen(rule).contains("邀请好友注册，双方各得一张5元优惠券。"));

        // Tapping the bottom container saves the poster into the dearxy folder on external
        // storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "dearxy");
        click(invite.findViewById(R.id.rhesis_detail_bottom_container_rhesisDetailActivity));
        File[] shots = saved.listFiles();
        // Exactly one file must exist; listFiles returns null if the folder was never created,
        // which fails here with an exception rather than an assertion.
        assertEquals(1, shots.length);
        assertTrue(shots[0].getName().endsWith(".jpg") && shots[0].length() > 0);
        // A media-scanner broadcast must name the saved file's exact path, so the picture is
        // announced to the system's media store.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(scan ->
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(scan.getAction()) && scan.getData().getPath().equals(shots[0].getPath())));
    }
}
