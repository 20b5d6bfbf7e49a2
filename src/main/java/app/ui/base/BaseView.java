package app.ui.base;

import com.arellomobile.mvp.MvpView;

/**
 * Base view contract shared by the base activity and fragment.
 */
public interface BaseView extends MvpView {}
