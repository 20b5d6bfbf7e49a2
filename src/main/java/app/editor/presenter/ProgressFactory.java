package app.editor.presenter;

import app.editor.views.FailureDialogPresenter;
import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class ProgressFactory extends k_2 {

  /**
   * Each call returns a new FailureDialogPresenter instance.
   */
  @Override
  public a<? extends g_2> a() {
    return new FailureDialogPresenter();
  }
}
