/*
 * Runs one match as an exchange of Messages with OpponentBrain: sendToBrain posts a code to the
 * brain's handler, and the brain answers through this activity's handler into handleMessage.
 * Connecting to Games creates the player and registers with the brain, whose reply shows the
 * opponent and leads to the first turn. Each turn refills the hand, lets the player drag
 * footballers into the dish during PHASE_CHOOSING, asks the brain for its own, then runs the
 * auction in PHASE_ASTA until the countdown ends. phase decides what a countdown end or an
 * opponent offer does. restartTurn loops turns until Match.decideNextAction ends them, then
 * startSchema builds the formation pages and seeResult passes both players to ResultActivity.
 */
package it.nordario;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.Games;

import it.nordario.AutoGaming.OpponentBrain;
import it.nordario.AutoGaming.OpponentBrainMessages;
import it.nordario.Cards.AdapterCardsSelectable;
import it.nordario.Cards.CardsManager;
import it.nordario.CountDown.CountDownView;
import it.nordario.Fragments.ArbiterFragment;
import it.nordario.Fragments.AstaResultFragment;
import it.nordario.Fragments.MatchFinishFragment;
import it.nordario.Fragments.SchemaFragment;
import it.nordario.Listener.FootballerDragListener;
import it.nordario.LockViewPager.LockViewPager;
import it.nordario.Model.Dish;
import it.nordario.Model.Footballer;
import it.nordario.Model.Match;
import it.nordario.Model.Player;
import it.nordario.Model.Roles;
import it.nordario.Model.Schema;
import it.nordario.Tools.Constant;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One match against the OpponentBrain: turns of choosing footballers and auctioning the dish,
 * then the formation and the cards, then the result.
 */
public class MatchActivity extends NordarioActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, Handler.Callback {

    /**
     * phase holds one of these three values. The countdown listener, the finish-choosing button
     * and incoming opponent offers all check it, so in PHASE_WAIT a late timer end or offer
     * changes nothing.
     */
    private static final int PHASE_WAIT = 0;
    private static final int PHASE_CHOOSING = 1;
    private static final int PHASE_ASTA = 2;
    /**
     * Length of both the choosing and the auction countdown. Every accepted offer restarts it, so
     * an auction ends seven seconds after its last offer.
     */
    public static final int TURN_TIME = 7000;

    /**
     * SCHEMAS and SCHEMA_NAMES are read at the same pager position, so they must keep the same
     * length and order.
     */
    private static final Schema[] SCHEMAS = {Schema.SCHEMA_442, Schema.SCHEMA_352, Schema.SCHEMA_343, Schema.SCHEMA_433};
    private static final String[] SCHEMA_NAMES = {"4-4-2", "3-5-2", "3-4-3", "4-3-3"};

    @BindView(R.id.activity_match_money)
    TextView moneyView;
    @BindView(R.id.activity_match_countdown)
    CountDownView countDownView;
    @BindView(R.id.footballer_select_att)
    View attaccante;
    @BindView(R.id.footballer_select_por)
    View portiere;
    @BindView(R.id.footballer_select_dif1)
    View difensore1;
    @BindView(R.id.footballer_select_dif2)
    View difensore2;
    @BindView(R.id.footballer_select_cc1)
    View centroCampista1;
    @BindView(R.id.footballer_select_cc2)
    View centroCampista2;
    @BindView(R.id.asta_layout_rilancia)
    public View astaRilancia;
    @BindView(R.id.asta_layout_opponent_avatar)
    ImageView astaOpponentAvatar;
    @BindView(R.id.asta_layout_player_avatar)
    ImageView astaPlayerAvatar;
    @BindView(R.id.asta_layout_opponent_offer)
    TextView astaOpponentOffer;
    @BindView(R.id.asta_layout_player_offer)
    TextView astaPlayerOffer;
    @BindView(R.id.activity_match_choosing_overlay)
    FrameLayout choosingOverlay;
    @BindView(R.id.choosing_layout_finish)
    LinearLayout choosingStop;
    @BindView(R.id.start_match_layout_close)
    Button close;
    @BindView(R.id.activity_match_start_match_layout)
    View startMatchLayout;
    @BindView(R.id.start_match_layout_label)
    TextView startMatchLabel;
    @BindView(R.id.start_match_layout_found_opponents)
    View startFoundOpponents;
    @BindView(R.id.start_match_layout_search_opponents)
    View startSearchOpponents;
    @BindView(R.id.start_match_layout_opponent_name)
    TextView startOpponentName;
    @BindView(R.id.start_match_layout_player_name)
    TextView startPlayerName;
    @BindView(R.id.start_match_layout_vs_name)
    ImageView startVsName;
    @BindView(R.id.schema_layout_viewpager)
    LockViewPager viewPager;
    @BindView(R.id.schema_layout_tablayout)
    TabLayout tabLayout;
    @BindView(R.id.schema_layout_fab_cards)
    FloatingActionButton fabCards;
    @BindView(R.id.schema_layout_finish)
    View finishSchemaButton;
    @BindView(R.id.cards_layout_recyclerview)
    RecyclerView cardsRecyclerview;
    @BindView(R.id.asta_layout_rilancia_1)
    TextView rilancia1;
    @BindView(R.id.asta_layout_rilancia_3)
    TextView rilancia3;
    @BindView(R.id.asta_layout_rilancia_5)
    TextView rilancia5;
    @BindViews({R.id.asta_layout_opponent_choose1, R.id.asta_layout_opponent_choose2, R.id.asta_layout_opponent_choose3, R.id.asta_layout_opponent_choose4})
    View[] astaFootballersOpponentChoose;
    @BindViews({R.id.asta_layout_player_choose1, R.id.asta_layout_player_choose2, R.id.asta_layout_player_choose3, R.id.asta_layout_player_choose4})
    View[] astaFootballersPlayerChoose;

