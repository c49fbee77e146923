/*
 * A footballer card with a role, a grade and a selection flag; new instances start with role NONE,
 * grade 0 and not selected, and the role picks the display colour.
 */
package it.nordario.Model;

import android.content.Context;

import it.nordario.R;

import java.io.Serializable;

public class Footballer implements Serializable {

    private Roles role = Roles.NONE;
    private int graduate = 0;
    private boolean selected = false;

    public Roles getRole() {
        return role;
    }

    public void setRole(Roles role) {
        this.role = role;
    }

    public int getGraduate() {
        return graduate;
    }

    public void setGraduate(int graduate) {
        this.graduate = graduate;
    }



    /**
     * Returns a colour string from resources, with both numbered defender roles sharing one and
     * both numbered midfielder roles sharing another; NONE gives black directly, and the
     * unnumbered DIFENSORE and CENTROCAMPISTA match no case, so they return the empty string.
     */
    public String getColorFromRole(Context context) {

        String color = "";

        switch (getRole()) {

            case ATTACCANTE:color = context.getString(R.string.color_attaccante);break;
            case DIFENSORE1: color = context.getString(R.string.color_difensore);break;
            case DIFENSORE2: color = context.getString(R.string.color_difensore);break;
            case PORTIERE: color = context.getString(R.string.color_portiere);break;
            case CENTROCAMPISTA1:color = context.getString(R.string.color_centrocampista);break;
            case CENTROCAMPISTA2:color = context.getString(R.string.color_centrocampista);break;
            case NONE:color = "#000000";break;
        }

        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
