/*
 * Boots the app under Robolectric against the stub server the base class starts, then follows each
 * activity the launcher activity starts in turn, and renders the last one to a PNG. After every
 * launch the main looper gets three seconds, so that delayed starts can fire before the next
 * started intent is read. The loop ends on the first activity that starts nothing more. The decor
 * view is drawn into a bitmap, and a showing dialog is drawn centred on top of it behind a
 * half-transparent black dim.
 */
package com.dalvevan.sportscontest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * README's start command: starts the stub server and the manifest's launcher activity, lets the main looper run,
 * prints the activity shown and saves the screen to target/start.png. Not a test (run by name only).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher extends ServerTestBase {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next;
        // getNextStartedActivity pops the recorded start, so each pass replaces the activity with
        // the one it started and the loop ends on the first activity that starts nothing within
        // its three idle seconds.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(next);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        System.out.println("Activity shown: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        // A view that was never laid out reports 0 for width and height, and createBitmap rejects
        // a size of 0, hence the floor of 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            // Alpha 128 of 255 dims the activity to about half. The translate centres the dialog:
            // for example, a 300-wide dialog on a 400-wide bitmap is drawn from x 50.
            canvas.drawARGB(128, 0, 0, 0);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        // The relative path resolves against the working directory, and FileOutputStream fails if
        // the target directory does not exist there.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }
}
