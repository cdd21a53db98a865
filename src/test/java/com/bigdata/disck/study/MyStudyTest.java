/*
 * Checks that a poem in the user's own plan, reached from the 我的学习 screen, plays the user's
 * uploaded reading instead of the poem's standard reading. The backend is seeded with plan pl1 and
 * one READ take for article 102, and the take's file is written where the backend serves uploads.
 * The test then goes from the plan row to the plan detail, taps the poem's play icon, and checks
 * what the MyStudyMusicNewPlayer singleton holds.
 */
package com.bigdata.disck.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bigdata.disck.R;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.study.MyStudyActivity;
import com.bigdata.disck.service.MyStudyMusicNewPlayer;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** My study in the profile and the player of the user's own recordings. */
public class MyStudyTest extends StudyTestBase {

    @Test
    public void planPoemsPlayTheUsersOwnRecording() throws Exception {
        logIn();
        playable(4000);
        backend("app.learn.createPlan", "userId", "u1001", "planId", "pl1");
        backend("app.study.createStudyTail", "userId", "u1001", "planId", "pl1", "articleId", "102", "studyType", "READ",
                "duration", "4000", "file", "{base}uploads/mine.amr");
        // the take's file, as the backend keeps an upload
        File take = new File(System.getProperty("java.io.tmpdir"), "disck-uploads/mine.amr");
        take.getParentFile().mkdirs();
        Files.write(take.toPath(), new byte[]{0});
        Activity myStudy = start(MyStudyActivity.class);
        View plan = rows(myStudy, R.id.rv_study_plan, 1).getChildAt(0);
        assertEquals("唐诗入门七日", text(plan, R.id.tv_plan_title));
        click(plan);
        Activity planDetail = follow(myStudy);
        // Row 1, not row 0: 春晓 is the plan's second poem, and article 102 is the one the take was
        // made for.
        View poem = rows(planDetail, R.id.recyclerView, 2).getChildAt(1);
        assertEquals("春晓", text(poem, R.id.tv_poems_title));
        click(poem.findViewById(R.id.iv_play_state));
        MyStudyMusicNewPlayer player = MyStudyMusicNewPlayer.getInstance();
        waitFor(player::isPlaying);
        // Only the suffix is compared, so the check does not depend on the host and port that the
        // {base} placeholder becomes.
        assertTrue(player.getPresentPlayArticle().getUrl().endsWith("/uploads/mine.amr"));
        assertEquals("朗诵", player.getPresentPlayArticle().getVoiceName());
    }
}
