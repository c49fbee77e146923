/*
 * Shows a dialog whose title and description come from the arguments Bundle set by newInstance, so
 * the framework restores them when it recreates the fragment. The action button's label and
 * listener are kept in fields and applied to the bound views by showAction. That happens either
 * from onViewCreated, or straight away in setAction when the views already exist.
 */
package it.nordario.Fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import it.nordario.R;

/**
 * Dialog with a title, a description and one action button.
 */
public class CardDetailDialogFragment extends DialogFragment {

	@BindView(R.id.fragment_card_detail_title)
	TextView title;

	@BindView(R.id.fragment_card_detail_description)
	TextView description;

	@BindView(R.id.fragment_card_detail_button)
	View actionButton;

	@BindView(R.id.fragment_card_detail_button_text)
	TextView actionText;

	private String actionLabel;
	private View.OnClickListener actionListener;

	/**
	 * Use this factory rather than the constructor: a fragment recreated by the framework gets
	 * only its saved arguments back, and onViewCreated reads the title and description from them.
	 */
	public static CardDetailDialogFragment newInstance(String title, String description) {
		CardDetailDialogFragment cardDetailDialogFragment = new CardDetailDialogFragment();
		Bundle b = new Bundle();
		b.putString("title", title);
		b.putString("description", description);
		cardDetailDialogFragment.setArguments(b);
		return cardDetailDialogFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_card_detail, container, false);
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		title.setText(getArguments().getString("title"));
		description.setText(getArguments().getString("description"));
		showAction();
	}

	/**
	 * May be called before the view exists: the action is then shown once the view is made.
	 */
	public void setAction(String label, View.OnClickListener listener) {
		actionLabel = label;
		actionListener = listener;
		// actionText stays null until ButterKnife binds the views in onCreateView. Before that,
		// the label and listener wait in the fields for onViewCreated.
		if (actionText != null)
			showAction();
	}

	private void showAction() {
		actionText.setText(actionLabel);
		actionButton.setOnClickListener(actionListener);
	}
}
