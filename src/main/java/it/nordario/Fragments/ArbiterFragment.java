/*
 * Shows an arbiter panel whose speech balloon types out messages through a TyperTextView, and
 * drives match steps on the host MatchActivity once typing and pauses end. The host is cast to
 * MatchActivity in onViewCreated, so the activity-facing methods need that to have run. init hides
 * the panel, and enter then slides it in from the right, fades the balloon in and types the
 * opening message. Each setTextWith method chains animateText completion callbacks with
 * postDelayed pauses before calling back into the activity: restarting the countdown or turn,
 * showing results or starting the schema.
 */
package it.nordario.Fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import butterknife.BindView;
import butterknife.ButterKnife;

import it.nordario.MatchActivity;
import it.nordario.R;
import it.nordario.Tools.Util;
import it.nordario.TyperTextView.OnTyperTextFinish;
import it.nordario.TyperTextView.TyperTextView;

public class ArbiterFragment extends Fragment implements OnTyperTextFinish {

	/**
	 * Set in onViewCreated; methods that call into the activity throw a NullPointerException if
	 * they run before that.
	 */
	private MatchActivity matchActivity;

	@BindView(R.id.fragment_arbiter_layout)
	View layout;

	@BindView(R.id.fragment_arbiter_text)
	TyperTextView messaggio;

	@BindView(R.id.fragment_arbiter_baloon)
	View baloon;

	public static ArbiterFragment newInstance() {
		return new ArbiterFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_arbiter, container, false);
		ButterKnife.bind(this, rootView);

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		matchActivity = (MatchActivity) getActivity();
	}

	/**
	 * Hiding the panel first is what lets enter make it appear when its slide begins.
	 */
	public void init() {
		layout.setVisibility(View.INVISIBLE);

	}

	public void setText(String text) {
		// A null callback means nothing runs after typing ends.
		messaggio.animateText(text, null);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void enter() {
		// Views are bound only in onCreateView, so before that enter does nothing.
		if (layout != null) {
			// The panel starts offset horizontally by the first value from Util.getScreenSizePx
			// and slides to its laid-out position over 1 s.
			TranslateAnimation enterChooseLayout = new TranslateAnimation(Util.getScreenSizePx(matchActivity)[0], 0, 0, 0);
			enterChooseLayout.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
					layout.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {

					// The balloon is made visible only here and faded in over 2 s; the opening
					// message is typed once that fade ends.
					baloon.setVisibility(View.VISIBLE);
					ObjectAnimator fadeIn = ObjectAnimator.ofFloat(baloon, "alpha", 0f, 1f);
					fadeIn.setDuration(2000);
					fadeIn.setRepeatCount(0);
					AnimatorSet mAnimationSet = new AnimatorSet();
					mAnimationSet.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animationEnd) {
							super.onAnimationEnd(animationEnd);
							messaggio.animateText(getString(R.string.msg_arbiter_start_turn_1_3), null);
						}
					});
					mAnimationSet.play(fadeIn);
					mAnimationSet.start();
				}
			});
			enterChooseLayout.setRepeatCount(0);
			enterChooseLayout.setDuration(1000);
			// Keeps the panel at its final position once the animation ends.
			enterChooseLayout.setFillAfter(true);
			layout.startAnimation(enterChooseLayout);
		}
	}

	public void enterAstaMode() {
		// Types the message, waits 1.5 s, enables the raise button, types the base message, then
		// restarts the countdown with TURN_TIME.
		messaggio.animateText(getString(R.string.msg_arbiter_start_asta), () -> messaggio.postDelayed(() -> {
			matchActivity.astaRilancia.setEnabled(true);
			messaggio.animateText(getString(R.string.msg_arbiter_base_asta), () -> {
				matchActivity.restartCountDownView(MatchActivity.TURN_TIME);
			});
		}, 1500));

		// The listener is attached at once, while the raise button is enabled only after the first
		// message and a 1.5 s pause.
		matchActivity.astaRilancia.setOnClickListener(v -> {
			matchActivity.rilanciaFromPlayer();
		});
	}

	/**
	 * Left empty; follow-up steps use the callbacks passed to each animateText call instead.
	 */
	@Override
	public void onTextTypingFinish() {
	}

	/**
	 * Shows the text at once with no typing effect, then restarts the countdown with TURN_TIME.
	 */
	public void setTextWithTimer(String textWithTimer) {
		messaggio.setText(textWithTimer);
		matchActivity.restartCountDownView(MatchActivity.TURN_TIME);
	}

	public void setTextWithTurnRestart(String textWithTimer) {
		// Types the text, waits 2 s, types the restart-turn message, waits 3 s, then calls
		// restartTurn.
		messaggio.animateText(textWithTimer, () -> messaggio.postDelayed(() -> messaggio.animateText(getString(R.string.msg_arbiter_restart_turn), () -> messaggio.postDelayed(() -> matchActivity.restartTurn(), 3000)), 2000));
	}

	public void setTextWithFinishMatch(String reason) {
		// Calls seeResult 3 s after the reason has finished typing.
		messaggio.animateText(reason, () -> messaggio.postDelayed(new Runnable() {
			@Override
			public void run() {
				matchActivity.seeResult();
			}
		}, 3000));
	}

	public void setTextWithStartSchema(String reason) {

		// After typing the reason it waits 3 s, types the start-schema message, waits 1 s more,
		// then calls startSchema.
		messaggio.animateText(reason, () -> messaggio.postDelayed(new Runnable() {
			@Override
			public void run() {
				messaggio.animateText(getString(R.string.msg_arbiter_start_schema), () -> messaggio.postDelayed(() -> matchActivity.startSchema(), 1000));
			}
		}, 3000));
	}
}
