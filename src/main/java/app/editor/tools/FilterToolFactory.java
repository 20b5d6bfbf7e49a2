package app.editor.tools;

import app.ui.adapter.AdapterPresenter;
import j.b.a.k_2;

public class FilterToolFactory extends k_2 {

    @Override
    public j.b.a.m.a<? extends j.b.a.g_2> a() {
        // Returns a new AdapterPresenter on every call.
        return new AdapterPresenter();
    }
}
