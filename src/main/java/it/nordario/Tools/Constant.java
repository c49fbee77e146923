/*
 * Shared game settings and status codes, plus two helpers: generateGraduate draws a random grade
 * from cumulative percentage bands, and getRoleFromIndex maps a hand position to its slot role.
 * Several settings are non-final statics, so changing them at run time alters every later call.
 */
package it.nordario.Tools;

import it.nordario.Model.Roles;

import java.util.Random;

public class Constant {

    //number of footballers in hand
    public static int NUMBER_FOOTBALLER_INHAND = 6;
    //max number of footballers chosen for a dish
    public static int NUMBER_FOOTBALLER_CHOOSE_MAX = 4;

    //constants of status.
    public static final int COMMAND_NEXT_TURN = 1;
    /**
     * Codes returned by Match.decideNextAction; COMMAND_NEXT_TURN is its default when no end
     * condition holds.
     */
    public static final int COMMAND_BOTH_FINISH_MONEY = 3;
    public static final int COMMAND_FATAL_ERROR = 4;
    public static final int COMMAND_PLAYER_MAX_FOOTBALLER = 5;
    public static final int COMMAND_OPPONENT_MAX_FOOTBALLER = 6;
    public static String LOG_BRAIN = "BRAIN";
    public static final int REQUEST_CODE_PURCHASE = 50;

    //number of footballer buy
    public static int THRESHOLD_FOOTBALLERS_PURCHASED = 18;
    //number of money give to player
    public static int MONEY_START_MATCH = 60;

    //ranges for build graduate into footballer
    public static int GRADUATES_10_FACTORY = 3;
    public static int GRADUATES_9_FACTORY = 10;
    public static int GRADUATES_8_FACTORY = 20;
    public static int GRADUATES_7_FACTORY = 35;
    public static int GRADUATES_6_FACTORY = 57;
    public static int GRADUATES_5_FACTORY = 75;
    public static int GRADUATES_4_FACTORY = 89;
    public static int GRADUATES_3_FACTORY = 100;
    public static int GRADUATES_MAX_FACTORY = 100;

    /**
     * nextInt(100) yields 0 to 99, and the first band whose bound is at or above the draw wins:
     * 0-3 gives 10, 4-10 gives 9, 11-20 gives 8, 21-35 gives 7, 36-57 gives 6, 58-75 gives 5,
     * 76-89 gives 4 and 90-99 gives 3, so a draw of 42 yields 6. Bounds must stay ascending and
     * the last must reach the top draw, or 0 is returned.
     */
    public static int generateGraduate () {

        int randomGraduate = 0;
        int resultGraduate = 0;

        Random random = new Random();
        randomGraduate = random.nextInt(Constant.GRADUATES_MAX_FACTORY);

        if (randomGraduate<=Constant.GRADUATES_10_FACTORY)
            resultGraduate = 10;
        else if (randomGraduate<=Constant.GRADUATES_9_FACTORY)
            resultGraduate = 9;
        else if (randomGraduate<=Constant.GRADUATES_8_FACTORY)
            resultGraduate = 8;
        else if (randomGraduate<=Constant.GRADUATES_7_FACTORY)
            resultGraduate = 7;
        else if (randomGraduate<=Constant.GRADUATES_6_FACTORY)
            resultGraduate = 6;
        else if (randomGraduate<=Constant.GRADUATES_5_FACTORY)
            resultGraduate = 5;
        else if (randomGraduate<=Constant.GRADUATES_4_FACTORY)
            resultGraduate = 4;
        else if (randomGraduate<=Constant.GRADUATES_3_FACTORY)
            resultGraduate = 3;

        return resultGraduate;

    }

    /**
     * Indexes 0 to 5 give the six slot roles; any other index returns null.
     */
    public static Roles  getRoleFromIndex(int i) {
        Roles role = null;
        switch (i) {
            case 0: role = Roles.PORTIERE;break;
            case 1: role = Roles.DIFENSORE1;break;
            case 2: role = Roles.DIFENSORE2;break;
            case 3: role = Roles.CENTROCAMPISTA1;break;
            case 4: role = Roles.CENTROCAMPISTA2;break;
            case 5: role = Roles.ATTACCANTE;break;
        }
        return role;
    }
}
