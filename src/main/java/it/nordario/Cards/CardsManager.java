/*
 * Static helpers for the card catalogue. generatePockets builds the fixed set of six marketplace
 * pockets, each holding three references to one template card. generateMyCards reads the owned
 * cards from the tbl_cards table and turns each stored identity string back into a Card.
 * getCardIdentityString produces strings that the private parser accepts. getName, getAvatar and
 * getDescription map a CardIdentity to the text, drawable and localized description that the
 * adapters display.
 */
package it.nordario.Cards;

import android.content.Context;
import android.database.Cursor;

import it.nordario.Database.DatabaseHelper;
import it.nordario.Database.QueryBuilder;
import it.nordario.R;

import java.util.ArrayList;
import java.util.List;

public class CardsManager {

    /**
     * Class to handle the categories, the cards and the pockets logic
     */

//region GET POCKETS
    /**
     * Get a list of pockets available in the marketplace
     * @return a list of pockets
     */
    public static List<Pocket> generatePockets(Context context)
    {
        // The order of the adds below fixes the marketplace order: Bomberone, Ala gorda,
        // Saracinesca, Arbitro cornuto, Calcio piazzato, Tiki taka.
        List<Pocket> pockets = new ArrayList<>();


        //bomberone
        Pocket pocketBomberone = new Pocket();
        // Only category and identity are set on the template; name, description and resIcon stay
        // at their defaults, and the display code looks them up through this class instead.
        Card bomberone = new Card();
        bomberone.category = CardCategory.ATTACK;
        bomberone.cardIdentity = CardIdentity.IL_BOMBERONE;

        // generateCards repeats this same Card instance three times, so any field changed on one
        // entry, such as selected, shows on all three.
        pocketBomberone.setCards(generateCards(bomberone, 3));
        pocketBomberone.setPrice(0.99);
        pocketBomberone.setName("Bomberone x3");
        // All six pockets take their id from the same string resource, so the id cannot tell one
        // pocket from another.
        pocketBomberone.setId(context.getString(R.string.sku_id_test));
        // The description is a contents line followed by the same string that getDescription
        // returns for this identity.
        pocketBomberone.setDescription("Contenuto: 3 carte bomberone\n\n" + context.getString(R.string.bomberone_descrizione));

        pockets.add(pocketBomberone);




        //ala gorda
        Pocket pocketAlaGorda = new Pocket();
        Card alaGorda = new Card();
        alaGorda.category = CardCategory.ATTACK;
        alaGorda.cardIdentity = CardIdentity.ALA_GORDA;


        pocketAlaGorda.setCards(generateCards(alaGorda, 3));
        pocketAlaGorda.setPrice(0.99);
        pocketAlaGorda.setName("Ala gorda x3");
        pocketAlaGorda.setId(context.getString(R.string.sku_id_test));
        pocketAlaGorda.setDescription("Contenuto: 3 carte ala gorda\n\n" + context.getString(R.string.ala_gorda_descrizione));

        pockets.add(pocketAlaGorda);



        //saracinesca
        Pocket pocketSaracinesca = new Pocket();
        Card saracinesca = new Card();
        saracinesca.category = CardCategory.DEFENSE;
        saracinesca.cardIdentity = CardIdentity.LA_SARACINESCA;


        pocketSaracinesca.setCards(generateCards(saracinesca, 3));
        pocketSaracinesca.setPrice(0.99);
        pocketSaracinesca.setName("Saracinesca x3");
        pocketSaracinesca.setId(context.getString(R.string.sku_id_test));
        pocketSaracinesca.setDescription("Contenuto: 3 carte saracinesca\n\n" + context.getString(R.string.saracinesca_descrizione));

        pockets.add(pocketSaracinesca);



        //Arbitro cornuto
        Pocket pocketArbitroCornuto = new Pocket();
        Card arbitroCornuto = new Card();
        arbitroCornuto.category = CardCategory.STAR;
        arbitroCornuto.cardIdentity = CardIdentity.ARBITRO_CORNUTO;


        pocketArbitroCornuto.setCards(generateCards(arbitroCornuto, 3));
        pocketArbitroCornuto.setPrice(0.99);
        pocketArbitroCornuto.setName("Arbitro cornuto x3");
        pocketArbitroCornuto.setId(context.getString(R.string.sku_id_test));
        pocketArbitroCornuto.setDescription("Contenuto: 3 carte arbitro cornuto\n\n" + context.getString(R.string.arbitro_cornuto_descrizione));

        pockets.add(pocketArbitroCornuto);



        //Calcio piazzato
        Pocket pocketCalcioPiazzato = new Pocket();
        Card calcioPiazzato = new Card();
        calcioPiazzato.category = CardCategory.STAR;
        calcioPiazzato.cardIdentity = CardIdentity.CALCIO_PIAZZATO;


        pocketCalcioPiazzato.setCards(generateCards(calcioPiazzato, 3));
        pocketCalcioPiazzato.setPrice(0.99);
        pocketCalcioPiazzato.setName("Calcio piazzato x3");
        pocketCalcioPiazzato.setId(context.getString(R.string.sku_id_test));
        pocketCalcioPiazzato.setDescription("Contenuto: 3 carte calcio piazzato\n\n" + context.getString(R.string.calcio_piazzato_descrizione));

        pockets.add(pocketCalcioPiazzato);


        //Tiki taka
        Pocket pocketTikiTaka = new Pocket();
        Card tikiTaka = new Card();
        tikiTaka.category = CardCategory.EXTRA;
        tikiTaka.cardIdentity = CardIdentity.TIKI_TAKA;


        pocketTikiTaka.setCards(generateCards(tikiTaka, 3));
        pocketTikiTaka.setPrice(0.99);
        pocketTikiTaka.setName("Tiki taka x3");
        pocketTikiTaka.setId(context.getString(R.string.sku_id_test));
        pocketTikiTaka.setDescription("Contenuto: 3 carte tiki taka\n\n" + context.getString(R.string.tiki_taka_descrizione));

        pockets.add(pocketTikiTaka);

        return pockets;
    }
//endregion

//region GET CARDS
    /**
     * Return a list of cards of a user
     */
    public static List<Card> generateMyCards(Context context)
    {
        List<Card> myCards = new ArrayList<>();

        //get the database
        DatabaseHelper databaseHelper = new DatabaseHelper(context);

        // Each row of tbl_cards stands for one owned card, so repeated identities give repeated
        // Card entries.
        Cursor c = databaseHelper.rawQuery(QueryBuilder.selectAll("tbl_cards"));

        Card card;
        // An empty result skips the loop and returns an empty list.
        if(c.getCount() > 0)
        {
            while(c.moveToNext()) {

                //generate card structure
                card = generateCardFromIdentityString(c.getString(c.getColumnIndex("card_identity")));

                myCards.add(card);
            }
        }
        // The cursor is closed before the helper that produced it.
        c.close();
        databaseHelper.close();

        return myCards;
    }

