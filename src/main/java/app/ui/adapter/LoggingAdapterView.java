/*
 * Adds nothing to AdapterView2; LoggingAdapterPresenter is typed on it.
 */
package app.ui.adapter;

public interface LoggingAdapterView extends AdapterView2 {
}
