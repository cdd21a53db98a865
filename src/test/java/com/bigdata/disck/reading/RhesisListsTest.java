/*
 * Tests the screens a card page leads to. Each test starts at card k1 or k3 as the logged-in user,
 * presses a card-page button through fromCard, and checks the opened screen's lists against
 * backend data. Some tests first call backend actions as user u1002, so the screens have likes,
 * shares and downloads to show. column reads one text per attached row, so it sees only rows that
 * are laid out, not every adapter item.
 */
package com.bigdata.disck.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.rhesis.MineDownloadInfoActivity;
import com.bigdata.disck.activity.rhesis.MineDzInfoActivity;
import com.bigdata.disck.activity.rhesis.MineRhesisInfoActivity;
import com.bigdata.disck.activity.rhesis.MineShareInfoActivity;
import com.bigdata.disck.activity.rhesis.RhesisListActivity;
import com.bigdata.disck.activity.rhesis.RhesisSearchActivity;
import com.bigdata.disck.activity.rhesis.RhesisSlidePageActivity;
import com.bigdata.disck.activity.rhesis.UserRhesisInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The screens a card page leads to: famous lines by dynasty, card search, a card author's page, and who liked/shared/downloaded my cards. */
public class RhesisListsTest extends ReadingTestBase {

    /** The first page of card `id` as JumpUtils.startRhesisImageActivity(ctx, id) opens it, for the logged-in user. */
    private static View card(String id) throws Exception {
        logIn();
        return firstPage(start(RhesisSlidePageActivity.class, "id", id));
    }

    /** The first page of the card screen, once its card has come from the backend. */
    private static View firstPage(Activity cards) throws Exception {
        ViewPager pager = cards.findViewById(R.id.vp);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        View[] page = new View[1];
        // As in the card tests, this waits until the first fragment has a view and its like count
        // is filled.
        waitFor(() -> (page[0] = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(0).getView()) != null
                && text(page[0], R.id.dz_text).length() > 0);
        return page[0];
    }

    /** Clicks `button` on the card page and returns the screen it opens. */
    private static Activity fromCard(View card, int button) throws Exception {
        click(card.findViewById(button));
        // The card view's context is the card activity, so follow returns the screen that activity
        // started.
        return follow((Activity) card.getContext());
    }

    /** The texts of view `id` in each row of the list, joined by "|". */
    private static String column(RecyclerView list, int id) {
        StringBuilder out = new StringBuilder();
        // This walks child views rather than adapter items, so rows scrolled out of view are left
        // out.
        for (int i = 0; i < list.getChildCount(); i++) {
            // There is no separator before the first row, e.g. "a|b|c" for three rows.
            out.append(i == 0 ? "" : "|").append(text(list.getChildAt(i), id));
        }
        return out.toString();
    }

