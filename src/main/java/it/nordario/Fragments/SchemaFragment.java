/*
 * Lays out a player's purchased footballers in one of four formations and records which of them
 * take the field. newInstance stores the player and schema as arguments, and onViewCreated reads
 * them back. It then sorts the footballers by grade, splits them by role into four lists and calls
 * the build method for the schema. buildSchema fills the attack, midfield, defence and goalkeeper
 * rows, drawing a footballer where one is available and a blank item otherwise, and collects the
 * drawn ones for getOfficialSchema.
 */
package it.nordario.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.nordario.MatchActivity;
import it.nordario.Model.Footballer;
import it.nordario.Model.Player;
import it.nordario.Model.Schema;
import it.nordario.R;
import it.nordario.Tools.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SchemaFragment extends Fragment {
    @BindView(R.id.fragment_schema_attacco_layout)
    LinearLayout attaccoLayout;
    @BindView(R.id.fragment_schema_difesa_layout)
    LinearLayout difesaLayout;
    @BindView(R.id.fragment_schema_centrocampo_layout)
    LinearLayout centroCampoLayout;
    @BindView(R.id.fragment_schema_portiere_layout)
    LinearLayout portiereLayout;

    /**
     * Role lists filled in onViewCreated. Each is in ascending grade order, because the source
     * list is sorted before it is split.
     */
    private List<Footballer> portieri;
    private List<Footballer> difensori;
    private List<Footballer> centrocampisti;
    private List<Footballer> attaccanti;
    /**
     * Footballers actually placed by buildSchema, in the order attack, midfield, defence,
     * goalkeeper. Null until onViewCreated runs.
     */
    private List<Footballer> officialSchema;

    private Schema schema;

    private Player player;

    private MatchActivity matchActivity;

    /**
     * Orders footballers by ascending getGraduate; for example, grades 7, 5, 6 sort to 5, 6, 7.
     */
    public Comparator<Footballer> footballerComparator = (footballerA, footballerB) -> footballerA.getGraduate() - footballerB.getGraduate();

    public static SchemaFragment newInstance(Schema schema, Player player) {
        SchemaFragment schemaFragment = new SchemaFragment();
        Bundle b = new Bundle();
        // Both values travel as Serializable arguments and are read back in onViewCreated.
        b.putSerializable("player", player);
        b.putSerializable("schema", schema);
        schemaFragment.setArguments(b);
        return schemaFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_schema, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        matchActivity = (MatchActivity) getActivity();
        player = (Player) getArguments().getSerializable("player");
        schema = (Schema) getArguments().getSerializable("schema");

        portieri = new ArrayList<>();
        difensori = new ArrayList<>();
        centrocampisti = new ArrayList<>();
        attaccanti = new ArrayList<>();
        officialSchema = new ArrayList<>();

        // Sorts the player's own list in place, so the player object keeps this order after the
        // fragment is shown.
        Collections.sort(player.getFootballerPurchased(), footballerComparator);

        for (Footballer footballer : player.getFootballerPurchased()) {

            switch (footballer.getRole()) {
                case ATTACCANTE:
                    attaccanti.add(footballer);
                    break;
                // Both defender roles go into one list, and both midfielder roles below likewise
                // share one.
                case DIFENSORE1:
                    difensori.add(footballer);
                    break;
                case DIFENSORE2:
                    difensori.add(footballer);
                    break;
                case CENTROCAMPISTA1:
                    centrocampisti.add(footballer);
                    break;
                case CENTROCAMPISTA2:
                    centrocampisti.add(footballer);
                    break;
                case PORTIERE:
                    portieri.add(footballer);
                    break;
            }
        }

        // A schema value other than these four builds nothing, which leaves the rows as inflated
        // and officialSchema empty.
        switch (schema) {
            case SCHEMA_442:
                build442();
                break;
            case SCHEMA_352:
                build352();
                break;
            case SCHEMA_343:
                build343();
                break;
            case SCHEMA_433:
                build433();
                break;
        }
    }

    /**
     * Every formation fills ten outfield slots; buildSchema adds the goalkeeper separately.
     */
    private void build442() {
        buildSchema(4, 4, 2);
    }

    private void build352() {
        buildSchema(3, 5, 2);
    }

    private void build343() {
        buildSchema(3, 4, 3);
    }

    private void build433() {
        buildSchema(4, 3, 3);
    }

    /**
     * Takes the first defense, centrocampo and attack entries of each role list, which after the
     * ascending sort are the lowest graded. For example, with 4-4-2 and only one ATTACCANTE, the
     * attack row shows one drawn item and one blank item_footballer, and officialSchema gets one
     * attacker.
     */
    private void buildSchema(int defense, int centrocampo, int attack) {

        // Clearing the list and each row first lets the method run again without duplicating
        // entries or views.
        officialSchema.clear();

        attaccoLayout.removeAllViews();
        // attacco
        for(int i = 0; i < attack; i++) {
            View subView;
            if(i < attaccanti.size()) {
                subView = LayoutInflater.from(matchActivity).inflate(R.layout.item_footballer_attacco, null);
                drawFootballer(subView, attaccanti.get(i));
                officialSchema.add(attaccanti.get(i));
            } else
                subView = LayoutInflater.from(matchActivity).inflate(R.layout.item_footballer, null);

            if(subView != null)
                attaccoLayout.addView(subView);
        }

        centroCampoLayout.removeAllViews();
        // centrocampo
        for(int i = 0; i < centrocampo; i++) {
            View subView;
            if(i < centrocampisti.size()) {
                subView = LayoutInflater.from(matchActivity).inflate(R.layout.item_footballer_centrocampo, null);
                drawFootballer(subView, centrocampisti.get(i));
                officialSchema.add(centrocampisti.get(i));
            } else
                subView = LayoutInflater.from(matchActivity).inflate(R.layout.item_footballer, null);

            if(subView != null) {

                // Rows of more than three get a width of the screen width divided by the row size,
                // minus 8 dp. On a 1080 px screen where 8 dp equals 24 px, five midfielders get
                // 1080 / 5 - 24 = 192 px each, using integer division.
                if(centrocampo > 3) {
                    int width = Util.getScreenSizePx(matchActivity)[0] / centrocampo - Util.dpToPx(matchActivity, 8);

                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    subView.setLayoutParams(params);
                }

                centroCampoLayout.addView(subView);
            }
        }

        difesaLayout.removeAllViews();
        // difesa
        for(int i = 0; i < defense; i++) {
            View subView;

            if(i < difensori.size()) {
                subView = LayoutInflater.from(matchActivity).inflate(R.layout.item_footballer_difensore, null);
                drawFootballer(subView, difensori.get(i));
                officialSchema.add(difensori.get(i));
            } else
                subView = LayoutInflater.from(matchActivity).inflate(R.layout.item_footballer, null);

            if(subView != null)
            {
                // Same width rule as the midfield row. The attack row is never resized, because no
                // build method asks for more than three attackers.
                if(defense > 3) {
                    int width = Util.getScreenSizePx(matchActivity)[0] / defense - Util.dpToPx(matchActivity, 8);

                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    subView.setLayoutParams(params);
                }
                difesaLayout.addView(subView);
            }
        }

        portiereLayout.removeAllViews();
        // portiere
        View subView;
        // Only the first goalkeeper in the list, the lowest graded one, is placed; any others stay
        // out of officialSchema.
        if(portieri.size() > 0) {
            subView = LayoutInflater.from(matchActivity).inflate(R.layout.item_footballer_portiere, null);
            drawFootballer(subView, portieri.get(0));
            officialSchema.add(portieri.get(0));
        } else
            subView = LayoutInflater.from(matchActivity).inflate(R.layout.item_footballer, null);

        if(subView != null)
            portiereLayout.addView(subView);
    }

    /**
     * Returns the live list, which a later buildSchema call clears and refills.
     */
    public List<Footballer> getOfficialSchema() {
        return officialSchema;
    }

    public Schema getSchema() {
        return schema;
    }

    private void drawFootballer(View view, Footballer footballer) {
        // Looks up the role and vote views inside the given item view. A role not listed in the
        // switch keeps the layout's own image.
        ImageView role = view.findViewById(R.id.item_footballer_role);

        switch (footballer.getRole()) {
            case ATTACCANTE:
                role.setImageResource(R.drawable.attaccante);
                break;
            case DIFENSORE1:
                role.setImageResource(R.drawable.difensore);
                break;
            case DIFENSORE2:
                role.setImageResource(R.drawable.difensore);
                break;
            case CENTROCAMPISTA1:
                role.setImageResource(R.drawable.centrocampista);
                break;
            case CENTROCAMPISTA2:
                role.setImageResource(R.drawable.centrocampista);
                break;
            case PORTIERE:
                role.setImageResource(R.drawable.portiere);
                break;
        }

        TextView vote = view.findViewById(R.id.item_footballer_vote);
        // A grade of zero or less leaves the vote text as inflated. Otherwise the text shows two
        // lines, for example "Voto" and then 6.
        if(footballer.getGraduate() > 0)
            vote.setText("Voto\n" + footballer.getGraduate());
    }
}
