/*
 * Stand-in for Google Play Games' Games entry point (com.google.android.gms, not served on Maven
 * Central). Play Games is a sign-in service and a game server: it is not rebuilt, and this
 * stand-in keeps one local player and a leaderboard on the device.
 */
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {

    public static final Api API = new Api();
    public static final Scope SCOPE_GAMES = new Scope("https://www.googleapis.com/auth/games");
    public static final Players Players = new Players();
    public static final Leaderboards Leaderboards = new Leaderboards();
}
