package com.lanvolia.bihu.exception;

/**
 * Signals that a load came back without data. It carries the page state to show for that,
 * which StateModel applies instead of the usual error handling (e.g. 2 for the empty page).
 */
public class EmptyException extends Exception {

    private final int state;

    public EmptyException(int state) {
        super("empty data, state " + state);
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
