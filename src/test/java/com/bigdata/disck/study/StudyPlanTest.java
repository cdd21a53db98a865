/*
 * Covers the study home's plan area and the screens opened from it: adding a recommended plan,
 * switching plan from the full list, building a named custom plan, and 我的计划 with its poems and the
 * assistant's time filter. Child screens are reached with follow(home); when a child finishes with
 * a result, returnResult hands that result back so the home reloads. Backend calls seed plans,
 * learned poems and takes before a screen opens, and are used again afterwards to check what was
 * saved.
 */
package com.bigdata.disck.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.MyPlanActivity;
import com.bigdata.disck.activity.studydisck.MyVoicesActivity;
import com.bigdata.disck.activity.studydisck.ThemePoemsFilterActivity;

import org.junit.Test;

/** Study home, choosing a plan, building a custom plan, my plans. */
public class StudyPlanTest extends StudyTestBase {

    @Test
    public void studyHomeAddsRecommendedPlanAsCurrent() throws Exception {
        Activity home = studyHome();
        // A user with no plan sees the no-plan view with its recommendations.
        waitFor(() -> home.findViewById(R.id.ll_noPlan).isShown());
        // The first of the three recommended plans is 唐诗入门七日.
        click(rows(home, R.id.rv_recommend, 3).getChildAt(0));
        waitFor(() -> home.findViewById(R.id.ll_plan).isShown());
        assertEquals("唐诗入门七日", text(home, R.id.tv_planName));
        // 0/5 means none of the plan's five poems is learned yet.
        assertEquals("已学 0/5 篇", text(home, R.id.tv_planProgress));
        assertTrue(backend("app.learn.allPlan", "userId", "u1001").contains("唐诗入门七日"));
    }

    @Test
    public void allPlansSavesTheChosenPlan() throws Exception {
        // the current plan reads 1 poem a day
        backend("app.learn.createPlan", "userId", "u1001", "planId", "pl2");
        // pl2 is also set as current, so the home opens on 宋词初读.
        backend("app.learn.updateCurrentStudyPlan", "userId", "u1001", "planId", "pl2");
        Activity home = studyHome();
        waitFor(() -> "宋词初读".equals(text(home, R.id.tv_planName)));
        click(home.findViewById(R.id.tv_allPlan));
        Activity all = follow(home);
        View card = rows(all, R.id.rv_excellent, 2).getChildAt(0);
        // Tapping the card's content area selects the plan, and saving applies the choice.
        click(card.findViewById(R.id.rl_content));
        click(all.findViewById(R.id.tx_toolbar_save));
        waitFor(all::isFinishing);
        // The home sees the change only after the finished screen's result is delivered to it.
        returnResult(home, all);
        waitFor(() -> "唐诗入门七日".equals(text(home, R.id.tv_planName)));
        // the chosen plan keeps its own 2 a day
        assertEquals("今日 0/2 篇", text(home, R.id.tv_todayProgress));
    }

