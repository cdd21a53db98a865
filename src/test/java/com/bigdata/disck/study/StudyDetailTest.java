/*
 * Exercises the poem study page StudyDetailActivity from its entry routes: the plan card on the
 * study home, the learning helper started with its own extras, and the voice menu that leads to
 * StudyRecordActivity. Each test prepares the backend (creating plan pl1 for a user or just
 * logging in), starts the page, waits until the poem title shows, then taps the bottom controls
 * and checks both the views and what the backend recorded. Activities the page starts are read
 * from Robolectric's shadow instead of being launched, and the finish page is built by hand from
 * the captured intent.
 */
package com.bigdata.disck.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.FinishTodayLearningActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;

/** Studying one poem: the plan card path, the learning helper path, the way into recording. */
public class StudyDetailTest extends StudyTestBase {

    private static void waitForPoem(Activity detail, String title) throws InterruptedException {
        // Exact match, so the title view must hold the title alone.
        waitFor(() -> title.equals(text(detail, R.id.tvPoetryTitle_StudyDetailActivity)));
    }

    @Test
    public void planCardStepsThroughTodaysShareToFinish() throws Exception {
        // 唐诗入门七日: two poems a day
        backend("app.learn.createPlan", "userId", "u1001", "planId", "pl1");
        Activity home = studyHome();
        // The plan card shows only because a plan was created for u1001 above.
        waitFor(() -> home.findViewById(R.id.ll_plan).isShown());
        click(home.findViewById(R.id.tv_startLearning));
        Activity detail = follow(home);
        waitForPoem(detail, "静夜思");
        // Joins the toolbar's three views, e.g. "唐诗入门七日", "1" and "2" give "唐诗入门七日 1/2".
        assertEquals("唐诗入门七日 1/2", text(detail, R.id.study_detail_toolbar_title) + " " + text(detail, R.id.study_detail_toolbar_currentPage)
                + "/" + text(detail, R.id.study_detail_toolbar_totalPage));
        click(detail.findViewById(R.id.tvNext_StudyDetailActivity));
        waitForPoem(detail, "春晓");
        assertEquals("2/2", text(detail, R.id.study_detail_toolbar_currentPage) + "/" + text(detail, R.id.study_detail_toolbar_totalPage));
        // On the last poem of today's share the next button turns into 完成.
        assertEquals("完成", text(detail, R.id.tvNext_StudyDetailActivity));
        click(detail.findViewById(R.id.tvNext_StudyDetailActivity));
        // The finish page is started for a result; the shadow records that intent rather than
        // launching it.
        Intent finish = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(FinishTodayLearningActivity.class.getName(), finish.getComponent().getClassName());
        // both poems count as learned, and today's share is done: none left for today
        String plan = backend("app.learn.learnPlan", "userId", "u1001");
        // The backend reply is the assertion message, so a failure shows what the plan held.
        assertTrue(plan, plan.contains("\"completeSection\":2") && plan.contains("\"currentRemainingCompleteSection\":0"));
        // Built from the captured intent to run the finish page the detail page asked for.
        Activity done = Robolectric.buildActivity(FinishTodayLearningActivity.class, finish).setup().get();
        click(findText(done.getWindow().getDecorView(), "完成"));
        // The finish page reports STUDY_HOME as the jumpType in its result intent.
        assertEquals("STUDY_HOME", shadowOf(done).getResultIntent().getStringExtra("jumpType"));
        // back on the study home (it asks for its plan on resume), today's share reads full
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(home);
        // The plan reloads asynchronously after resume, so the progress text is waited for.
        waitFor(() -> "今日 2/2 篇".equals(text(home, R.id.tv_todayProgress)));
    }

