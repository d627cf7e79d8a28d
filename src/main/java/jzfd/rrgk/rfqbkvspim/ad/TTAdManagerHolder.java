/*
 * Stores the personalised-ads switch as the boolean "personalized" in the private "ad"
 * preferences; it reads as on until first set. App.onCreate must have run, because the preferences
 * come from App.getContext.
 */
package jzfd.rrgk.rfqbkvspim.ad;

import android.content.Context;
import android.content.SharedPreferences;

import jzfd.rrgk.rfqbkvspim.App;

/** Keeps the personalised-ads switch. */
public class TTAdManagerHolder {

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean getNoticeState() {
        return prefs().getBoolean("personalized", true);
    }

    public static void updateNotice(boolean open) {
        prefs().edit().putBoolean("personalized", open).apply();
    }
}
