/*
 * Adds nothing to AdapterView2; CountingAdapterPresenter is typed on it.
 */
package app.ui.adapter;

public interface CountingAdapterView extends AdapterView2 {
}
