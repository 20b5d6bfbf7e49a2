/*
 * Extends AdapterView2 with a rotate call that takes an angle as float.
 */
package app.ui.adapter;

public interface AnimatedAdapterView extends AdapterView2 {
    void rotate(float angle);
}
