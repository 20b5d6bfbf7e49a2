/*
 * Step values that StartNavigator passes through to StartView.startActivity.
 */
package app.common;

public enum ScreenStep {
    SELECT,
    RETURN_BACK,
    START,
    PREMIUM,
    EDITOR,
    START_EDITING
}
