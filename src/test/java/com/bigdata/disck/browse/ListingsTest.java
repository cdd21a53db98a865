/*
 * Follows the 更多 links of the 推荐 tab into their listing screens and checks what they list and
 * where their rows lead. Each test taps a link on the main screen, takes the started activity with
 * follow(), and reads its list through rows() once list() has seen a row. Collecting from a
 * listing depends on login: the poems listing shows a guest the login prompt, while the theme
 * listing, reached after logIn(), confirms with a toast naming the theme.
 */
package com.bigdata.disck.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.AllAuthorActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.AuthorDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreAuthorActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MorePoetryActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The "more" lists of home tab 推荐: poems, poets and all authors, topics and a theme listing. */
public class ListingsTest extends BrowseTestBase {

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void moreHotPoemsListsTheHomeHotPoems() throws Exception {
        Activity main = home();
        // texts() ends every text with a space, so the hot list's text up to its first space is
        // the first poem's title, which the full listing must contain.
        String hot = rows(list(decor(main), R.id.recommend_hot_recyclerView, 1));
        click(main.findViewById(R.id.recommend_hot_more));
        Activity more = follow(main);
        assertTrue(more instanceof MorePoetryActivity);
        String listed = rows(list(decor(more), R.id.morePoetry_recyclerview, 1));
        assertTrue(listed, listed.contains(hot.substring(0, hot.indexOf(' '))));
        click(more.findViewById(R.id.morePoetry_tv_collection));
        // Without logIn(), the collect button brings up the 只有登录后才能操作 prompt.
        assertTrue(visibleText(org.robolectric.shadows.ShadowDialog.getLatestDialog()).startsWith("只有登录后才能操作"));
    }

    @Test
    public void morePoetsLeadToAllAuthorsByDynastyAndToAnAuthor() throws Exception {
        Activity main = home();
        click(main.findViewById(R.id.recommend_author_more));
        Activity poets = follow(main);
        assertTrue(poets instanceof MoreAuthorActivity);
        assertTrue(rows(list(decor(poets), R.id.moreAuthor_recyclerview, 1)).startsWith("李白 [唐] 701年 - 762年"));

        click(poets.findViewById(R.id.moreAuthor_toolbar_search));
        Activity all = follow(poets);
        assertTrue(all instanceof AllAuthorActivity);
        // Waits for five chips. The string must equal the whole chip list, so an extra or missing
        // dynasty fails it.
        String chips = rows(list(decor(all), R.id.recyclerview_allAuthorActivity_chooseDynasty, 5));
        assertEquals("全部 \n先秦 \n唐代 \n宋代 \n明代 \n", chips);
        RecyclerView grid = list(decor(all), R.id.recyclerview_allAuthorActivity_allDynasty, 1);
        String sections = rows(grid);
        // The grid is sectioned by dynasty in order: the 先秦 header comes before 李白, and 李白 before
        // 苏轼.
        assertTrue(sections, sections.indexOf("先秦") < sections.indexOf("李白") && sections.indexOf("李白") < sections.indexOf("苏轼"));
        // Scans rows until one starts with 苏轼. That match is the loop's only exit.
        for (int i = 0; ; i++) {
            if (texts(row(grid, i)).startsWith("苏轼")) {
                click(row(grid, i));
                break;
            }
        }
        Intent opened = started(all);
        assertEquals(AuthorDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The detail is asked for by author id a6, the id carried by the 苏轼 row.
        assertEquals("a6", opened.getStringExtra("author_id"));
    }

    @Test
    public void moreTopicsOpenAThemeListingThatCanBeCollected() throws Exception {
        logIn();
        Activity main = home();
        click(main.findViewById(R.id.recommend_like_more));
        Activity topics = follow(main);
        RecyclerView grid = list(decor(topics), R.id.moreLike_recyclerview, 1);
        assertTrue(rows(grid), rows(grid).startsWith("冬雪书斋"));
        click(row(grid, 0));
        Intent opened = started(topics);
        // A topic row opens the theme listing with flag moreSort, where the dynasty tab passes
        // dynastySort.
        assertEquals("moreSort", opened.getStringExtra("flag"));

        Activity theme = Robolectric.buildActivity(MoreThemeActivity.class, opened).setup().get();
        String poems = rows(list(decor(theme), R.id.moreThemePoetry_recyclerview, 1));
        assertTrue(poems, poems.contains("青檐听雪寄墨香"));
        // Switches the listing to its rhesis view, then collects the theme. The toast names 冬雪书斋.
        click(theme.findViewById(R.id.moretheme_radiogroup_rhesis));
        click(theme.findViewById(R.id.moreTheme_toolbar_collection));
        waitFor(() -> ShadowToast.showedToast("主题 冬雪书斋 诗单收藏成功"));
    }
}
