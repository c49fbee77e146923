/*
 * Stand-in for Google Play Games' Leaderboards (com.google.android.gms, not served on Maven
 * Central). Each leaderboard is kept on the device, in the preferences "leaderboard_<id>", as the
 * last score submitted by each player id; a player's rank is 1 plus the number of higher scores.
 */
package com.google.android.gms.games.leaderboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;

public class Leaderboards {

    public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";

    public interface LoadPlayerScoreResult {
        /**
         * Null when the player has no score yet.
         */
        LeaderboardScore getScore();
    }

    public PendingResult<LoadPlayerScoreResult> loadCurrentPlayerLeaderboardScore(GoogleApiClient client, String leaderboardId, int span, int leaderboardCollection) {
        SharedPreferences scores = scores(client, leaderboardId);
        String playerId = Games.Players.getCurrentPlayer(client).getPlayerId();
        LeaderboardScore score = null;
        if (scores.contains(playerId)) {
            long rawScore = scores.getLong(playerId, 0);
            long rank = 1;
            for (Object other : scores.getAll().values())
                if ((Long) other > rawScore)
                    rank++;
            score = new LeaderboardScore(rawScore, rank);
        }
        LeaderboardScore result = score;
        return new PendingResult<>(() -> result);
    }

    public void submitScoreImmediate(GoogleApiClient client, String leaderboardId, long score) {
        String playerId = Games.Players.getCurrentPlayer(client).getPlayerId();
        scores(client, leaderboardId).edit().putLong(playerId, score).commit();
    }

    /**
     * The Intent of Play Games' own leaderboard screen, which this stand-in does not rebuild.
     */
    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return new Intent(ACTION_SHOW_LEADERBOARD).putExtra("leaderboardId", leaderboardId);
    }

    private SharedPreferences scores(GoogleApiClient client, String leaderboardId) {
        return client.getContext().getSharedPreferences("leaderboard_" + leaderboardId, Context.MODE_PRIVATE);
    }
}
