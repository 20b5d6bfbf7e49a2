package app.edit.action.store;

/**
 * Declares no methods. Lookup and reload exist only on ActionStoreImpl.
 */
public interface ActionStore {
}
