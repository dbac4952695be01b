/*
 * Builds a Retrofit proxy for a service interface: Gson parses bodies, and callbacks are posted to
 * the main looper. Each call to createService builds a new Retrofit and Handler; nothing is
 * cached.
 */
package com.quavonor.bodyeditor.network;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the catalogue's Retrofit services. The server's address is the setting catalogue.url, a
 * system property; without it the app asks this machine.
 */
public class RetrofitClient {
    public static final String BASE_URL_SETTING = "catalogue.url";

    /**
     * Callbacks run on the main thread, as the screens that enqueue calls expect.
     */
    public static <S> S createService(Class<S> serviceClass) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // Retrofit rejects a base URL whose path does not end in "/", so a catalogue.url value
        // needs the trailing slash the default has.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_SETTING, "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
        return retrofit.create(serviceClass);
    }
}
