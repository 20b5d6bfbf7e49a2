/*
 * Keeps an optional selectedIndex. reportSelection passes it to resetFragmentAt when it is set and
 * does nothing when it is null. The constructor rejects a null videoItemInteractor by throwing
 * before storing anything.
 */
package app.editor.presenter;

import app.editor.interactor.VideoSource;
import app.editor.views.FragmentView;
import com.arellomobile.mvp.MvpPresenter;
import l.u.c.h_2;

public final class SelectedItemPresenter extends MvpPresenter<FragmentView> {

  /**
   * Null means there is nothing to report.
   */
  public Integer selectedIndex;
  public final VideoSource videoItemInteractor;

  public SelectedItemPresenter(VideoSource videoItemInteractor) {
    super();
    if (videoItemInteractor == null) {
      h_2.a("videoItemInteractor");
      throw null;
    }
    this.videoItemInteractor = videoItemInteractor;
  }

  public final void reportSelection() {
    Integer index = selectedIndex;
    if (index != null) {
      FragmentView view = this.h;
      if (index == null) {
        h_2.a();
        throw null;
      }
      view.resetFragmentAt(index);
    }
  }
}
