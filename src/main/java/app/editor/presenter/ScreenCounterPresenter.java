package app.editor.presenter;

import app.common.PremiumFlowType;
import app.editor.views.PremiumView;
import com.arellomobile.mvp.MvpPresenter;

/**
 * Считает вызовы и на каждый десятый показывает окно премиума.
 */
public final class ScreenCounterPresenter extends MvpPresenter<PremiumView> {

  public int counter;

  public final void countScreen() {
    counter++;
    // The counter resets at ten, so premium opens on calls 10, 20, 30 and so on.
    if (counter == 10) {
      h.startPremiumActivity(PremiumFlowType.ONLY_FIRST_SCREEN);
      counter = 0;
    }
  }
}
