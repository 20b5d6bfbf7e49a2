package app.editor.presenter;

import app.editor.views.PlayerPresenter;
import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class PickerFactory extends k_2 {

  @Override
  public a<? extends g_2> a() {
    return new PlayerPresenter();
  }
}
