/*
 * Stands in wherever a range iterator or result callback is required but nothing should happen. It
 * never yields an element and discards every result.
 */
package app.dordevik;

import app.iteration.RangeIterator;
import app.result.ResultCallback;

import java.util.NoSuchElementException;

// Iterator without elements whose result callbacks ignore what they receive.
public final class EmptyCallback implements RangeIterator, ResultCallback {
    public final int value;

    public EmptyCallback(final int value) {
        this.value = value;
    }

    private final void reset() {
    }

    private final void release() {
    }

    private final void handleValue(final Object o) {
    }

    private final void handleResult(final Object o) {
    }

    /**
     * With no elements, asking for a first or last value always throws NoSuchElementException.
     */
    @Override
    public long getFirstLong() { throw new NoSuchElementException(); }

    @Override
    public long getLastLong() { throw new NoSuchElementException(); }

    @Override
    public boolean next() { return false; }

    /**
     * Both result methods read value and do nothing else, so the mode passed at construction has
     * no visible effect.
     */
    @Override
    public void onError() { int mode = this.value; }

    @Override
    public void onSuccess(final Object o) { int mode = this.value; }
}
