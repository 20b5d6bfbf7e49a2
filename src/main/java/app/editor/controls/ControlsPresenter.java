/*
 * Drives the editor's control strip, a horizontal RecyclerView of ControlElements. Its click
 * callback fans out to four presenters, each acting only when its interactor holds at least one
 * video item, and then counts the screen. In return, the class carries out their requests by
 * showing and hiding fragments from the shared list and the videos fragment through fragment
 * transactions. It also raises CancelChangesDialog confirmations whose Yes button restores the
 * save button, clears pendingPremium, and then resets or selects an element.
 */
package app.editor.controls;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.ItemsAdapter;
import app.editor.control.ControlElement;
import app.editor.dialogs.CancelChangesDialog;
import app.editor.interactor.VideoItemInteractorImpl;
import app.editor.items.CoreFragmentBase;
import app.editor.items.VideosFragment;
import app.editor.model.video.VideoItem;
import app.editor.presenter.EditorPresenter;
import app.editor.presenter.ScreenCounterPresenter;
import app.editor.presenter.ScreenshotPresenter;
import app.editor.presenter.SelectedItemPresenter;
import app.editor.presenter.VideoControlsPresenter;
import app.editor.views.ControlsView;
import app.editor.views.PageView;
import app.editor.views.PlayerView2;
import app.player.VideoPlayerController;
import app.res.ViewIds;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import movie.edit.pro.racom.ui.activity.EditorActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class ControlsPresenter
implements ControlsView {
    public final EditorActivity activity;
    /**
     * Fragments addressed by index in showFragmentAt and hideFragmentAt; it may be null, in which
     * case both calls do nothing.
     */
    public final List<CoreFragmentBase> items;
    public final VideosFragment detailFragment;
    public final EditorPresenter editorPresenter;
    public final ScreenshotPresenter videoPresenter;
    public final SelectedItemPresenter fragmentsPresenter;
    public final VideoControlsPresenter controlElementsPresenter;
    /**
     * Created in the constructor with the click callback and attached to the RecyclerView in
     * initControlElementsView; setControlElementAdapterData replaces its items.
     */
    public ItemsAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * The presenters are stored for the click callback and the dialog listeners;
     * screenCounterPresenter is not stored and is reached only through the callback's capture of
     * the parameter.
     */
    public ControlsPresenter(EditorActivity editorActivity, List<? extends CoreFragmentBase> list, VideosFragment videosFragment, EditorPresenter editorPresenter, ScreenshotPresenter screenshotPresenter, SelectedItemPresenter selectedItemPresenter, VideoControlsPresenter videoControlsPresenter, ScreenCounterPresenter screenCounterPresenter) {
        this.activity = editorActivity;
        this.items = (List<CoreFragmentBase>) list;
        this.detailFragment = videosFragment;
        this.editorPresenter = editorPresenter;
        this.videoPresenter = screenshotPresenter;
        this.fragmentsPresenter = selectedItemPresenter;
        this.controlElementsPresenter = videoControlsPresenter;
        this.adapter = new ItemsAdapter(null, new Function2() {
            @Override
            public Object invoke(Object position, Object element) {
                // The callback receives the clicked position and its ControlElement as plain
                // objects and casts them back.
                int index = ((Number)position).intValue();
                ControlElement controlElement = (ControlElement)element;
                FragmentManager fragmentManager = ControlsPresenter.this.activity.getSupportFragmentManager();
                Iterable fragments = fragmentManager.getFragments();
                ArrayList visibleFragments = new ArrayList();
                Iterator iterator = fragments.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // Only CoreFragmentBase instances passing isVisible() are collected, and only the
                    // first one collected decides about unsaved changes.
                    if (next instanceof CoreFragmentBase && ((CoreFragmentBase)next).isVisible()) {
                        visibleFragments.add(next);
                    }
                }
                // With no visible fragment, hasUnsavedChanges stays false and the element is
                // selected without asking.
                boolean hasUnsavedChanges = false;
                if (!visibleFragments.isEmpty()) {
                    hasUnsavedChanges = ((CoreFragmentBase)visibleFragments.get(0)).hasUnsavedChanges();
                }
                // Each of the four blocks below checks its own interactor's count, so with no
                // video items a click does nothing but count the screen.
                VideoControlsPresenter controlElementsPresenter = ControlsPresenter.this.controlElementsPresenter;
                // showConfirmationCancelChangesDialog below defers selectElement to the dialog's Yes button.
                // Choosing No leaves the current element in place.
                if (((VideoItemInteractorImpl)controlElementsPresenter.videoItemInteractor).count() > 0) {
                    if (hasUnsavedChanges) {
                        // the visible fragment has unsaved changes, so ask before switching
                        ((ControlsView)controlElementsPresenter.h).showConfirmationCancelChangesDialog(index, controlElement);
                    } else {
                        controlElementsPresenter.selectElement(index, controlElement);
                    }
                }
                // This runs even while the cancel dialog is still open, so the apply button and
                // pendingPremium = true are set before the user answers; a Yes answer then
                // switches back to the save button and false.
                EditorPresenter editorPresenter = ControlsPresenter.this.editorPresenter;
                if (((VideoItemInteractorImpl)editorPresenter.videoItemInteractor).count() > 0) {
                    ((PageView)editorPresenter.h).setButtonApply();
                    editorPresenter.pendingPremium = true;
                }
                // Playback is paused and the selected video item, if there is one, is handed to
                // the fragment at the clicked index before that fragment is shown further below.
                ScreenshotPresenter videoPresenter = ControlsPresenter.this.videoPresenter;
                if (((VideoItemInteractorImpl)videoPresenter.videoItemInteractor).count() > 0) {
                    ((VideoPlayerController)videoPresenter.videoPlayer).exoPlayer.setRepeatMode(1);
                    ((VideoPlayerController)videoPresenter.videoPlayer).pause();
                    VideoItem videoItem = ((VideoItemInteractorImpl)videoPresenter.videoItemInteractor).getSelected();
                    if (videoItem != null) {
                        ((PlayerView2)videoPresenter.h).setVideoItemForFragmentAt(index, videoItem);
                    }
                }
                // The new fragment is shown before the previous one is hidden, and selectedIndex
                // is updated last. For example, with selectedIndex 2, a click at 5 calls onShow on
                // 5, then onHide on 2, and stores 5. On the first click there is no previous index
                // to hide.
                SelectedItemPresenter fragmentsPresenter = ControlsPresenter.this.fragmentsPresenter;
                if (((VideoItemInteractorImpl)fragmentsPresenter.videoItemInteractor).count() > 0) {
                    fragmentsPresenter.h.triggerShowFragmentAt(index);
                    Integer selectedIndex = fragmentsPresenter.selectedIndex;
                    if (selectedIndex != null) {
                        fragmentsPresenter.h.triggerHideFragmentAt(selectedIndex);
                    }
                    fragmentsPresenter.selectedIndex = index;
                }
                // The screen is counted on every click, whether or not any interactor holds items.
                screenCounterPresenter.countScreen();
                return Unit.INSTANCE;
            }
        }, 1);
        // Orientation 0 is horizontal in RecyclerView, and false keeps the items in normal order.
        this.layoutManager = new LinearLayoutManager(editorActivity, 0, false);
    }

    @Override
    public void setControlElementAdapterData(ArrayList<ControlElement> arrayList) {
        this.adapter.setItems(arrayList);
    }

    @Override
    public void showConfirmationCancelChangesDialog() {
        // Yes clears the pending apply state and resets the control elements; No has no listener
        // and only closes the dialog.
        CancelChangesDialog dialog = new CancelChangesDialog();
        dialog.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                EditorPresenter editorPresenter = ControlsPresenter.this.editorPresenter;
                ((PageView)editorPresenter.h).setButtonSave();
                editorPresenter.pendingPremium = false;
                ControlsPresenter.this.controlElementsPresenter.reset();
            }
        };
        // Both dialog variants are shown under this same tag in the activity's fragment manager.
        dialog.show(this.activity.getSupportFragmentManager(), "CONFIRMATION_CANCEL_CHANGES_DIALOG");
    }

    @Override
    public void showConfirmationCancelChangesDialog(int index, ControlElement controlElement) {
        // The clicked index and element are captured so that Yes can complete the selection the
        // click callback postponed, after restoring the save button.
        CancelChangesDialog dialog = new CancelChangesDialog();
        dialog.positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                EditorPresenter editorPresenter = ControlsPresenter.this.editorPresenter;
                ((PageView)editorPresenter.h).setButtonSave();
                editorPresenter.pendingPremium = false;
                ControlsPresenter.this.controlElementsPresenter.selectElement(index, controlElement);
            }
        };
        dialog.show(this.activity.getSupportFragmentManager(), "CONFIRMATION_CANCEL_CHANGES_DIALOG");
    }

    @Override
    public void hideFragmentAt(int index) {
        List<CoreFragmentBase> items = this.items;
        // A null list or an index failing the check does nothing. Unlike showFragmentAt, this
        // calls executePendingTransactions() after committing, and reset() runs last.
        if (items != null && CollectionsKt.indexOf(CollectionsKt.getIndices(items), Integer.valueOf(index)) != -1) {
            // Executing the pending transaction right away means the fragment is already hidden
            // when reset() runs on it.
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.hide(this.items.get(index));
            transaction.commit();
            this.activity.getSupportFragmentManager().executePendingTransactions();
            this.items.get(index).reset();
        }
    }

    @Override
    public void initControlElementsView() {
        // The activity's layout must contain recyclerViewControls; otherwise findViewById returns
        // null and the next call throws. setHasFixedSize(true) tells RecyclerView that adapter
        // changes do not alter its own size.
        RecyclerView recyclerView = (RecyclerView)this.activity.findViewById(ViewIds.recyclerViewControls);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(this.layoutManager);
    }

    @Override
    public void showFragmentAt(int index) {
        List<CoreFragmentBase> items = this.items;
        // Same index check as hideFragmentAt; here commit() only schedules the show for the
        // fragment manager to apply later.
        if (items != null && CollectionsKt.indexOf(CollectionsKt.getIndices(items), Integer.valueOf(index)) != -1) {
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.show(this.items.get(index));
            transaction.commit();
        }
    }

    @Override
    public void showVideosFragment() {
        VideosFragment videosFragment = this.detailFragment;
        // A null videos fragment makes this call, like hideVideosFragment, do nothing.
        if (videosFragment != null) {
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.show(videosFragment);
            transaction.commit();
        }
    }

    @Override
    public void hideVideosFragment() {
        VideosFragment videosFragment = this.detailFragment;
        if (videosFragment != null) {
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.hide(videosFragment);
            transaction.commit();
        }
    }
}
