/*
 * Runs the sticker editor. init wires the views, the two grid adapters and the category row;
 * getBundles reads the extras, decodes the photo and fills the pack grid from the folder's files;
 * getStore fetches the store list in the background. A tap on a pack sticker adds an ImageView
 * over the photo in frame, a tap on a store pack opens DetailActivity, and a category tap swaps
 * the adapter rcSticker shows. listSticker and listStore are owned here and shared by reference
 * with their adapters.
 */
package com.quavonor.bodyeditor.ui;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavonor.bodyeditor.MainActivity;
import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.adapter.AdapterSticker;
import com.quavonor.bodyeditor.adapter.EditStoreAdapter;
import com.quavonor.bodyeditor.adapter.StoreChooseAdapter;
import com.quavonor.bodyeditor.model.edit.CategoryStore;
import com.quavonor.bodyeditor.model.home.StickerModel;
import com.quavonor.bodyeditor.model.store.DetailSticker;
import com.quavonor.bodyeditor.model.store.Store;
import com.quavonor.bodyeditor.network.RetrofitClient;
import com.quavonor.bodyeditor.network.WallpaperService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Editor: shows the photo (key "camera") with a downloaded pack's stickers below it; a tap on a
 * sticker puts it over the photo. The category row switches the grid between the pack and the
 * store. It expects the extras "file" (the pack's folder), "key" and "name".
 */
public class EditActivity extends AppCompatActivity {
    /**
     * Types for the two CategoryStore entries. The category listener compares only against
     * TYPE_STORE, so any other type shows the pack grid.
     */
    static final int TYPE_STICKER = 0;
    static final int TYPE_STORE = 1;
    String TAG = "EditActivity - ";
    String file;
    String key;
    String name;
    FrameLayout frame;
    ImageView imgPhoto;
    RecyclerView rcCategory;
    RecyclerView rcSticker;
    /**
     * Both lists go to their adapters by reference, so they are filled in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    List<StickerModel> listSticker;
    List<DetailSticker> listStore;
    AdapterSticker adapterSticker;
    EditStoreAdapter adapterStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // init must run first: getBundles writes into imgPhoto, listSticker and adapterSticker,
        // and getStore's callback writes into listStore and adapterStore.
        init();
        getBundles();
        getStore();
    }

    private void init() {
        frame = findViewById(R.id.frame);
        imgPhoto = findViewById(R.id.imgPhoto);
        rcCategory = findViewById(R.id.rcCategory);
        rcSticker = findViewById(R.id.rcSticker);
        listSticker = new ArrayList<>();
        listStore = new ArrayList<>();
        adapterSticker = new AdapterSticker(this, listSticker, new AdapterSticker.OnClickListener() {
            @Override
            public void onClick(String path) {
                addSticker(path);
            }
        });
        adapterStore = new EditStoreAdapter(this, listStore, new EditStoreAdapter.OnClickListener() {
            @Override
            public void onClick(String name, String url) {
                intentViewDetail(name, url);
            }
        });
        List<CategoryStore> categories = Arrays.asList(
                new CategoryStore(R.drawable.ic_category_pack, getString(R.string.pack), TYPE_STICKER),
                new CategoryStore(R.drawable.ic_category_store, getString(R.string.store), TYPE_STORE));
        rcCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcCategory.setAdapter(new StoreChooseAdapter(this, categories, new StoreChooseAdapter.OnClickListener() {
            @Override
            public void onClick(int type) {
                // Only the adapter changes; the 4-column GridLayoutManager and each list's
                // contents stay, so switching back shows the same items without reloading.
                rcSticker.setAdapter(type == TYPE_STORE ? adapterStore : adapterSticker);
            }
        }));
        rcSticker.setLayoutManager(new GridLayoutManager(this, 4));
        rcSticker.setAdapter(adapterSticker);
    }

    private void getBundles() {
        Bundle bundle = getIntent().getExtras();
        file = bundle.getString("file");
        key = bundle.getString("key");
        name = bundle.getString("name");
        if ("camera".equalsIgnoreCase(key)) {
            // The photo is decoded at the power-of-two step that brings it nearest to the screen
            // size MainActivity noted when the camera returned.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(MainActivity.mCurrentPhotoPath, options);
            // Integer division, then max. A 4000x3000 photo with Width 1080 and Height 1920 gives
            // max(3, 1) = 3, which BitmapFactory rounds down to 2, halving each side; a result of
            // 0 or 1 decodes at full size.
            options.inSampleSize = Math.max(options.outWidth / MainActivity.Width, options.outHeight / MainActivity.Height);
            options.inJustDecodeBounds = false;
            imgPhoto.setImageBitmap(BitmapFactory.decodeFile(MainActivity.mCurrentPhotoPath, options));
        }
        File[] files = new File(file).listFiles();
        // File's natural order compares path names, so stickers appear in file-name order rather
        // than in whatever order listFiles returned.
        Arrays.sort(files);
        for (File sticker : files) {
            listSticker.add(new StickerModel(sticker.getPath()));
        }
        adapterSticker.notifyDataSetChanged();
    }

    private void getStore() {
        WallpaperService api = RetrofitClient.createService(WallpaperService.class);
        api.getAllStickers().enqueue(new Callback<Store>() {
            @Override
            public void onResponse(Call<Store> call, Response<Store> response) {
                if (response.isSuccessful()) {
                    // Appends to the existing list. This runs on the main thread because
                    // RetrofitClient posts callbacks there, as notifyDataSetChanged requires.
                    listStore.addAll(response.body().getData().getSticker().getList());
                    adapterStore.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Store> call, Throwable t) {
                // A failure is only logged; the store grid stays empty and nothing retries.
                Log.e(TAG, " Response Error " + t.getMessage());
            }
        });
    }

    private void addSticker(String path) {
        ImageView sticker = new ImageView(this);
        sticker.setImageBitmap(BitmapFactory.decodeFile(path));
        // Each tap adds another child, centred in frame at the bitmap's own size. FrameLayout
        // draws later children above earlier ones, so the newest sticker is on top.
        frame.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private void intentViewDetail(String name, String url) {
        Intent viewDetail = new Intent(EditActivity.this, DetailActivity.class);
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putString("url", url);
        // The key is passed on unchanged, unlike StoreActivity, which maps any key other than
        // camera to store.
        extras.putString("key", key);
        viewDetail.putExtras(extras);
        startActivity(viewDetail);
    }
}
