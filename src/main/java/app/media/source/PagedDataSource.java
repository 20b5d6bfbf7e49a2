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
}
