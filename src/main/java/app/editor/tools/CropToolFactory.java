package app.editor.tools;

import app.ui.adapter.LoggingAdapterPresenter;
import j.b.a.k_2;

public class CropToolFactory extends k_2 {

    @Override
    public j.b.a.m.a<? extends j.b.a.g_2> a() {
        // Returns a new LoggingAdapterPresenter on every call.
        return new LoggingAdapterPresenter();
    }
}
