package app.editor.presenter;

import app.editor.views.PremiumPresenter;
import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class PlayerScreenFactory extends k_2 {

  /**
   * Each call returns a new PremiumPresenter instance.
   */
  @Override
  public a<? extends g_2> a() {
    return new PremiumPresenter();
  }
}
