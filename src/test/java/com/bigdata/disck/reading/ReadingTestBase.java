/*
 * Shared helpers for the reading tests. page reads a whole web page as text, and fromHome taps a
 * home-screen entry and returns the screen that tap opens.
 */
package com.bigdata.disck.reading;

import android.app.Activity;

import com.bigdata.disck.AppTestBase;

/** Helpers for the cards, e-book, expert and word-search tests: the home entries. */
abstract class ReadingTestBase extends AppTestBase {

    /** The page a web view of the app loads from the backend. */
    static String page(String url) throws Exception {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token.
            return in.useDelimiter("\\A").next();
        }
    }

    /** Clicks the home 推荐 entry button `id` and returns the screen it opens. */
    static Activity fromHome(int id) throws Exception {
        Activity main = home();
        click(main.findViewById(id));
        return follow(main);
    }
}
