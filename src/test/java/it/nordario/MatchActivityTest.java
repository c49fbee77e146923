/*
 * Plays matches through MatchActivity's views and fields, advancing Robolectric's main-looper
 * clock to reach each timed phase. A match opens from home's play button, shows the opponent
 * search and then the opponent found, and reaches the first turn. In each turn both sides place
 * footballers into a dish that is then auctioned, and a result dialog follows. With no money left,
 * the player picks a schema and cards, and the match ends by starting ResultActivity with both
 * players.
 */
package it.nordario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import it.nordario.Cards.CardIdentity;
import it.nordario.Cards.CardsManager;
import it.nordario.Database.DatabaseHelper;
import it.nordario.Database.QueryBuilder;
import it.nordario.Fragments.SchemaFragment;
import it.nordario.Model.Footballer;
import it.nordario.Model.Player;
import it.nordario.Model.Roles;
import it.nordario.Model.Schema;
import it.nordario.Tools.Constant;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchActivityTest {

    private MatchActivity match;

    /**
     * Advances the main-looper clock by millis and runs every delayed post that falls due. The
     * waits below must cover the activity's own delays.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private View dialog(String tag) {
        idleFor(0);
        // idleFor(0) runs pending fragment transactions, so the dialog with this tag exists when
        // it is looked up.
        return ((DialogFragment) match.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /**
     * Opens the match from Home's play button, finds the opponent and waits for the first turn.
     */
    private View[] openMatchToFirstTurn() {
        HomeActivity home = HomeActivityTest.startHome();
        home.findViewById(R.id.fragment_play_button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Builds MatchActivity from the intent that home started, so it gets home's extras.
        match = Robolectric.buildActivity(MatchActivity.class, intent).setup().get();
        idleFor(0);
        assertEquals(View.VISIBLE, match.startSearchOpponents.getVisibility());

        // Two seconds after opening, the opponent has been found. Another 7.5 seconds later, the
        // first turn has started and both overlays are gone.
        idleFor(2000);
        assertEquals(View.VISIBLE, match.startFoundOpponents.getVisibility());
        assertEquals("Giocatore", text(match.startPlayerName));
        assertEquals("Avversario", text(match.startOpponentName));

        idleFor(7500);
        assertEquals(View.GONE, match.startMatchLayout.getVisibility());
        assertEquals(View.GONE, match.choosingOverlay.getVisibility());
        // The hand views in role order. The loop at the top of the first test checks that index i
        // holds the role from Constant.getRoleFromIndex(i).
        return new View[]{match.portiere, match.difensore1, match.difensore2, match.centroCampista1, match.centroCampista2, match.attaccante};
    }

    private static Footballer footballer(View view) {
        return (Footballer) view.getTag();
    }

    /**
     * Sends the drag-started event before the drop, as a real drag would. The hand view itself
     * goes into the event, so the slot can tell which footballer arrived.
     */
    private static void drop(View handView, View slot) {
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP})
            slot.dispatchDragEvent(DragEvent.obtain(action, 0, 0, 0, 0, 0, handView, null, null, null, null, true));
    }

    /**
     * The footballers shown in the opponent's choose slots, summed by graduate.
     */
    private int opponentDishValue() {
        int sum = 0;
        for (View slot : match.astaFootballersOpponentChoose)
            if (((FrameLayout) slot).getChildCount() > 0)
                sum += footballer(((FrameLayout) slot).getChildAt(0)).getGraduate();
        return sum;
    }

    @Test
    public void aTurnAuctionsTheDishAndTheWinnerPaysAndTakesIt() {
        View[] hand = openMatchToFirstTurn();
        for (int i = 0; i < hand.length; i++) {
            assertEquals(Constant.getRoleFromIndex(i), footballer(hand[i]).getRole());
            assertEquals("Voto\n" + footballer(hand[i]).getGraduate(), text(hand[i]));
        }

        Footballer portiere = footballer(hand[0]), attaccante = footballer(hand[5]), difensore = footballer(hand[1]);
        drop(hand[0], match.astaFootballersPlayerChoose[0]);
        drop(hand[5], match.astaFootballersPlayerChoose[1]);
        // The slot shows the dropped footballer's text, and the hand view becomes invisible
        // instead of being removed.
        assertEquals("Voto\n" + portiere.getGraduate(), text(((FrameLayout) match.astaFootballersPlayerChoose[0]).getChildAt(0)));
        assertEquals(View.INVISIBLE, hand[0].getVisibility());

        // Stopping the choice reveals the opponent's dish. The dish value is then both sides'
        // footballers added together.
        match.choosingStop.performClick();
        idleFor(0);
        int value = portiere.getGraduate() + attaccante.getGraduate() + opponentDishValue();

        // The raise button works once the arbiter has opened the auction.
        idleFor(2500);
        assertTrue(match.astaRilancia.isEnabled());
        // Button 3 sets the raise step, and the raise button adds it to the opponent's current
        // offer.
        int offer = Integer.parseInt(text(match.astaOpponentOffer)) + 3;
        match.rilancia3.performClick();
        match.astaRilancia.performClick();
        assertEquals("" + offer, text(match.astaPlayerOffer));

        // Raises past the player's money are refused.
        match.rilancia5.performClick();
        // Raises by 5 while the total stays within the start money. The last click would go over
        // it, so the shown offer must stay unchanged.
        while (offer + 5 <= Constant.MONEY_START_MATCH) {
            match.astaRilancia.performClick();
            offer += 5;
        }
        match.astaRilancia.performClick();
        assertEquals("" + offer, text(match.astaPlayerOffer));
        // Three seconds later, the arbiter shows the message that the offer was refused.
        idleFor(3000);
        assertEquals(match.getString(R.string.msg_arbiter_offer_refused), text(match.findViewById(R.id.fragment_arbiter_text)));

        // The countdown ends the auction: the player won the whole dish.
        idleFor(7000);
        View result = dialog("AstaResult");
        assertEquals("Giocatore", text(result.findViewById(R.id.dialog_asta_result_player_name)));
        assertEquals("Spesa: " + offer, text(result.findViewById(R.id.dialog_asta_result_money_spent)));
        assertEquals("Valore: " + value, text(result.findViewById(R.id.dialog_asta_result_dish_value)));
        // Only the winner pays: the player's shown and stored money both drop by the offer, and
        // the opponent keeps its full start money.
        assertEquals("" + (Constant.MONEY_START_MATCH - offer), text(match.moneyView));
        assertEquals(Constant.MONEY_START_MATCH - offer, match.player.getMoneyAvailable());
        assertEquals(Constant.MONEY_START_MATCH, match.opponent.getMoneyAvailable());
        assertTrue(match.player.getFootballerPurchased().contains(portiere));
        assertTrue(match.player.getFootballerPurchased().contains(attaccante));
        int purchasedValue = 0;
        for (Footballer footballer : match.player.getFootballerPurchased())
            purchasedValue += footballer.getGraduate();
        // The purchased graduates add up to the dish value, so the winner takes every footballer
        // from both sides, not only its own.
        assertEquals(value, purchasedValue);

        // The next turn refills the given slots and keeps the rest of the hand.
        result.findViewById(R.id.dialog_asta_result_restart_button).performClick();
        idleFor(0);
        // The given slots now hold new footballer objects, the untouched defender is the same
        // object, and the dropped slot is empty again.
        assertNotSame(portiere, footballer(hand[0]));
        assertNotSame(attaccante, footballer(hand[5]));
        assertSame(difensore, footballer(hand[1]));
        assertEquals(View.VISIBLE, hand[0].getVisibility());
        assertEquals(0, ((FrameLayout) match.astaFootballersPlayerChoose[0]).getChildCount());
    }

    @Test
    public void theOpponentWinsWhenThePlayerDoesNotRaise() {
        View[] hand = openMatchToFirstTurn();
        Footballer portiere = footballer(hand[0]), difensore = footballer(hand[1]);
        drop(hand[0], match.astaFootballersPlayerChoose[0]);
        // A footballer dropped on a taken slot sends the one there back to the hand.
        drop(hand[1], match.astaFootballersPlayerChoose[0]);
        assertEquals(View.VISIBLE, hand[0].getVisibility());
        // The dish now has the defender in slot 0 and the goalkeeper in slot 1.
        drop(hand[0], match.astaFootballersPlayerChoose[1]);
        match.choosingStop.performClick();
        idleFor(0);
        int value = portiere.getGraduate() + difensore.getGraduate() + opponentDishValue();

        // Fifteen seconds without a raise from the player let the countdown end the auction with
        // the opponent's offer.
        idleFor(15000);
        View result = dialog("AstaResult");
        assertEquals("Avversario", text(result.findViewById(R.id.dialog_asta_result_player_name)));
        // The opponent's final shown offer is what it paid. The player keeps all its money and
        // buys nothing.
        int offer = Integer.parseInt(text(match.astaOpponentOffer));
        assertTrue(offer > 0);
        assertEquals(Constant.MONEY_START_MATCH - offer, match.opponent.getMoneyAvailable());
        assertEquals(Constant.MONEY_START_MATCH, match.player.getMoneyAvailable());
        assertTrue(match.opponent.getFootballerPurchased().contains(portiere));
        assertTrue(match.opponent.getFootballerPurchased().contains(difensore));
        assertEquals(0, match.player.getFootballerPurchased().size());
        assertEquals("Valore: " + value, text(result.findViewById(R.id.dialog_asta_result_dish_value)));
    }

    /**
     * Twelve footballers, all of graduate 6, for both sides in the schema test: one goalkeeper,
     * four defenders, four midfielders and three attackers.
     */
    private static List<Footballer> team() {
        List<Footballer> team = new ArrayList<>();
        Roles[] roles = {Roles.PORTIERE, Roles.DIFENSORE1, Roles.DIFENSORE2, Roles.DIFENSORE1, Roles.DIFENSORE2,
                Roles.CENTROCAMPISTA1, Roles.CENTROCAMPISTA2, Roles.CENTROCAMPISTA1, Roles.CENTROCAMPISTA2,
                Roles.ATTACCANTE, Roles.ATTACCANTE, Roles.ATTACCANTE};
        for (Roles role : roles) {
            Footballer footballer = new Footballer();
            footballer.setRole(role);
            footballer.setGraduate(6);
            team.add(footballer);
        }
        return team;
    }

    /**
     * Finds the SchemaFragment for a schema among the activity's fragments, or null if none shows
     * it.
     */
    private SchemaFragment schemaFragment(Schema schema) {
        for (Fragment fragment : match.getSupportFragmentManager().getFragments())
            if (fragment instanceof SchemaFragment && ((SchemaFragment) fragment).getSchema() == schema)
                return (SchemaFragment) fragment;
        return null;
    }

    /**
     * The child count of a row layout is the number of slots in that line of the schema.
     */
    private int row(Schema schema, int id) {
        return ((LinearLayout) schemaFragment(schema).getView().findViewById(id)).getChildCount();
    }

    @Test
    public void outOfMoneyTheFormationAndTheCardsLeadToTheResult() {
        DatabaseHelper databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Stores three owned cards before the match, so the match's card list shows exactly three.
        for (CardIdentity identity : new CardIdentity[]{CardIdentity.IL_BOMBERONE, CardIdentity.TIKI_TAKA, CardIdentity.ALA_GORDA}) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("card_identity", CardsManager.getCardIdentityString(identity));
            databaseHelper.insert(QueryBuilder.tbl_cards, contentValues);
        }

        openMatchToFirstTurn();
        match.player.getFootballerPurchased().addAll(team());
        match.opponent.getFootballerPurchased().addAll(team());
        // With zero money on both sides, no offer is possible in any auction.
        match.player.setMoneyAvailable(0);
        match.opponent.setMoneyAvailable(0);

        // Nobody can offer: the empty dish restarts the turn, and the arbiter ends the auctions.
        match.choosingStop.performClick();
        // After 20 seconds the schema screen shows four tabs, in the order checked below. Each
        // tab's rows match its schema, for example two attackers and four defenders for 4-4-2.
        idleFor(20000);
        assertEquals(View.VISIBLE, match.findViewById(R.id.activity_match_schema_layout).getVisibility());
        assertEquals(4, match.tabLayout.getTabCount());
        String[] titles = {"4-4-2", "3-5-2", "3-4-3", "4-3-3"};
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], match.tabLayout.getTabAt(i).getText().toString());
        assertEquals(2, row(Schema.SCHEMA_442, R.id.fragment_schema_attacco_layout));
        assertEquals(4, row(Schema.SCHEMA_442, R.id.fragment_schema_difesa_layout));
        assertEquals(3, row(Schema.SCHEMA_343, R.id.fragment_schema_attacco_layout));
        assertEquals(3, row(Schema.SCHEMA_343, R.id.fragment_schema_difesa_layout));

        // Tab 2 is 3-4-3, which the player's result later shows as its schema.
        match.tabLayout.getTabAt(2).select();
        match.fabCards.performClick();
        assertEquals(View.VISIBLE, match.findViewById(R.id.activity_match_cards_layout).getVisibility());
        ViewGroup cards = match.cardsRecyclerview;
        // Measures and lays out the card list so its three item views exist and can be clicked.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        assertEquals(3, cards.getChildCount());
        // Selecting two of the three cards is what gives the player two used cards in the result.
        cards.getChildAt(0).performClick();
        cards.getChildAt(1).performClick();
        // A recycled holder shows the selection of the card it is bound to next.
        RecyclerView.Adapter adapter = match.cardsRecyclerview.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(cards, 0);
        View selectedLayer = holder.itemView.findViewById(R.id.item_card_selectable_layer_selected);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, selectedLayer.getVisibility());
        adapter.bindViewHolder(holder, 2);
        assertEquals(View.GONE, selectedLayer.getVisibility());

        // Finishing the schema opens the MatchFinish dialog, which gives both sides being out of
        // money as the reason.
        match.finishSchemaButton.performClick();
        View finish = dialog("MatchFinish");
        assertEquals(match.getString(R.string.reason_both_finish_money), text(finish.findViewById(R.id.fragment_finish_match_reason)));
        finish.findViewById(R.id.fragment_finish_match_proceed).performClick();

        // Proceeding starts ResultActivity with both Player objects as extras and finishes the
        // match.
        Intent result = shadowOf(match).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(match.isFinishing());
        Player player = (Player) result.getSerializableExtra("player");
        Player opponent = (Player) result.getSerializableExtra("opponent");
        assertEquals(Schema.SCHEMA_343, player.getSchema());
        assertEquals(11, player.getFormation().size());
        assertEquals(2, player.getCardUsed().size());
        // The opponent chooses its own schema, so only non-null is checked. Its eleven players and
        // two cards are checked exactly.
        assertNotNull(opponent.getSchema());
        assertEquals(11, opponent.getFormation().size());
        assertEquals(2, opponent.getCardUsed().size());
    }
}
