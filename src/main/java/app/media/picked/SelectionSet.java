package app.media.picked;

import app.editor.select.SelectItem;

import java.util.ArrayList;

/**
 * Holds picked items; the photo implementation matches items by image path.
 */
public interface SelectionSet<T extends SelectItem> {
    void add(T item);

    boolean contains(T item);

    ArrayList<T> getItems();

    boolean remove(T item);

    /**
     * Default body of add().
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** Appends item unless the set already contains it. */
        public static <T extends SelectItem> void add(SelectionSet<T> set, T item) {
            if (!set.contains(item)) {
                set.getItems().add(item);
            }
        }
    }
}
