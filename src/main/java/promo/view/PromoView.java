/*
 * View contract declaring fourteen methods that PromoPresenter implements one for one, wrapping
 * each in its own command class.
 */
package promo.view;

import app.common.ScreenStep;
import app.ui.base.BaseView;

import java.util.List;

public interface PromoView extends BaseView {
	void showSkipButton();

	void showProgress();

	void showNextSlide();

	void hideProgress();

	void hideSlider();

	void makeButtonActive();

	void showSuccessPurchaseMessage();

	/**
	 * PromoPresenter names this parameter animate and forwards it unchanged.
	 */
	void back(boolean btnPressed);

	void startActivity(ScreenStep screenStep);

	void finishActivity(ScreenStep screenStep);

	void initSlider(List<Integer> items);

	void setText(String text);

	void showSaleImage();

	void buyPurchase(String purchaseId);
}