    /**
     * Generate a Card structure from a Card identity (a string)
     */
    private static Card generateCardFromIdentityString(String cardIdentityString) {

        // Stays null when the string matches no branch below.
        Card card = null;

        // Matching ignores case, so "tiki_taka" and "TIKI_TAKA" both give TIKI_TAKA with category
        // EXTRA; the branches test distinct strings, so at most one matches.
        if (cardIdentityString.equalsIgnoreCase("IL_BOMBERONE")) {
            card = new Card();
            card.category = CardCategory.ATTACK;
            card.cardIdentity = CardIdentity.IL_BOMBERONE;
        }
        if (cardIdentityString.equalsIgnoreCase("ALA_GORDA")) {
            card = new Card();
            card.category = CardCategory.ATTACK;
            card.cardIdentity = CardIdentity.ALA_GORDA;
        }
        if (cardIdentityString.equalsIgnoreCase("LA_SARACINESCA")) {
            card = new Card();
            card.category = CardCategory.DEFENSE;
            card.cardIdentity = CardIdentity.LA_SARACINESCA;
        }
        if (cardIdentityString.equalsIgnoreCase("ARBITRO_CORNUTO")) {
            card = new Card();
            card.category = CardCategory.STAR;
            card.cardIdentity = CardIdentity.ARBITRO_CORNUTO;

        }
        if (cardIdentityString.equalsIgnoreCase("CALCIO_PIAZZATO")) {
            card = new Card();
            card.category = CardCategory.STAR;
            card.cardIdentity = CardIdentity.CALCIO_PIAZZATO;
        }
        if (cardIdentityString.equalsIgnoreCase("TIKI_TAKA")) {
            card = new Card();
            card.category = CardCategory.EXTRA;
            card.cardIdentity = CardIdentity.TIKI_TAKA;

        }

        return card;
    }

