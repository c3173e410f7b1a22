/*
 * Single-method callback that receives a selected integer value.
 */
package app.dialog2;

public interface ValueSelectListener {
    void onValueSelected(int i);
}
