/*
 * Checks two behaviors of Match: which command decideNextAction picks from the two players' money
 * and purchased-footballer counts, and how refillHand fills a hand keyed by role after init.
 */
package it.nordario.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import it.nordario.Tools.Constant;

import java.util.HashMap;

public class MatchTest {

    private final Match match = new Match();

    /**
     * Fills the purchased list with blank footballers so that its size equals purchased, which is
     * what the count checks read.
     */
    private static Player player(int money, int purchased) {
        Player player = new Player("id", "name", null, money);
        for (int i = 0; i < purchased; i++)
            player.getFootballerPurchased().add(new Footballer());
        return player;
    }

    @Test
    public void auctionsEndWhenBothAreOutOfMoneyOrOneSideHasEighteen() {
        // Neither side has 18 footballers and the opponent still has 1 money, so play goes on even
        // though the player has 0.
        assertEquals(Constant.COMMAND_NEXT_TURN, match.decideNextAction(player(0, 17), player(1, 17)));
        // Both sides have 18 footballers and both have 0 or -1 money, and the money result wins,
        // so the money check comes before the footballer count. The 0 and -1 show that any amount
        // below 1 counts as out of money.
        assertEquals(Constant.COMMAND_BOTH_FINISH_MONEY, match.decideNextAction(player(0, 18), player(-1, 18)));
        // Both sides have 18 footballers and the player's side is reported, so the player's count
        // is checked before the opponent's.
        assertEquals(Constant.COMMAND_PLAYER_MAX_FOOTBALLER, match.decideNextAction(player(5, 18), player(0, 18)));
        assertEquals(Constant.COMMAND_OPPONENT_MAX_FOOTBALLER, match.decideNextAction(player(5, 17), player(0, 18)));
    }

    @Test
    public void refillHandFillsOnlyTheEmptySlotsWithGraduatesFromThreeToTen() {
        HashMap<Roles, Footballer> hand = new HashMap<>();
        // init runs first on the empty map. After the refill, each role index from 0 to
        // NUMBER_FOOTBALLER_INHAND - 1 must hold a footballer of that role.
        match.init(hand);
        match.refillHand(hand);
        assertEquals(Constant.NUMBER_FOOTBALLER_INHAND, hand.size());
        for (int i = 0; i < Constant.NUMBER_FOOTBALLER_INHAND; i++) {
            Footballer footballer = hand.get(Constant.getRoleFromIndex(i));
            assertEquals(Constant.getRoleFromIndex(i), footballer.getRole());
            assertTrue(footballer.getGraduate() >= 3 && footballer.getGraduate() <= 10);
        }

        Footballer kept = hand.get(Roles.PORTIERE);
        // Putting null empties one slot. The refill must replace only that slot and keep the
        // goalkeeper as the same instance, which assertSame checks by reference.
        Footballer given = hand.put(Roles.ATTACCANTE, null);
        match.refillHand(hand);
        assertSame(kept, hand.get(Roles.PORTIERE));
        assertTrue(given != hand.get(Roles.ATTACCANTE));
    }
}
