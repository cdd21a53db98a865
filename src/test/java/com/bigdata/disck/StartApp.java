/*
 * Starts the app as a guest, waits for the home screen, prints the main window's visible text and
 * any dialogs still showing over it, then draws the window into a bitmap and saves it as a PNG
 * under target.
 */
package com.bigdata.disck;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bigdata.disck.activity.AppreciateMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The start (run with -Dtest=StartApp): backend replacement on loopback, the launcher activity,
 * privacy dialog accepted, guest entry, the main screen; prints its visible text and writes
 * target/start-screen.png.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity main = startAsGuest();
        assertTrue(main instanceof AppreciateMainActivity);
        waitForHome(main);
        View decor = main.getWindow().getDecorView();
        System.out.println("==== " + main.getClass().getSimpleName() + " ====\n" + visibleText(decor));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs also returns dialogs already dismissed, so only those still showing
            // are printed.
            if (dialog.isShowing()) {
                System.out.println("==== dialog over it ====\n" + visibleText(dialog));
            }
        }
        // The bitmap takes the laid-out window size; createBitmap throws if either side is zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory of the test run.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== screenshot: " + png.getAbsolutePath());
    }
}
