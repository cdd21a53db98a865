package com.bigdata.disck.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.expertdisck.SpecialColumnWebViewActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.AuthorDetailActivity;
import com.bigdata.disck.activity.appreciationdisck.moredisck.MoreThemeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Home tabs 精读, 诗文, 分类 and 作者 (J5–J8), each filled from the backend, and where their rows lead. */
public class HomeTabsTest extends BrowseTestBase {

    @Test
    public void perusalTabShowsTopicWorksThatOpenTheirPage() throws Exception {
        Activity main = home();
        View page = homeTab(main, 1);
        RecyclerView works = list(page, R.id.rv_hot, 1);
        assertTrue(rows(works).startsWith("静夜思"));
        click(row(works, 0));
        Intent opened = started(main);
        assertEquals(SpecialColumnWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isBlackBar", false));
    }

    @Test
    public void poetryTabListsAllPoemsThenThoseOfTheChosenDynasty() throws Exception {
        Activity main = home();
        View page = homeTab(main, 2);
        RecyclerView poems = list(page, R.id.recyclerview_appreciate_home_poetry_poetry, 13);
        assertTrue(rows(poems).contains("水调歌头·明月几时有"));
        RecyclerView chips = list(page, R.id.recyclerview_appreciate_home_poetry_chooseBar, 1);
        assertTrue(rows(chips), rows(chips).startsWith("全部 \n先秦 \n唐代 \n宋代 \n"));

        click(row(chips, 3));
        waitFor(() -> poems.getAdapter().getItemCount() < 13);
        String song = rows(poems);
        assertTrue(song, song.contains("苏轼") && !song.contains("李白"));
    }

    @Test
    public void classifyTabOpensTheDynastyListing() throws Exception {
        Activity main = home();
        View page = homeTab(main, 3);
        RecyclerView dynasties = list(page, R.id.recyclerview_appreciate_home_classify_dynasty, 4);
        click(row(dynasties, 2));
        Intent opened = started(main);
        assertEquals("dynastySort", opened.getStringExtra("flag"));

        Activity listing = Robolectric.buildActivity(MoreThemeActivity.class, opened).setup().get();
        assertEquals("宋代", texts(listing.findViewById(R.id.moreTheme_toolbar_title)).trim());
        assertFalse(listing.findViewById(R.id.moreTheme_toolbar_collection).isShown());
        RecyclerView poems = list(listing.getWindow().getDecorView(), R.id.moreThemePoetry_recyclerview, 1);
        String song = rows(poems);
        assertTrue(song, song.contains("苏轼") && !song.contains("李白"));
    }

    @Test
    public void authorTabListsPoetsThatOpenTheirDetail() throws Exception {
        Activity main = home();
        View page = homeTab(main, 4);
        RecyclerView poets = list(page, R.id.recyclerview_appreciate_home_author_poetry, 1);
        assertTrue(rows(poets), rows(poets).startsWith("李白 [唐] 701年 - 762年"));
        click(row(poets, 0));
        Intent opened = started(main);
        Activity detail = Robolectric.buildActivity(AuthorDetailActivity.class, opened).setup().get();
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("701年 - 762年"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("李白"));
        RecyclerView works = list(detail.getWindow().getDecorView(), R.id.recyclerview_works_authorDetail, 1);
        assertTrue(rows(works), rows(works).startsWith("静夜思 床前明月光"));
        click(row(works, 0));
        assertEquals("101", started(detail).getStringExtra("article_id"));
    }
}
