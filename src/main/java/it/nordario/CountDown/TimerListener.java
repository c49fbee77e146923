/*
 * Declares one no-argument, no-result callback method, timerElapsed, for implementers to provide.
 */
package it.nordario.CountDown;

public interface TimerListener {
	public abstract void timerElapsed();
}
