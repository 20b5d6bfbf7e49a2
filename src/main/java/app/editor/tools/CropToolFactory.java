/*
 * Supplies the view state for this tool: each getViewState call builds and returns a new
 * LoggingAdapterPresenter, so calls never share an instance.
 */
package app.editor.tools;

import app.ui.adapter.LoggingAdapterPresenter;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class CropToolFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LoggingAdapterPresenter();
    }
}
