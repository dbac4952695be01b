/*
 * Declares two Retrofit GET requests with fixed query strings, returning the home listing as Home
 * and one 1000-item store page as Store.
 */
package com.quavonor.bodyeditor.network;

import com.quavonor.bodyeditor.model.home.Home;
import com.quavonor.bodyeditor.model.store.Store;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WallpaperService {
    @GET("getHomeList?version=10407&app=pcp")
    Call<Home> getAllData();
    @GET("getPreAll?page=1&app=pcp&pageSize=1000&version=10407")
    Call<Store> getAllStickers();
}
