package com.bigdata.disck.study;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.bigdata.disck.AppTestBase;
import com.bigdata.disck.R;

/** Study-area helpers: the study home, results handed back between screens. */
abstract class StudyTestBase extends AppTestBase {

    /** From the launcher (logged in) to the main screen, then its bottom slot 1 (study). */
    static Activity studyHome() throws Exception {
        logIn();
        Activity main = follow(launchAgreed());
        click(((ViewGroup) main.findViewById(R.id.appreciate_main_tab_view)).getChildAt(1));
        return follow(main);
    }

    /** Hands the finished `child`'s result to `parent`, as the system does for startActivityForResult. */
    static void returnResult(Activity parent, Activity child) {
        Intent started = shadowOf(parent).getNextStartedActivityForResult().intent;
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
