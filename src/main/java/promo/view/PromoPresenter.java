/*
 * Implements each of the fourteen methods PromoView declares by wrapping the call in its own
 * ViewCommand, so the same call can be made again on a view through apply. Each method runs the
 * same steps in order: create the command with the call's arguments, pass it to e.a(command).a
 * along with e.a_4, and return when a() is true. Otherwise it invokes the method on each PromoView
 * in f and finishes with e.a(command).b. Commands for calls without arguments hold no fields; the
 * rest keep theirs in public final fields that apply reads back.
 */
package promo.view;

import app.common.ScreenStep;

import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Records each view command in the view state and forwards it to the attached views.
 */
public class PromoPresenter extends MvpViewState<PromoView> implements PromoView {

	@Override
	public void showSkipButton() {
		// There are no arguments, so the command carries only its tag string and the j.b.a.m.d.a
		// class that every command here passes.
		ShowSkipButtonCommand command = new ShowSkipButtonCommand();
		e.a(command).a(e.a_4, command);
		// Returning here comes after the first e.a call, so a true a() leaves the command passed
		// to .a but skips the loop and the closing .b call.
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.showSkipButton();
		}
        // The .b call sits after the loop, so if any view in f throws, the exception leaves the
        // method and this call never runs.
        e.a(command).b(e.a_4, command);
	}

	/**
	 * Inner, non-static class, so each instance holds a reference to this presenter. It replays
	 * showSkipButton on an MvpView that must be a PromoView, or the cast throws ClassCastException.
	 * Every command class below follows this shape.
	 */
	public class ShowSkipButtonCommand extends ViewCommand {
		public ShowSkipButtonCommand() {
			super("showSkipButton", j.b.a.m.d.a.class);
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).showSkipButton();
		}
	}

	@Override
	public void showProgress() {
		// showProgress and hideProgress are separate commands, so the one called last is the one
		// the views in f received last.
		ShowProgressCommand command = new ShowProgressCommand();
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.showProgress();
		}
        e.a(command).b(e.a_4, command);
	}

	public class ShowProgressCommand extends ViewCommand {
		public ShowProgressCommand() {
			super("showProgress", j.b.a.m.d.a.class);
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).showProgress();
		}
	}

	@Override
	public void showNextSlide() {
		// No index is passed, so the command holds no fields and every instance applies the
		// identical call.
		ShowNextSlideCommand command = new ShowNextSlideCommand();
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.showNextSlide();
		}
        e.a(command).b(e.a_4, command);
	}

	public class ShowNextSlideCommand extends ViewCommand {
		public ShowNextSlideCommand() {
			super("showNextSlide", j.b.a.m.d.a.class);
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).showNextSlide();
		}
	}

	@Override
	public void hideProgress() {
		HideProgressCommand command = new HideProgressCommand();
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.hideProgress();
		}
        e.a(command).b(e.a_4, command);
	}

	public class HideProgressCommand extends ViewCommand {
		public HideProgressCommand() {
			super("hideProgress", j.b.a.m.d.a.class);
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).hideProgress();
		}
	}

	@Override
	public void hideSlider() {
		HideSliderCommand command = new HideSliderCommand();
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.hideSlider();
		}
        e.a(command).b(e.a_4, command);
	}

	public class HideSliderCommand extends ViewCommand {
		public HideSliderCommand() {
			super("hideSlider", j.b.a.m.d.a.class);
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).hideSlider();
		}
	}

	@Override
	public void makeButtonActive() {
		// Nothing here checks whether this call was already made; each call is forwarded and gets
		// its own command.
		MakeButtonActiveCommand command = new MakeButtonActiveCommand();
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.makeButtonActive();
		}
        e.a(command).b(e.a_4, command);
	}

	public class MakeButtonActiveCommand extends ViewCommand {
		public MakeButtonActiveCommand() {
			super("makeButtonActive", j.b.a.m.d.a.class);
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).makeButtonActive();
		}
	}

	@Override
	public void showSuccessPurchaseMessage() {
		ShowSuccessPurchaseMessageCommand command = new ShowSuccessPurchaseMessageCommand();
		e.a(command).a(e.a_4, command);
		// As in every method, a true a() means no view in f gets this call from here.
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.showSuccessPurchaseMessage();
		}
        e.a(command).b(e.a_4, command);
	}

	public class ShowSuccessPurchaseMessageCommand extends ViewCommand {
		public ShowSuccessPurchaseMessageCommand() {
			super("showSuccessPurchaseMessage", j.b.a.m.d.a.class);
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).showSuccessPurchaseMessage();
		}
	}

	@Override
	public void back(boolean animate) {
		// The boolean is copied into BackCommand's final field, so apply sends the same value that
		// was passed here.
		BackCommand command = new BackCommand(animate);
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.back(animate);
		}
        e.a(command).b(e.a_4, command);
	}

	public class BackCommand extends ViewCommand {
		public final boolean animate;

		public BackCommand(boolean animate) {
			super("back", j.b.a.m.d.a.class);
			this.animate = animate;
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).back(animate);
		}
	}

	@Override
	public void finishActivity(ScreenStep screenStep) {
		// The ScreenStep is stored in a field named intent, and apply passes it back to
		// finishActivity unchanged.
		FinishActivityCommand command = new FinishActivityCommand(screenStep);
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.finishActivity(screenStep);
		}
        e.a(command).b(e.a_4, command);
	}

	public class FinishActivityCommand extends ViewCommand {
		public final ScreenStep intent;

		public FinishActivityCommand(ScreenStep intent) {
			super("finishActivity", j.b.a.m.d.a.class);
			this.intent = intent;
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).finishActivity(intent);
		}
	}

	@Override
	public void initSlider(List<Integer> items) {
		// The list reference is stored without copying, so whatever the list holds when apply runs
		// is what initSlider receives.
		InitSliderCommand command = new InitSliderCommand(items);
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.initSlider(items);
		}
        e.a(command).b(e.a_4, command);
	}

	public class InitSliderCommand extends ViewCommand {
		public final java.util.List<Integer> items;

		public InitSliderCommand(java.util.List<Integer> items) {
			super("initSlider", j.b.a.m.d.a.class);
			this.items = items;
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).initSlider(items);
		}
	}

	@Override
	public void setText(String text) {
		// text goes to the views and into SetTextCommand as given; no null check happens, so a
		// null reaches setText as null.
		SetTextCommand command = new SetTextCommand(text);
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.setText(text);
		}
        e.a(command).b(e.a_4, command);
	}

	public class SetTextCommand extends ViewCommand {
		public final String text;

		public SetTextCommand(String text) {
			super("setText", j.b.a.m.d.a.class);
			this.text = text;
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).setText(text);
		}
	}

	@Override
	public void showSaleImage() {
		// This method takes no arguments and follows the same sequence as showSkipButton; its
		// command differs only in tag and in the method that apply calls.
		ShowSaleImageCommand command = new ShowSaleImageCommand();
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.showSaleImage();
		}
        e.a(command).b(e.a_4, command);
	}

	public class ShowSaleImageCommand extends ViewCommand {
		public ShowSaleImageCommand() {
			super("showSaleImage", j.b.a.m.d.a.class);
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).showSaleImage();
		}
	}

	@Override
	public void buyPurchase(String purchaseId) {
		// purchaseId is passed unchanged to each view and held in BuyPurchaseCommand for apply; no
		// check is made on it here.
		BuyPurchaseCommand command = new BuyPurchaseCommand(purchaseId);
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.buyPurchase(purchaseId);
		}
        e.a(command).b(e.a_4, command);
	}

	public class BuyPurchaseCommand extends ViewCommand {
		public final String purchaseId;

		public BuyPurchaseCommand(String purchaseId) {
			super("buyPurchase", j.b.a.m.d.a.class);
			this.purchaseId = purchaseId;
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).buyPurchase(purchaseId);
		}
	}

	@Override
	public void startActivity(ScreenStep screenStep) {
		// startActivity and finishActivity each get their own command type, and both keep the
		// ScreenStep in a field named intent.
		StartActivityCommand command = new StartActivityCommand(screenStep);
		e.a(command).a(e.a_4, command);
		if (a()) {
			return;
		}
		for (PromoView view : f) {
			view.startActivity(screenStep);
		}
        e.a(command).b(e.a_4, command);
	}

	public class StartActivityCommand extends ViewCommand {
		public final ScreenStep intent;

		public StartActivityCommand(ScreenStep intent) {
			super("startActivity", j.b.a.m.d.a.class);
			this.intent = intent;
		}

		@Override
		public void apply(MvpView view) {
			((PromoView)view).startActivity(intent);
		}
	}
}
