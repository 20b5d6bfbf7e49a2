package app.editor.presenter;

import app.editor.views.ControlsPresenter;
import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class ItemListFactory extends k_2 {

  /**
   * Each call returns a new ControlsPresenter instance.
   */
  @Override
  public a<? extends g_2> a() {
    return new ControlsPresenter();
  }
}
