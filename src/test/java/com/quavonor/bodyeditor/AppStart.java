/*
 * Runs the app once with native graphics so the home screen really draws, waiting in two stages:
 * first for the catalogue answer that sets the adapter, then for every grid and slider image to
 * arrive. The printed slide and grid names come from the activity's own lists, and the saved PNG
 * is the decor view drawn into a bitmap of its laid-out size.
 */
package com.quavonor.bodyeditor;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quavonor.bodyeditor.model.home.ImageEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as it runs here (the README's start command): the stub catalogue server with the
 * sample packs, then MainActivity under Robolectric. It waits for the home screen to fill, prints
 * what it shows and saves a picture of it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> home.adapter != null);
        // Both lists must have loaded, since the slider and the grid fill independently from
        // separate image requests.
        Host.waitFor(() -> shown(home.rc_favourite) && shown(home.findViewById(R.id.slider)));
        // Lets Picasso's fade-in finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Home screen, slides: " + names(home.url_slide));
        System.out.println("Home screen, grid cells: " + names(home.url_menu));
        View screen = home.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist, or FileOutputStream throws and the test fails.
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen picture: target/home.png");
    }

    /** Whether every image that the list lays out has arrived. */
    private static boolean shown(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child is cast to ImageView, so any other kind of child would throw
            // ClassCastException.
            if (((ImageView) list.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        // Zero children gives false, so a list that has not laid out any cells yet never counts as
        // loaded.
        return list.getChildCount() > 0;
    }

    private static List<String> names(List<ImageEditor> entries) {
        List<String> names = new ArrayList<>();
        for (ImageEditor entry : entries) {
            names.add(entry.getName());
        }
        return names;
    }
}
