/*
 * Footballer roles; numbered ones name hand slots, NONE means unassigned.
 */
package it.nordario.Model;

public enum Roles {
    ATTACCANTE,DIFENSORE,CENTROCAMPISTA,PORTIERE,DIFENSORE1,DIFENSORE2,CENTROCAMPISTA1,CENTROCAMPISTA2,NONE
}
