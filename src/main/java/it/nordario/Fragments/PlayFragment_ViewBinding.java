/*
 * Connects a PlayFragment to the views of an inflated layout. The constructor looks up four views
 * by id and stores them in the fragment's fields, and unbind clears those fields again. Each
 * lookup throws an exception naming the field if the id is absent or the view has another type, so
 * the layout must hold all four views.
 */
package it.nordario.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import it.nordario.R;

public class PlayFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment being bound. It becomes null after unbind, which is how a second unbind
   * call is detected and rejected.
   */
  private PlayFragment target;

  @UiThread
  public PlayFragment_ViewBinding(PlayFragment target, View source) {
    this.target = target;

    target.play = Utils.findRequiredViewAsType(source, R.id.fragment_play_button, "field 'play'", LinearLayout.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.fragment_play_player_avatar, "field 'avatar'", CircleImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.fragment_play_player_name, "field 'username'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.fragment_play_score, "field 'score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.play = null;
    target.avatar = null;
    target.username = null;
    target.score = null;
  }
}
