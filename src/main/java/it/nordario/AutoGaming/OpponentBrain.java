package it.nordario.AutoGaming;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import it.nordario.Cards.Card;
import it.nordario.Cards.CardCategory;
import it.nordario.Cards.CardIdentity;
import it.nordario.Cards.CardsManager;
import it.nordario.Model.Dish;
import it.nordario.Model.Footballer;
import it.nordario.Model.Match;
import it.nordario.Model.Player;
import it.nordario.Model.Roles;
import it.nordario.Model.Schema;
import it.nordario.Tools.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * The opponent. It lives in the app's own process and talks with the activity only through
 * Messages with the codes of OpponentBrainMessages. It keeps its own Player and hand, and every
 * decision comes from its hand, its money and the dish.
 */
public class OpponentBrain implements Handler.Callback {

    // The graduate of an average footballer, to price a dish against the money left.
    private static final int AVERAGE_GRADUATE = 6;
    private static final int SEARCH_TIME = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private final Random random = new Random();
    private final Match match = new Match();
    final HashMap<Roles, Footballer> hand = new HashMap<>();
    private final Player player;
    private Handler activityHandler;

    public OpponentBrain() {
        player = new Player("opponent", "Avversario", null, Constant.MONEY_START_MATCH);
        match.init(hand);
    }

    /**
     * The handler that takes the activity's messages.
     */
    public Handler getHandler() {
        return handler;
    }

    @Override
    public boolean handleMessage(Message msg) {
        Log.d(Constant.LOG_BRAIN, "message " + msg.what);
        switch (msg.what) {
            case OpponentBrainMessages.MSG_REGISTER_ACTIVITY:
                activityHandler = (Handler) msg.obj;
                // The opponent is found after a short search.
                reply(OpponentBrainMessages.MSG_REGISTER_ACTIVITY, 0, player, SEARCH_TIME);
                break;
            case OpponentBrainMessages.MSG_START_FILL_HAND:
                match.refillHand(hand);
                reply(OpponentBrainMessages.MSG_FINISH_FILL_HAND, 0, null, 0);
                break;
            case OpponentBrainMessages.MSG_START_CHOOSE_FOOTBALLERS:
                reply(OpponentBrainMessages.MSG_FINISH_CHOOSE_FOOTBALLERS, 0, chooseFootballers(), 0);
                break;
            case OpponentBrainMessages.MSG_START_ASTA:
            case OpponentBrainMessages.MSG_DO_OFFERTA_PLAYER:
                int offer = nextOffer((Dish) msg.obj);
                // It thinks for one to three seconds, within the auction's countdown.
                if (offer > 0)
                    reply(OpponentBrainMessages.MSG_DO_OFFERTA_OPPONENT, offer, null, 1000 + random.nextInt(2000));
                break;
            case OpponentBrainMessages.MSG_FINISH_ASTA:
                // The footballers it gave into the dish leave its hand.
                for (Footballer footballer : ((Dish) msg.obj).getOpponentSelectedFootballers())
                    if (footballer != null)
                        hand.put(footballer.getRole(), null);
                break;
            case OpponentBrainMessages.MSG_FINISH_SCHEMA:
                chooseSchema((Player) msg.obj);
                reply(OpponentBrainMessages.MSG_FINISH_SCHEMA, 0, player, 0);
                break;
        }
        return true;
    }

    private void reply(int what, int arg1, Object obj, long delay) {
        activityHandler.sendMessageDelayed(activityHandler.obtainMessage(what, arg1, 0, obj), delay);
    }

    /**
     * Gives into the dish the footballers of its hand below the hand's average graduate, weakest
     * first, up to NUMBER_FOOTBALLER_CHOOSE_MAX. With no money left it could win nothing back, so it
     * gives none.
     */
    Footballer[] chooseFootballers() {
        Footballer[] chosen = new Footballer[Constant.NUMBER_FOOTBALLER_CHOOSE_MAX];
        if (player.getMoneyAvailable() <= 0)
            return chosen;

        List<Footballer> weakest = new ArrayList<>(hand.values());
        int sum = 0;
        for (Footballer footballer : weakest)
            sum += footballer.getGraduate();
        Collections.sort(weakest, (a, b) -> a.getGraduate() - b.getGraduate());

        for (int i = 0; i < chosen.length && weakest.get(i).getGraduate() * weakest.size() < sum; i++)
            chosen[i] = weakest.get(i);
        return chosen;
    }

    /**
     * Raises by one while the offer stays within what the dish is worth to it: its money spread
     * over the footballers it still needs, weighed by the dish's value. 0 means no offer.
     */
    int nextOffer(Dish dish) {
        if (dish.getWhoLastOffer() == 2)
            return 0;
        int needed = Math.max(1, Constant.THRESHOLD_FOOTBALLERS_PURCHASED - player.getFootballerPurchased().size());
        int limit = Math.min(player.getMoneyAvailable(), player.getMoneyAvailable() * dish.getTotalValue() / (needed * AVERAGE_GRADUATE));
        int offer = dish.getCurrentOffer() + 1;
        return offer <= limit ? offer : 0;
    }

    /**
     * Takes the schema whose formation of its best footballers is worth most, and as many cards
     * as the other player used: ARBITRO_CORNUTO while the other's formation is worth as much or
     * more, else IL_BOMBERONE.
     */
    void chooseSchema(Player other) {
        for (Schema schema : Schema.values()) {
            List<Footballer> formation = formation(schema);
            if (player.getSchema() == null || value(formation) > value(player.getFormation())) {
                player.setSchema(schema);
                player.setFormation(formation);
            }
        }

        Card card = new Card();
        boolean behind = value(other.getFormation()) >= value(player.getFormation());
        card.cardIdentity = behind ? CardIdentity.ARBITRO_CORNUTO : CardIdentity.IL_BOMBERONE;
        card.category = behind ? CardCategory.STAR : CardCategory.ATTACK;
        player.setCardUsed(CardsManager.generateCards(card, other.getCardUsed().size()));
    }

    /**
     * The best purchased footballers that fit the schema's defense, midfield and attack rows,
     * plus one goalkeeper.
     */
    private List<Footballer> formation(Schema schema) {
        int[] free;
        switch (schema) {
            case SCHEMA_442: free = new int[]{4, 4, 2, 1}; break;
            case SCHEMA_352: free = new int[]{3, 5, 2, 1}; break;
            case SCHEMA_343: free = new int[]{3, 4, 3, 1}; break;
            default: free = new int[]{4, 3, 3, 1}; break;
        }
        List<Footballer> best = new ArrayList<>(player.getFootballerPurchased());
        Collections.sort(best, (a, b) -> b.getGraduate() - a.getGraduate());

        List<Footballer> formation = new ArrayList<>();
        for (Footballer footballer : best) {
            int row = row(footballer.getRole());
            if (free[row] > 0) {
                free[row]--;
                formation.add(footballer);
            }
        }
        return formation;
    }

    private static int row(Roles role) {
        switch (role) {
            case DIFENSORE1: case DIFENSORE2: return 0;
            case CENTROCAMPISTA1: case CENTROCAMPISTA2: return 1;
            case ATTACCANTE: return 2;
            default: return 3;
        }
    }

    private static int value(List<Footballer> formation) {
        int sum = 0;
        for (Footballer footballer : formation)
            sum += footballer.getGraduate();
        return sum;
    }
}
