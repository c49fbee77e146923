/*
 * Holds the state of one bidding round: the footballers each side placed, their summed value, the
 * current offer and who made it, and a winner. countTotalDishValue copies the player's picks from
 * view tags, then recomputes totalValue from both arrays, so it must run after the opponent array
 * is filled for the total to include it.
 */
package it.nordario.Model;

import android.view.View;

import it.nordario.Tools.Constant;

import java.io.Serializable;

public class Dish implements Serializable{

    private Footballer[] playerSelectedFootballers;
    private Footballer[] opponentSelectedFootballers;
    private int totalValue;
    private int whoLastOffer;
    private int currentOffer;

    /**
     * Typed as Object, so callers decide what it holds.
     */
    private Object winner;

    /**
     * Both arrays have NUMBER_FOOTBALLER_CHOOSE_MAX slots. Unused slots stay null.
     */
    public Dish(){
        //inizializzo empty i due array usati per individuare i giocatori scelti dai due player.
        setOpponentSelectedFootballers(new Footballer[Constant.NUMBER_FOOTBALLER_CHOOSE_MAX]);
        setPlayerSelectedFootballers(new Footballer[Constant.NUMBER_FOOTBALLER_CHOOSE_MAX]);
    }

    public Footballer[] getOpponentSelectedFootballers() {
        return opponentSelectedFootballers;
    }

    public void setOpponentSelectedFootballers(Footballer[] opponentSelectedFootballers) {
        this.opponentSelectedFootballers = opponentSelectedFootballers;
    }

    public Footballer[] getPlayerSelectedFootballers() {
        return playerSelectedFootballers;
    }

    public void setPlayerSelectedFootballers(Footballer[] playerSelectedFootballers) {
        this.playerSelectedFootballers = playerSelectedFootballers;
    }

    public int getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }

    public int getCurrentOffer() {
        return currentOffer;
    }

    public void setCurrentOffer(int currentOffer) {
        this.currentOffer = currentOffer;
    }

    public Object getWinner() {
        return winner;
    }

    public void setWinner(Object winner) {
        this.winner = winner;
    }

    /**
     * Overwrites player slots 0 to 3 from the tags of the first four views, so chooseFootballers
     * needs at least four entries and the array at least four slots; an untagged view leaves its
     * slot null. Null slots add nothing: player tags graded 7 and 5 plus one opponent graded 8
     * give totalValue 20.
     */
    public void countTotalDishValue(View[] chooseFootballers) {

        getPlayerSelectedFootballers()[0] = (Footballer) chooseFootballers[0].getTag();
        getPlayerSelectedFootballers()[1] = (Footballer) chooseFootballers[1].getTag();
        getPlayerSelectedFootballers()[2] = (Footballer) chooseFootballers[2].getTag();
        getPlayerSelectedFootballers()[3] = (Footballer) chooseFootballers[3].getTag();

        // Starts from zero on each call, so earlier totals never accumulate.
        int somma = 0;
        for (int i=0;i<getPlayerSelectedFootballers().length;i++){
            if (getPlayerSelectedFootballers()[i]!=null) {
                somma+= getPlayerSelectedFootballers()[i].getGraduate();
            }
        }
        for (int i=0;i<getOpponentSelectedFootballers().length;i++){
            if (getOpponentSelectedFootballers()[i]!=null) {
                somma+= getOpponentSelectedFootballers()[i].getGraduate();
            }
        }
        this.totalValue =somma;
    }

    public int getWhoLastOffer() {
        return whoLastOffer;
    }

    public void setWhoLastOffer(int whoLastOffer) {
        this.whoLastOffer = whoLastOffer;
    }
}
