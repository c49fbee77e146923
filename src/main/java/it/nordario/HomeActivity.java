/*
 * Builds the home screen from three fragments stacked in one container, with tab changes showing
 * the picked panel and hiding the one left. A Games client connects in onStart and disconnects in
 * onStop. Each connection sends the current player's id to the cards panel, then loads the
 * player's leaderboard score and hands name, avatar, score and rank to the play and ranking
 * panels. seeLeaderBoards opens the same leaderboard through that client, so it needs the client
 * connected.
 */
package it.nordario;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

import it.nordario.Fragments.CardsFragment;
import it.nordario.Fragments.PlayFragment;
import it.nordario.Fragments.RankingFragment;

/**
 * Home screen: the play, ranking and cards panels, switched by tabs. Once the Games client
 * connects, the panels show the signed-in player.
 */
public class HomeActivity extends NordarioActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private PlayFragment playFragment;
    private RankingFragment rankingFragment;
    private CardsFragment cardsFragment;
    /**
     * Indexed by tab position, so its order must follow the tab titles added below: play, ranking,
     * cards.
     */
    private Fragment[] panels;

    private GoogleApiClient mGoogleApiClient;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_home);

        playFragment = PlayFragment.newInstance();
        rankingFragment = RankingFragment.newInstance();
        cardsFragment = CardsFragment.newInstance();
        panels = new Fragment[]{playFragment, rankingFragment, cardsFragment};

        // All three panels are made at once, so their views exist when the player is known.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_home_container, playFragment)
                .add(R.id.activity_home_container, rankingFragment).hide(rankingFragment)
                .add(R.id.activity_home_container, cardsFragment).hide(cardsFragment)
                .commit();

        TabLayout tabLayout = findViewById(R.id.activity_home_tablayout);
        for (int title : new int[]{R.string.tab_play, R.string.tab_ranking, R.string.tab_cards})
            tabLayout.addTab(tabLayout.newTab().setText(title));
        // addTab selects the first tab before this listener exists, so no show runs for it; that
        // is why the play panel is the one left unhidden in the transaction above.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().show(panels[tab.getPosition()]).commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                getSupportFragmentManager().beginTransaction().hide(panels[tab.getPosition()]).commit();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Create the Google Api Client with access to Games
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .build();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // Read right after connecting. The cards panel gets the id at once, while the play and
        // ranking panels wait for the asynchronous score load below.
        Player player = Games.Players.getCurrentPlayer(mGoogleApiClient);
        cardsFragment.setPlayerData(player.getPlayerId());

        // Same leaderboard, span and collection as ResultActivity.applyTrofei
        Games.Leaderboards.loadCurrentPlayerLeaderboardScore(mGoogleApiClient, getString(R.string.google_leaderboard_ranking_id),
                2, 0).setResultCallback(loadPlayerScoreResult -> {
            LeaderboardScore leaderboardScore = loadPlayerScoreResult.getScore();
            // A player with no score yet shows 0 and no rank.
            String score = leaderboardScore != null ? "" + leaderboardScore.getRawScore() : "0";
            String rank = leaderboardScore != null ? "" + leaderboardScore.getRank() : "-";

            playFragment.setPlayerData(player.getDisplayName(), player.getIconImageUri(), score);
            rankingFragment.setData(player.getIconImageUri(), player.getDisplayName(), rank, score);
        });
    }

    /**
     * Uses the same leaderboard id string resource whose score onConnected loads.
     */
    public void seeLeaderBoards() {
        startActivity(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, getString(R.string.google_leaderboard_ranking_id)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each onStart reconnects after the disconnect in onStop, so onConnected runs again and
        // the panels get a fresh score and rank every time this screen comes back.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Attempt to reconnect
        mGoogleApiClient.connect();
    }
}
