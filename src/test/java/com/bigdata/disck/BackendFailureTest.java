/*
 * Runs the app against backend data with banners.json left out, so the slideshow call on home tab
 * 0 fails and must surface as the 请求失败 toast while the home screen still finishes loading. The
 * temporary data directory is handed over through the disck.backendData property before
 * BackendServer.reset(); the @After hook clears the property and resets again so later tests see
 * the default data.
 */
package com.bigdata.disck;

import android.app.Activity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/** A call the backend answers with success false: home tab 0 takes its failure branch, the rest still loads. */
public class BackendFailureTest extends AppTestBase {

    @After
    public void restoreData() {
        System.clearProperty("disck.backendData");
        BackendServer.reset();
    }

    @Test
    public void failedSlideshowShowsRequestFailedAndTheRestStillLoads() throws Exception {
        Path data = Files.createTempDirectory("disck-data");
        // Every stub JSON file except banners.json is copied, so the slideshow's data is the only
        // one missing.
        for (File f : new File("stubs/data").listFiles((d, name) -> name.endsWith(".json") && !name.equals("banners.json"))) {
            Files.copy(f.toPath(), data.resolve(f.getName()));
        }
        System.setProperty("disck.backendData", data.toString());
        BackendServer.reset();

        Activity main = startAsGuest();
        waitFor(() -> ShadowToast.showedToast("请求失败"));
        waitForHome(main);
    }
}
