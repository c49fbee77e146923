/*
 * Connects a MatchActivity's fields to views in its layout and later disconnects them. The
 * constructor finds each required view by resource id under a source view and writes it straight
 * into the activity's fields, casting to a concrete widget type where the field needs one. unbind
 * sets the same fields back to null. The binding holds the activity from construction until the
 * first unbind, so it supports one bind and one unbind in that order.
 */
package it.nordario;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import it.nordario.CountDown.CountDownView;
import it.nordario.LockViewPager.LockViewPager;

public class MatchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private MatchActivity target;

  /**
   * Searches under the window's decor view, so any view in the activity's window can be found; the
   * window's content must already hold every id listed below.
   */
  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source must contain every id used here, or construction fails at the first missing one.
   */
  @UiThread
  public MatchActivity_ViewBinding(MatchActivity target, View source) {
    this.target = target;

    // Each quoted string describes the field and appears only in the error ButterKnife raises when
    // the id is missing or the view has the wrong type.
    target.moneyView = Utils.findRequiredViewAsType(source, R.id.activity_match_money, "field 'moneyView'", TextView.class);
    target.countDownView = Utils.findRequiredViewAsType(source, R.id.activity_match_countdown, "field 'countDownView'", CountDownView.class);
    // Plain findRequiredView returns an uncast View, so these fields take any view type; the six
    // squad slots below are bound this way.
    target.attaccante = Utils.findRequiredView(source, R.id.footballer_select_att, "field 'attaccante'");
    target.portiere = Utils.findRequiredView(source, R.id.footballer_select_por, "field 'portiere'");
    target.difensore1 = Utils.findRequiredView(source, R.id.footballer_select_dif1, "field 'difensore1'");
    target.difensore2 = Utils.findRequiredView(source, R.id.footballer_select_dif2, "field 'difensore2'");
    target.centroCampista1 = Utils.findRequiredView(source, R.id.footballer_select_cc1, "field 'centroCampista1'");
    target.centroCampista2 = Utils.findRequiredView(source, R.id.footballer_select_cc2, "field 'centroCampista2'");
    // The raise control is bound as a plain View, while its three amount buttons are bound
    // separately as TextViews further down.
    target.astaRilancia = Utils.findRequiredView(source, R.id.asta_layout_rilancia, "field 'astaRilancia'");
    target.astaOpponentAvatar = Utils.findRequiredViewAsType(source, R.id.asta_layout_opponent_avatar, "field 'astaOpponentAvatar'", ImageView.class);
    target.astaPlayerAvatar = Utils.findRequiredViewAsType(source, R.id.asta_layout_player_avatar, "field 'astaPlayerAvatar'", ImageView.class);
    target.astaOpponentOffer = Utils.findRequiredViewAsType(source, R.id.asta_layout_opponent_offer, "field 'astaOpponentOffer'", TextView.class);
    target.astaPlayerOffer = Utils.findRequiredViewAsType(source, R.id.asta_layout_player_offer, "field 'astaPlayerOffer'", TextView.class);
    target.choosingOverlay = Utils.findRequiredViewAsType(source, R.id.activity_match_choosing_overlay, "field 'choosingOverlay'", FrameLayout.class);
    target.choosingStop = Utils.findRequiredViewAsType(source, R.id.choosing_layout_finish, "field 'choosingStop'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.start_match_layout_close, "field 'close'", Button.class);
    // The start-match container and its two opponent-state views stay plain Views, while the
    // labels inside them need TextView and ImageView casts.
    target.startMatchLayout = Utils.findRequiredView(source, R.id.activity_match_start_match_layout, "field 'startMatchLayout'");
    target.startMatchLabel = Utils.findRequiredViewAsType(source, R.id.start_match_layout_label, "field 'startMatchLabel'", TextView.class);
    target.startFoundOpponents = Utils.findRequiredView(source, R.id.start_match_layout_found_opponents, "field 'startFoundOpponents'");
    target.startSearchOpponents = Utils.findRequiredView(source, R.id.start_match_layout_search_opponents, "field 'startSearchOpponents'");
    target.startOpponentName = Utils.findRequiredViewAsType(source, R.id.start_match_layout_opponent_name, "field 'startOpponentName'", TextView.class);
    target.startPlayerName = Utils.findRequiredViewAsType(source, R.id.start_match_layout_player_name, "field 'startPlayerName'", TextView.class);
    target.startVsName = Utils.findRequiredViewAsType(source, R.id.start_match_layout_vs_name, "field 'startVsName'", ImageView.class);
    // LockViewPager and CountDownView are custom classes, so the cast checks that the layout
    // really uses them at these ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.schema_layout_viewpager, "field 'viewPager'", LockViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.schema_layout_tablayout, "field 'tabLayout'", TabLayout.class);
    target.fabCards = Utils.findRequiredViewAsType(source, R.id.schema_layout_fab_cards, "field 'fabCards'", FloatingActionButton.class);
    target.finishSchemaButton = Utils.findRequiredView(source, R.id.schema_layout_finish, "field 'finishSchemaButton'");
    target.cardsRecyclerview = Utils.findRequiredViewAsType(source, R.id.cards_layout_recyclerview, "field 'cardsRecyclerview'", RecyclerView.class);
    // Only the amounts 1, 3 and 5 have views, and each gets its own field rather than an array.
    target.rilancia1 = Utils.findRequiredViewAsType(source, R.id.asta_layout_rilancia_1, "field 'rilancia1'", TextView.class);
    target.rilancia3 = Utils.findRequiredViewAsType(source, R.id.asta_layout_rilancia_3, "field 'rilancia3'", TextView.class);
    target.rilancia5 = Utils.findRequiredViewAsType(source, R.id.asta_layout_rilancia_5, "field 'rilancia5'", TextView.class);
    // arrayOf keeps argument order, so index 0 is choose1 and index 3 is choose4; the arrays for
    // both sides have four entries and are indexed the same way.
    target.astaFootballersOpponentChoose = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.asta_layout_opponent_choose1, "field 'astaFootballersOpponentChoose'"), 
        Utils.findRequiredView(source, R.id.asta_layout_opponent_choose2, "field 'astaFootballersOpponentChoose'"), 
        Utils.findRequiredView(source, R.id.asta_layout_opponent_choose3, "field 'astaFootballersOpponentChoose'"), 
        Utils.findRequiredView(source, R.id.asta_layout_opponent_choose4, "field 'astaFootballersOpponentChoose'"));
    // Mirrors the opponent array with the player-side ids, so the same index refers to the
    // matching slot on each side.
    target.astaFootballersPlayerChoose = Utils.arrayOf(
        Utils.findRequiredView(source, R.id.asta_layout_player_choose1, "field 'astaFootballersPlayerChoose'"), 
        Utils.findRequiredView(source, R.id.asta_layout_player_choose2, "field 'astaFootballersPlayerChoose'"), 
        Utils.findRequiredView(source, R.id.asta_layout_player_choose3, "field 'astaFootballersPlayerChoose'"), 
        Utils.findRequiredView(source, R.id.asta_layout_player_choose4, "field 'astaFootballersPlayerChoose'"));
  }

  /**
   * Subclasses that override this must call super so the activity's fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local and clears it before nulling the views, so a second call meets
    // null and throws instead of clearing twice.
    MatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the activity holding no view, so the view tree can be
    // collected while the activity object lives on.
    target.moneyView = null;
    target.countDownView = null;
    target.attaccante = null;
    target.portiere = null;
    target.difensore1 = null;
    target.difensore2 = null;
    target.centroCampista1 = null;
    target.centroCampista2 = null;
    target.astaRilancia = null;
    target.astaOpponentAvatar = null;
    target.astaPlayerAvatar = null;
    target.astaOpponentOffer = null;
    target.astaPlayerOffer = null;
    target.choosingOverlay = null;
    target.choosingStop = null;
    target.close = null;
    target.startMatchLayout = null;
    target.startMatchLabel = null;
    target.startFoundOpponents = null;
    target.startSearchOpponents = null;
    target.startOpponentName = null;
    target.startPlayerName = null;
    target.startVsName = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.fabCards = null;
    target.finishSchemaButton = null;
    target.cardsRecyclerview = null;
    target.rilancia1 = null;
    target.rilancia3 = null;
    target.rilancia5 = null;
    // Only the array references are cleared; the arrays' elements keep their views until the
    // arrays themselves become unreachable.
    target.astaFootballersOpponentChoose = null;
    target.astaFootballersPlayerChoose = null;
  }
}
