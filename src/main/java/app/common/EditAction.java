/*
 * Kinds of editing operation; VideoAction records one of these per entry.
 */
package app.common;

public enum EditAction {
    ROTATE,
    CUT,
    SILENCE,
    ADD_SILENCE,
    SET_SPEED,
    REVERSE,
    CONCAT
}
