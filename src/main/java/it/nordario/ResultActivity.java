/*
 * Replays a finished match between two Player objects passed in the Intent, then shows the goals
 * and trophy changes and adds the player's change to a Games leaderboard score. onCreate sums each
 * formation into point totals, and the first Games connection starts PlayerSimulator, which plays
 * the player's cards one every 700 ms and then chains OpponentSimulator. Each card edits the
 * shared point totals on the UI thread. When both lists end, showResult swaps layouts, and
 * startMatchSimulation turns the final totals into goals, flashes them over a 5000 ms progress
 * bar, then sets the outcome and calls applyTrofei.
 */
package it.nordario;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.Leaderboards;

import it.nordario.Cards.AdapterCardsUsed;
import it.nordario.Cards.Card;
import it.nordario.Model.Footballer;
import it.nordario.Model.Player;
import it.nordario.Model.Schema;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInLeftAnimator;

public class ResultActivity extends NordarioActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.activity_result_opponent_name)
    TextView opponentName;

    @BindView(R.id.activity_result_player_name)
    TextView playerName;

    @BindView(R.id.activity_result_opponent_schema)
    TextView opponentSchema;

    @BindView(R.id.activity_result_player_schema)
    TextView playerSchema;

    @BindView(R.id.activity_result_opponent_baloon)
    TextView opponentBaloon;

    @BindView(R.id.activity_result_player_baloon)
    TextView playerBaloon;

    @BindView(R.id.activity_result_opponent_goals)
    TextView opponentPointTotal;

    @BindView(R.id.activity_result_player_goals)
    TextView playerPointTotal;

    @BindView(R.id.activity_result_finish_home_button)
    View homeButton;

    @BindView(R.id.activity_result_cards_used)
    RecyclerView recyclerView;

    @BindView(R.id.activity_result_finish_progressbar)
    ProgressBar progressBar;

    @BindView(R.id.activity_result_finish_result)
    TextView finishResult;

    @BindView(R.id.activity_result_finish_player_name)
    TextView finishPlayerName;

    @BindView(R.id.activity_result_finish_opponent_name)
    TextView finishOpponentName;

    @BindView(R.id.activity_result_finish_player_goals)
    TextView finishPlayerGoals;

    @BindView(R.id.activity_result_finish_opponent_goals)
    TextView finishOpponentGoals;

    @BindView(R.id.activity_result_finish_opponent_trofei)
    TextView trofeiOpponent;

    @BindView(R.id.activity_result_finish_opponent_trofei_layout)
    View trofeiOpponentLayout;

    @BindView(R.id.activity_result_finish_player_trofei)
    TextView trofeiPlayer;

    @BindView(R.id.activity_result_finish_player_trofei_layout)
    View trofeiPlayerLayout;


    /**
     * Both come from the launching Intent's serializable extras, and onCreate reads them with no
     * null checks, so the extras "player" and "opponent" must both be present.
     */
    private Player player,opponent;

    /**
     * Steps hold the delay in milliseconds between two goal flashes for one side. Point totals
     * start as formation sums, change with each card, and become goal counts only after the last
     * card.
     */
    private int playerSteps,opponentSteps,totalGoalPlayer,totalGoalOpponent,totalPointPlayer,totalPointOpponent;

    /**
     * Match length in milliseconds: it is the progress bar's max and animation duration, and it is
     * divided by a goal count to space the goal flashes.
     */
    private int TIME_MATCH_SIMULATION = 5000;
    /**
     * Trophy changes are set once the outcome is known: a win gives 15 to the winner and -10 to
     * the loser, and a draw gives 10 to each side.
     */
    private int trofeiPlayerEarned = 0;
    private int trofeiOpponentEarned = 0;

    private ObjectAnimator progressAnimator;
    private boolean replayStarted = false;
    private GoogleApiClient mGoogleApiClient;
    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this);

        player = (Player)getIntent().getExtras().getSerializable("player");
        opponent = (Player)getIntent().getExtras().getSerializable("opponent");
        // These are the plain formation sums; card effects are applied later, during the replay,
        // and the labels set below are refreshed after each card.
        totalPointOpponent = calculateTotalValue(opponent.getFormation());
        totalPointPlayer = calculateTotalValue(player.getFormation());

        opponentPointTotal.setText(""+totalPointOpponent);
        playerPointTotal.setText(""+totalPointPlayer);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new FadeInLeftAnimator());
        // Both simulators cast this adapter back to AdapterCardsUsed, so another adapter type
        // would break them.
        recyclerView.setAdapter(new AdapterCardsUsed(this));

        playerName.setText(player.getPlayerName());
        opponentName.setText(opponent.getPlayerName());

        playerSchema.setText(getSchemaName(player.getSchema()));
        opponentSchema.setText(getSchemaName(opponent.getSchema()));

        finishPlayerName.setText(player.getPlayerName());
        finishOpponentName.setText(opponent.getPlayerName());

        // Starts HomeActivity and finishes this one, so the result screen is not left on the back
        // stack; since back presses are ignored, this is the way out.
        homeButton.setOnClickListener(v -> {

            startActivity(new Intent(ResultActivity.this,HomeActivity.class));
            finish();

        });

        // Create the Google Api Client with access to Games
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .build();

    }

    /**
     * The whole replay starts from here, so it runs only after a successful connection, and only
     * on the first one.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // onStart connects again after every onStop, and onConnectionSuspended reconnects, so this
        // callback can fire more than once.
        if (replayStarted)
            return;
        replayStarted = true;
        new PlayerSimulator().execute();

    }

    /**
     * Adds up getGraduate over the formation. An empty formation gives 0, which later yields 0
     * goals; eleven values of 6 give 66.
     */
    private int calculateTotalValue(List<Footballer> footballerList){

        int sum = 0;
        for(Footballer footballer:footballerList)
            sum+=footballer.getGraduate();

        return sum;

    }

    /**
     * Adds this match's trofeiPlayerEarned to the player's current raw score on the ranking
     * leaderboard and submits the sum; the opponent's change is only shown, never submitted. It
     * must run after the outcome has set trofeiPlayerEarned, and it needs the client connected.
     */
    private void applyTrofei(){

        // Loading the players score for the specific leaderboard (all-time span, public collection)
        PendingResult<Leaderboards.LoadPlayerScoreResult> lead = Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, getString(R.string.google_leaderboard_ranking_id),
                2, 0);

        // The callback runs later, when the load finishes, and reads trofeiPlayerEarned at that
        // moment.
        lead.setResultCallback(loadPlayerScoreResult -> {
            // Getting the score
            LeaderboardScore leaderboardScore = loadPlayerScoreResult.getScore();
            // If the person has no score, it's null.
            if (leaderboardScore != null) {
                // This must be a long because submitScoreImmediate only takes a long
                long score = leaderboardScore.getRawScore();
                // For example, a stored score of 120 and a loss (-10) submits 110.
                score += trofeiPlayerEarned;

                // The new score needs to be submitted - passing in the current API client, the leaderboard's string ID and the new score.
                Games.Leaderboards.submitScoreImmediate(mGoogleApiClient, getString(R.string.google_leaderboard_ranking_id), score);
            } else {
                //Just post the new score as the player doesn't have a previous score
                Games.Leaderboards.submitScoreImmediate(mGoogleApiClient, getString(R.string.google_leaderboard_ranking_id), trofeiPlayerEarned);
            }
        });

    }

    /**
     * Fades the initial layout out, then fades the finish layout in, each over 1000 ms, and only
     * starts the match simulation when the second fade ends.
     */
    private void showResult(){

        fadeOut(findViewById(R.id.activity_result_init_layout), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fadeIn(findViewById(R.id.activity_result_finish_layout), new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        startMatchSimulation();
                    }
                });
            }
        });

    }

    /**
     * Variant with no callback from the caller, used for the final reveals; its listener only
     * calls super.
     */
    private void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeIn.setDuration(1000);
        fadeIn.setRepeatCount(0);

        AnimatorSet mAnimationSet = new AnimatorSet();

        mAnimationSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        mAnimationSet.play(fadeIn);
        mAnimationSet.start();
    }

    /**
     * Makes the view visible, animates alpha from 0 to 1 over 1000 ms, and reports the end through
     * the given listener, which showResult uses to chain its steps.
     */
    private void fadeIn(View view, AnimatorListenerAdapter listenerAdapter) {
        view.setVisibility(View.VISIBLE);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeIn.setDuration(1000);
        fadeIn.setRepeatCount(0);

        AnimatorSet mAnimationSet = new AnimatorSet();

        mAnimationSet.addListener(listenerAdapter);
        mAnimationSet.play(fadeIn);
        mAnimationSet.start();
    }

    private void fadeOut(View view, AnimatorListenerAdapter listenerAdapter) {
        // Visibility is set so the fade can be seen; at the end the view sits at alpha 0 but stays
        // VISIBLE.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        fadeOut.setDuration(1000);
        fadeOut.setRepeatCount(0);

        AnimatorSet mAnimationSet = new AnimatorSet();

        mAnimationSet.addListener(listenerAdapter);
        mAnimationSet.play(fadeOut);
        mAnimationSet.start();
    }

    /**
     * Converts the final point totals into goals, spaces each side's goal flashes over
     * TIME_MATCH_SIMULATION, runs the progress bar for the same time, and reveals the outcome 1000
     * ms after the bar ends.
     */
    private void startMatchSimulation(){

        // Goals are (points - 60) / 6, rounded half up through the remainder. For example, 75
        // gives 15 / 6 = 2 with remainder 3, so 3 goals. 64 gives 0 with remainder 4, so 1 goal.
        // Java division truncates toward zero, so 55 gives 0 and 50 gives -1 with remainder -4;
        // a count below zero becomes 0.
        int resto;
        // calculate the number of goal done by the player
        resto = (totalPointPlayer - 60) % 6;
        totalGoalPlayer = ((totalPointPlayer -60) / 6);
        if(resto>=3)
            totalGoalPlayer++;
        if(totalGoalPlayer < 0)
            totalGoalPlayer = 0;

        // calculate the number of goal done by the opponent
        resto = (totalPointOpponent - 60) % 6;
        totalGoalOpponent = ((totalPointOpponent -60) / 6);
        if(resto>=3)
            totalGoalOpponent++;
        if(totalGoalOpponent < 0)
            totalGoalOpponent = 0;

        // Steps are only computed for a positive count, which avoids dividing by zero; with 0
        // goals the animate call posts nothing. For example, 3 goals give 5000 / 3 = 1666 ms, so
        // the flashes land at 1666, 3332 and 4998 ms.
        if(totalGoalPlayer>0)
            playerSteps = TIME_MATCH_SIMULATION/totalGoalPlayer;


        if(totalGoalOpponent>0)
            opponentSteps = TIME_MATCH_SIMULATION/totalGoalOpponent;



        animatePlayerGoals(0);
        animateOpponentGoals(0);

        progressBar.setProgress(0);
        progressBar.setMax(TIME_MATCH_SIMULATION);
        progressBar.invalidate();

        // A linear interpolator keeps the bar's progress proportional to elapsed time, matching
        // the evenly spaced goal flashes.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, TIME_MATCH_SIMULATION);
        progressAnimator.setDuration(TIME_MATCH_SIMULATION);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Waits 1000 ms after the bar fills before showing the goals and the outcome.
                progressBar.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishPlayerGoals.setText(""+totalGoalPlayer);
                        finishOpponentGoals.setText(""+totalGoalOpponent);

                        // Only the goal counts decide the outcome; equal counts, including 0 to 0,
                        // are a draw.
                        if(totalGoalPlayer > totalGoalOpponent){
                            trofeiOpponentEarned = -10;
                            trofeiPlayerEarned = 15;
                            finishResult.setText("Vittoria!");
                            // Context.getColor(int) exists from API 23; older versions use the
                            // Resources method.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                finishResult.setTextColor(getColor(android.R.color.holo_green_dark));
                            } else {
                                finishResult.setTextColor(getResources().getColor(android.R.color.holo_green_dark));
                            }
                        }
                        else if(totalGoalPlayer < totalGoalOpponent){
                            trofeiOpponentEarned = 15;
                            trofeiPlayerEarned = -10;
                            finishResult.setText("Sconfitta!");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                finishResult.setTextColor(getColor(android.R.color.holo_red_dark));
                            } else {
                                finishResult.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                            }
                        }
                        else {
                            finishResult.setText("Pareggio!");
                            trofeiOpponentEarned = 10;
                            trofeiPlayerEarned = 10;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                finishResult.setTextColor(getColor(android.R.color.holo_orange_light));
                            } else {
                                finishResult.setTextColor(getResources().getColor(android.R.color.holo_orange_light));
                            }
                        }

                        // Called after both trophy values are set; the leaderboard update finishes
                        // asynchronously, while the labels below show the values at once.
                        applyTrofei();

                        trofeiOpponent.setText(""+trofeiOpponentEarned);
                        trofeiPlayer.setText(""+trofeiPlayerEarned);

                        // Each view is set VISIBLE and faded from alpha 0 to 1 over 1000 ms, all
                        // four at the same time.
                        fadeIn(trofeiOpponentLayout);
                        fadeIn(trofeiPlayerLayout);
                        fadeIn(finishResult);
                        fadeIn(homeButton);
                    }
                },1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        progressAnimator.start();

    }

    /**
     * Schedules one flash per goal: each posted run flashes, then schedules the next with count +
     * 1 after opponentSteps, and the chain stops when count reaches totalGoalOpponent. For
     * example, 2 goals with 2500 ms steps give flashes at 2500 and 5000 ms.
     */
    private void animateOpponentGoals(int count){

        if(count < totalGoalOpponent){
            final int finalCount = count+1;
            opponentBaloon.postDelayed(() -> {

                goalOpponent();
                animateOpponentGoals(finalCount);

            }, opponentSteps );
        }


    }

    /**
     * Same chain as animateOpponentGoals, for the player's balloon and playerSteps.
     */
    private void animatePlayerGoals(int count){

        if(count < totalGoalPlayer){
            final int finalCount = count+1;
            playerBaloon.postDelayed(() -> {

                goalPlayer();
                animatePlayerGoals(finalCount);

            }, playerSteps);
        }


    }

    /**
     * Shows the balloon for 500 ms. With steps under 500 ms, which means more than 10 goals, a
     * pending hide from one flash runs during the next flash.
     */
    private void goalPlayer(){

        playerBaloon.setVisibility(View.VISIBLE);
        playerBaloon.postDelayed(() -> playerBaloon.setVisibility(View.INVISIBLE), 500);

    }

    /**
     * Mirror of goalPlayer for the opponent's balloon.
     */
    private void goalOpponent(){

        opponentBaloon.setVisibility(View.VISIBLE);
        opponentBaloon.postDelayed(() -> opponentBaloon.setVisibility(View.INVISIBLE), 500);

    }

    /**
     * Changes the shared point totals for one card the player played, either raising the player's
     * total or lowering the opponent's; a card identity not listed changes nothing. For example,
     * TIKI_TAKA at 70 to 65 gives 71 to 64.
     */
    private void applyPlayerCardEffect(Card card){
        switch(card.cardIdentity){
            case IL_BOMBERONE:
                totalPointPlayer+=3;
                break;
            case ALA_GORDA:
                totalPointPlayer+=1;
                // The extra -2 only applies when the opponent plays 3-4-3 or 3-5-2.
                if(opponent.getSchema() == Schema.SCHEMA_343 || opponent.getSchema() == Schema.SCHEMA_352)
                    totalPointOpponent-=2;
                break;
            case LA_SARACINESCA:
                totalPointOpponent-=2;
                break;
            case CALCIO_PIAZZATO:
                totalPointPlayer+=3;
                break;
            case ARBITRO_CORNUTO:
                totalPointOpponent-=3;
                break;
            case TIKI_TAKA:
                totalPointPlayer+=1;
                totalPointOpponent-=1;
                break;
        }

        // Totals are floored at 0 after every card, so a later bonus starts from 0 rather than
        // from a negative number: a total of 1 hit by ARBITRO_CORNUTO becomes 0, and a later +3
        // gives 3.
        if(totalPointOpponent < 0)
            totalPointOpponent = 0;
        if(totalPointPlayer < 0)
            totalPointPlayer = 0;

        playerPointTotal.setText(""+totalPointPlayer);
        opponentPointTotal.setText(""+totalPointOpponent);
    }

    /**
     * Mirror of applyPlayerCardEffect with the two sides swapped: the opponent's card raises the
     * opponent's total or lowers the player's, and ALA_GORDA checks the player's schema.
     */
    private void applyOpponentCardEffect(Card card){

        switch(card.cardIdentity){
            case IL_BOMBERONE:
                totalPointOpponent+=3;
                break;
            case ALA_GORDA:
                totalPointOpponent+=1;
                if(player.getSchema() == Schema.SCHEMA_343 || player.getSchema() == Schema.SCHEMA_352)
                    totalPointPlayer-=2;
                break;
            case LA_SARACINESCA:
                totalPointPlayer-=2;
                break;
            case CALCIO_PIAZZATO:
                totalPointOpponent+=3;
                break;
            case ARBITRO_CORNUTO:
                totalPointPlayer-=3;
                break;
            case TIKI_TAKA:
                totalPointOpponent+=1;
                totalPointPlayer-=1;
                break;
        }

        if(totalPointOpponent < 0)
            totalPointOpponent = 0;
        if(totalPointPlayer < 0)
            totalPointPlayer = 0;

        playerPointTotal.setText(""+totalPointPlayer);
        opponentPointTotal.setText(""+totalPointOpponent);
    }

    /**
     * doInBackground walks the player's cards off the UI thread, pausing 700 ms after each one;
     * publishProgress hands each card to onProgressUpdate on the UI thread, where the views and
     * point totals are changed.
     */
    class PlayerSimulator extends AsyncTask<Void,Card,Void> {

        @Override
        protected void onProgressUpdate(Card... values) {

            // 1 marks a card played by the player
            ((AdapterCardsUsed)recyclerView.getAdapter()).addCard(values[0], 1);
            recyclerView.scrollToPosition(0);
            // Effects are applied only here and in OpponentSimulator, both on the UI thread, so
            // the totals are never changed from the background loop.
            applyPlayerCardEffect(values[0]);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            // An empty card list publishes nothing and goes straight to onPostExecute.
            for(int i=0;i<player.getCardUsed().size();i++){
                publishProgress(player.getCardUsed().get(i));
                // An interruption is printed, and the loop moves on to the next card without the
                // rest of the pause.
                try {
                    Thread.sleep(700);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        /**
         * onPostExecute runs on the UI thread after the loop, so the opponent's cards always
         * follow all of the player's cards.
         */
        @Override
        public void onPostExecute(Void v){
            new OpponentSimulator().execute();
        }
    }

    /**
     * Same replay for the opponent's cards, marked 2 in the list; once it ends, the point totals
     * are final.
     */
    class OpponentSimulator extends AsyncTask<Void,Card,Void> {

        @Override
        protected void onProgressUpdate(Card... values) {

            // 2 marks a card played by the opponent
            ((AdapterCardsUsed)recyclerView.getAdapter()).addCard(values[0], 2);
            recyclerView.scrollToPosition(0);
            applyOpponentCardEffect(values[0]);

        }

        @Override
        protected Void doInBackground(Void... voids) {

            for(int i=0;i<opponent.getCardUsed().size();i++){
                publishProgress(opponent.getCardUsed().get(i));
                try {
                    Thread.sleep(700);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void v){
            showResult();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Connects each time the activity starts, and onStop disconnects; applyTrofei needs this
     * connection to be up when the match ends.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 1 = sign-in required
        mGoogleApiClient.connect(1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    /* smarphone back button pressed */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Attempt to reconnect
        mGoogleApiClient.connect();
    }

    /**
     * Maps a schema to its display label. Any other value gives an empty string, and a null schema
     * makes the switch throw NullPointerException.
     */
    private String getSchemaName(Schema schema){

        String schemaName="";
        switch(schema){
            case SCHEMA_442:
                schemaName = "4-4-2";
                break;
            case SCHEMA_352:
                schemaName = "3-5-2";
                break;
            case SCHEMA_433:
                schemaName = "4-3-3";
                break;
            case SCHEMA_343:
                schemaName = "3-4-3";
                break;
        }

        return schemaName;

    }

}
