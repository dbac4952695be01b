/*
 * Lists sticker packs. onCreate reads the key extra, attaches an empty list to a StoreAdapter and
 * starts getData, whose callback fills that same list. A tap goes through intentViewDetail, which
 * starts DetailActivity with the pack's name, url and a normalised key, then calls the ad
 * manager's logEvent.
 */
package com.quavonor.bodyeditor.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavonor.bodyeditor.R;
import com.quavonor.bodyeditor.adapter.StoreAdapter;
import com.quavonor.bodyeditor.admod.AdmodManager;
import com.quavonor.bodyeditor.model.store.DetailSticker;
import com.quavonor.bodyeditor.model.store.Store;
import com.quavonor.bodyeditor.network.RetrofitClient;
import com.quavonor.bodyeditor.network.WallpaperService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Store screen: lists the sticker packs in two columns. It expects the extra "key": "camera" when
 * opened after a photo, which it passes on to the detail screen; any other key passes "store".
 */
public class StoreActivity extends AppCompatActivity {
    String TAG = "StoreActivity - ";
    String key;
    List<DetailSticker> listSticker;
    StoreAdapter adapter;
    RecyclerView rcStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        key = getIntent().getExtras().getString("key");
        listSticker = new ArrayList<>();
        // The adapter holds listSticker by reference, so getData appends to it rather than
        // replacing it.
        adapter = new StoreAdapter(StoreActivity.this, listSticker, new StoreAdapter.OnClickListener() {
            @Override
            public void onClick(String name, String url) {
                intentViewDetail(name, url);
            }
        });
        rcStore = findViewById(R.id.rcStore);
        rcStore.setLayoutManager(new GridLayoutManager(this, 2));
        rcStore.setAdapter(adapter);
        // Called after the adapter is attached, so the response needs only notifyDataSetChanged to
        // show.
        getData();
    }

    private void getData() {
        WallpaperService api = RetrofitClient.createService(WallpaperService.class);
        api.getAllStickers().enqueue(new Callback<Store>() {
            @Override
            public void onResponse(Call<Store> call, Response<Store> response) {
                if (response.isSuccessful()) {
                    // Runs on the main thread through RetrofitClient's executor. An unsuccessful
                    // status such as 404 skips this block and leaves the grid empty without a log
                    // line.
                    listSticker.addAll(response.body().getData().getSticker().getList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<Store> call, Throwable t) {
                // Network or parse failures are only logged; nothing retries.
                Log.e(TAG, " Response Error " + t.getMessage());
            }
        });
    }

    private void intentViewDetail(String name, String url) {
        Intent viewDetail = new Intent(StoreActivity.this, DetailActivity.class);
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putString("url", url);
        // equalsIgnoreCase on the literal also handles a null key: "Camera" becomes "camera",
        // while null or "home" becomes "store".
        extras.putString("key", "camera".equalsIgnoreCase(key) ? "camera" : "store");
        viewDetail.putExtras(extras);
        startActivity(viewDetail);
        // Logged after startActivity, once for each detail screen opened.
        AdmodManager.getInstance(StoreActivity.this).logEvent();
    }
}
