/*
 * Tests OpponentBrain only through its message handler, the way a match drives it, on
 * Robolectric's main looper. Every reply goes to a main-looper handler that the tests register as
 * the activity, and that handler copies each reply into a list. The registration reply carries the
 * brain's own Player, whose money and purchases the tests then change directly. The tests cover
 * three phases: choosing footballers to give from the hand, raising in an auction, and choosing a
 * schema and cards at the end.
 */
package it.nordario.AutoGaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import it.nordario.Cards.Card;
import it.nordario.Cards.CardIdentity;
import it.nordario.Model.Dish;
import it.nordario.Model.Footballer;
import it.nordario.Model.Player;
import it.nordario.Model.Roles;
import it.nordario.Model.Schema;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OpponentBrainTest {

    /**
     * Each reply is copied with Message.obtain, because the looper recycles the original message
     * once the handler returns.
     */
    private final List<Message> replies = new ArrayList<>();
    private final Handler activity = new Handler(Looper.getMainLooper(), msg -> replies.add(Message.obtain(msg)));
    private OpponentBrain brain;
    private Player player;

    /**
     * Sends a message as MatchActivity does, and returns the brain's answer, if any.
     */
    private Message send(int what, Object obj) {
        replies.clear();
        brain.getHandler().obtainMessage(what, obj).sendToTarget();
        // Waiting three seconds lets the brain's delayed posts run. Only the first reply in that
        // window is returned, and null means the brain stayed silent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return replies.isEmpty() ? null : replies.get(0);
    }

    @Before
    public void register() {
        brain = new OpponentBrain();
        // The reply to registration carries the brain's Player in obj. The money and purchase
        // tests below change this object directly.
        player = (Player) send(OpponentBrainMessages.MSG_REGISTER_ACTIVITY, activity).obj;
    }

    @Test
    public void givesOnlyFootballersOfItsHandBelowItsAverageAndNoneWithoutMoney() {
        // Twenty turns run over many random hands. Each turn refills the hand first, because the
        // choice is made from the current hand.
        for (int turn = 0; turn < 20; turn++) {
            send(OpponentBrainMessages.MSG_START_FILL_HAND, null);
            List<Footballer> hand = new ArrayList<>(brain.hand.values());
            int sum = 0;
            for (Footballer footballer : hand)
                sum += footballer.getGraduate();

            Footballer[] chosen = (Footballer[]) send(OpponentBrainMessages.MSG_START_CHOOSE_FOOTBALLERS, null).obj;
            // There is one entry per slot, and null marks a slot left empty.
            assertEquals(4, chosen.length);
            for (Footballer footballer : chosen)
                if (footballer != null) {
                    assertTrue(hand.contains(footballer));
                    // This compares graduate × hand size against the sum to test "below average"
                    // without integer division. With six cards summing to 36, a graduate of 5
                    // passes (30 < 36) and a graduate of 6 fails (36 is not below 36).
                    assertTrue(footballer.getGraduate() * hand.size() < sum);
                }

            // What it gave leaves its hand, to be refilled next turn.
            Dish dish = new Dish();
            dish.setOpponentSelectedFootballers(chosen);
            // Ending the auction with a dish that holds the brain's own choice is what empties
            // those roles from its hand.
            send(OpponentBrainMessages.MSG_FINISH_ASTA, dish);
            for (Footballer footballer : chosen)
                if (footballer != null)
                    assertNull(brain.hand.get(footballer.getRole()));
        }

        // With no money, the brain must leave all four slots empty.
        player.setMoneyAvailable(0);
        send(OpponentBrainMessages.MSG_START_FILL_HAND, null);
        for (Footballer footballer : (Footballer[]) send(OpponentBrainMessages.MSG_START_CHOOSE_FOOTBALLERS, null).obj)
            assertNull(footballer);
    }

    /**
     * Builds a dish that has its value, the current offer and the side that made that offer. The
     * result is the brain's answer, with the new offer in arg1, or null if it does not answer.
     */
    private Message offerAfter(int currentOffer, int whoLastOffer, int dishValue) {
        Dish dish = new Dish();
        dish.setTotalValue(dishValue);
        dish.setCurrentOffer(currentOffer);
        dish.setWhoLastOffer(whoLastOffer);
        return send(OpponentBrainMessages.MSG_DO_OFFERTA_PLAYER, dish);
    }

    @Test
    public void raisesByOneWithinItsMoneyAndTheDishValueButNeverOverItself() {
        player.setMoneyAvailable(5);
        // With 5 money and the other side's offer at 3, the brain offers exactly one more. At 5 it
        // cannot go higher.
        assertEquals(4, offerAfter(3, 1, 600).arg1);
        assertNull(offerAfter(5, 1, 600));
        // No answer comes when the last offer came from side 2. The test name says the brain never
        // outbids itself.
        assertNull(offerAfter(3, 2, 600));

        // With 18 footballers to buy, a dish of 6 is worth 60 * 6 / (18 * 6) = 3 of 60.
        player.setMoneyAvailable(60);
        assertEquals(3, offerAfter(2, 1, 6).arg1);
        // 3 already equals the dish's worth computed above, so the brain does not raise.
        assertNull(offerAfter(3, 1, 6));
    }

    /**
     * Adds count footballers of one role and graduate to the player's purchases.
     */
    private static void buy(Player player, Roles role, int count, int graduate) {
        for (int i = 0; i < count; i++) {
            Footballer footballer = new Footballer();
            footballer.setRole(role);
            footballer.setGraduate(graduate);
            player.getFootballerPurchased().add(footballer);
        }
    }

    @Test
    public void takesTheSchemaWorthMostAndAsManyCardsAsThePlayer() {
        // 4-4-2 gives 32 + 12 + 14 + 6 = 64, 4-3-3 gives 32 + 9 + 21 + 6 = 68.
        buy(player, Roles.DIFENSORE1, 4, 8);
        buy(player, Roles.CENTROCAMPISTA2, 4, 3);
        buy(player, Roles.ATTACCANTE, 3, 7);
        buy(player, Roles.PORTIERE, 2, 6);

        // The other player owns one attacker of graduate 68, the same as the best schema above,
        // and has two cards used. The brain answers with as many cards as this player used.
        Player other = new Player("me", "me", null, 0);
        buy(other, Roles.ATTACCANTE, 1, 68);
        other.setCardUsed(new ArrayList<Card>());
        other.getCardUsed().add(new Card());
        other.getCardUsed().add(new Card());

        Player answer = (Player) send(OpponentBrainMessages.MSG_FINISH_SCHEMA, other).obj;
        assertEquals(Schema.SCHEMA_433, answer.getSchema());
        // A full eleven is placed in the best schema.
        assertEquals(11, answer.getFormation().size());
        assertEquals(2, answer.getCardUsed().size());
        // The player's formation is worth as much: it hits back.
        other.setFormation(other.getFootballerPurchased());
        answer = (Player) send(OpponentBrainMessages.MSG_FINISH_SCHEMA, other).obj;
        assertEquals(CardIdentity.ARBITRO_CORNUTO, answer.getCardUsed().get(0).cardIdentity);

        // At 67 the player's formation is one below the brain's 68, and the test then expects
        // IL_BOMBERONE as the second card.
        other.getFootballerPurchased().get(0).setGraduate(67);
        answer = (Player) send(OpponentBrainMessages.MSG_FINISH_SCHEMA, other).obj;
        assertEquals(CardIdentity.IL_BOMBERONE, answer.getCardUsed().get(1).cardIdentity);
    }
}
