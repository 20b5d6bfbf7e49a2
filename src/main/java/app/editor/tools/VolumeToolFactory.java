package app.editor.tools;

import app.ui.adapter.AnimatedAdapterPresenter;
import j.b.a.k_2;

public class VolumeToolFactory extends k_2 {
    
    @Override
    public j.b.a.m.a<? extends j.b.a.g_2> a() {
        // Returns a new AnimatedAdapterPresenter on every call.
        return new AnimatedAdapterPresenter();
    }
}
