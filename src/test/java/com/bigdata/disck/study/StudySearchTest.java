package com.bigdata.disck.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.studydisck.LearningHelperActivity;
import com.bigdata.disck.activity.studydisck.StudySearchActivity;
import com.bigdata.disck.activity.studydisck.studydetail.StudyDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Study search and the learning helper of a chant activity. */
public class StudySearchTest extends StudyTestBase {

    /** Types the words, asks for the search and taps the first poem found; returns the detail screen's Intent. */
    private static Intent searchAndPick(Activity search, String words) throws Exception {
        ((EditText) search.findViewById(R.id.et_toolbar_input)).setText(words);
        rows(search, R.id.rv_search_matchList, 1);
        click(search.findViewById(R.id.tv_toolbar_search));
        click(rows(search, R.id.rv_proficient, 1).getChildAt(0));
        return started(search);
    }

    @Test
    public void searchFindsPoemAndOpensItWithTheHelper() throws Exception {
        logIn();
        Activity search = start(StudySearchActivity.class);
        ((EditText) search.findViewById(R.id.et_toolbar_input)).setText("无此诗");
        waitFor(() -> screen(search).contains("没有找到相关诗文"));
        Intent detail = searchAndPick(search, "静夜");
        assertEquals(StudyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));
        assertEquals("LEARNING_HELPER", detail.getStringExtra("sourceType"));
        ((EditText) search.findViewById(R.id.et_toolbar_input)).setText("");
        waitFor(() -> visibleText(search.findViewById(R.id.ll_searchBody_home)).contains("静夜"));
    }

    @Test
    public void chantEntryUploadedAnswersTheActivityPage() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        playable(4000);
        // as WebViewActivity's chant(activityId, activityTitle) opens it
        Activity helper = start(LearningHelperActivity.class, "activityId", "ac1", "activityTitle", "冬日诗会：以雪为题");
        Activity detail = Robolectric.buildActivity(StudyDetailActivity.class, searchAndPick(helper, "静夜")).setup().get();
        click(detail.findViewById(R.id.tvBottomVoice_StudyDetailActivity));
        Activity record = follow(detail);
        click(record.findViewById(R.id.tvRecording_StudyRecordActivity));
        Thread.sleep(1200);
        click(record.findViewById(R.id.tvRecording_StudyRecordActivity));
        click(record.findViewById(R.id.tvFinish_StudyRecordActivity));
        Activity edit = follow(record);
        click(edit.findViewById(R.id.tv_startUpload));
        waitFor(edit::isFinishing);
        returnResult(record, edit);
        returnResult(detail, record);
        returnResult(helper, detail);
        assertTrue(helper.isFinishing());
        assertEquals(30, shadowOf(helper).getResultCode());
        assertTrue(backend("app.activity.list", "version", "99").contains("\"participant\":129"));
    }
}
