/*
 * Runs hand and turn logic on state passed in with each call: a HashMap from slot role to
 * footballer and the two Player objects. init empties the six slots, refillHand deals a
 * random-graded footballer into each empty one, and decideNextAction reads money and purchase
 * counts to pick a status code.
 */
package it.nordario.Model;

import it.nordario.Tools.Constant;

import java.io.Serializable;
import java.util.HashMap;

public class Match implements Serializable {

    /**
     * Putting null rather than removing keys leaves all six slot roles present but empty, so the
     * next refillHand fills every slot.
     */
    public void init(HashMap<Roles, Footballer> footballerAvailables) {

        footballerAvailables.put(Roles.ATTACCANTE,null);
        footballerAvailables.put(Roles.DIFENSORE1,null);
        footballerAvailables.put(Roles.DIFENSORE2,null);
        footballerAvailables.put(Roles.CENTROCAMPISTA1,null);
        footballerAvailables.put(Roles.CENTROCAMPISTA2,null);
        footballerAvailables.put(Roles.PORTIERE,null);

    }

    /**
     * Only null slots get a new footballer, so cards still in hand keep their grade; a key absent
     * from the map also reads as null and is added.
     */
    public void refillHand(HashMap<Roles, Footballer> footballers) {

        if (footballers.get(Roles.PORTIERE) == null) {

            Footballer f = new Footballer();
            f.setRole(Roles.PORTIERE);
            f.setGraduate(Constant.generateGraduate());
            footballers.put(Roles.PORTIERE,f);
        }


        if (footballers.get(Roles.DIFENSORE1) == null) {

            Footballer f = new Footballer();
            f.setRole(Roles.DIFENSORE1);
            f.setGraduate(Constant.generateGraduate());
            footballers.put(Roles.DIFENSORE1,f);
        }

        if (footballers.get(Roles.DIFENSORE2) == null) {

            Footballer f = new Footballer();
            f.setRole(Roles.DIFENSORE2);
            f.setGraduate(Constant.generateGraduate());
            footballers.put(Roles.DIFENSORE2, f);
        }

        if (footballers.get(Roles.CENTROCAMPISTA1) == null) {

            Footballer f = new Footballer();
            f.setRole(Roles.CENTROCAMPISTA1);
            f.setGraduate(Constant.generateGraduate());
            footballers.put(Roles.CENTROCAMPISTA1,f);
        }

        if (footballers.get(Roles.CENTROCAMPISTA2) == null) {

            Footballer f = new Footballer();
            f.setRole(Roles.CENTROCAMPISTA2);
            f.setGraduate(Constant.generateGraduate());
            footballers.put(Roles.CENTROCAMPISTA2, f);
        }

        if (footballers.get(Roles.ATTACCANTE) == null) {

            Footballer f = new Footballer();
            f.setRole(Roles.ATTACCANTE);
            f.setGraduate(Constant.generateGraduate());
            footballers.put(Roles.ATTACCANTE, f);
        }
    }

    /**
     * Checks run in priority order and the first match wins: money at or below zero on both sides
     * beats any purchase cap, and the player's cap is checked before the opponent's. With money 0
     * and 5 and the player at 18 purchases, the result is COMMAND_PLAYER_MAX_FOOTBALLER.
     */
    public int decideNextAction(Player player, Player opponent) {

        int nextAction = Constant.COMMAND_NEXT_TURN;

        if (player.getMoneyAvailable()<=0 && opponent.getMoneyAvailable()<=0)
            nextAction = Constant.COMMAND_BOTH_FINISH_MONEY;
        else if (player.getFootballerPurchased().size()>=Constant.THRESHOLD_FOOTBALLERS_PURCHASED)
            nextAction = Constant.COMMAND_PLAYER_MAX_FOOTBALLER;
        else if (opponent.getFootballerPurchased().size()>=Constant.THRESHOLD_FOOTBALLERS_PURCHASED)
            nextAction = Constant.COMMAND_OPPONENT_MAX_FOOTBALLER;

        return nextAction;

    }
}
