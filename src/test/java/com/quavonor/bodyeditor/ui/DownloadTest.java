/*
 * Robolectric tests of the detail screen's download button and of DatabaseHandler's saved names.
 * open builds the detail screen as the home grid would, with key menu, and grantStorage gives the
 * permissions the download needs. A good download unzips the pack under unzipFolder in external
 * storage, stores the name and starts EditActivity, while a saved name skips the download. A
 * missing pack, a body that is not a zip or a refused permission save and start nothing, and an
 * entry leading outside the folder writes nothing there.
 */
package com.quavonor.bodyeditor.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.quavonor.bodyeditor.Host;
import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.db.DatabaseHandler;
import com.quavonor.bodyeditor.model.home.SaveName;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    DatabaseHandler db;

    @Before
    public void setUp() throws Exception {
        Host.start();
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
    }

    /** Opens the detail screen as the home grid does. */
    private DetailActivity open(String name, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        intent.putExtra("key", "menu");
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private List<String> savedNames() {
        List<String> names = new ArrayList<>();
        // Rows come back in insertion order with duplicates kept, which the list comparisons below
        // rely on.
        for (SaveName saved : db.getAllContacts()) {
            names.add(saved.getSavename());
        }
        return names;
    }

    @Test
    public void downloadUnzipsPackSavesNameAndOpensEditor() throws Exception {
        grantStorage();
        DetailActivity detail = open("Abs", Host.url() + "zip/bottom/Abs");
        TextView status = detail.findViewById(R.id.tvComplete);
        Host.click(detail, R.id.btn_download);
        // The wait covers both the network fetch and the unzip, since Apply replaces Download only
        // after both have finished.
        Host.waitFor(() -> status.getText().toString().equals("Apply"));
        File folder = new File(Environment.getExternalStorageDirectory(), "unzipFolder/Abs");
        // Each sticker must match its sample file byte for byte, so a truncated or mixed-up write
        // fails here.
        for (String sticker : new String[]{"1.png", "2.png"}) {
            assertArrayEquals(Files.readAllBytes(new File("stubs/packs/bottom/Abs", sticker).toPath()),
                    Files.readAllBytes(new File(folder, sticker).toPath()));
        }
        assertEquals(List.of("Abs"), savedNames());
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(detail.DirectoryName, edit.getStringExtra("file"));
        // Comparing canonical files lets the path differ only in form, such as dot segments or
        // links, from the expected folder.
        assertEquals(folder.getCanonicalFile(), new File(edit.getStringExtra("file")).getCanonicalFile());
        assertEquals("menu", edit.getStringExtra("key"));
        assertEquals("Abs", edit.getStringExtra("name"));
    }

    @Test
    public void savedPackShowsApplyAndOpensEditorWithoutDownload() throws Exception {
        // With the name already stored, the screen shows Apply from the start and the click opens
        // the editor without showing any dialog.
        db.addContacts(new SaveName("Abs"));
        DetailActivity detail = open("Abs", Host.url() + "zip/bottom/Abs");
        assertEquals("Apply", ((TextView) detail.findViewById(R.id.tvComplete)).getText().toString());
        Host.click(detail, R.id.btn_download);
        assertEquals(EditActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedDownloadSavesNothingAndNextTapDownloadsAgain() throws Exception {
        grantStorage();
        // No pack folder is named Nothing, so the server answers this url with 404.
        DetailActivity detail = open("Nothing", Host.url() + "zip/bottom/Nothing");
        Host.click(detail, R.id.btn_download);
        Dialog first = ShadowDialog.getLatestDialog();
        // The dialog hiding marks the end of the failed download; the checks run only after that.
        Host.waitFor(() -> !first.isShowing());
        assertEquals(List.of(), savedNames());
        assertNull(shadowOf(detail).getNextStartedActivity());
        Host.click(detail, R.id.btn_download);
        // A new dialog shows that the second tap started over instead of treating the name as
        // saved.
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void downloadThatIsNotAZipSavesNothingAndOpensNothing() throws Exception {
        grantStorage();
        // A single image url is used as the download, so the body that arrives is not a zip.
        DetailActivity detail = open("Beard", Host.url() + "files/top/Beard/1.png");
        Host.click(detail, R.id.btn_download);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The run shows two dialogs in all, and the checks wait until both have closed so they do
        // not race the background work.
        Host.waitFor(() -> shown.size() == 2 && shown.stream().noneMatch(Dialog::isShowing));
        assertEquals(List.of(), savedNames());
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertEquals("Download", ((TextView) detail.findViewById(R.id.tvComplete)).getText().toString());
    }

    @Test
    public void refusedStoragePermissionStartsNothing() {
        // Storage is not granted here, so the click stops before any dialog or download.
        DetailActivity detail = open("Abs", Host.url() + "zip/bottom/Abs");
        Host.click(detail, R.id.btn_download);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void entryOutsideTheFolderFailsTheUnzipAndWritesNothingOutside() throws Exception {
        DetailActivity detail = open("Evil", Host.url() + "zip/bottom/Evil");
        // The archive is written straight to StorezipFileLocation and unzip is called directly, so
        // only the unzip step is tested, without a download.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(detail.StorezipFileLocation))) {
            zip.putNextEntry(new ZipEntry("ok.png"));
            zip.write(new byte[]{1, 2, 3});
            zip.putNextEntry(new ZipEntry("../x.png"));
            zip.write(new byte[]{4, 5, 6});
        }
        detail.unzip();
        Dialog spinner = ShadowDialog.getLatestDialog();
        Host.waitFor(() -> !spinner.isShowing());
        // This is where ../x.png would land, one folder above unzipFolder/Evil.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "unzipFolder/x.png").exists());
        // File.length is also 0 for a missing file, so this holds whether ok.png was never written
        // or was left empty.
        assertEquals(0, new File(detail.DirectoryName, "ok.png").length());
    }

    @Test
    public void deleteContactRemovesEveryRowWithThatName() {
        db.addContacts(new SaveName("Abs"));
        db.addContacts(new SaveName("Beard"));
        db.addContacts(new SaveName("Abs"));
        assertEquals(List.of("Abs", "Beard", "Abs"), savedNames());
        // Three rows with two named Abs: deleting Abs removes both, leaving only Beard.
        db.deleteContact("Abs");
        assertEquals(List.of("Beard"), savedNames());
    }
}
