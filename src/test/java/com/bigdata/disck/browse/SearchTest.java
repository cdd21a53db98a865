/*
 * Checks the search screen opened from the main toolbar's search box: suggestions while typing,
 * the result tabs, hot tags, the refusal of an empty keyword and the search history. openSearch
 * asserts the box's hint and opens SearchViewActivity; search types a keyword, waits for the
 * suggestion panel and taps 搜索. resultTab selects a result tab by index and returns the view pager
 * that holds its page. The result tab indices used here are 2 for authors and 3 for themes.
 */
package com.bigdata.disck.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.SearchViewActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.AuthorDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Search from the main toolbar, and its result tabs. */
public class SearchTest extends BrowseTestBase {

    private static Activity openSearch() throws Exception {
        // Each call starts from a fresh home screen.
        return openSearch(home());
    }

    private static Activity openSearch(Activity main) throws Exception {
        // The hint shows this is the toolbar's search box before it is tapped.
        assertEquals("搜索诗文、作者、名句", String.valueOf(((TextView) main.findViewById(R.id.search)).getHint()));
        click(main.findViewById(R.id.search));
        Activity search = follow(main);
        assertTrue(search instanceof SearchViewActivity);
        return search;
    }

    /** Types the keyword, waits for the suggestions as a user would see them, then taps 搜索. */
    private static void search(Activity search, String text) throws InterruptedException {
        ((EditText) search.findViewById(R.id.edittext_searchDefaultActivity)).setText(text);
        // The suggestion panel appears only after the typed text is handled, so waiting for it
        // makes the next tap search that text.
        waitFor(() -> search.findViewById(R.id.tv_search_list_linearLayout).isShown());
        click(search.findViewById(R.id.tv_search_searchDefaultActivity));
    }

    private static View resultTab(Activity search, int index) {
        TabLayout tabs = search.findViewById(R.id.id_main_navigation_view);
        // A TabLayout's first child is the strip holding the tab views, so its child at index is
        // the tab to tap.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
        // The pager must finish switching before the page's views are looked up.
        settle(search);
        return search.findViewById(R.id.id_viewPager);
    }

    @Test
    public void typingSuggestsAndSearchingShowsEveryKindOfResult() throws Exception {
        Activity search = openSearch();
        ((EditText) search.findViewById(R.id.edittext_searchDefaultActivity)).setText("明月");
        // Suggestions appear from typing alone, before 搜索 is tapped.
        RecyclerView suggestions = list(search.getWindow().getDecorView(), R.id.recyclerview_search_list, 1);
        assertTrue(search.findViewById(R.id.tv_search_list_linearLayout).isShown());
        assertTrue(rows(suggestions), rows(suggestions).contains("静夜思"));

        // Tapping 搜索 replaces the suggestion panel with the result panel.
        click(search.findViewById(R.id.tv_search_searchDefaultActivity));
        assertTrue(search.findViewById(R.id.tv_search_resul_tlist_linearLayout).isShown());
        View pages = search.findViewById(R.id.id_viewPager);
        // The first, integrated page lists poems and themes side by side.
        RecyclerView poems = list(pages, R.id.rv_poem_searchIntegrate, 1);
        assertTrue(rows(poems), rows(poems).contains("静夜思"));
        RecyclerView themes = list(pages, R.id.rv_theme_searchIntegrate, 1);
        assertTrue(rows(themes), rows(themes).contains("明月相思"));
    }

    @Test
    public void changedHotTagsSearchTheTappedTag() throws Exception {
        Activity search = openSearch();
        ViewGroup tags = search.findViewById(R.id.flowlayout_hotSearch_searchDefaultActivity);
        // The hot tags load from the backend; a known tag appearing shows the first batch arrived
        // before it is changed.
        waitFor(() -> findText(tags, "静夜思") != null);
        click(search.findViewById(R.id.tv_changeHotSearch_searchDefaultActivity));
        // The sixth tag of the new batch is 探险类; tapping a tag fills the box and searches without
        // 搜索 being tapped.
        click(tags.getChildAt(5));
        assertEquals("探险类", text(search, R.id.edittext_searchDefaultActivity));
        assertTrue(search.findViewById(R.id.tv_search_resul_tlist_linearLayout).isShown());
    }

    @Test
    public void authorResultOpensTheAuthor() throws Exception {
        Activity search = openSearch();
        search(search, "明月");
        // the result pages rebuilt for the next keyword show its answer, not the previous one's
        search(search, "李白");
        // Tab 2 holds the author results for the latest keyword.
        RecyclerView authors = list(resultTab(search, 2), R.id.fm_appreciate_search_author_recyclerview, 1);
        assertTrue(rows(authors), rows(authors).startsWith("李白"));
        click(row(authors, 0));
        Intent opened = started(search);
        assertEquals(AuthorDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The author is passed on by its id, a1.
        assertEquals("a1", opened.getStringExtra("author_id"));
    }

    @Test
    public void themeResultOpensTheThemeListing() throws Exception {
        Activity search = openSearch();
        // forms are no themes: 绝句 finds the poem 绝句 but no theme
        search(search, "绝句");
        View pages = resultTab(search, 3);
        // With no matching theme the theme page shows its no-data view instead of a list.
        waitFor(() -> pages.findViewById(R.id.fm_appreciate_search_theme_not_data).isShown());

        search(search, "明月");
        // After the second search the theme page holds 明月's results, whose first row is 明月相思.
        RecyclerView themes = list(resultTab(search, 3), R.id.fm_appreciate_search_theme_recyclerview, 1);
        click(row(themes, 0));
        Intent opened = started(search);
        assertEquals(MoreThemeActivity.class.getName(), opened.getComponent().getClassName());
        // MoreThemeActivity is opened with flag moreSort and the theme's name as title.
        assertEquals("moreSort", opened.getStringExtra("flag"));
        assertEquals("明月相思", opened.getStringExtra("title"));
    }

    @Test
    public void emptyKeywordIsRefusedAndSearchesAreKeptInHistory() throws Exception {
        // main is kept so the search screen can be opened again from the same home after it
        // finishes.
        Activity main = home();
        Activity search = openSearch(main);
        click(search.findViewById(R.id.tv_search_searchDefaultActivity));
        // An empty keyword only raises a toast; the result panel stays hidden.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertFalse(search.findViewById(R.id.tv_search_resul_tlist_linearLayout).isShown());

        search(search, "杜甫");
        // Finishing and reopening gives a new search screen, whose history must still list the
        // earlier keyword.
        search.finish();
        Activity again = openSearch(main);
        RecyclerView history = list(again.getWindow().getDecorView(), R.id.recyclerview_historySearch_searchDefaultActivity, 1);
        // Each history row ends in " \n" and carries a 删除 label, which is removed so the keyword
        // text can be matched alone.
        assertTrue(rows(history), rows(history).replace("删除 ", "").contains("杜甫 \n"));
        click(again.findViewById(R.id.tv_clear_historySearch_searchDefaultActivity));
        // Clearing the history empties the list's adapter.
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recyclerview_historySearch_searchDefaultActivity)).getAdapter().getItemCount());
    }
}
