/*
 * Stand-in for Google Play Games' LeaderboardScore (com.google.android.gms, not served on Maven
 * Central): one player's score on a leaderboard kept on the device.
 */
package com.google.android.gms.games.leaderboard;

public class LeaderboardScore {

    private final long rawScore;
    private final long rank;

    LeaderboardScore(long rawScore, long rank) {
        this.rawScore = rawScore;
        this.rank = rank;
    }

    public long getRawScore() {
        return rawScore;
    }

    public long getRank() {
        return rank;
    }
}
