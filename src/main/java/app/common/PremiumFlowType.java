/*
 * Variants of the premium flow; IntentFlowReader falls back to DEFAULT when none is given.
 */
package app.common;

public enum PremiumFlowType {
    DEFAULT,
    ONLY_FIRST_SCREEN,
    AFTER_FIRST_SCREEN_SHOW_REWARD
}
