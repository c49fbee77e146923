/*
 * Wires each @BindView field of ResultActivity to its view and clears the fields again on unbind.
 * The constructor looks up every id under a root view, by default the window's decor view, so it
 * has to run after setContentView, as ResultActivity.onCreate does through ButterKnife.bind. A
 * missing id or a view of the wrong type makes the lookup throw IllegalStateException, naming the
 * field from the description string.
 */
package it.nordario;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ResultActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which makes a second unbind throw.
   */
  private ResultActivity target;

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target) {
    // Uses the decor view as the root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResultActivity_ViewBinding(ResultActivity target, View source) {
    this.target = target;

    // Each id must exist under the root with the declared type; the quoted text only labels the
    // field in the error message.
    target.opponentName = Utils.findRequiredViewAsType(source, R.id.activity_result_opponent_name, "field 'opponentName'", TextView.class);
    target.playerName = Utils.findRequiredViewAsType(source, R.id.activity_result_player_name, "field 'playerName'", TextView.class);
    target.opponentSchema = Utils.findRequiredViewAsType(source, R.id.activity_result_opponent_schema, "field 'opponentSchema'", TextView.class);
    target.playerSchema = Utils.findRequiredViewAsType(source, R.id.activity_result_player_schema, "field 'playerSchema'", TextView.class);
    target.opponentBaloon = Utils.findRequiredViewAsType(source, R.id.activity_result_opponent_baloon, "field 'opponentBaloon'", TextView.class);
    target.playerBaloon = Utils.findRequiredViewAsType(source, R.id.activity_result_player_baloon, "field 'playerBaloon'", TextView.class);
    target.opponentPointTotal = Utils.findRequiredViewAsType(source, R.id.activity_result_opponent_goals, "field 'opponentPointTotal'", TextView.class);
    target.playerPointTotal = Utils.findRequiredViewAsType(source, R.id.activity_result_player_goals, "field 'playerPointTotal'", TextView.class);
    // Fields declared as plain View need no type check, so findRequiredView is used without a
    // cast.
    target.homeButton = Utils.findRequiredView(source, R.id.activity_result_finish_home_button, "field 'homeButton'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_result_cards_used, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.activity_result_finish_progressbar, "field 'progressBar'", ProgressBar.class);
    target.finishResult = Utils.findRequiredViewAsType(source, R.id.activity_result_finish_result, "field 'finishResult'", TextView.class);
    target.finishPlayerName = Utils.findRequiredViewAsType(source, R.id.activity_result_finish_player_name, "field 'finishPlayerName'", TextView.class);
    target.finishOpponentName = Utils.findRequiredViewAsType(source, R.id.activity_result_finish_opponent_name, "field 'finishOpponentName'", TextView.class);
    target.finishPlayerGoals = Utils.findRequiredViewAsType(source, R.id.activity_result_finish_player_goals, "field 'finishPlayerGoals'", TextView.class);
    target.finishOpponentGoals = Utils.findRequiredViewAsType(source, R.id.activity_result_finish_opponent_goals, "field 'finishOpponentGoals'", TextView.class);
    target.trofeiOpponent = Utils.findRequiredViewAsType(source, R.id.activity_result_finish_opponent_trofei, "field 'trofeiOpponent'", TextView.class);
    target.trofeiOpponentLayout = Utils.findRequiredView(source, R.id.activity_result_finish_opponent_trofei_layout, "field 'trofeiOpponentLayout'");
    target.trofeiPlayer = Utils.findRequiredViewAsType(source, R.id.activity_result_finish_player_trofei, "field 'trofeiPlayer'", TextView.class);
    target.trofeiPlayerLayout = Utils.findRequiredView(source, R.id.activity_result_finish_player_trofei_layout, "field 'trofeiPlayerLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.opponentName = null;
    target.playerName = null;
    target.opponentSchema = null;
    target.playerSchema = null;
    target.opponentBaloon = null;
    target.playerBaloon = null;
    target.opponentPointTotal = null;
    target.playerPointTotal = null;
    target.homeButton = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.finishResult = null;
    target.finishPlayerName = null;
    target.finishOpponentName = null;
    target.finishPlayerGoals = null;
    target.finishOpponentGoals = null;
    target.trofeiOpponent = null;
    target.trofeiOpponentLayout = null;
    target.trofeiPlayer = null;
    target.trofeiPlayerLayout = null;
  }
}
