/*
 * Adds nothing to AdapterView2; it serves as AdapterPresenter's view type.
 */
package app.ui.adapter;

public interface AdapterViewHost extends AdapterView2 {
}