    /**
     * Generate a quantity of card from the same structure
     */
    public static List<Card> generateCards(Card card, int quantity) {
        // The result holds quantity references to the one given card, not copies; a quantity of
        // zero or less gives an empty list.
        List<Card> cards = new ArrayList<>();

        for (int i = 0; i < quantity; i++)
            cards.add(card);

        return cards;
    }
//endregion

//region UTILS CARDS
    /**
     * Return the name of a card
     * @param cardIdentity the identity of the card.
     */
    public static String getName(CardIdentity cardIdentity)
    {
        // The empty default is returned only for an identity not listed below; a null identity
        // throws NullPointerException at the switch.
        String name = "";

        switch (cardIdentity)
        {
            case IL_BOMBERONE:
                name = "Bomberone";
                break;
            case ALA_GORDA:
                name = "Ala Gorda";
                break;
            case LA_SARACINESCA:
                name = "La Saracinesca";
                break;
            case TIKI_TAKA:
                name = "Tiki Taka";
                break;
            case CALCIO_PIAZZATO:
                name = "Calcio Piazzato";
                break;
            case ARBITRO_CORNUTO:
                name = "Arbitro Cornuto";
                break;
        }

        return name;
    }

    /**
     * Return the id (string) of an identity
     */
    public static String getCardIdentityString(CardIdentity cardIdentity)
    {
        // The returned strings are the ones generateCardFromIdentityString accepts, so a round
        // trip keeps the identity: CALCIO_PIAZZATO becomes "CALCIO_PIAZZATO", which parses back to
        // a STAR card with that identity.
        String name = "";

        switch (cardIdentity)
        {
            case IL_BOMBERONE:
                name = "IL_BOMBERONE";
                break;
            case ALA_GORDA:
                name = "ALA_GORDA";
                break;
            case LA_SARACINESCA:
                name = "LA_SARACINESCA";
                break;
            case TIKI_TAKA:
                name = "TIKI_TAKA";
                break;
            case CALCIO_PIAZZATO:
                name = "CALCIO_PIAZZATO";
                break;
            case ARBITRO_CORNUTO:
                name = "ARBITRO_CORNUTO";
                break;
        }

        return name;
    }

    /**
     * Get the avatar resource image of a card
     * @param cardIdentity identity of a card
     */
    public static int getAvatar(CardIdentity cardIdentity)
    {
        // Zero is returned only for an identity not listed below.
        int resAvatar = 0;

        switch (cardIdentity)
        {
            case IL_BOMBERONE:
                resAvatar = R.drawable.bomberone;
                break;
            case ALA_GORDA:
                resAvatar = R.drawable.ala_gorda;
                break;
            case LA_SARACINESCA:
                resAvatar = R.drawable.saracinesca;
                break;
            case TIKI_TAKA:
                resAvatar = R.drawable.tiki_taka;
                break;
            case CALCIO_PIAZZATO:
                resAvatar = R.drawable.calcio_piazzato;
                break;
            case ARBITRO_CORNUTO:
                resAvatar = R.drawable.arbitro_cornuto;
                break;
        }

        return resAvatar;
    }

    /**
     * Get the card description for each identity
     * @param context the current context
     * @param cardIdentity identity of a card
     */
    public static String getDescription(Context context, CardIdentity cardIdentity)
    {
        // getString resolves the text for the device's current locale; a null identity throws
        // NullPointerException at the switch.
        String description = "";

        switch (cardIdentity)
        {
            case IL_BOMBERONE:
                description = context.getString(R.string.bomberone_descrizione);
                break;
            case ALA_GORDA:
                description = context.getString(R.string.ala_gorda_descrizione);
                break;
            case LA_SARACINESCA:
                description = context.getString(R.string.saracinesca_descrizione);
                break;
            case TIKI_TAKA:
                description = context.getString(R.string.tiki_taka_descrizione);
                break;
            case CALCIO_PIAZZATO:
                description = context.getString(R.string.calcio_piazzato_descrizione);
                break;
            case ARBITRO_CORNUTO:
                description = context.getString(R.string.arbitro_cornuto_descrizione);
                break;
        }

        return description;
    }
    //endregion
}
