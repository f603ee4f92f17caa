/*
 * Wraps the default SharedPreferences of a Context in static getters and setters for booleans and
 * ints. Every call fetches the preferences again, and each put is written at once.
 */
package galnolin.cricket.score;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads and writes single values in the app's default SharedPreferences.
 */
public class PrefUtils {

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        // Returns defValue when the key is absent, but a key stored with another type makes
        // SharedPreferences throw ClassCastException.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        // commit writes synchronously and blocks the caller until it is done, so a later get sees
        // the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
    }

    public static int getInt(String key, int defValue, Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static void putInt(String key, int value, Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
    }
}
