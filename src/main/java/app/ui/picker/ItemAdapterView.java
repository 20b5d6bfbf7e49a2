/*
 * Adds nothing to AdapterView2; AdapterPresenter queues commands for it.
 */
package app.ui.picker;

public interface ItemAdapterView extends AdapterView2 { }
