package app.media.store;

import java.util.List;

/**
 * Holds a list of items. setItems accepts lists of any subtype of T.
 */
public interface ListStore<T> {

  List<T> getItems();

  void setItems(List<? extends T> items);
}
