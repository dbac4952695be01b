/*
 * Robolectric tests of EditActivity. One reaches it through the camera path and checks the photo
 * and a placed sticker; the other opens it directly and uses the store category to start a detail
 * screen. The camera test first fakes what MainActivity leaves after a capture, a photo under the
 * pictures folder and the static screen size, then runs store, detail download and editor in
 * order.
 */
package com.quavonor.bodyeditor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonor.bodyeditor.Host;
import com.quavonor.bodyeditor.MainActivity;
import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.adapter.EditStoreAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class EditTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @Test
    public void editorShowsPhotoAndPutsTappedStickerOverIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.png");
        // The sample Beard cover serves as the photo; Files.copy throws FileAlreadyExistsException
        // if photo.png is already present.
        Files.copy(new File("stubs/packs/top/Beard/cover.png").toPath(), photo.toPath());
        MainActivity.mCurrentPhotoPath = photo.getPath();
        MainActivity.Width = 360;
        MainActivity.Height = 640;
        Intent camera = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtra("key", "camera");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, camera).setup().get();
        RecyclerView packs = store.findViewById(R.id.rcStore);
        Host.waitFor(() -> packs.getAdapter().getItemCount() > 0);
        // Position 0 is the first store pack in name order, Muscle Pack.
        Host.tap(packs, 0);
        DetailActivity detail = Host.next(store);
        Host.click(detail, R.id.btn_download);
        TextView status = detail.findViewById(R.id.tvComplete);
        Host.waitFor(() -> status.getText().toString().equals("Apply"));

        // Picks up the EditActivity intent that the finished download started.
        EditActivity edit = Host.next(detail);
        ImageView shown = edit.findViewById(R.id.imgPhoto);
        // 120 is the width the editor gives this cover photo when Width is 360 and Height is 640.
        assertEquals(120, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        RecyclerView stickers = edit.findViewById(R.id.rcSticker);
        assertEquals(2, stickers.getAdapter().getItemCount());
        FrameLayout frame = edit.findViewById(R.id.frame);
        // Position 1 is the pack's second image, since the cover is left out of the list.
        Host.tap(stickers, 1);
        assertEquals(2, frame.getChildCount());
        assertEquals(64, ((BitmapDrawable) ((ImageView) frame.getChildAt(1)).getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void storeCategoryListsStorePacksAndOpensOneWithEditorsKey() throws Exception {
        // Opens the editor on a new empty temporary folder without any download.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class)
                .putExtra("file", Files.createTempDirectory("pack").toString())
                .putExtra("key", "menu")
                .putExtra("name", "Abs");
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Category 1 switches the sticker grid to the store packs, with EditStoreAdapter in place
        // of the sticker adapter.
        Host.tap(edit.findViewById(R.id.rcCategory), 1);
        RecyclerView grid = edit.findViewById(R.id.rcSticker);
        assertTrue(grid.getAdapter() instanceof EditStoreAdapter);
        // Two is the store folder's pack count; position 0 is Muscle Pack in name order.
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        Host.tap(grid, 0);
        Intent detail = shadowOf(edit).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Muscle Pack", detail.getStringExtra("name"));
        assertEquals(Host.url() + "zip/store/Muscle%20Pack", detail.getStringExtra("url"));
        // The editor passes its own key, menu, on to the detail screen rather than store.
        assertEquals("menu", detail.getStringExtra("key"));
    }
}