    private GoogleApiClient mGoogleApiClient;
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    /**
     * Its handler also uses the main looper, so its replies are handled on the same thread as this
     * activity's messages and views.
     */
    private final OpponentBrain opponentBrain = new OpponentBrain();
    private ArbiterFragment arbiterFragment;

    private final Match match = new Match();
    /**
     * The player's hand, keyed by role. finishAsta sets the role of each footballer the player
     * gave into the dish to null.
     */
    private final HashMap<Roles, Footballer> hand = new HashMap<>();
    private View[] handViews;
    /**
     * player is null until onConnected. opponent is the very Player object the brain replied with,
     * so the money that finishAsta takes from it is the money the brain's later offers are based
     * on.
     */
    Player player, opponent;
    /**
     * Made new by startTurn and passed by reference to the brain with MSG_START_ASTA and
     * MSG_DO_OFFERTA_PLAYER, so both sides read the same current offer and last offerer.
     */
    private Dish dish;
    private int phase = PHASE_WAIT;
    /**
     * Raise step set by the 1, 3 and 5 buttons; it starts at 1 to match rilancia1, which is
     * selected below.
     */
    private int rilancio = 1;
    // Why the auctions ended, told again when the match finishes.
    private String finishReason;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_match);
        ButterKnife.bind(this);

        arbiterFragment = ArbiterFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.activity_match_arbiter, arbiterFragment).commit();

        match.init(hand);
        // In the index order of Constant.getRoleFromIndex
        handViews = new View[]{portiere, difensore1, difensore2, centroCampista1, centroCampista2, attaccante};
        // Touching a hand view starts a drag that carries the view itself as local state, for the
        // FootballerDragListener on each dish slot. The lambda returns whether the drag started.
        for (View handView : handViews)
            handView.setOnTouchListener((v, event) -> event.getAction() == MotionEvent.ACTION_DOWN
                    && v.startDrag(null, new View.DragShadowBuilder(v), v, 0));
        for (View choose : astaFootballersPlayerChoose)
            choose.setOnDragListener(new FootballerDragListener(this));

        TextView[] rilanci = {rilancia1, rilancia3, rilancia5};
        int[] steps = {1, 3, 5};
        for (int i = 0; i < rilanci.length; i++) {
            // step is copied on each pass so each button's lambda keeps its own value. A click
            // selects its own button and unselects the other two.
            int step = steps[i];
            rilanci[i].setOnClickListener(v -> {
                rilancio = step;
                for (TextView rilancia : rilanci)
                    rilancia.setSelected(rilancia == v);
            });
        }
        rilancia1.setSelected(true);

        // One countdown serves both phases; when it ends in PHASE_WAIT, nothing happens.
        countDownView.setTimerListener(() -> {
            if (phase == PHASE_CHOOSING)
                finishChoosing();
            else if (phase == PHASE_ASTA)
                finishAsta();
        });
        choosingStop.setOnClickListener(v -> {
            if (phase == PHASE_CHOOSING)
                finishChoosing();
        });
        close.setOnClickListener(v -> finish());

        // Create the Google Api Client with access to Games
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .build();
    }

    /**
     * Knows the player, then looks for the opponent.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // onConnected runs again after each reconnect from onStart or onConnectionSuspended. The
        // player is created only once, so a reconnect does not register again or restart the
        // match.
        if (player != null)
            return;
        com.google.android.gms.games.Player gamesPlayer = Games.Players.getCurrentPlayer(mGoogleApiClient);
        player = new Player(gamesPlayer.getPlayerId(), gamesPlayer.getDisplayName(), gamesPlayer.getIconImageUri(), Constant.MONEY_START_MATCH);
        ImageManager.create(this).loadImage((uri, drawable, b) -> astaPlayerAvatar.setImageDrawable(drawable), player.getPlayerAvatar());
        moneyView.setText("" + player.getMoneyAvailable());
        startPlayerName.setText(player.getPlayerName());
        // The activity's handler is the message object. The brain keeps it and answers through it,
        // first with its own Player after SEARCH_TIME.
        sendToBrain(OpponentBrainMessages.MSG_REGISTER_ACTIVITY, handler);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case OpponentBrainMessages.MSG_REGISTER_ACTIVITY:
                opponentFound((Player) msg.obj);
                break;
            case OpponentBrainMessages.MSG_FINISH_FILL_HAND:
                phase = PHASE_CHOOSING;
                choosingOverlay.setVisibility(View.GONE);
                arbiterFragment.setTextWithTimer(getString(R.string.msg_arbiter_choose_footballers));
                break;
            case OpponentBrainMessages.MSG_FINISH_CHOOSE_FOOTBALLERS:
                startAsta((Footballer[]) msg.obj);
                break;
            case OpponentBrainMessages.MSG_DO_OFFERTA_OPPONENT:
                // An offer thought before the player's last raise, or after the end, is late.
                if (phase == PHASE_ASTA && msg.arg1 > dish.getCurrentOffer()) {
                    dish.setCurrentOffer(msg.arg1);
                    // 2 marks the opponent as last offerer. While it is 2 the brain's nextOffer
                    // returns 0, and if the countdown ends finishAsta makes the opponent the
                    // winner.
                    dish.setWhoLastOffer(2);
                    astaOpponentOffer.setText("" + msg.arg1);
                    restartCountDownView(TURN_TIME);
                }
                break;
            case OpponentBrainMessages.MSG_FINISH_SCHEMA:
                // By the time this reply arrives, the brain has already set its schema, formation
                // and cards on the shared opponent object.
                MatchFinishFragment.newInstance(finishReason).show(getSupportFragmentManager(), "MatchFinish");
                break;
        }
        return true;
    }

    /**
     * The message is queued on the brain's main-looper handler, so it is handled on a later pass
     * of the loop, after this call returns.
     */
    private void sendToBrain(int what, Object obj) {
        Handler brain = opponentBrain.getHandler();
        brain.sendMessage(brain.obtainMessage(what, obj));
    }

    private void opponentFound(Player opponent) {
        this.opponent = opponent;
        startMatchLabel.setText(R.string.start_match_found);
        startOpponentName.setText(opponent.getPlayerName());
        startSearchOpponents.setVisibility(View.GONE);
        startFoundOpponents.setVisibility(View.VISIBLE);

        // Two nested delays: two seconds showing both names, then five for the arbiter. The first
        // turn therefore starts about seven seconds after the opponent is found.
        handler.postDelayed(() -> {
            startMatchLayout.setVisibility(View.GONE);
            arbiterFragment.init();
            arbiterFragment.enter();
            // The first turn starts once the arbiter has entered and greeted.
            handler.postDelayed(this::startTurn, 5000);
        }, 2000);
    }

    private void startTurn() {
        // A new Dish each turn, so no offer, winner or chosen footballer carries over from the
        // last one.
        dish = new Dish();
        match.refillHand(hand);
        // After refillHand every role must hold a footballer, because showFootballer reads its
        // graduate and colour.
        for (int i = 0; i < Constant.NUMBER_FOOTBALLER_INHAND; i++)
            showFootballer((TextView) handViews[i], hand.get(Constant.getRoleFromIndex(i)));
        for (View[] chooses : new View[][]{astaFootballersPlayerChoose, astaFootballersOpponentChoose})
            for (View choose : chooses) {
                // countTotalDishValue is handed these slot views, so they are emptied before the
                // player drops new footballers into them.
                choose.setTag(null);
                ((FrameLayout) choose).removeAllViews();
            }
        astaPlayerOffer.setText("0");
        astaOpponentOffer.setText("0");
        astaRilancia.setEnabled(false);
        // The brain refills its own hand and replies MSG_FINISH_FILL_HAND, and only that reply
        // opens PHASE_CHOOSING.
        sendToBrain(OpponentBrainMessages.MSG_START_FILL_HAND, null);
    }

    /**
     * The view shows the footballer's role colour and vote, and carries it as its tag.
     */
    private void showFootballer(TextView view, Footballer footballer) {
        view.setTag(footballer);
        view.setText("Voto\n" + footballer.getGraduate());
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
        // getColorFromRole must return a form it accepts, such as #RRGGBB.
        view.setBackgroundColor(Color.parseColor(footballer.getColorFromRole(this)));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Draws a dropped or chosen footballer into its slot.
     */
    public void updateFootballerLayout(FrameLayout layout, Footballer footballer) {
        // Anything drawn earlier in the slot is removed, so dropping twice into one slot shows
        // only the last footballer.
        layout.removeAllViews();
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        showFootballer(view, footballer);
        layout.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    private void finishChoosing() {
        // phase drops to PHASE_WAIT first, so a second tap or a countdown end before the brain's
        // reply does not ask the brain twice.
        phase = PHASE_WAIT;
        countDownView.stop();
        choosingOverlay.setVisibility(View.VISIBLE);
        sendToBrain(OpponentBrainMessages.MSG_START_CHOOSE_FOOTBALLERS, null);
    }

    private void startAsta(Footballer[] opponentChoose) {
        // The brain's array holds null in unused places. Entry i is drawn into opponent slot i, so
        // the array must not be longer than the four opponent slots.
        dish.setOpponentSelectedFootballers(opponentChoose);
        for (int i = 0; i < opponentChoose.length; i++)
            if (opponentChoose[i] != null)
                updateFootballerLayout((FrameLayout) astaFootballersOpponentChoose[i], opponentChoose[i]);
        // Counted only after the opponent's footballers are set on the dish, so both sides'
        // footballers can enter the value.
        dish.countTotalDishValue(astaFootballersPlayerChoose);

        // When neither side gave a footballer the value is 0: no auction starts, and phase stays
        // PHASE_WAIT.
        if (dish.getTotalValue() == 0) {
            arbiterFragment.setTextWithTurnRestart(getString(R.string.msg_arbiter_empty_dish));
            return;
        }
        phase = PHASE_ASTA;
        // With a new dish at offer 0, the brain replies after one to three seconds with offer 1,
        // if its limit allows.
        sendToBrain(OpponentBrainMessages.MSG_START_ASTA, dish);
        // The auction ends even if no message of the arbiter's restarts the countdown.
        restartCountDownView(TURN_TIME);
        arbiterFragment.enterAstaMode();
    }

    /**
     * Raises the offer by the picked step, when the player's money covers it.
     */
    public void rilanciaFromPlayer() {
        // Checked against all of the player's money: with an offer of 8, a step of 3 and 10 money,
        // 11 is more than 10 and is refused.
        int offer = dish.getCurrentOffer() + rilancio;
        if (offer > player.getMoneyAvailable()) {
            arbiterFragment.setText(getString(R.string.msg_arbiter_offer_refused));
            return;
        }
        dish.setCurrentOffer(offer);
        dish.setWhoLastOffer(1);
        astaPlayerOffer.setText("" + offer);
        // The brain answers with the current offer plus one when that is within its limit. For
        // example, 100 money, a dish worth 12 and 4 footballers still needed give a limit of
        // 100*12/(4*6) = 50.
        sendToBrain(OpponentBrainMessages.MSG_DO_OFFERTA_PLAYER, dish);
        restartCountDownView(TURN_TIME);
    }

    public void restartCountDownView(int millis) {
        countDownView.start(millis);
    }

    /**
     * The last offerer wins the whole dish and pays the offer; the footballers given into the dish
     * leave both hands.
     */
    private void finishAsta() {
        // phase leaves PHASE_ASTA first, so handleMessage drops any opponent offer still on its
        // way.
        phase = PHASE_WAIT;
        astaRilancia.setEnabled(false);
        // 0 means nobody offered, 1 the player (set in rilanciaFromPlayer) and 2 the opponent (set
        // in handleMessage).
        if (dish.getWhoLastOffer() == 0) {
            arbiterFragment.setTextWithTurnRestart(getString(R.string.msg_arbiter_no_offer));
            return;
        }

        Player winner = dish.getWhoLastOffer() == 1 ? player : opponent;
        // Only the winner pays, and pays the whole current offer; the loser keeps its money.
        winner.setMoneyAvailable(winner.getMoneyAvailable() - dish.getCurrentOffer());
        // The winner takes the footballers given by both sides, including those the loser gave.
        for (Footballer[] given : new Footballer[][]{dish.getPlayerSelectedFootballers(), dish.getOpponentSelectedFootballers()})
            for (Footballer footballer : given)
                if (footballer != null)
                    winner.getFootballerPurchased().add(footballer);
        dish.setWinner(winner);
        // Only the player's given footballers leave this hand, whoever won. The brain clears its
        // own when MSG_FINISH_ASTA arrives.
        for (Footballer footballer : dish.getPlayerSelectedFootballers())
            if (footballer != null)
                hand.put(footballer.getRole(), null);
        sendToBrain(OpponentBrainMessages.MSG_FINISH_ASTA, dish);

        // Only the player's money is shown here; the opponent's was changed on the object it
        // shares with the brain.
        moneyView.setText("" + player.getMoneyAvailable());
        AstaResultFragment.newInstance(dish).show(getSupportFragmentManager(), "AstaResult");
    }

    /**
     * Next turn, or the formation once the money or the footballers are over.
     */
    public void restartTurn() {
        // Any code other than the next turn and the three finish codes checked here falls into the
        // else branch as the opponent's footballer limit.
        int nextAction = match.decideNextAction(player, opponent);
        if (nextAction == Constant.COMMAND_NEXT_TURN) {
            startTurn();
            return;
        }
        if (nextAction == Constant.COMMAND_BOTH_FINISH_MONEY)
            finishReason = getString(R.string.reason_both_finish_money);
        else if (nextAction == Constant.COMMAND_PLAYER_MAX_FOOTBALLER)
            finishReason = getString(R.string.reason_player_max_footballer);
        else
            finishReason = getString(R.string.reason_opponent_max_footballer);
        arbiterFragment.setTextWithStartSchema(finishReason);
    }

    /**
     * Shows the formation of the player's footballers in each schema, and the cards to use.
     */
    public void startSchema() {
        findViewById(R.id.activity_match_asta_layout).setVisibility(View.GONE);
        findViewById(R.id.activity_match_schema_layout).setVisibility(View.VISIBLE);

        // The offscreen limit covers every schema, so every page stays built while tabs switch.
        viewPager.setOffscreenPageLimit(SCHEMAS.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SchemaFragment.newInstance(SCHEMAS[position], player);
            }

            @Override
            public int getCount() {
                return SCHEMAS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return SCHEMA_NAMES[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);

        cardsRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        cardsRecyclerview.setAdapter(new AdapterCardsSelectable(this, CardsManager.generateMyCards(this)));
        View cardsLayout = findViewById(R.id.activity_match_cards_layout);
        fabCards.setOnClickListener(v -> cardsLayout.setVisibility(cardsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        finishSchemaButton.setOnClickListener(v -> {
            // For a FragmentPagerAdapter, instantiateItem returns the fragment already made for
            // this position, found by its tag in the FragmentManager. The formation read is
            // therefore the one shown on the current page.
            SchemaFragment schemaFragment = (SchemaFragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
            player.setSchema(schemaFragment.getSchema());
            player.setFormation(new ArrayList<>(schemaFragment.getOfficialSchema()));
            player.setCardUsed(((AdapterCardsSelectable) cardsRecyclerview.getAdapter()).getCards());
            // Disabled so the schema is sent only once. The brain answers MSG_FINISH_SCHEMA after
            // picking its own formation and as many cards as the player used.
            finishSchemaButton.setEnabled(false);
            sendToBrain(OpponentBrainMessages.MSG_FINISH_SCHEMA, player);
        });
    }

    public void seeResult() {
        Intent intent = new Intent(this, ResultActivity.class);
        // putExtra accepts Player only as Serializable or Parcelable, so ResultActivity receives
        // copies of both players as they stand now.
        intent.putExtra("player", player);
        intent.putExtra("opponent", opponent);
        startActivity(intent);
        // Closing the match means Back from the result does not return to a finished match.
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting here leads to onConnected, which starts the match the first time only.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mGoogleApiClient.disconnect();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and drops every pending message and callback on both handlers. No
        // delayed reply, turn start or arbiter delay can then reach the views of a destroyed
        // activity.
        countDownView.stop();
        handler.removeCallbacksAndMessages(null);
        opponentBrain.getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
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
