/*
 * Tests the cards screen inside HomeActivity: the shop grid of pockets, the detail dialog, the
 * purchase round trip through PurchaseActivity, and reading the owned cards back from the
 * database. BillingClient.setPaidForTests decides whether a launched purchase completes. The
 * @After method resets it, so a paid state from one test does not reach the next.
 */
package it.nordario.Fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import it.nordario.Cards.Card;
import it.nordario.Cards.CardIdentity;
import it.nordario.Cards.CardsManager;
import it.nordario.Database.DatabaseHelper;
import it.nordario.Database.QueryBuilder;
import it.nordario.HomeActivity;
import it.nordario.PurchaseActivity;
import it.nordario.R;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CardsFragmentTest {

    private HomeActivity home;

    @After
    public void unpaid() {
        // Resets the paid flag, so each test starts from an unpaid purchase.
        BillingClient.setPaidForTests(false);
    }

    private static void idle() {
        // Runs the work posted to the main looper, such as fragment transactions and dialog shows,
        // before the test reads views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView grid(int id) {
        RecyclerView grid = home.findViewById(id);
        // The grid is measured and laid out at a fixed 1080×1920. Without a layout pass the
        // RecyclerView has no children, and getChildAt(0) would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private View dialog() {
        idle();
        // The test takes the third fragment of home's manager as the CardsFragment. The detail
        // dialog is looked up in that fragment's child manager under the tag CardDetail.
        CardsFragment cards = (CardsFragment) home.getSupportFragmentManager().getFragments().get(2);
        return ((DialogFragment) cards.getChildFragmentManager().findFragmentByTag("CardDetail")).getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Buys the first pocket as the user does, and hands PurchaseActivity's answer back to Home.
     */
    private int buyBomberone() {
        grid(R.id.fragment_cards_negozio_recyclerview).getChildAt(0).performClick();
        dialog().findViewById(R.id.fragment_card_detail_button).performClick();
        // The dialog's buy button starts PurchaseActivity. Home's started intent is read back to
        // check it and to reuse it.
        Intent purchase = shadowOf(home).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), purchase.getComponent().getClassName());

        // The same intent is reused so the activity receives the pocket extra. setup runs create,
        // start and resume, which triggers the billing connection.
        ActivityController<PurchaseActivity> controller = Robolectric.buildActivity(PurchaseActivity.class, purchase).setup();
        idle();
        PurchaseActivity activity = controller.get();
        // Delivers PurchaseActivity's result code and intent to home as if it had returned. The
        // idle that follows lets home store the cards and refresh its grids.
        shadowOf(home).receiveResult(purchase, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        idle();
        return shadowOf(activity).getResultCode();
    }

    @Test
    public void shopSellsPocketsThatBecomeOwnedCardsOnlyWhenPaid() {
        home = Robolectric.setupActivity(HomeActivity.class);
        idle();

        RecyclerView shop = grid(R.id.fragment_cards_negozio_recyclerview);
        // The shop lists six pockets, and nothing is owned before the first purchase.
        assertEquals(6, shop.getAdapter().getItemCount());
        assertEquals("0.99€", text(shop.getChildAt(0), R.id.item_pocket_price));
        assertEquals(0, grid(R.id.fragment_cards_avaliable_recyclerview).getAdapter().getItemCount());

        shop.getChildAt(0).performClick();
        View detail = dialog();
        assertEquals("Bomberone x3", text(detail, R.id.fragment_card_detail_title));
        assertEquals("Contenuto: 3 carte bomberone\n\n" + home.getString(R.string.bomberone_descrizione), text(detail, R.id.fragment_card_detail_description));
        assertEquals("ACQUISTA 0.99€", text(detail, R.id.fragment_card_detail_button_text));

        // The stand-in answers unpaid: nothing is stored.
        assertEquals(Activity.RESULT_CANCELED, buyBomberone());
        // generateMyCards rebuilds the owned cards from the database, so zero here means the
        // canceled purchase stored nothing.
        assertEquals(0, CardsManager.generateMyCards(home).size());
        assertEquals(0, grid(R.id.fragment_cards_avaliable_recyclerview).getAdapter().getItemCount());

        BillingClient.setPaidForTests(true);
        assertEquals(Activity.RESULT_OK, buyBomberone());
        RecyclerView owned = grid(R.id.fragment_cards_avaliable_recyclerview);
        // One Bomberone pocket yields three owned cards, all of that identity.
        assertEquals(3, owned.getAdapter().getItemCount());
        for (Card card : CardsManager.generateMyCards(home))
            assertEquals(CardIdentity.IL_BOMBERONE, card.cardIdentity);

        owned.getChildAt(0).performClick();
        detail = dialog();
        assertEquals("Bomberone", text(detail, R.id.fragment_card_detail_title));
        assertEquals(home.getString(R.string.bomberone_descrizione), text(detail, R.id.fragment_card_detail_description));
        // The detail of an owned card shows no price. Its button only closes the dialog.
        assertEquals("CHIUDI ", text(detail, R.id.fragment_card_detail_button_text));
    }

    @Test
    public void storedIdentitiesParseBackIgnoringCase() {
        DatabaseHelper databaseHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        List<CardIdentity> stored = new ArrayList<>();
        for (CardIdentity identity : CardIdentity.values()) {
            ContentValues contentValues = new ContentValues();
            // Stores every identity's string in lower case to check that reading it back ignores
            // case.
            contentValues.put("card_identity", CardsManager.getCardIdentityString(identity).toLowerCase());
            databaseHelper.insert(QueryBuilder.tbl_cards, contentValues);
            stored.add(identity);
        }
        ContentValues unknown = new ContentValues();
        // A value that matches no identity is stored too. It should come back as a null card and
        // not be dropped.
        unknown.put("card_identity", "PALLONE_D_ORO");
        databaseHelper.insert(QueryBuilder.tbl_cards, unknown);

        Cursor cursor = databaseHelper.rawQuery(QueryBuilder.selectAll(QueryBuilder.tbl_cards));
        // Confirms every insert reached the table, including the unknown value, before the parse
        // is checked.
        assertEquals(stored.size() + 1, cursor.getCount());
        cursor.close();

        List<CardIdentity> parsed = new ArrayList<>();
        int unknowns = 0;
        // Counts null entries apart from parsed identities. Exactly one null is expected, for the
        // unknown value.
        for (Card card : CardsManager.generateMyCards(RuntimeEnvironment.getApplication())) {
            if (card == null)
                unknowns++;
            else
                parsed.add(card.cardIdentity);
        }
        assertEquals(1, unknowns);
        assertEquals(stored.size(), parsed.size());
        // Each stored identity is parsed back despite the lower case.
        assertEquals(true, parsed.containsAll(stored));
    }
}
