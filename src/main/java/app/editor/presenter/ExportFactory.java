package app.editor.presenter;

import app.editor.views.FragmentViewState;
import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class ExportFactory extends k_2 {

  /**
   * Each call returns a new FragmentViewState instance.
   */
  @Override
  public a<? extends g_2> a() {
    return new FragmentViewState();
  }
}
