/*
 * Walks four home tabs, 精读, 诗文, 分类 and 作者, at homeTab indexes 1 to 4, each filled with data from
 * the test backend. Each test taps a row or control and checks the intent it starts. Most tests
 * then build the target activity from that intent by hand, because Robolectric records started
 * intents without launching them. Sort options are picked from a popup by their label, and the new
 * list order is then polled for, since the list reloads after the tap. The author test also
 * collects a poet and reopens the detail page to check that the collected state comes back from
 * the backend.
 */
package com.bigdata.disck.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.PerusalMoreActivity;
import com.bigdata.disck.activity.expertdisck.SpecialColumnWebViewActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.AuthorDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home tabs 精读, 诗文, 分类 and 作者, each filled from the backend, and where their rows lead. */
public class HomeTabsTest extends BrowseTestBase {

    @Test
    public void perusalTabShowsTopicWorksThatOpenTheirPage() throws Exception {
        Activity main = home();
        // Index 1 is 精读; the later tests use 2 for 诗文, 3 for 分类 and 4 for 作者.
        View page = homeTab(main, 1);
        RecyclerView works = list(page, R.id.rv_hot, 1);
        assertTrue(rows(works).startsWith("静夜思"));
        // Row 0 is the first topic work, 静夜思.
        click(row(works, 0));
        Intent opened = started(main);
        assertEquals(SpecialColumnWebViewActivity.class.getName(), opened.getComponent().getClassName());
        // The extra is read with a default of false, so this fails whether the flag is missing or
        // false.
        assertTrue(opened.getBooleanExtra("isBlackBar", false));
        // the work's own page (w1, 第一讲 静夜思里的月), served by the backend
        assertEquals(System.getProperty("disck.baseUrl") + "works/w1", opened.getStringExtra("url"));

        // The 更多 link opens the full list screen, and follow returns the activity that the tap
        // started.
        click(page.findViewById(R.id.tv_hot_more));
        Activity more = follow(main);
        assertTrue(more instanceof PerusalMoreActivity);
        assertTrue(rows(list(more.getWindow().getDecorView(), R.id.recyclerview_perusalMore, 1)).startsWith("静夜思"));
        assertEquals("返回", text(more, R.id.basetoolbar_white_back));
        // The back button finishes this screen rather than opening another one.
        click(more.findViewById(R.id.basetoolbar_white_back));
        assertTrue(more.isFinishing());
    }

    @Test
    public void poetryTabListsAllPoemsThenThoseOfTheChosenDynasty() throws Exception {
        Activity main = home();
        View page = homeTab(main, 2);
        // Thirteen poems under 全部 set the baseline that the dynasty filter below has to shrink.
        RecyclerView poems = list(page, R.id.recyclerview_appreciate_home_poetry_poetry, 13);
        assertTrue(rows(poems).contains("水调歌头·明月几时有"));
        RecyclerView chips = list(page, R.id.recyclerview_appreciate_home_poetry_chooseBar, 1);
        // Chip 0 is 全部 and chip 3 is 宋代, which row(chips, 3) taps further down.
        assertTrue(rows(chips), rows(chips).startsWith("全部 \n先秦 \n唐代 \n宋代 \n"));

        // The order control opens a popup window, taken from the application shadow as the latest
        // one shown.
        click(page.findViewById(R.id.ll_appreciate_home_poetry_order));
        // The option is found by its label and its parent is tapped, because the clickable item is
        // the row that holds the text.
        click((View) byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "收藏量").getParent());
        waitFor(() -> rows(poems).startsWith("相思 ")); // collected most: 相思 8200, 水调歌头 7400, 静夜思 6100

