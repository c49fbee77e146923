/*
 * Declares an empty class, with no fields or methods, in the cards package.
 */
package it.nordario.Cards;

public class CardNegozioAdapter {
}