    @Test
    public void customPlanFromChosenPoemsJoinsMyPlans() throws Exception {
        Activity home = studyHome();
        waitFor(() -> home.findViewById(R.id.ll_noPlan).isShown());
        click(home.findViewById(R.id.tv_customPlan));
        Activity custom = follow(home);
        // Selecting one poem sets the count to 1.
        click(rows(custom, R.id.rv_content, 1).getChildAt(0));
        assertEquals("1", text(custom, R.id.tv_selectedPoemsCount));
        // ll_add opens the theme filter for a result to add more poems; the test does not go into
        // it.
        click(custom.findViewById(R.id.ll_add));
        assertEquals(ThemePoemsFilterActivity.class.getName(),
                shadowOf(custom).getNextStartedActivityForResult().intent.getComponent().getClassName());
        click(custom.findViewById(R.id.tx_toolbar_save));
        // Saving first asks for a plan name in a dialog.
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.tv_planName)).setText("我的小计划");
        click(naming.findViewById(R.id.tv_confirm));
        waitFor(custom::isFinishing);
        returnResult(home, custom);
        waitFor(() -> home.findViewById(R.id.ll_plan).isShown());
        assertEquals("我的小计划", text(home, R.id.tv_planName));
        // 0/1 means the custom plan holds only the one poem that was chosen.
        assertEquals("已学 0/1 篇", text(home, R.id.tv_planProgress));

        // a second plan of the same name is refused
        click(home.findViewById(R.id.tv_customPlan));
        Activity again = follow(home);
        click(rows(again, R.id.rv_content, 1).getChildAt(0));
        click(again.findViewById(R.id.tx_toolbar_save));
        Dialog renaming = ShadowDialog.getLatestDialog();
        ((EditText) renaming.findViewById(R.id.tv_planName)).setText("我的小计划");
        click(renaming.findViewById(R.id.tv_confirm));
        // A duplicate name gives a toast, and the screen stays open.
        waitFor(() -> ShadowToast.showedToast("计划名称重复"));
        assertFalse(again.isFinishing());
    }

    @Test
    public void myPlanListsLearnedPoemsAndOpensOne() throws Exception {
        // 静夜思 learned (as the plan card opens it) and read; the plan's other poems not yet
        backend("app.learn.createPlan", "userId", "u1001", "planId", "pl1");
        backend("app.learn.getPlanArticleInfo", "userId", "u1001", "planId", "pl1", "articleId", "101");
        backend("app.study.createStudyTail", "userId", "u1001", "planId", "pl1", "articleId", "101", "studyType", "READ", "duration", "4000", "file", "{base}uploads/mine.amr");
        Activity home = studyHome();
        waitFor(() -> home.findViewById(R.id.ll_plan).isShown());
        click(home.findViewById(R.id.tv_myPlan));
        Activity myPlan = follow(home);
        View poem = rows(myPlan, R.id.rv_poems, 1).getChildAt(0);
        assertEquals("静夜思", text(poem, R.id.tv_title));
        // Only the learned poem is listed, not the plan's other poems.
        assertEquals(1, ((RecyclerView) myPlan.findViewById(R.id.rv_poems)).getAdapter().getItemCount());
        assertEquals("唐诗入门七日", text(myPlan, R.id.tv_planTitle));
        RecyclerView tiles = myPlan.findViewById(R.id.rv_myStudies);
        // The tile row starts with the assistant and ends with the current plan.
        assertEquals("学习助手", text(tiles.getChildAt(0), R.id.tv_title));
        // Scrolling lays out the last tile, so its title can be read.
        tiles.scrollToPosition(1);
        waitFor(() -> "唐诗入门七日".equals(text(tiles.getChildAt(tiles.getChildCount() - 1), R.id.tv_title)));
        // the user's reading of the poem lights 朗诵, which lists the takes
        click(poem.findViewById(R.id.btn_elocnte));
        Intent takes = started(myPlan);
        assertEquals(MyVoicesActivity.class.getName(), takes.getComponent().getClassName());
        assertEquals("READ", takes.getStringExtra("voiceType"));
        click(poem);
        Intent detail = started(myPlan);
        // Opening a poem from this list marks its source as MY_STUDY.
        assertEquals("MY_STUDY", detail.getStringExtra("sourceType"));
        assertEquals("STUDY_PLAN", detail.getStringExtra("studyType"));
        assertEquals("101", detail.getStringExtra("id"));
    }

    @Test
    public void myPlanOpensOnACompletedCurrentPlanAndOpensItsPoems() throws Exception {
        // 宋词初读 learned through: allPlan no longer lists the current plan that 我的计划 opens on
        backend("app.learn.createPlan", "userId", "u1001", "planId", "pl2");
        // All three of pl2's poems are opened, so all of them count as learned.
        for (String poem : new String[]{"107", "108", "112"}) {
            backend("app.learn.getPlanArticleInfo", "userId", "u1001", "planId", "pl2", "articleId", poem);
        }
        Activity home = studyHome();
        waitFor(() -> home.findViewById(R.id.ll_plan).isShown());
        click(home.findViewById(R.id.tv_myPlan));
        Activity myPlan = follow(home);
        RecyclerView poems = rows(myPlan, R.id.rv_poems, 1);
        // All three learned poems are listed even though the plan is complete.
        waitFor(() -> poems.getAdapter().getItemCount() == 3);
        click(poems.getChildAt(0));
        Intent detail = started(myPlan);
        assertEquals("107", detail.getStringExtra("id"));
        assertEquals("STUDY_PLAN", detail.getStringExtra("studyType"));
    }

    @Test
    public void myPlanAssistantListsThePoemsLearnedWithinTheChosenTime() throws Exception {
        // 青檐 learned 春望 with the assistant in January 2024 (stored), 静夜思 now
        logInAs("u1003", "13800000003");
        // This records 静夜思 as learned now; with the stored 春望, the unfiltered list holds two
        // poems.
        backend("app.learn.creatStudyAssistent", "userId", "u1003", "articleId", "101");
        Activity myPlan = start(MyPlanActivity.class);
        RecyclerView poems = rows(myPlan, R.id.rv_poems, 1);
        waitFor(() -> poems.getAdapter().getItemCount() == 2);
        assertEquals("学习助手", text(myPlan, R.id.tv_planTitle));
        click(myPlan.findViewById(R.id.ll_timeFilter_position));
        View times = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The time options list has five rows, and the row holding 一个月 is tapped.
        click((View) findText(rows(times, R.id.recyclerview, 5), "一个月").getParent());
        assertEquals("一个月", text(myPlan, R.id.tv_timeFilter));
        // With one month selected, only the poem learned now remains.
        waitFor(() -> poems.getAdapter().getItemCount() == 1);
        assertEquals("静夜思", text(rows(myPlan, R.id.rv_poems, 1).getChildAt(0), R.id.tv_title));
    }
}
