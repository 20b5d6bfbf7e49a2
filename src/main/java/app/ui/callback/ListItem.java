package app.ui.callback;

/**
 * Told when the clip list's add button is tapped; does nothing by default.
 */
public interface ListItem {
    default void onAddButtonClick() {
    }
}
