package com.bigdata.disck.reading;

import android.app.Activity;

import com.bigdata.disck.AppTestBase;

/** Helpers for the cards, e-book, expert and word-search tests: the home entries. */
abstract class ReadingTestBase extends AppTestBase {

    /** Clicks the home 推荐 entry button `id` and returns the screen it opens. */
    static Activity fromHome(int id) throws Exception {
        Activity main = home();
        click(main.findViewById(id));
        return follow(main);
    }
}
