/*
 * Keeps the repository's list of control elements, each with an isActive flag, in step with the
 * fragments shown. selectElement leaves only the chosen element active and swaps fragments when
 * the active index changes. reset clears every flag, shows the videos fragment again and resumes
 * playback. firstLoad links the two: the first selectElement after construction or reset also
 * hides the videos fragment.
 */
package app.editor.presenter;

import app.edit.action.factory.ToolbarActionRepository;
import app.editor.control.ControlElement;
import app.editor.interactor.VideoSource;
import app.editor.views.ControlsView;
import app.player.VideoPlayerController;
import app.player.TimelineController;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;
import l.u.c.h_2;

public final class VideoControlsPresenter extends MvpPresenter {

  public final TimelineController videoPlayer;
  public final VideoSource videoItemInteractor;
  public final ToolbarActionRepository controlElementsInteractor;
  /**
   * True until a selection, so the videos fragment is hidden once. reset() sets it back to true.
   */
  public boolean firstLoad;

  public VideoControlsPresenter(TimelineController videoPlayer,
      VideoSource videoItemInteractor, ToolbarActionRepository controlElementsInteractor) {
    super();
    if (videoPlayer == null) {
      h_2.a("videoPlayer");
      throw null;
    }
    if (videoItemInteractor == null) {
      h_2.a("videoItemInteractor");
      throw null;
    }
    if (controlElementsInteractor == null) {
      h_2.a("controlElementsInteractor");
      throw null;
    }

    this.videoPlayer = videoPlayer;
    this.videoItemInteractor = videoItemInteractor;
    this.controlElementsInteractor = controlElementsInteractor;
    this.firstLoad = true;
  }

  @Override
  public void a(MvpView view) {
    super.a((ControlsView) view);
    ((ControlsView) h).initControlElementsView();
    ((ControlsView) h).setControlElementAdapterData(controlElementsInteractor.actions);
  }

  public final void selectElement(int selectedIndex, ControlElement element) {
    // This is read before any flags change, so it still points at the previously active element.
    int prevIndex = controlElementsInteractor.findSelectedIndex();
    ToolbarActionRepository repository = this.controlElementsInteractor;
    // The null check comes after prevIndex is read but before anything is changed, so a null
    // element leaves the list untouched.
    if (element == null) {
      h_2.a("element");
      throw null;
    }
    // активным остается только выбранный элемент
    for (ControlElement action : repository.actions) {
      if (action.isActive) {
        action.isActive = false;
      }
    }
    element.isActive = true;
    // Replaces the entry at selectedIndex with the given element, now the only active one, since
    // the loop cleared all the others.
    repository.actions.set(selectedIndex, element);
    int newIndex = controlElementsInteractor.findSelectedIndex();
    ((ControlsView) h).setControlElementAdapterData(controlElementsInteractor.actions);

    if (firstLoad) {
      ((ControlsView) h).hideVideosFragment();
      firstLoad = false;
    }
    // For example, with prevIndex 2 and newIndex 4, fragment 2 is hidden and fragment 4 is shown;
    // selecting the already active element leaves the fragments alone.
    if (prevIndex != newIndex) {
      ((ControlsView) h).hideFragmentAt(prevIndex);
      ((ControlsView) h).showFragmentAt(newIndex);
    }
  }

  public final void reset() {
    // Read before the flags are cleared, because afterwards no element is active.
    int selectedIndex = controlElementsInteractor.findSelectedIndex();
    ((ControlsView) h).hideFragmentAt(selectedIndex);

    ((ControlsView) h).showVideosFragment();
    // The next selectElement hides the videos fragment again.
    firstLoad = true;
    // Every flag is cleared, so the adapter refresh below shows no active element.
    for (ControlElement controlElement : controlElementsInteractor.actions) {
      controlElement.isActive = false;
    }

    ((VideoPlayerController) videoPlayer).play();
    ((VideoPlayerController) videoPlayer).exoPlayer.setRepeatMode(2);

    ((ControlsView) h).setControlElementAdapterData(controlElementsInteractor.actions);
  }
}
