/*
 * Home play panel that shows the player's avatar, name and score and opens MatchActivity when the
 * play button is tapped. The views are bound in onCreateView, so setPlayerData must be called
 * after that. The avatar is loaded asynchronously and set when the image callback fires.
 */
package it.nordario.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.images.ImageManager;

import de.hdodenhof.circleimageview.CircleImageView;

import it.nordario.MatchActivity;
import it.nordario.R;

public class PlayFragment extends Fragment {

	@BindView(R.id.fragment_play_button)
	LinearLayout play;

	@BindView(R.id.fragment_play_player_avatar)
	CircleImageView avatar;

	@BindView(R.id.fragment_play_score)
	TextView score;

	@BindView(R.id.fragment_play_player_name)
	TextView username;

	public static PlayFragment newInstance() {
		return new PlayFragment();
	}

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle b) {
		super.onCreateView(layoutInflater, viewGroup, b);

		// Inflated without a parent, so the root's layout parameters are not taken from the
		// container.
		View v = layoutInflater.inflate(R.layout.fragment_play, null, false);
		ButterKnife.bind(this, v);


		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);

		play.setOnClickListener(v -> startActivity(new Intent(getActivity(), MatchActivity.class)));
	}

	/**
	 * Needs bound views and an attached activity; the avatar drawable appears later, when
	 * ImageManager's load callback runs, while name and score are set at once.
	 */
	public void setPlayerData(String name, Uri uri, String score) {
		ImageManager.create(getActivity()).loadImage((uri1, drawable, b) -> avatar.setImageDrawable(drawable), uri);

		username.setText(name);
		this.score.setText(score);
	}

}
