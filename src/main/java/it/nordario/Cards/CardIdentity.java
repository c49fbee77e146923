package it.nordario.Cards;

/**
 * List of cards available
 */

public enum CardIdentity {

    /**
     * Constant names must match the strings CardsManager parses and produces for identities.
     */
    IL_BOMBERONE,
    ALA_GORDA,
    LA_SARACINESCA,
    ARBITRO_CORNUTO,
    CALCIO_PIAZZATO,
    TIKI_TAKA

}
