/*
 * Connects a RankingFragment to its inflated layout. The constructor looks up five views by id and
 * puts them in the fragment's fields, and unbind nulls them again. A missing id, or a view of the
 * wrong type for the four typed lookups, raises an exception that names the field.
 */
package it.nordario.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import it.nordario.R;

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  @UiThread
  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    this.target = target;

    // Looked up as a plain View, so any view type with this id is accepted.
    target.leaderBoards = Utils.findRequiredView(source, R.id.fragment_ranking_button, "field 'leaderBoards'");
    target.username = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_username, "field 'username'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_score, "field 'score'", TextView.class);
    target.rank = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_rank, "field 'rank'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_avatar, "field 'avatar'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaderBoards = null;
    target.username = null;
    target.score = null;
    target.rank = null;
    target.avatar = null;
  }
}
