/*
 * Static helpers: a network check, and saving the logged-in User as JSON in the private user_prefs
 * preferences under user_detail.
 */
package com.apps.aarfamuskan.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.apps.aarfamuskan.models.User;
import com.google.gson.Gson;

public class Util {

    public static final String PREFS_NAME = "user_prefs";
    public static final String KEY_USER = "user_detail";

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // With no active network the info is null, which counts as not connected.
        return info != null && info.isConnected();
    }

    public static void saveUserDetailFull(Context context, User user) {
        // Overwrites any user saved before. apply returns at once and writes to disk in the
        // background.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_USER, new Gson().toJson(user))
                .apply();
    }
}
