/*
 * Declares the fifteen calls the page view accepts. Twelve take no argument, while
 * addFragmentsToFragmentManager, startPremiumActivity and showUndoConfirmationDialog carry data.
 * PageViewState implements every one by packing the arguments into a matching inner ViewCommand
 * whose apply repeats the call on a view.
 */
package app.editor.views;

import app.common.EditAction;
import app.common.PremiumFlowType;
import app.model.action.VideoAction;
import app.editor.model.video.VideoItem;
import app.editor.clip.VideoComponents;
import app.ui.base.BaseView;

public interface PageView extends BaseView {

    void setButtonSave();

    void triggerCurrentFragmentApply();

    void showUndoButton();

    void showUndoSuccessMessage();

    void initDelegates();

    void setButtonApply();

    void initToolbarButton();

    void addFragmentsToFragmentManager(VideoComponents videoComponents);

    void startPremiumActivity(PremiumFlowType premiumFlowType);

    void showUndoConfirmationDialog(VideoAction videoAction, EditAction editAction, int i, VideoItem videoItem);

    void startStartEditingActivity();

    void showExitConfirmationDialog();

    void initUndoButton();

    void hideUndoButton();

    void initSupportActionBar();
}
