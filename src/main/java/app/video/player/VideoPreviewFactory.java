package app.video.player;

import app.ui.picker.AdapterPresenter;

import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class VideoPreviewFactory extends k_2 {
  /**
   * Returns a new AdapterPresenter on every call.
   */
  @Override public a<? extends g_2> a() {
    return new AdapterPresenter();
  }
}
