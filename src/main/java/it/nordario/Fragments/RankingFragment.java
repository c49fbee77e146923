/*
 * Shows one player's ranking entry. onCreateView inflates the layout and binds the annotated
 * fields, onViewCreated wires the button to the hosting HomeActivity, and setData fills in the
 * values. setData depends on both earlier steps, because it writes to the bound views and needs an
 * attached activity for the image loader.
 */
package it.nordario.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.images.ImageManager;

import de.hdodenhof.circleimageview.CircleImageView;

import it.nordario.HomeActivity;
import it.nordario.R;

public class RankingFragment extends Fragment {

    @BindView(R.id.fragment_ranking_username)
    TextView username;
    @BindView(R.id.fragment_ranking_score)
    TextView score;
    @BindView(R.id.fragment_ranking_rank)
    TextView rank;
    @BindView(R.id.fragment_ranking_avatar)
    CircleImageView avatar;
    @BindView(R.id.fragment_ranking_button) View leaderBoards;

    /**
     * Set in onViewCreated and null before then.
     */
    private HomeActivity homeActivity;

    public static RankingFragment newInstance() {
        return new RankingFragment();
    }

    public RankingFragment() {}

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle b) {
        super.onCreateView(layoutInflater, viewGroup, b);
        View v = layoutInflater.inflate(R.layout.fragment_ranking, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast fails if any activity other than HomeActivity hosts this fragment.
        homeActivity = (HomeActivity) getActivity();
        leaderBoards.setOnClickListener(v -> {
            // Opening the leaderboards is left entirely to the activity; the fragment only
            // forwards the click.
            homeActivity.seeLeaderBoards();
        });
    }

    public void setData(Uri avatar, String username, String rank, String score) {

        // The avatar arrives asynchronously through the listener, so the three text fields below
        // are filled first and the image appears later.
        ImageManager.create(getActivity())
                .loadImage((uri, drawable, b) -> this.avatar.setImageDrawable(drawable), avatar);

        this.username.setText(username);
        this.rank.setText(rank);
        this.score.setText(score);
    }

}
