/*
 * Menu screen operations: opening the premium, select and editor screens, and switching the fab
 * between active and inactive.
 */
package app.flow.menu;

import app.editor.model.video.VideoItemList;

import app.ui.base.BaseView;

public interface MenuView extends BaseView {

    void startPremiumActivity();

    void makeFabActive();

    void startEditorActivity(VideoItemList item);

    void makeFabInactive();

    void startSelectActivity();

}
