package app.ui.base;

import j.b.a.g_2;

/**
 * Base view contract shared by the base activity and fragment.
 */
public interface BaseView extends g_2 {}