    @Test
    public void learningHelperRecommendsNextPoemAndKeepsLearnedOnes() throws Exception {
        logIn();
        // as LoginHomeActivity's deep link ?pid=audio opens it
        Activity detail = start(StudyDetailActivity.class, "planId", null, "id", "101",
                "sourceType", "LEARNING_HELPER", "studyType", "STUDY_ASSISTANT");
        waitForPoem(detail, "静夜思");
        assertEquals("返回助手", text(detail, R.id.tvPrevious_StudyDetailActivity));
        assertEquals("推荐下一首", text(detail, R.id.tvNext_StudyDetailActivity));
        click(detail.findViewById(R.id.tvNext_StudyDetailActivity));
        waitForPoem(detail, "春晓");
        // Asks for the learning helper's learned list, identified by the literal planId
        // "isStudyAssistant" and the STUDY_ASSISTANT type.
        String learned = backend("app.learn.myStudyDetailsInfo", "planId", "isStudyAssistant", "userId", "u1001", "assistentType", "STUDY_ASSISTANT");
        assertTrue(learned, learned.contains("静夜思") && learned.contains("春晓"));
    }

    @Test
    public void linkInThePoemShowsItsAnnotation() throws Exception {
        logIn();
        Activity detail = start(StudyDetailActivity.class, "planId", null, "id", "101",
                "sourceType", "LEARNING_HELPER", "studyType", "STUDY_ASSISTANT");
        TextView poem = detail.findViewById(R.id.tvPoetryContent_StudyDetailActivity);
        // the text is parsed off the main thread; 疑 links to its annotation
        waitFor(() -> poem.getText() instanceof Spanned && ((Spanned) poem.getText()).getSpans(0, poem.length(), URLSpan.class).length > 0);
        // Clicks the first link span in the parsed text.
        click(poem, ((Spanned) poem.getText()).getSpans(0, poem.length(), URLSpan.class)[0]);
        // The annotation opens in a dialog; the latest one is checked for the gloss text.
        waitFor(() -> visibleText(ShadowDialog.getLatestDialog()).contains("疑：好像。举头：抬头。"));
    }

    @Test
    public void recordMenuOpensReadingButAppreciationNeedsVip() throws Exception {
        // Logs in as a second user, u1002, who gets the member prompt below.
        logInAs("u1002", "13800000002");
        backend("app.learn.createPlan", "userId", "u1002", "planId", "pl1");
        // Built through a controller so the lifecycle can be driven step by step later.
        ActivityController<StudyDetailActivity> page = Robolectric.buildActivity(StudyDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudyDetailActivity.class)
                .putExtra("planId", "pl1").putExtra("id", "101").putExtra("sourceType", "HOME_PAGE")).setup();
        Activity detail = page.get();
        waitForPoem(detail, "静夜思");
        click(detail.findViewById(R.id.tvBottomVoice_StudyDetailActivity));
        // The voice menu is a DialogFragment added under tag "dialog".
        DialogFragment menu = (DialogFragment) ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag("dialog");
        click(menu.getView().findViewById(R.id.tvReadAppreciate_fragmentStudyDetailDialog));
        // Reading with appreciation is refused for this user with a become-member prompt.
        assertTrue(visibleText(ShadowDialog.getLatestDialog()).contains("您还不是会员，是否需要开通会员？"));
        click(menu.getView().findViewById(R.id.tvLangSong_fragmentStudyDetailDialog));
        Intent record = started(detail);
        assertEquals(StudyRecordActivity.class.getName(), record.getComponent().getClassName());
        // Position 0 and id 101 tell the record screen which poem to record.
        assertEquals(0, record.getIntExtra("position", -1));
        assertEquals("101", record.getStringExtra("id"));
        // the record screen comes over the page; back, the page asks for its tab menu again, and the user is recording again
        // before the answer: it lands on the stopped page with no connection toast
        RecyclerView bar = detail.findViewById(R.id.recyclerview_fragment_bar_StudyDetailActivity);
        // The current adapter is kept so a replacement can be detected.
        RecyclerView.Adapter<?> tabs = bar.getAdapter();
        // Stop, then restart through resume, then pause and stop again: returning from the record
        // screen and leaving again before the tab menu reply arrives.
        page.pause().stop().restart().start().resume().pause().stop();
        // A new adapter shows that the tab menu was requested again and its reply applied.
        waitFor(() -> bar.getAdapter() != tabs);
        // The reply arriving while the page is stopped must not raise the connection-failure
        // toast.
        assertFalse(ShadowToast.showedToast("无法连接到服务器，请检查网络连接或重新访问"));
    }
}
