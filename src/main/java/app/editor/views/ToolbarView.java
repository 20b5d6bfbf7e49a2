/*
 * Declares the toolbar and navigation calls a screen accepts, from spinner setup and titles to
 * camera starts, fragment setup and finishing with a video list; ToolbarPresenter records and
 * forwards each one.
 */
package app.editor.views;

import app.common.MediaKind;
import app.editor.model.video.VideoItemList;
import app.editor.select.SelectItem;
import app.editor.select.SelectItemList;
import app.editor.select.SelectPhotoList;
import app.ui.base.BaseView;
import java.util.List;

public interface ToolbarView extends BaseView {

    void showToolbarSpinner();

    void startVideoCameraActivity();

    void startImageCameraActivity();

    void showButtonDone();

    void showToolbarTitle();

    void initToolbarSpinner();

    void goToPrevScreen(SelectPhotoList screen);

    /**
     * This declaration does not tie the array's length to the list's size, and it sets no bounds
     * for selectedIndex.
     */
    void initFragments(MediaKind[] fragmentViews, SelectItemList<? extends SelectItem> pageSource, int selectedIndex);

    void finishActivityWithVideoList(VideoItemList videos);

    void setToolbarTitle(String title);

    void startPhotoOrderActivity(SelectPhotoList screen);

    void setToolbarSpinnerData(List<String> items);

    void showButtonCamera();

    void showListAt(int index);

    void setToolbarSpinnerSelection(int position);

}
