/*
 * Describes one participant: identity, avatar, remaining money, purchased footballers, used cards,
 * a chosen schema and a formation list. It is Serializable apart from the transient avatar, and
 * Match.decideNextAction reads its money and purchase count.
 */
package it.nordario.Model;

import android.net.Uri;

import it.nordario.Cards.Card;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Player implements Serializable{

    private String playerName;
    private String playerId;
    // Uri is not Serializable, so the avatar stays behind when a Player travels in an Intent.
    private transient Uri playerAvatar;
    private int moneyAvailable;
    private List<Footballer> footballerPurchased;
    private List<Card> cardUsed;
    private Schema schema;
    private List<Footballer> formation;

    /**
     * Starts every list empty so callers can add to them at once; schema stays null until
     * setSchema is called.
     */
    public Player(String playerId, String playerName, Uri playerAvatar, int money){
        this.playerAvatar = playerAvatar;
        this.playerId = playerId;
        this.playerName = playerName;
        this.moneyAvailable = money;
        setFootballerPurchased(new ArrayList<Footballer>());
        setFormation(new ArrayList<Footballer>());
        setCardUsed(new ArrayList<Card>());
    }

    /**
     * Leaves every field at its default, so the three lists are null and moneyAvailable is 0 until
     * the setters run; calling add on a list after this constructor throws NullPointerException.
     */
    public Player () {

    }
   



    public int getMoneyAvailable() {
        return moneyAvailable;
    }

    public void setMoneyAvailable(int moneyAvailable) {
        this.moneyAvailable = moneyAvailable;
    }

    /**
     * Returns the live list, not a copy, so additions here change the count Match compares against
     * THRESHOLD_FOOTBALLERS_PURCHASED.
     */
    public List<Footballer> getFootballerPurchased() {
        return footballerPurchased;
    }

    public void setFootballerPurchased(List<Footballer> footballerPurchased) {
        this.footballerPurchased = footballerPurchased;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public Uri getPlayerAvatar() {
        return playerAvatar;
    }

    public void setPlayerAvatar(Uri playerAvatar) {
        this.playerAvatar = playerAvatar;
    }

    public List<Footballer> getFormation() {
        return formation;
    }

    public void setFormation(List<Footballer> formation) {
        this.formation = formation;
    }

    public List<Card> getCardUsed() {
        return cardUsed;
    }

    public void setCardUsed(List<Card> cardUsed) {
        this.cardUsed = cardUsed;
    }

    public Schema getSchema() {
        return schema;
    }

    public void setSchema(Schema schema) {
        this.schema = schema;
    }
}
