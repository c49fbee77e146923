/*
 * Card screen with two three-column grids: pockets for sale and the cards the player owns, both
 * built by CardsManager from the host activity. Tapping a pocket opens a detail dialog whose buy
 * action starts PurchaseActivity for a result. On RESULT_OK every card in the returned pocket is
 * inserted into tbl_cards and the owned-card grid is rebuilt from storage. Tapping an owned card
 * opens the same dialog with only a close action.
 */
package it.nordario.Fragments;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.nordario.Cards.AdapterMyCards;
import it.nordario.Cards.AdapterPocket;
import it.nordario.Cards.Card;
import it.nordario.Cards.CardsManager;
import it.nordario.Cards.Pocket;
import it.nordario.Database.DatabaseHelper;
import it.nordario.Database.QueryBuilder;
import it.nordario.PurchaseActivity;
import it.nordario.R;
import it.nordario.Tools.Constant;

import java.util.List;

public class CardsFragment extends Fragment implements AdapterPocket.OnPocketSelectedListener, AdapterMyCards.OnCardSelectedListener {
	@BindView(R.id.fragment_cards_avaliable_recyclerview)
	RecyclerView cardsAvaliableRecyclerView;

	@BindView(R.id.fragment_cards_negozio_recyclerview)
	RecyclerView cardsNegozioRecyclerView;

	private List<Pocket> pocketList;
	private List<Card> cardList;

	private AppCompatActivity appCompatActivity;

	private String playerId;

	public static CardsFragment newInstance() {
		return new CardsFragment();
	}


	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle b) {
		super.onCreateView(layoutInflater, viewGroup, b);

		// Inflated with no parent, so the root's layout parameters are not resolved against a
		// container.
		View v = layoutInflater.inflate(R.layout.fragment_cards, null);
		ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		appCompatActivity = (AppCompatActivity) getActivity();

		// Both lists are regenerated every time the view is created.
		pocketList = CardsManager.generatePockets(appCompatActivity);
		cardList = CardsManager.generateMyCards(appCompatActivity);

		cardsNegozioRecyclerView.setLayoutManager(new GridLayoutManager(appCompatActivity, 3));
		cardsNegozioRecyclerView.setAdapter(new AdapterPocket(appCompatActivity, pocketList, this));

		cardsAvaliableRecyclerView.setLayoutManager(new GridLayoutManager(appCompatActivity, 3));
		cardsAvaliableRecyclerView.setAdapter(new AdapterMyCards(appCompatActivity, cardList, this));
	}

	public void setPlayerData(String playerId) {
		this.playerId = playerId;
	}

	private void startPurchase(Pocket pocket) {

		Intent intent = new Intent(appCompatActivity, PurchaseActivity.class);
		intent.putExtra("pocket",pocket);
		// Started from the fragment, so the result comes back to this fragment's onActivityResult.
		startActivityForResult(intent, Constant.REQUEST_CODE_PURCHASE);
	}

	@Override
	public void onPocketSelected(final Pocket pocket) {
		final CardDetailDialogFragment alertFragment = CardDetailDialogFragment.newInstance(pocket.getName(), pocket.getDescription());
		alertFragment.show(getChildFragmentManager(), "CardDetail");
		// The label joins the price and a euro sign, so a price of 3 gives "ACQUISTA 3€"; the
		// action dismisses the dialog before starting the purchase.
		alertFragment.setAction("ACQUISTA " + pocket.getPrice() + "\u20ac", view -> {
			alertFragment.dismiss();
			startPurchase(pocket);
		});
	}

	@Override
	public void onCardSelected(Card card) {
		final CardDetailDialogFragment alertFragment = CardDetailDialogFragment.newInstance(CardsManager.getName(card.cardIdentity), CardsManager.getDescription(appCompatActivity, card.cardIdentity));
		alertFragment.show(getChildFragmentManager(), "CardDetail");
		alertFragment.setAction("CHIUDI ", view -> alertFragment.dismiss());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked, and the returned intent must carry the "pocket" extra or the
		// lookups below throw.
		if(resultCode == Activity.RESULT_OK){
			Pocket pocket = (Pocket) data.getExtras().get("pocket");

			DatabaseHelper databaseHelper = new DatabaseHelper(appCompatActivity);
			for(Card card : pocket.getCards()){
				ContentValues contentValues = new ContentValues();
				// Only card_identity is written, stored as the string CardsManager gives for the
				// card's identity; _id is left to the database.
				contentValues.put("card_identity", CardsManager.getCardIdentityString(card.cardIdentity));
				databaseHelper.insert(QueryBuilder.tbl_cards, contentValues);
			}
			// One helper is used for all inserts and closed once they are done.
			databaseHelper.close();

			// Reloads owned cards from storage and swaps in a new adapter, so the new purchases
			// appear in the grid.
			cardList = CardsManager.generateMyCards(appCompatActivity);
			cardsAvaliableRecyclerView.setAdapter(new AdapterMyCards(appCompatActivity, cardList, this));
		}

	}
}
