/*
 * Home screen. On creation it binds views, loads the interstitial ad and requests the home data
 * from the web service. The reply is split into a slider list and a two-column grid list, and both
 * views are then built. A tap on a slide or a grid tile opens DetailActivity with a name, the
 * item's binary-data string and a key that says where the tap came from. Each of these launches,
 * and each opening of the store, is followed by the ad manager's logEvent. The camera button asks
 * for camera permission and shoots into a fresh file; on success it records the window size in
 * Width and Height before opening the store in camera mode.
 */
package com.quavonor.bodyeditor;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.potyvideo.slider.library.SliderLayout;
import com.potyvideo.slider.library.SliderTypes.BaseSliderView;
import com.potyvideo.slider.library.SliderTypes.TextSliderView;
import com.quavonor.bodyeditor.adapter.AdapterEditor;
import com.quavonor.bodyeditor.admod.AdmodManager;
import com.quavonor.bodyeditor.model.home.Bottom;
import com.quavonor.bodyeditor.model.home.Data;
import com.quavonor.bodyeditor.model.home.Home;
import com.quavonor.bodyeditor.model.home.ImageEditor;
import com.quavonor.bodyeditor.model.home.Top;
import com.quavonor.bodyeditor.network.RetrofitClient;
import com.quavonor.bodyeditor.network.WallpaperService;
import com.quavonor.bodyeditor.ui.DetailActivity;
import com.quavonor.bodyeditor.ui.SettingActivity;
import com.quavonor.bodyeditor.ui.StoreActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements BaseSliderView.OnSliderClickListener {
    String TAG = "MainAcitvity - ";
    WallpaperService api;
    List<Bottom> listBottom;
    List<Top> listTop;
    /**
     * Window size in pixels, written only in onActivityResult just before the store opens for a
     * camera photo. It is static, so it can be read without a reference to this activity.
     */
    public static int Width;
    public static int Height;
    Top menuTop;
    Bottom menuBottom;
    /**
     * Entries shown as slider pages, filled in the getData callback.
     */
    List<ImageEditor> url_slide;
    /**
     * Entries shown in the grid. The adapter keeps this same list object.
     */
    List<ImageEditor> url_menu;
    AdapterEditor adapter;
    Data data;
    GridLayoutManager manager;
    private SliderLayout mDemoSlider;
    @BindView(R.id.rc_menu)
    RecyclerView rc_favourite;
    /**
     * Request code for the camera launch, matched again in onActivityResult.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Absolute path of the last file made by createImageFile, which is where the camera writes its
     * picture.
     */
    public static String mCurrentPhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The interstitial that logEvent shows is loaded once, as the app starts.
        AdmodManager.getInstance(this).initInterstitial();
        init();
        // Runs after init, because the network callback fills the lists and the RecyclerView set
        // up there.
        getData();
    }

    private void init() {
        mDemoSlider = findViewById(R.id.slider);
        menuBottom = new Bottom();
        menuTop = new Top();
        listBottom = new ArrayList<>();
        listTop = new ArrayList<>();
        data = new Data();
        url_slide = new ArrayList<>();
        url_menu = new ArrayList<>();
        // Two tiles per row.
        manager = new GridLayoutManager(this, 2);
        // Tells RecyclerView that changes to its items never change its own size, so it can skip a
        // relayout of itself.
        rc_favourite.setHasFixedSize(true);
        rc_favourite.setLayoutManager(manager);
    }

    private void getData() {
        api = RetrofitClient.createService(WallpaperService.class);
        // The request runs in the background; Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so views can be touched there.
        api.getAllData().enqueue(new Callback<Home>() {
            @Override
            public void onResponse(Call<Home> call, Response<Home> response) {
                // Only a 2xx reply is used. Any other reply, like onFailure, leaves the slider and
                // grid empty.
                if (response.isSuccessful()) {
                    data = response.body().getData();
                    listBottom.addAll(data.getBottom());
                    listTop.addAll(data.getTop());
                    // Index 4 is the one place where the bottom entry goes to the grid instead of
                    // the slider, ahead of the top entry at the same index; every top entry goes
                    // to the grid. With six bottom entries, the slides get bottom 0, 1, 2, 3 and
                    // 5, and the grid gets top 0–3, then bottom 4, top 4 and top 5.
                    for (int i = 0; i < listBottom.size(); i++) {
                        if (i == 4) {
                            url_menu.add(new ImageEditor(listBottom.get(i).getArgument().getMainCover().getUrl(), listBottom.get(i).getArgument().getDisplayName(), listBottom.get(i).getArgument().getBinaryData()));
                            url_menu.add(new ImageEditor(listTop.get(i).getArgument().getMainCover().getUrl(), listTop.get(i).getArgument().getDisplayName(), listTop.get(i).getArgument().getBinaryData()));
                            Log.d(TAG, listBottom.get(i).getArgument().getDisplayName() + "  " + listBottom.get(i).getArgument().getMainCover().getUrl());
                        } else {
                            url_slide.add(new ImageEditor(listBottom.get(i).getArgument().getMainCover().getUrl(), listBottom.get(i).getArgument().getDisplayName(), listBottom.get(i).getArgument().getBinaryData()));
                            url_menu.add(new ImageEditor(listTop.get(i).getArgument().getMainCover().getUrl(), listTop.get(i).getArgument().getDisplayName(), listTop.get(i).getArgument().getBinaryData()));
                        }
                    }

                    // Both views are built here, after the loop, so they see the filled lists.
                    setupSlide();
                    setupAdapter();
                }
            }

            @Override
            public void onFailure(Call<Home> call, Throwable t) {
                Log.e(TAG, " Response Error " + t.getMessage());
            }
        });
    }


    /**
     * Each slide carries its name and binary-data string in its bundle, under "name" and "url",
     * and onSliderClick reads them back.
     */
    private void setupSlide() {
        for (ImageEditor name : url_slide) {
            TextSliderView slider = new TextSliderView(this);
            slider
                    .image(name.getUrl())
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);
            slider.bundle(new Bundle());
            slider.getBundle()
                    .putString("name", name.getName());
            slider.getBundle()
                    .putString("url", name.getBinaryData());
            mDemoSlider.addSlider(slider);
            mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Default);
            mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        }
    }

    /**
     * Grid taps arrive with the entry's name and binary-data string and are forwarded with key
     * "menu".
     */
    private void setupAdapter() {
        adapter = new AdapterEditor(MainActivity.this, url_menu, new AdapterEditor.OnClickListener() {
            @Override
            public void onClick(String name, String url) {
                intentViewDetail(name, url, "menu");
            }
        });
        rc_favourite.setAdapter(adapter);
    }

    /**
     * Name, url and key travel as string extras, and logEvent runs right after each launch.
     */
    private void intentViewDetail(String name, String url, String key) {
        Intent viewDetail = new Intent(MainActivity.this, DetailActivity.class);
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putString("url", url);
        extras.putString("key", key);
        viewDetail.putExtras(extras);
        startActivity(viewDetail);
        AdmodManager.getInstance(MainActivity.this).logEvent();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        // Bundle.get returns Object; appending "" turns it into a String, so a missing key would
        // arrive as the text "null".
        intentViewDetail(slider.getBundle().get("name") + "", slider.getBundle().get("url") + "", "slide");
    }

    @OnClick(R.id.btn_setting)
    void setting() {
        startActivity(new Intent(MainActivity.this, SettingActivity.class));
    }

    @OnClick(R.id.btn_TakeImage)
    void takeImage() {
        // The camera opens only from the permission listener's granted callback.
        checkPermissionCamera();
    }

    @OnClick(R.id.btn_store)
    void goToStore() {
        intentStore("normal");
    }

    /**
     * The timestamp plus the random suffix that createTempFile adds keeps names unique. The path
     * is stored before returning so it is known once the camera returns.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled capture, is ignored.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // The decor view size is read here, after the photo is taken, and stored statically
            // before the store opens in camera mode.
            Height = getWindow().getDecorView().getHeight();
            Width = getWindow().getDecorView().getWidth();
            intentStore("camera");
        }
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Log.d("", "Couldn't create File");
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The file is handed to the camera app as a content URI from FileProvider. The
                // authority string must match the provider declared for this app, or getUriForFile
                // throws.
                Uri photoURI = FileProvider.getUriForFile(MainActivity.this,
                        "com.suntech.bodyeditor_fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // The result comes back to onActivityResult with REQUEST_IMAGE_CAPTURE.
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    private void checkPermissionCamera() {

        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                openCamera();
            }

            // A denial does nothing here; the only reaction is the denied message given to the
            // library below.
            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

            }
        };

        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setDeniedMessage("Application needs access to the Camera")
                .setPermissions(Manifest.permission.CAMERA)
                .check();
    }

    /**
     * The key is "normal" from the store button and "camera" after a photo; logEvent follows each
     * launch.
     */
    private void intentStore(String key) {
        Intent intent = new Intent(MainActivity.this, StoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        intent.putExtras(bundle);
        startActivity(intent);
        AdmodManager.getInstance(MainActivity.this).logEvent();
    }
}
