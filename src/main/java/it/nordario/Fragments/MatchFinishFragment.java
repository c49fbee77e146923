/*
 * Non-cancelable, full-width dialog that shows a reason string passed through its arguments. Its
 * proceed button dismisses the dialog and then asks the host MatchActivity to show the results.
 * The host must be a MatchActivity, since it is cast in onCreateView.
 */
package it.nordario.Fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.nordario.MatchActivity;
import it.nordario.R;

public class MatchFinishFragment extends DialogFragment {
	private MatchActivity matchActivity;
	private View.OnClickListener listener;

	@BindView(R.id.fragment_finish_match_reason)
	TextView reason;

	@BindView(R.id.fragment_finish_match_proceed)
	Button proceedButton;

	public static MatchFinishFragment newInstance(String reason) {
		MatchFinishFragment matchFinishFragment = new MatchFinishFragment();
		Bundle b = new Bundle();
		b.putString("reason", reason);
		matchFinishFragment.setArguments(b);
		return matchFinishFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_finish_match, container, false);
		ButterKnife.bind(this, rootView);
		// Casting here means any other host activity throws ClassCastException when the dialog
		// view is created.
		matchActivity = (MatchActivity) getActivity();
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		// Reads the text stored by newInstance; a fragment built without it would throw here
		// because getArguments returns null.
		reason.setText(getArguments().getString("reason"));
		proceedButton.setOnClickListener(v -> {
			dismiss();
			matchActivity.seeResult();
		});
	}

	@Override
	public void onResume() {
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getDialog().getWindow().setAttributes(params);
		// Back and outside touches cannot close the dialog, so proceeding is the only way forward.
		getDialog().setCancelable(false);
		super.onResume();
	}
}
