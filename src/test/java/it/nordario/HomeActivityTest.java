/*
 * Tests that home's play and ranking fragments show the signed-in player's name and the stored
 * leaderboard score. After a score is submitted, a newly started home must show that score and
 * rank 1, and the ranking button must open the leaderboard for the app's ranking id.
 */
package it.nordario;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.Leaderboards;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Package-private so MatchActivityTest can reuse these helpers.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static HomeActivity startHome() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Idling lets the player and score loads posted during startup finish before the test
        // reads the text views.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void homeShowsTheSignedInPlayerAndTheStoredScore() {
        HomeActivity home = startHome();
        assertEquals("Giocatore", text(home, R.id.fragment_play_player_name));
        assertEquals("0", text(home, R.id.fragment_play_score));
        assertEquals("Giocatore", text(home, R.id.fragment_ranking_username));
        assertEquals("0", text(home, R.id.fragment_ranking_score));

        GoogleApiClient client = new GoogleApiClient.Builder(home).build();
        // Submits 15 to the ranking leaderboard. Only a home started after this is checked for the
        // new score.
        Games.Leaderboards.submitScoreImmediate(client, home.getString(R.string.google_leaderboard_ranking_id), 15);

        HomeActivity again = startHome();
        assertEquals("15", text(again, R.id.fragment_play_score));
        assertEquals("15", text(again, R.id.fragment_ranking_score));
        assertEquals("1", text(again, R.id.fragment_ranking_rank));

        again.findViewById(R.id.fragment_ranking_button).performClick();
        Intent leaderboard = shadowOf(again).getNextStartedActivity();
        assertEquals(Leaderboards.ACTION_SHOW_LEADERBOARD, leaderboard.getAction());
        // The leaderboard intent carries the same ranking id in its leaderboardId extra.
        assertEquals(home.getString(R.string.google_leaderboard_ranking_id), leaderboard.getStringExtra("leaderboardId"));
    }
}
