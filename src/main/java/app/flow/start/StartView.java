/*
 * View contract with one operation: open the screen for a given ScreenStep.
 */
package app.flow.start;

import app.common.ScreenStep;

import app.ui.base.BaseView;

public interface StartView extends BaseView {

    void startActivity(ScreenStep step);
}
