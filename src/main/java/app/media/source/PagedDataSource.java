package app.media.source;

import app.editor.select.SelectItem;

import java.util.ArrayList;

public interface PagedDataSource<T extends SelectItem> {
    T getItem(int position);

    ArrayList<T> getItems();

    int getCount();

    /**
     * The photo and video sources treat page 1 as the first page.
     */
    void loadPage(int page);

    void setItem(int position, T item);

    void unloadPage(int page);

    /**
     * Default bodies over getItems().
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The item at position, or null when out of range. */
        public static <T extends SelectItem> T getItem(PagedDataSource<T> source, int position) {
            ArrayList<T> items = source.getItems();
            return position >= 0 && position < items.size() ? items.get(position) : null;
        }

        /** Stores item at position. */
        public static <T extends SelectItem> void setItem(PagedDataSource<T> source, int position, T item) {
            source.getItems().set(position, item);
        }

        /** The presenters pass an item position; the item there is unselected. */
        public static void unloadPage(PagedDataSource<?> source, int position) {
            SelectItem item = getItem(source, position);
            if (item != null) {
                item.setSelected(false);
            }
        }
    }
}
