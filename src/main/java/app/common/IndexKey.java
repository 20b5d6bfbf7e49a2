/*
 * A single constant, INDEX, with no fields or methods of its own.
 */
package app.common;

public enum IndexKey {
    INDEX
}
