/*
 * Non-cancelable dialog that reports an auction's outcome for a Dish passed through its arguments:
 * the winner's name, the amount spent and the total value. Its button dismisses the dialog and
 * asks the host MatchActivity to restart the turn, guarded so repeated taps do this only once.
 */
package it.nordario.Fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.nordario.MatchActivity;
import it.nordario.Model.Dish;
import it.nordario.Model.Player;
import it.nordario.R;

public class AstaResultFragment extends DialogFragment {
	private MatchActivity matchActivity;


	private View.OnClickListener listener;
	/**
	 * Guards the restart button against repeated taps; it is reset to false each time the view is
	 * created.
	 */
	private boolean finished = false;

	@BindView(R.id.dialog_asta_result_player_name)
	TextView playerWinner;

	@BindView(R.id.dialog_asta_result_money_spent)
	TextView moneySpent;

	@BindView(R.id.dialog_asta_result_dish_value)
	TextView totalValue;

	@BindView(R.id.dialog_asta_result_restart_button)
	TextView restartButton;




	public static AstaResultFragment newInstance(Dish dish) {
		AstaResultFragment astaResultFragment = new AstaResultFragment();
		Bundle b = new Bundle();
		// Stored with putSerializable, so Dish must be Serializable to travel in the arguments
		// bundle.
		b.putSerializable("dish",dish);
		astaResultFragment.setArguments(b);
		return astaResultFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.dialog_asta_result, container, false);
		ButterKnife.bind(this, rootView);
		matchActivity = (MatchActivity) getActivity();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);

		finished = false;
		Dish dish = (Dish) getArguments().getSerializable("dish");
		// Requires the dish's winner to be a Player, otherwise the cast throws ClassCastException.
		playerWinner.setText(((Player) dish.getWinner()).getPlayerName());
		moneySpent.setText("Spesa: " + dish.getCurrentOffer());
		totalValue.setText("Valore: " + dish.getTotalValue());

		restartButton.setOnClickListener(v -> {
			// The flag is set before dismissing, so a second tap that arrives before the dialog
			// closes does not call restartTurn again.
			if(!finished) {
				finished = true;
				dismiss();
				matchActivity.restartTurn();
			}
		});
	}

	@Override
	public void onResume() {
		// Widens the dialog window to full width before it is shown.
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getDialog().getWindow().setAttributes(params);
		// A non-cancelable dialog cannot be closed with back or an outside touch, so the button is
		// the only way out.
		getDialog().setCancelable(false);
		super.onResume();
	}
}
