/*
 * Shows the detail images for one named item and lets the user download and unpack its zip
 * archive. The launching intent supplies the name, archive url and key. The key picks which
 * listing is fetched, and the images whose display name matches are shown in a three-column grid.
 * A name already saved in the database marks the item as downloaded, so the button opens
 * EditActivity instead. Otherwise the button asks for storage permissions, DownloadZipfile saves
 * the archive to one fixed path, and UnZipTask extracts it, records the name and opens the editor.
 */
package com.quavonor.bodyeditor.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.adapter.ViewDetailStoreAdapter;
import com.quavonor.bodyeditor.adapter.ViewDetailAdapter;
import com.quavonor.bodyeditor.admod.AdmodManager;
import com.quavonor.bodyeditor.db.DatabaseHandler;
import com.quavonor.bodyeditor.model.home.Bottom;
import com.quavonor.bodyeditor.model.home.Data;
import com.quavonor.bodyeditor.model.home.DetailImage;
import com.quavonor.bodyeditor.model.home.DetailImage_;
import com.quavonor.bodyeditor.model.home.Home;
import com.quavonor.bodyeditor.model.home.SaveName;
import com.quavonor.bodyeditor.model.home.Top;
import com.quavonor.bodyeditor.model.store.DetailSticker;
import com.quavonor.bodyeditor.model.store.Store;
import com.quavonor.bodyeditor.model.store.Sticker;
import com.quavonor.bodyeditor.network.RetrofitClient;
import com.quavonor.bodyeditor.network.WallpaperService;
import com.quavonor.bodyeditor.util.UnzipUtil;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailActivity extends AppCompatActivity {
    @BindView(R.id.btn_download)
    RelativeLayout btn_download;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Recreated by both getStore and getData just before each request.
     */
    WallpaperService api;
    Data data;
    @BindView(R.id.tvComplete)
    TextView tvComplete;
    DatabaseHandler db;
    String name;
    String key;
    /**
     * Archive address from the intent's "url" extra, handed to DownloadZipfile when the download
     * starts.
     */
    String Url;
    com.quavonor.bodyeditor.model.store.Data datastore;
    Store store;
    Sticker sticker;
    List<DetailSticker> arrSticker;
    ViewDetailStoreAdapter adapters;
    List<DetailImage> listDetailImage;
    List<com.quavonor.bodyeditor.model.store.DetailImage> listDetailStore;
    List<DetailImage_> listDetailImages;
    List<Top> listTop;
    List<Bottom> listBottom;
    /**
     * One fixed archive path used by both the download and the unzip step, so each download
     * overwrites the previous archive, whatever item it belonged to.
     */
    String StorezipFileLocation = Environment.getExternalStorageDirectory() + "/DownloadedZip";
    ViewDetailAdapter adapter;
    /**
     * Shared by both tasks: DownloadZipfile creates and dismisses a horizontal bar, then unzip()
     * replaces it with a spinner that UnZipTask dismisses.
     */
    private ProgressDialog mProgressDialog;
    GridLayoutManager manager;
    /**
     * Snapshot of the saved names, read once in init; names saved later by UnZipTask are not added
     * here, so isCheck is set directly instead.
     */
    private ArrayList<SaveName> arrURL;
    /**
     * True once the item counts as downloaded, either from the database at start or after a
     * successful unzip; it decides what the download button does.
     */
    Boolean isCheck = false;
    /**
     * Per-item extraction folder under external storage, built from name in getBundles; it is also
     * the "file" extra sent to EditActivity.
     */
    String DirectoryName;
    String displayName;
    @BindView(R.id.rcDetail)
    RecyclerView rcDetail;
    private AdView mAdView;
    @OnClick(R.id.btn_back)
    void back(){
        finish();
    }
    @OnClick(R.id.btn_download)
    void download(){
        // One button with two modes: the editor when the item is already unpacked, otherwise the
        // permission, download and unzip chain.
        if(isCheck){
            intentEdit();
        }else {
            downloadAndUnzipContent();
        }
    }
    /**
     * Passes the extraction folder, key and name to EditActivity; finish is not called, so this
     * activity stays on the back stack.
     */
    private void intentEdit() {
        Intent i = new Intent(DetailActivity.this, EditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("file", DirectoryName);
        bundle.putString("key", key);
        bundle.putString("name", name);
        i.putExtras(bundle);
        startActivity(i);
    }


    private AVLoadingIndicatorView avi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Binding must come before init, which configures rcDetail.
        ButterKnife.bind(this);
        // init must run before getBundles, because checkDownload reads arrURL and getData adds to
        // listTop, listBottom and listDetailImage, all of which init creates.
        init();
        getBundles();
    }

    /**
     * Reads the three extras and starts one of the two network fetches; without extras nothing is
     * fetched and no title is set.
     */
    private void getBundles() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            name = bundle.getString("name");
            Url = bundle.getString("url");
            key = bundle.getString("key");
            tvTitle.setText(name);
            DirectoryName = Environment.getExternalStorageDirectory() + "/unzipFolder/"+name +"/";
            // Runs synchronously before the fetch, so the button mode and label are set while the
            // list is still loading.
            checkDownload();
            // Keys "store" and "camera", in any letter case, load the sticker listing; every other
            // key loads the home listing.
            if(key.equalsIgnoreCase("store") || key.equalsIgnoreCase("camera") ){
                getStore(name);
            }else {
                getData(name, key);
            }

        }
    }

    /**
     * Fetches the whole sticker listing and collects the detail images of every sticker whose
     * display name equals name, ignoring case. Several matches are concatenated, and no match
     * shows an empty grid.
     */
    private void getStore(String name) {
        datastore = new com.quavonor.bodyeditor.model.store.Data();
        store = new Store();

        sticker = new Sticker();
        arrSticker = new ArrayList<>();
        listDetailStore = new ArrayList<>();
        api = RetrofitClient.createService(WallpaperService.class);
        api.getAllStickers().enqueue(new Callback<Store>() {
            @Override
            public void onResponse(Call<Store> call, Response<Store> response) {
                if(response.isSuccessful()){
                    // The placeholder objects created above are replaced by the parsed response
                    // here.
                    datastore = response.body().getData();
                    sticker = datastore.getSticker();
                    arrSticker = sticker.getList();
                    for(int a=0;a<arrSticker.size();a++){
                        displayName = arrSticker.get(a).getDisplayName();
                        if(name.equalsIgnoreCase(displayName)){
                            listDetailStore.addAll(arrSticker.get(a).getDetailImages());
                        }
                    }
                    setupAdapterStore(listDetailStore);
                }
            }

            @Override
            public void onFailure(Call<Store> call, Throwable t) {
                avi.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the home listing, copies its top and bottom sections into the lists init created,
     * then gathers the detail images of matching entries from one section.
     */
    private void getData(String name,String key) {
        api = RetrofitClient.createService(WallpaperService.class);
        api.getAllData().enqueue(new Callback<Home>() {
            @Override
            public void onResponse(Call<Home> call, Response<Home> response) {
                if(response.isSuccessful()){
                    data = response.body().getData();
                    listTop.addAll(data.getTop());
                    listBottom.addAll(data.getBottom());
                    // The name "Hipster Haircut" or the key "slide" searches the bottom section;
                    // other keys search the top section. For example, key "slide" with name "Neon"
                    // adds the images of each bottom entry whose display name is "neon" in any
                    // case.
                    if(name.equalsIgnoreCase("Hipster Haircut") || key.equalsIgnoreCase("slide")){
                        for(int a=0;a<listBottom.size();a++){
                            displayName = listBottom.get(a).getArgument().getDisplayName();
                            if(name.equalsIgnoreCase(displayName)){
                                // Index a lines up with data.getBottom() because listBottom, empty
                                // after init, was filled from it just above.
                                listDetailImage.addAll(data.getBottom().get(a).getArgument().getDetailImages());
                            }
                        }
                        setupAdapter(listDetailImage);
                    }else if(!key.equalsIgnoreCase("store")){
                        for(int a=0;a<listTop.size();a++){
                            displayName = listTop.get(a).getArgument().getDisplayName();
                            if(name.equalsIgnoreCase(displayName)){
                                listDetailImage.addAll(data.getTop().get(a).getArgument().getDetailImages());
                            }
                        }
                        setupAdapter(listDetailImage);
                    }

                }
            }

            @Override
            public void onFailure(Call<Home> call, Throwable t) {
                avi.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Hides the spinner before attaching, so an empty result still ends the loading state.
     */
    private void setupAdapterStore(List<com.quavonor.bodyeditor.model.store.DetailImage> listDetailStore) {
        avi.setVisibility(View.GONE);
        adapters = new ViewDetailStoreAdapter(DetailActivity.this, listDetailStore, new ViewDetailStoreAdapter.OnClickListener() {
            @Override
            public void onClick(String name) {
            }
        });
        rcDetail.setAdapter(adapters);
    }

    private void setupAdapter(List<DetailImage> listDetailImage) {
        avi.setVisibility(View.GONE);
        adapter = new ViewDetailAdapter(DetailActivity.this, listDetailImage, new ViewDetailAdapter.OnClickListener() {
            @Override
            public void onClick(String name) {
            }
        });
        rcDetail.setAdapter(adapter);
    }
    /**
     * The download starts only after both storage permissions are granted; on denial nothing is
     * downloaded and the library shows the configured denial message.
     */
    private void downloadAndUnzipContent() {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                new DownloadZipfile().execute(Url);
            }
            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {}
        };
        TedPermission.with(DetailActivity.this)
                .setPermissionListener(permissionlistener)
                .setDeniedMessage("Ứng dụng cần quyền truy cập vào Thư Viện ")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .check();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Creates the lists later filled by getData, sets a three-column grid on rcDetail, and reads
     * every saved name from the database once.
     */
    private void init() {
        mAdView = findViewById(R.id.adView);
        AdmodManager.getInstance(this).loadBannerAd(mAdView);
        avi = findViewById(R.id.avi);
        listBottom = new ArrayList<>();
        listTop = new ArrayList<>();
        listDetailImage = new ArrayList<>();
        listDetailImages = new ArrayList<>();
        manager = new GridLayoutManager(DetailActivity.this, 3);
        rcDetail.setHasFixedSize(true);
        rcDetail.setLayoutManager(manager);
        db = new DatabaseHandler(this);
        arrURL = new ArrayList<SaveName>(db.getAllContacts());
    }

    /**
     * Compares name with each saved name, ignoring case, so a saved "Tattoo" matches an item named
     * "tattoo". Any match sets tvComplete to the apply string and switches the button to opening
     * the editor.
     */
    private void checkDownload() {
        for (int a = 0; a < arrURL.size(); a++) {
            if (name.equalsIgnoreCase(arrURL.get(a).getSavename())) {
                tvComplete.setText(R.string.apply);
                isCheck = true;
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Downloads the url given to execute into StorezipFileLocation and reports percent progress.
     * The outcome travels through the result field, since doInBackground returns null.
     */
    class DownloadZipfile extends AsyncTask<String, String, String> {
        String result = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(DetailActivity.this);
            mProgressDialog.setMessage("Downloading...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... url) {
            int count;
            try {
                //Getting file length
                URL url_ = new URL(url[0]);
                // This first connection only reads the content length; openStream below opens a
                // second connection for the body.
                URLConnection connection = url_.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                // FileOutputStream truncates any existing archive at this path, and both streams
                // close when the block ends, even on an exception.
                try (InputStream input = new BufferedInputStream(url_.openStream());
                     OutputStream output = new FileOutputStream(StorezipFileLocation)) {
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // total is a long, so total * 100 stays exact past about 21,474,836 bytes,
                        // where an int would overflow. For example, 51,200 of 512,000 bytes gives 10.
                        // An unknown length (-1) gives no progress.
                        if (lengthOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }
                        output.write(data, 0, count);
                    }
                }
                result = "true";
            } catch (Exception e) {
                result = "false";
            }
            return null;
        }


        /**
         * Runs on the UI thread and turns the percent string from publishProgress back into an int
         * for the bar.
         */
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String unused) {
            mProgressDialog.dismiss();
            // Only a completed download reaches unzip; on failure the dialog just closes and
            // isCheck stays false, so the button keeps downloading.
            if (result.equalsIgnoreCase("true")) {
                try {
                    unzip();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called from onPostExecute on the UI thread, so the dialog can be built here. It then hands
     * the archive path and extraction folder to UnZipTask.
     */
    public void unzip() throws IOException {
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new UnZipTask().execute(StorezipFileLocation, DirectoryName);
    }

    /**
     * Extracts the archive at params[0] into params[1] with ZipFile, then runs UnzipUtil on the
     * same pair of paths. Any exception makes the result false.
     */
    private class UnZipTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... params) {
            String filePath = params[0];
            String destinationPath = params[1];
            File archive = new File(filePath);
            try (ZipFile zipfile = new ZipFile(archive)) {
                for (Enumeration<? extends ZipEntry> e = zipfile.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    unzipEntry(zipfile, entry, destinationPath);
                }
                UnzipUtil unzipUtil = new UnzipUtil(StorezipFileLocation, DirectoryName);
                unzipUtil.unzip();
            } catch (Exception e) {
                return false;
            }
            return true;
        }
        @Override
        protected void onPostExecute(Boolean result) {
            if (!result) {
                // The next tap downloads again.
                mProgressDialog.dismiss();
                return;
            }
            // Success order: update the label, close the spinner, save the name so later visits
            // find it in checkDownload, then open the editor.
            tvComplete.setText(R.string.apply);
            mProgressDialog.dismiss();
            db.addContacts(new SaveName(name));
            intentEdit();
            // Set after startActivity, so on returning to this screen the button opens the editor
            // without downloading again.
            isCheck = true;
        }

        /**
         * Directory entries only create their folder. File entries first make sure the parent
         * folder exists, since a zip may list a file before its directory entry, or without one.
         */
        private void unzipEntry(ZipFile zipfile, ZipEntry entry, String outputDir) throws IOException {
            if (entry.isDirectory()) {
                createDir(resolveEntry(outputDir, entry));
                return;
            }
            File outputFile = resolveEntry(outputDir, entry);
            if (!outputFile.getParentFile().exists()) {
                createDir(outputFile.getParentFile());
            }
            BufferedInputStream inputStream = new BufferedInputStream(zipfile.getInputStream(entry));
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
            try {
            } finally {
                outputStream.flush();
                outputStream.close();
                inputStream.close();
            }
        }
        /**
         * Resolves the entry under outputDir with canonical paths and rejects anything outside it.
         * For example, with base /sdcard/unzipFolder/A, the entry "../B/x.png" resolves to
         * /sdcard/unzipFolder/B/x.png and throws. The added separator also rejects a sibling such
         * as /sdcard/unzipFolder/AB.
         */
        private File resolveEntry(String outputDir, ZipEntry entry) throws IOException {
            // getCanonicalFile drops the trailing slash that DirectoryName ends with, so the
            // prefix test below compares like with like.
            File base = new File(outputDir).getCanonicalFile();
            File target = new File(base, entry.getName()).getCanonicalFile();
            if (!target.equals(base) && !target.getPath().startsWith(base.getPath() + File.separator)) {
                throw new IOException("Entry is outside of the target dir: " + entry.getName());
            }
            return target;
        }

        /**
         * Does nothing for an existing folder; a failed mkdirs throws a RuntimeException, which
         * the catch in doInBackground turns into a false result.
         */
        private void createDir(File dir) {
            if (dir.exists()) {
                return;
            }
            if (!dir.mkdirs()) {
                throw new RuntimeException("Can not create dir " + dir);
            }
        }
    }

    }
