package app.video.player;

import app.ui.picker.PlayerControlPresenter;

import j.b.a.g_2;
import j.b.a.k_2;
import j.b.a.m.a;

public class VideoPlayerFactory extends k_2 {
  /**
   * Each call builds a new PlayerControlPresenter, so no instance is shared between calls.
   */
  @Override public a<? extends g_2> a() {
    return new PlayerControlPresenter();
  }
}
