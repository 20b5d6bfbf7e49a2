package app.video.player;

import app.ui.picker.ButtonPanelPresenter;

import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class VideoEditorFactory extends k_2 {
  /**
   * Returns a new ButtonPanelPresenter on every call.
   */
  @Override public a<? extends g_2> a() {
    return new ButtonPanelPresenter();
  }
}
