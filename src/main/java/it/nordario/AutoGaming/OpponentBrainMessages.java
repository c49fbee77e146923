package it.nordario.AutoGaming;

/**
 * Codes are plain ints compared by value on both sides, so each must stay distinct and match what
 * the sender and the handler use. MSG_FINISH_SCHEMA sits at 50, apart from the 1 to 9 sequence.
 */
public class OpponentBrainMessages {

    /**
     * This class describes constants used in messages handling between OpponentBrain and AutoGaming
     */

    /**
     * start the filling hand logic
     */
    public static final int MSG_START_FILL_HAND         = 1;

    /**
     * finish the filling hand logic
     */
    public static final int MSG_FINISH_FILL_HAND        = 2;

    /**
     * start the choosing footballers
     */
    public static final int MSG_START_CHOOSE_FOOTBALLERS    = 3;

    /**
     * finish the choosing footballers
     */
    public static final int MSG_FINISH_CHOOSE_FOOTBALLERS    = 4;

    /**
     * register the activity where is running the OpponentBrain
     */
    public static final int MSG_REGISTER_ACTIVITY       = 5;

    /**
     * start the asta of a calciatore
     */
    public static final int MSG_START_ASTA              = 6;

    /**
     * perform the offer for the player's asta
     */
    public static final int MSG_DO_OFFERTA_PLAYER       = 7;

    /**
     * perform the offer for the opponent's asta
     */
    public static final int MSG_DO_OFFERTA_OPPONENT     = 8;

    /**
     * finish the asta
     */
    public static final int MSG_FINISH_ASTA             = 9;

    /**
     * finish the schema's choice
     */
    public static final int MSG_FINISH_SCHEMA           = 50;
}
