/*
 * Passes every callback of interface c on to an optional delegate of the same type. When the
 * delegate is null, each callback does nothing. Subclasses get this forwarding and can override
 * single callbacks.
 */
package app.media.reward;

import j.g.b.c.a.t.c;
import j.g.b.c.g.a.ud;

import l.u.c.h_2;

public abstract class ForwardingRewardListener implements c {

  public final c delegate;

  public ForwardingRewardListener(c delegate) {
    this.delegate = delegate;
  }

  @Override
  public void I() {
    final c d = delegate;
    if (d != null) d.I();
  }

  @Override
  public void K() {
    final c d = delegate;
    if (d != null) d.K();
  }

  @Override
  public void L() {
    final c d = delegate;
    if (d != null) d.L();
  }

  @Override
  public void Q() {
    final c d = delegate;
    if (d != null) d.Q();
  }

  @Override
  public void a(ud rewardItem) {
    // rewardItem is null-checked before the delegate, so a null item ends in throw null even with
    // no delegate.
    if (rewardItem == null) {
      h_2.a("rewardItem");
      throw null;
    }
    final c d = delegate;
    if (d != null) d.a(rewardItem);
  }

  @Override
  public void n() {
    final c d = delegate;
    if (d != null) d.n();
  }

  @Override
  public void o() {
    final c d = delegate;
    if (d != null) d.o();
  }
}
