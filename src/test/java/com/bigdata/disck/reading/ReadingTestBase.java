package com.bigdata.disck.reading;

import android.app.Activity;

import com.bigdata.disck.AppTestBase;
import com.bumptech.glide.Glide;

import org.junit.Before;

import java.lang.reflect.Field;

/** Helpers for the cards, e-book, expert and word-search tests: the home entries. */
abstract class ReadingTestBase extends AppTestBase {

    /**
     * A fresh Glide, as after a process restart: the last one may hold a picture load whose answer
     * was still queued when its test ended; it never finishes, and later loads of the same picture
     * (the card grids' poem.png) would wait on it for ever.
     */
    @Before
    public void freshGlide() throws Exception {
        Field glide = Glide.class.getDeclaredField("glide");
        glide.setAccessible(true);
        glide.set(null, null);
    }

    /** Clicks the home 推荐 entry button `id` and returns the screen it opens. */
    static Activity fromHome(int id) throws Exception {
        Activity main = home();
        click(main.findViewById(id));
        return follow(main);
    }
}
