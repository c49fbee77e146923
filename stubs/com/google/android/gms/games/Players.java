/*
 * Stand-in for Google Play Games' Players (com.google.android.gms, not served on Maven Central).
 * The signed-in player's name is the setting "player_name" of the preferences "games", "Giocatore"
 * by default; the icon is the app's own.
 */
package com.google.android.gms.games;

import android.content.Context;
import android.content.ContentResolver;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;

public class Players {

    public Player getCurrentPlayer(GoogleApiClient client) {
        Context context = client.getContext();
        String name = context.getSharedPreferences("games", Context.MODE_PRIVATE).getString("player_name", "Giocatore");
        Uri icon = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + context.getApplicationInfo().icon);
        return new Player("local:" + name, name, icon);
    }
}
