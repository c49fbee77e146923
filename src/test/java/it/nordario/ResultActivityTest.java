/*
 * Drives ResultActivity under Robolectric with two players built to a chosen point total, schema
 * and set of used cards. It then checks the replayed cards, the shown points, goals, result and
 * trophies, and the leaderboard score. play starts the activity from an intent carrying both
 * players and advances the main looper until the home button shows. leaderboardScore reads the
 * score back through the Games API. The first test also restarts the activity to check that the
 * cards do not replay, and follows the home button to HomeActivity.
 */
package it.nordario;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import it.nordario.Cards.AdapterCardsUsed;
import it.nordario.Cards.Card;
import it.nordario.Cards.CardIdentity;
import it.nordario.Model.Footballer;
import it.nordario.Model.Player;
import it.nordario.Model.Schema;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {

    private ActivityController<ResultActivity> controller;
    private ResultActivity result;

    /**
     * Points become footballers of graduate 10 with the remainder last, so 58 gives five of 10 and
     * one of 8. Zero or negative points add none. Each CardIdentity becomes one used card, kept in
     * the given order.
     */
    static Player player(String name, int points, Schema schema, CardIdentity... cards) {
        Player player = new Player(name, name, null, 0);
        for (; points > 0; points -= 10) {
            Footballer footballer = new Footballer();
            footballer.setGraduate(Math.min(points, 10));
            player.getFormation().add(footballer);
        }
        player.setSchema(schema);
        for (CardIdentity identity : cards) {
            Card card = new Card();
            card.cardIdentity = identity;
            player.getCardUsed().add(card);
        }
        return player;
    }

    private String text(int id) {
        return HomeActivityTest.text(result, id);
    }

    /**
     * Starts the results as MatchActivity.seeResult does, and waits for the home button.
     */
    private void play(Player player, Player opponent) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                .putExtra("player", player).putExtra("opponent", opponent);
        // setup runs create, start and resume, so the replay begins here.
        controller = Robolectric.buildActivity(ResultActivity.class, intent).setup();
        result = controller.get();
        // The cards are replayed from background threads, 700 ms apart.
        for (int i = 0; i < 200 && result.homeButton.getVisibility() != View.VISIBLE; i++) {
            // Each round moves the looper clock 200 ms and sleeps 20 ms of real time so that
            // background threads can post. The 200-round cap bounds the wait at 40 s of looper
            // time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        // Runs whatever the last round posted before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private long leaderboardScore() {
        // Long.MIN_VALUE marks that no callback has run. The array lets the lambda write the
        // score.
        long[] score = {Long.MIN_VALUE};
        GoogleApiClient client = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication()).build();
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(client, result.getString(R.string.google_leaderboard_ranking_id), 2, 0)
                .setResultCallback(loaded -> score[0] = loaded.getScore().getRawScore());
        // The result callback is posted to the main looper, so it runs only here.
        shadowOf(Looper.getMainLooper()).idle();
        return score[0];
    }

    @Test
    public void replayGoalsTrophiesAndBackHome() throws InterruptedException {
        GoogleApiClient client = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication()).build();
        // Seeds an earlier score of 100 so that the win's 15 trophies add to it, giving the 115
        // expected below and on the home screen.
        Games.Leaderboards.submitScoreImmediate(client, RuntimeEnvironment.getApplication().getString(R.string.google_leaderboard_ranking_id), 100);

        play(player("Giocatore", 70, Schema.SCHEMA_442, CardIdentity.IL_BOMBERONE),
                player("Avversario", 58, Schema.SCHEMA_352, CardIdentity.LA_SARACINESCA));

        AdapterCardsUsed cards = (AdapterCardsUsed) result.recyclerView.getAdapter();
        // whos lists who played each replayed card: the opponent's card (2) first, then the
        // player's (1), which index 1 confirms as IL_BOMBERONE.
        assertEquals(Arrays.asList(2, 1), cards.whos);
        assertEquals(CardIdentity.IL_BOMBERONE, cards.cards.get(1).cardIdentity);
        assertEquals("4-4-2", text(R.id.activity_result_player_schema));
        assertEquals("3-5-2", text(R.id.activity_result_opponent_schema));
        // IL_BOMBERONE lifts 70 to 71, and 58 is unchanged. Counting from 60 as in the last test's
        // comment, 11 / 6 is 1 remainder 5, rounded up to 2 goals, while 58 gives 0.
        assertEquals("71", text(R.id.activity_result_player_goals));
        assertEquals("58", text(R.id.activity_result_opponent_goals));
        assertEquals("2", text(R.id.activity_result_finish_player_goals));
        assertEquals("0", text(R.id.activity_result_finish_opponent_goals));
        assertEquals("Vittoria!", text(R.id.activity_result_finish_result));
        // A win gives 15 trophies and the loser -10.
        assertEquals("15", text(R.id.activity_result_finish_player_trofei));
        assertEquals("-10", text(R.id.activity_result_finish_opponent_trofei));
        assertEquals(115, leaderboardScore());

        // Leaving the screen and coming back does not replay the cards again.
        controller.pause().stop().restart().start().resume();
        // Idling, a real pause for any background thread, then idling again gives a replay started
        // by the restart time to show.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, cards.whos.size());
        assertEquals("71", text(R.id.activity_result_player_goals));

        result.homeButton.performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The home screen shows the leaderboard score 100 + 15.
        assertEquals("115", HomeActivityTest.text(homeActivity, R.id.fragment_play_score));
    }

    @Test
    public void cardsNeverTakePointsBelowZeroAndALossCostsTrophies() throws InterruptedException {
        // ALA_GORDA takes 2 more only against 3-4-3 or 3-5-2.
        play(player("Giocatore", 1, Schema.SCHEMA_352),
                player("Avversario", 64, Schema.SCHEMA_442, CardIdentity.ARBITRO_CORNUTO, CardIdentity.ALA_GORDA));
        // The player's 1 point stops at 0 under the opponent's cards instead of going negative,
        // while the opponent's 64 rises to 65.
        assertEquals("0", text(R.id.activity_result_player_goals));
        assertEquals("65", text(R.id.activity_result_opponent_goals));
        assertEquals("0", text(R.id.activity_result_finish_player_goals));
        assertEquals("1", text(R.id.activity_result_finish_opponent_goals));
        assertEquals("Sconfitta!", text(R.id.activity_result_finish_result));
        assertEquals("-10", text(R.id.activity_result_finish_player_trofei));
        assertEquals("15", text(R.id.activity_result_finish_opponent_trofei));
        // A player with no score yet gets the trophies as the score.
        assertEquals(-10, leaderboardScore());
    }

    @Test
    public void goalsRoundHalfUpAndEqualGoalsDraw() throws InterruptedException {
        // 63 gives 3 / 6 = 0 with remainder 3, so 1 goal; 65 gives 1 goal too.
        play(player("Giocatore", 62, Schema.SCHEMA_433, CardIdentity.ALA_GORDA),
                player("Avversario", 65, Schema.SCHEMA_442));
        // ALA_GORDA against a 4-4-2 lifts 62 to 63.
        assertEquals("63", text(R.id.activity_result_player_goals));
        assertEquals("65", text(R.id.activity_result_opponent_goals));
        assertEquals("1", text(R.id.activity_result_finish_player_goals));
        assertEquals("1", text(R.id.activity_result_finish_opponent_goals));
        assertEquals("Pareggio!", text(R.id.activity_result_finish_result));
        // A draw gives each side 10 trophies.
        assertEquals("10", text(R.id.activity_result_finish_player_trofei));
        assertEquals("10", text(R.id.activity_result_finish_opponent_trofei));
    }
}
