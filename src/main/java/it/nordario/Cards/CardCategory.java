package it.nordario.Cards;

/**
 * category of cards
 */

public enum CardCategory {

    /**
     * Each CardIdentity always gets the same category in CardsManager.
     */
    ATTACK,
    DEFENSE,
    STAR, EXTRA

}
