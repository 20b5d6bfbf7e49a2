/*
 * Declares the single startPremiumActivity call that PremiumPresenter records and forwards.
 */
package app.editor.views;

import app.common.PremiumFlowType;
import app.ui.base.BaseView;

public interface PremiumView extends BaseView {
    void startPremiumActivity(PremiumFlowType request);
}
