/*
 * Declares an empty class with no fields or methods.
 */
package it.nordario.Fragments;

public class AuthFragment {
}
