/*
 * Stand-in for Google Play Games' Player (com.google.android.gms, not served on Maven Central):
 * the one local player that the stand-in signs in.
 */
package com.google.android.gms.games;

import android.net.Uri;

public class Player {

    private final String playerId;
    private final String displayName;
    private final Uri iconImageUri;

    Player(String playerId, String displayName, Uri iconImageUri) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.iconImageUri = iconImageUri;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Uri getIconImageUri() {
        return iconImageUri;
    }
}
