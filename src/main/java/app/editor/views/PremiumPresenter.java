package app.editor.views;

import app.common.PremiumFlowType;

/**
 * Forwards startPremiumActivity to each view in f after wrapping it in a command.
 */
public class PremiumPresenter extends j.b.a.m.a<PremiumView> implements PremiumView {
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

    public class StartPremiumCommand extends j.b.a.m.b {
        public final PremiumFlowType request;

        @Override
        public void a(j.b.a.g_2 view) {
            ((PremiumView) view).startPremiumActivity(request);
        }

        public StartPremiumCommand(PremiumFlowType request) {
            // Uses j.b.a.m.d.b.class, unlike the adapter and dialog commands, which use d.c.
            super("startPremiumActivity", j.b.a.m.d.b.class);
            this.request = request;
        }
    }
}