    @Test
    public void moreShowsFamousLinesByDynastyAndSortOrder() throws Exception {
        Activity lines = fromCard(card("k1"), R.id.mj_icon_more);
        assertTrue(lines instanceof RhesisListActivity);
        // All dynasties are shown first, giving five lines.
        RecyclerView list = rows(lines, R.id.recyclerview_appreciate_home_rhesis_rhesis, 5);
        assertEquals(5, list.getAdapter().getItemCount());

        RecyclerView bar = rows(lines, R.id.recyclerview_appreciate_home_rhesis_chooseBar, 4);
        // The text's parent is the clickable bar item.
        click((View) findText(bar, "宋代").getParent());
        // Choosing 宋代 reloads the list from the backend, leaving two lines, hence the wait.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("但愿人长久，千里共婵娟。|不识庐山真面目，只缘身在此山中。", column(list, R.id.tv_rhesis_item_recyclerview_rhesis_adapter));

        click((View) findText(bar, "全部").getParent());
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        click(lines.findViewById(R.id.ll_appreciate_home_rhesis_order));
        // The sort choices appear in a popup window, taken as the latest one shown.
        PopupWindow sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click((View) findText(sorts.getContentView(), "分享量").getParent());
        // The order label shows the chosen sort at once, before the list reloads.
        assertEquals("分享量", text(lines, R.id.tv_appreciate_home_rhesis_order));
        // by their poems' shares: 水调歌头 2033, 静夜思 1733, 登鹳雀楼 1300, 春望 1033, 题西林壁 866
        waitFor(() -> column(list, R.id.tv_rhesis_item_recyclerview_rhesis_adapter).startsWith("但愿人长久，千里共婵娟。|举头望明月"));
        click(lines.findViewById(R.id.ll_appreciate_home_rhesis_order));
        click((View) findText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "浏览量").getParent());
        // by their poems' views: 静夜思 86000, 水调歌头 79000, 登鹳雀楼 58000, 题西林壁 48000, 春望 41000
        waitFor(() -> column(list, R.id.tv_rhesis_item_recyclerview_rhesis_adapter).startsWith("举头望明月，低头思故乡。|但愿人长久"));
        // Under the view-count sort, row 1 is the second line.
        click(list.getChildAt(1)); // 但愿人长久 (r3)
        Activity card = follow(lines);
        assertTrue(card instanceof RhesisSlidePageActivity);
        // the line's own card k3 (20 likes, 6 downloads, 9 shares)
        View page = firstPage(card);
        assertEquals("20/6/9 中秋寄远", text(page, R.id.dz_text) + "/" + text(page, R.id.download_text) + "/" + text(page, R.id.share_text)
                + " " + text(page, R.id.mj_description));
        // the line's card every time, not the next card in turn
        for (int i = 0; i < 3; i++) {
            // Asked three times for line r3, the backend answers with its card k3 every time.
            assertTrue(backend("app.rhesis.getRandomRhesis", "rhesisImageId", "r3").contains("\"id\":\"k3\""));
        }
    }

    @Test
    public void searchSuggestsAndListsMatchingCards() throws Exception {
        Activity search = fromCard(card("k1"), R.id.mj_icon_ss);
        assertTrue(search instanceof RhesisSearchActivity);
        ((EditText) search.findViewById(R.id.et_toolbar_input)).setText("无此名句");
        // A query with no match shows the empty message.
        waitFor(() -> screen(search).contains("没有找到相关内容"));
        ((EditText) search.findViewById(R.id.et_toolbar_input)).setText("明月");
        // Typing alone fills the suggestion list before any search is run.
        assertTrue(visibleText(rows(search, R.id.rv_search_matchList, 1)).contains("举头望明月"));
        // The search button fills a different list, rv_proficient, with the matching cards.
        click(search.findViewById(R.id.tv_toolbar_search));
        RecyclerView found = rows(search, R.id.rv_proficient, 1);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("举头望明月，低头思故乡。", text(found.getChildAt(0), R.id.title));
        click(found.getChildAt(0).findViewById(R.id.item_click_area));
        // started gives the intent of the next screen, and its id extra is the card to open.
        assertEquals("k1", started(search).getStringExtra("id"));
    }

    @Test
    public void avatarShowsTheAuthorsCardsAndLikes() throws Exception {
        // u1002 likes k3 so that the author's liked-cards tab has one entry.
        backend("app.rhesis.addLikeCount", "userIdentifier", "u1002", "rhesisImageId", "k3");
        Activity author = fromCard(card("k1"), R.id.user_icon_layout);
        assertTrue(author instanceof UserRhesisInfoActivity);
        waitFor(() -> text(author, R.id.user_name).length() > 0);
        // 听雪 owns k1 and k2: 12 + 8 likes
        assertEquals("听雪 20", text(author, R.id.user_name) + " " + text(author, R.id.dz_text));
        RecyclerView cards = rows(author, R.id.recyclerview_rhesis_card, 2);
        assertEquals(2, cards.getAdapter().getItemCount());
        // the grid is on the screen before its pictures, and with them the like counts, come in
        draw(author.getWindow().getDecorView());
        // The regex needs two runs of digits joined by "|", so the wait ends only once both rows
        // show a number.
        waitFor(() -> column(cards, R.id.like_number).matches("\\d+\\|\\d+"));
        draw(author.getWindow().getDecorView());
        assertEquals("12|8", column(cards, R.id.like_number));

        // The like tab lists the cards this author liked, and the only one is k3 from the setup
        // call.
        click(author.findViewById(R.id.like_card_btn));
        waitFor(() -> ((RecyclerView) author.findViewById(R.id.recyclerview_rhesis_card)).getAdapter().getItemCount() == 1);
        RecyclerView liked = rows(author, R.id.recyclerview_rhesis_card, 1);
        click(liked.getChildAt(0).findViewById(R.id.card_bg));
        assertEquals("k3", started(author).getStringExtra("id"));
    }

    @Test
    public void ownerSeesWhoLikedSharedAndDownloadedTheirCards() throws Exception {
        // Each event by u1002 on k3 becomes one entry in the matching list that k3's owner sees.
        for (String event : new String[]{"addLikeCount", "addSharedCount", "addDownloadCount"}) {
            backend("app.rhesis." + event, "userIdentifier", "u1002", "rhesisImageId", "k3");
        }
        Activity mine = fromCard(card("k3"), R.id.mj_icon_me);
        assertTrue(mine instanceof MineRhesisInfoActivity);
        // The likes unread marker shows once the unread info has loaded.
        waitFor(() -> mine.findViewById(R.id.my_dz_unread).isShown());
        // buttons[i] must open screens[i]; the two arrays run in parallel.
        int[] buttons = {R.id.my_dz, R.id.my_share, R.id.my_download};
        Class<?>[] screens = {MineDzInfoActivity.class, MineShareInfoActivity.class, MineDownloadInfoActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(mine.findViewById(buttons[i]));
            Activity who = follow(mine);
            assertTrue(screens[i].isInstance(who));
            RecyclerView list = rows(who, R.id.recyclerView, 1);
            assertEquals("听雪", text(list.getChildAt(0), R.id.user_name));
            // The time must be a four-digit year, month and day joined by dashes, then hours,
            // minutes and seconds joined by colons.
            assertTrue(text(list.getChildAt(0), R.id.crt_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
        // Opening the likers' list marks the likes as read, so the unread number drops to "0",
        // which the reply sends as a string.
        assertTrue(backend("app.rhesis.getUserUnreadInfo", "userIdentifier", "u1001").contains("\"likeUnreadNumber\":\"0\""));
    }
}
