/*
 * Robolectric tests of the store screen and the camera path into it. setUp opens the home screen,
 * registers an activity that answers the capture intent, and empties FileProvider's path cache so
 * that each test's fresh folders are used. openPack is shared by the store and camera tests: it
 * waits for the two store packs, taps the second, checks the name, url and key, then opens the
 * detail screen. The other tests cover a catalogue answer with a fractional price, and a capture
 * that is cancelled or refused.
 */
package com.quavonor.bodyeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.quavonor.bodyeditor.adapter.ViewDetailStoreAdapter;
import com.quavonor.bodyeditor.network.RetrofitClient;
import com.quavonor.bodyeditor.ui.DetailActivity;
import com.quavonor.bodyeditor.ui.StoreActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StoreCameraTest {
    MainActivity home;

    @Before
    public void setUp() throws Exception {
        Host.start();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        // With this match registered, resolving an ACTION_IMAGE_CAPTURE intent finds an activity
        // under Robolectric.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Each test gets new folders from Robolectric, while FileProvider keeps the first ones.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, since it is read with a null receiver, so clearing it
        // affects every later FileProvider lookup in this JVM.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the store's pack at the given position and checks the key that the detail screen gets. */
    private DetailActivity openPack(StoreActivity store, String key) throws Exception {
        RecyclerView packs = store.findViewById(R.id.rcStore);
        // Two is the number of store packs in the sample folder; position 1 is the second in name
        // order, Tattoo Pack.
        Host.waitFor(() -> packs.getAdapter().getItemCount() == 2);
        Host.tap(packs, 1);
        Intent intent = shadowOf(store).peekNextStartedActivity();
        assertEquals("Tattoo Pack", intent.getStringExtra("name"));
        assertEquals(Host.url() + "zip/store/Tattoo%20Pack", intent.getStringExtra("url"));
        assertEquals(key, intent.getStringExtra("key"));
        return Host.next(store);
    }

    @Test
    public void storeListsPacksAndOpensOneWithItsDetailImages() throws Exception {
        Host.click(home, R.id.btn_store);
        // Reaching the store from home's button sends key normal; the camera path sends camera.
        assertEquals("normal", shadowOf(home).peekNextStartedActivity().getStringExtra("key"));
        DetailActivity detail = openPack(Host.next(home), "store");
        RecyclerView grid = detail.findViewById(R.id.rcDetail);
        Host.waitFor(() -> grid.getAdapter() != null);
        assertTrue(grid.getAdapter() instanceof ViewDetailStoreAdapter);
        assertEquals(2, grid.getAdapter().getItemCount());
        // As in the home tests, the closing tap during a refresh only has to not throw.
        Host.tapWhileRefreshing(grid, 0);
    }

    @Test
    public void storeListsPacksWithFractionalPrices() throws Exception {
        // A hand-written getPreAll answer holding one pack with price 1.99, a field the sample
        // server never sends; its cover url points at the shared server.
        byte[] feed = ("{\"data\":{\"sticker\":{\"list\":[{\"displayName\":\"Gold Pack\",\"IAPPriceFloat\":1.99,"
                + "\"mainCover\":{\"url\":\"" + Host.url() + "files/store/Muscle%20Pack/cover.png\"}}]}}}").getBytes(StandardCharsets.UTF_8);
        // Only /getPreAll has a handler, so any other path the app asks for gets the HTTP server's
        // default 404.
        HttpServer catalogue = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        catalogue.createContext("/getPreAll", exchange -> {
            exchange.sendResponseHeaders(200, feed.length);
            exchange.getResponseBody().write(feed);
            exchange.close();
        });
        catalogue.start();
        // This stays in effect until the next test's setUp calls Host.start.
        System.setProperty(RetrofitClient.BASE_URL_SETTING, "http://localhost:" + catalogue.getAddress().getPort() + "/");
        Intent normal = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("key", "normal");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, normal).setup().get();
        RecyclerView packs = store.findViewById(R.id.rcStore);
        // Passes only once the single pack is listed, so an answer that failed to parse because of
        // the price would time out here.
        Host.waitFor(() -> packs.getAdapter().getItemCount() == 1);
        catalogue.stop(0);
    }

    @Test
    public void photoTakenOpensStoreInCameraMode() throws Exception {
        // The camera permission is granted first, so the click goes on to start the capture
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Host.click(home, R.id.btn_TakeImage);
        Intent capture = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // mCurrentPhotoPath is static and is filled by the click itself, before any result
        // arrives, and the file already exists.
        File photo = new File(MainActivity.mCurrentPhotoPath);
        assertTrue(photo.exists());
        assertEquals(home.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getParentFile());
        // The output Uri comes from FileProvider, hence the content scheme and the provider's
        // authority.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.suntech.bodyeditor_fileprovider", output.getAuthority());

        // The result carries no data intent, so the screen must go on from what it stored before
        // the capture.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
        // Width and Height are static fields, set from the decor view's size once the result
        // arrives.
        assertEquals(home.getWindow().getDecorView().getWidth(), MainActivity.Width);
        assertEquals(home.getWindow().getDecorView().getHeight(), MainActivity.Height);
        assertEquals("camera", shadowOf(home).peekNextStartedActivity().getStringExtra("key"));
        openPack(Host.next(home), "camera");
    }

    @Test
    public void cancelledCaptureOrRefusedCameraOpensNothing() throws Exception {
        // No camera permission yet, so the first click starts no activity at all.
        Host.click(home, R.id.btn_TakeImage);
        assertNull(shadowOf(home).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Host.click(home, R.id.btn_TakeImage);
        Intent capture = shadowOf(home).getNextStartedActivity();
        // The capture intent was started, but a cancelled result opens nothing after it.
        shadowOf(home).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
