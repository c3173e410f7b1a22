/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package app.dialog;

public interface Action {
    void perform();
}
