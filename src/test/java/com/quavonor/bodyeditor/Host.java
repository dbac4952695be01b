/*
 * Shared by every test class. start keeps one catalogue server for the whole JVM, created on the
 * first call; on every call it points the app's base-URL setting back at that server and creates
 * PicassoProvider again. The remaining helpers move Robolectric's main looper themselves, so tests
 * call them instead of idling by hand.
 */
package com.quavonor.bodyeditor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import catalogue.CatalogueServer;

import com.quavonor.bodyeditor.network.RetrofitClient;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: the stub catalogue server with the sample packs, the app
 * pointed at it, and PicassoProvider, which Robolectric does not create from the manifest.
 */
public final class Host {
    /**
     * Static, so it outlives each test's Robolectric environment; nothing here ever stops it.
     */
    private static CatalogueServer server;

    public static void start() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port; url reads the real port back.
            server = new CatalogueServer(new File("stubs/packs"), 0);
        }
        // Set on every call because single tests point the setting at other servers.
        System.setProperty(RetrofitClient.BASE_URL_SETTING, server.url());
        Robolectric.buildContentProvider(PicassoProvider.class).create();
    }

    public static String url() {
        return server.url();
    }

    /** Opens the screen that the given one started last, as the system would. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so peekNextStartedActivity no longer sees
        // it; with none started, intent is null and the next line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Taps a view and lets the tap settle: ButterKnife ignores every tap until the main looper
     * has run once after the last one.
     */
    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the cell at the given position once the list has laid it out, and lets the tap settle. */
    public static void tap(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the cell at the given position while its list is refreshed, before it is laid out again. */
    public static void tapWhileRefreshing(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View cell = list.findViewHolderForAdapterPosition(position).itemView;
        // No idle follows the click, so anything the tap posts stays queued until the caller next
        // moves the looper.
        list.getAdapter().notifyDataSetChanged();
        cell.performClick();
    }

    /**
     * Runs the main looper, with the clock moving on, until the condition holds; fails after ten
     * seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The ten-second limit is wall-clock time, so with a 20 ms sleep per pass the loop runs at
        // most about 250 times.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Moves the looper's clock by 20 ms, so delayed posts and animations run; the real
            // sleep below gives background threads such as network calls time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked only after an idle, so even a condition that already holds
            // costs one 20 ms step.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
