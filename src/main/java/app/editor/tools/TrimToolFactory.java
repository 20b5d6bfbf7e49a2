package app.editor.tools;

import app.ui.adapter.CountingAdapterPresenter;
import j.b.a.k_2;

public class TrimToolFactory extends k_2 {

    @Override
    public j.b.a.m.a<? extends j.b.a.g_2> a() {
        // Returns a new CountingAdapterPresenter on every call.
        return new CountingAdapterPresenter();
    }
}
