package app.alarm;

/**
 * Marker interface with no members; implementers are grouped by type only.
 */
public interface Task {

}
