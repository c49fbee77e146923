package it.nordario.Cards;

import java.io.Serializable;

/**
 * Type of a card that a user can buy in the marketplace. A card has a category (defense, attack...)
 */

public class Card implements Serializable {

    public CardCategory category;
    public CardIdentity cardIdentity;
    public String name;
    public String description;
    public int resIcon;
    /**
     * Toggled by AdapterCardsSelectable clicks; getCards there keeps only cards where it is true.
     */
    public boolean selected;

}
