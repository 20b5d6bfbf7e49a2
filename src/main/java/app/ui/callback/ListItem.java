package app.ui.callback;

/**
 * Marker interface for list item classes.
 */
public interface ListItem {}
