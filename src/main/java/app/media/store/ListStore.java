package app.media.store;

import java.util.List;

/**
 * Holds a list of items; save replaces the whole stored list.
 */
public interface ListStore<T> {

  List<T> getAll();

  void save(List<T> items);
}
