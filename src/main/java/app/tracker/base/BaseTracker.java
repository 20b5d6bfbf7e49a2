package app.tracker.base;

import f.a.l0;

import app.tracker.core.InstallSource;

import java.util.HashMap;

import l.g_2;
import l.m_2;
import l.r.c;

import q.d0;

/**
 * Holds the state shared by trackers. installSource starts as UNKNOWN until a subclass sets it.
 */
public abstract class BaseTracker {

    public final HashMap<String, String> params = new HashMap<>();

    public String data = "";

    public InstallSource installSource = InstallSource.UNKNOWN;

    public abstract void trackEvent(String name, g_2<String, String>... pairs);

    public abstract Object applyInfo(j.g.b.c.a.o.a.a_2 info, c<? super m_2> continuation);

    public abstract Object requestInstall(c<? super l0<d0<String>>> continuation);

    /**
     * Subclasses build the request map from the given string.
     */
    public abstract HashMap<String, String> getParams(String str);

    public abstract void reset();
}
