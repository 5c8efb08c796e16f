/*
 * Builds a new Retrofit instance on every call, using the base URL from the system property or, if
 * it is unset, BuildConfig.Base_URL.
 */
package com.apps.aarfamuskan.rest;

import android.os.Handler;
import android.os.Looper;

import com.apps.aarfamuskan.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /** System property that points the app at another server, e.g. the backend stand-in. */
    public static final String BASE_URL_PROPERTY = "aarfamuskan.base_url";

    public static Retrofit getClient() {
        // The property is read on each call, so setting it redirects the next client. Callbacks
        // are posted to the main looper, so response handlers run on the UI thread.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, BuildConfig.Base_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
