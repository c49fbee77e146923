package it.nordario.Cards;

import java.io.Serializable;
import java.util.List;

/**
 * A pocket of cards sold in the marketplace. It travels in Intents, so it is Serializable.
 */
public class Pocket implements Serializable {

    private List<Card> cards;
    private double price;
    private String name;
    private String id;
    private String description;

    public List<Card> getCards() {
        return cards;
    }

    public void setCards(List<Card> cards) {
        this.cards = cards;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The product id that the billing service sells.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
