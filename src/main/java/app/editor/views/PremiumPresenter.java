/*
 * Implements PremiumView by building a StartPremiumCommand that holds the PremiumFlowType and
 * passing it to the object in e. Unless a() is true, it then calls startPremiumActivity on each
 * view in f and passes the same command to e again. The command passes j.b.a.m.d.b.class, a class
 * none of the other presenters here use, and its apply(view) repeats the call with the stored
 * request.
 */
package app.editor.views;

import app.common.PremiumFlowType;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class PremiumPresenter extends MvpViewState<PremiumView> implements PremiumView {
    @Override
    public void startPremiumActivity(PremiumFlowType request) {
        StartPremiumCommand command = new StartPremiumCommand(request);
        j.b.a.m.c<PremiumView> commands = e;
        commands.a(command).a(commands.a_4, command);
        if (a()) {
            return;
        }
        for (PremiumView view : f) {
            view.startPremiumActivity(request);
        }
        j.b.a.m.c<PremiumView> afterCommands = e;
        afterCommands.a(command).b(afterCommands.a_4, command);
    }

    public class StartPremiumCommand extends ViewCommand {
        public final PremiumFlowType request;

        @Override
        public void apply(MvpView view) {
            ((PremiumView) view).startPremiumActivity(request);
        }

        public StartPremiumCommand(PremiumFlowType request) {
            super("startPremiumActivity", j.b.a.m.d.b.class);
            this.request = request;
        }
    }
}