        click(row(chips, 3));
        // Fewer than 13 rows shows that the filter reloaded the list; the text check then confirms
        // that Song poets stay (苏轼) and others are gone (李白).
        waitFor(() -> poems.getAdapter().getItemCount() < 13);
        String song = rows(poems);
        assertTrue(song, song.contains("苏轼") && !song.contains("李白"));
    }

    @Test
    public void classifyTabOpensTheDynastyFormAndReadingListings() throws Exception {
        Activity main = home();
        View page = homeTab(main, 3);
        // Dynasty row 2 is 宋代, as the listing's title confirms below.
        RecyclerView dynasties = list(page, R.id.recyclerview_appreciate_home_classify_dynasty, 4);
        click(row(dynasties, 2));
        Intent opened = started(main);
        // The flag extra names the kind of listing; dynastySort marks a dynasty listing.
        assertEquals("dynastySort", opened.getStringExtra("flag"));

        Activity listing = Robolectric.buildActivity(MoreThemeActivity.class, opened).setup().get();
        // A dynasty listing is titled with the dynasty's name and keeps its collect button hidden.
        assertEquals("宋代", texts(listing.findViewById(R.id.moreTheme_toolbar_title)).trim());
        assertFalse(listing.findViewById(R.id.moreTheme_toolbar_collection).isShown());
        RecyclerView poems = list(listing.getWindow().getDecorView(), R.id.moreThemePoetry_recyclerview, 1);
        String song = rows(poems);
        assertTrue(song, song.contains("苏轼") && !song.contains("李白"));

        // each form lists its own poems: 词 holds 水调歌头 and 如梦令 only
        RecyclerView forms = list(page, R.id.recyclerview_appreciate_home_classify_form, 4);
        // Form row 3 is 词.
        click(row(forms, 3));
        Activity ci = Robolectric.buildActivity(MoreThemeActivity.class, started(main)).setup().get();
        assertEquals("词", texts(ci.findViewById(R.id.moreTheme_toolbar_title)).trim());
        String ciPoems = rows(list(ci.getWindow().getDecorView(), R.id.moreThemePoetry_recyclerview, 1));
        assertTrue(ciPoems, ciPoems.startsWith("水调歌头·明月几时有") && ciPoems.contains("如梦令") && !ciPoems.contains("静夜思"));

        // 名家朗诵 lists the poems read by masters
        click(row(list(page, R.id.recyclerview_appreciate_home_classify_voice, 1), 0));
        // Each listing is built from its own started intent, so the three listings here do not
        // share any state.
        Activity readings = Robolectric.buildActivity(MoreThemeActivity.class, started(main)).setup().get();
        assertEquals("名家朗诵", texts(readings.findViewById(R.id.moreTheme_toolbar_title)).trim());
        String read = rows(list(readings.getWindow().getDecorView(), R.id.moreThemePoetry_recyclerview, 1));
        assertTrue(read, read.startsWith("静夜思"));
    }

    @Test
    public void classifyTabThemeDomainsOpenEachOnItsOwn() throws Exception {
        Activity main = home();
        View page = homeTab(main, 3);
        RecyclerView domains = list(page, R.id.rv_theme_classify_list, 2);
        // 主题 is opened first on purpose: the check is that a second domain opens on its first tap
        // even while another domain is open.
        click(row(domains, 0).findViewById(R.id.tv_footer_item_recyclerview_allAuthorActivity));
        View leisure = row(domains, 1);
        click(leisure.findViewById(R.id.tv_footer_item_recyclerview_allAuthorActivity));
        // with 主题 open, 闲趣's first tap opens it too: its fourth group 节令 shows
        assertEquals("收起", text(leisure, R.id.tv_footer_item_recyclerview_allAuthorActivity));
        assertTrue(rows(list(leisure, R.id.rv_themes, 1)).contains("节令"));
    }

    @Test
    public void authorTabListsPoetsThatOpenTheirDetailWhoseSheetCollectsThem() throws Exception {
        logIn();
        playable(42_000); // a works row plays the poem's reading as it opens it
        Activity main = home();
        View page = homeTab(main, 4);
        RecyclerView poets = list(page, R.id.recyclerview_appreciate_home_author_poetry, 1);
        // In the default order 李白 comes first, and his row shows his dynasty and life years.
        assertTrue(rows(poets), rows(poets).startsWith("李白 [唐] 701年 - 762年"));
        click(page.findViewById(R.id.tv_appreciate_home_author_order));
        click((View) byText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "作品数").getParent());
        // Once the list is sorted by works, row 2 is 李白, who has the fewest at 990, so the detail
        // below shows his years.
        waitFor(() -> rows(poets).startsWith("苏轼 ")); // most works: 苏轼 2700, 杜甫 1450, 李白 990
        click(row(poets, 2));
        Intent opened = started(main);
        Activity detail = Robolectric.buildActivity(AuthorDetailActivity.class, opened).setup().get();
        // The detail fills in after it is created, so the life years are polled for before the
        // name is checked.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("701年 - 762年"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("李白"));
        RecyclerView works = list(detail.getWindow().getDecorView(), R.id.recyclerview_works_authorDetail, 1);
        assertTrue(rows(works), rows(works).contains("静夜思 床前明月光"));
        click(row(works, 0));
        // Tapping his first work starts a page for article 101, his 静夜思.
        assertEquals("101", started(detail).getStringExtra("article_id"));

        assertEquals("收藏", texts(authorSheet(detail).findViewById(R.id.tv_collection)).trim());
        // Each authorSheet call taps the toolbar button again and so opens a fresh sheet.
        click(authorSheet(detail).findViewById(R.id.rl_collection));
        waitFor(() -> ShadowToast.showedToast("收藏成功！"));
        // A second detail built from the same intent loads again from the backend, so 已收藏 shows
        // that the collect was stored and not only displayed.
        Activity again = Robolectric.buildActivity(AuthorDetailActivity.class, opened).setup().get();
        waitFor(() -> texts(again.getWindow().getDecorView()).contains("701年 - 762年"));
        assertEquals("已收藏", texts(authorSheet(again).findViewById(R.id.tv_collection)).trim());
        click(authorSheet(again).findViewById(R.id.rl_share));
        waitFor(() -> ShadowToast.showedToast("分享失败"));
    }

    /** The author page's 更多 sheet (收藏, 分享), opened by its toolbar button. */
    private static View authorSheet(Activity detail) {
        // The sheet is a support DialogFragment found by the tag PopAuthorFragment; it exists only
        // after this tap, so without the tap the lookup returns null.
        click(detail.findViewById(R.id.basetoolbar_white_action));
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("PopAuthorFragment");
        // The dialog's decor view is returned so that callers can find the sheet's controls by id.
        return sheet.getDialog().getWindow().getDecorView();
    }
}
