/*
 * Team schemes a Player stores via setSchema; no behaviour attached here.
 */
package it.nordario.Model;

import java.io.Serializable;

public enum Schema implements Serializable{
    SCHEMA_343,SCHEMA_352,SCHEMA_433,SCHEMA_442;
}
