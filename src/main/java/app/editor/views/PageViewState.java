/*
 * Implements PageView by turning each of its fifteen calls into an inner ViewCommand subclass and
 * forwarding the call to every view iterated from f. Each method runs the same sequence. It
 * creates the command and hands it to e via a chained a call. It returns early when a() is true;
 * otherwise it calls the identical PageView method with identical arguments on each view. It then
 * hands the command to e via a chained b call. Commands keep the call's arguments in public final
 * fields and re-issue the call through apply(view). The second ViewCommand constructor argument
 * splits the commands into three groups: j.b.a.m.d.a for ten, j.b.a.m.d.c for four and j.b.a.m.d.d
 * for one.
 */
package app.editor.views;

import app.common.EditAction;
import app.common.PremiumFlowType;
import app.model.action.VideoAction;
import app.editor.model.video.VideoItem;
import app.editor.clip.VideoComponents;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class PageViewState extends MvpViewState<PageView> implements PageView {

    /**
     * Pattern for every method below: the command object is created first so the same instance
     * reaches both calls on e, while the views receive the plain method call rather than the
     * command.
     */
    @Override
    public void setButtonSave() {
        SetButtonSaveCommand setButtonSaveCommand = new SetButtonSaveCommand();
        // This call on e happens before the a() check, so the command is handed over even when the
        // method returns early.
        this.e.a(setButtonSaveCommand).a(this.e.a_4, setButtonSaveCommand);
        // A true result skips both the forwarding loop and the closing b call, leaving the a call
        // above as the only use of the command.
        if (a()) {
            return;
        }
        // Views are called in the iteration order of f; if f yields no views, no view is called
        // but control still reaches the b call below.
        for (PageView setButtonSave : this.f) {
            setButtonSave.setButtonSave();
        }
        // Reached only after every view returns normally; if one view throws, the exception leaves
        // this method, later views are not called and this b call does not run.
        this.e.a(setButtonSaveCommand).b(this.e.a_4, setButtonSaveCommand);
    }

    /**
     * The command carries no index or fragment reference, only its tag, so any choice of a current
     * fragment is made outside this class.
     */
    @Override
    public void triggerCurrentFragmentApply() {
        TriggerCurrentFragmentApplyCommand triggerCurrentFragmentApplyCommand = new TriggerCurrentFragmentApplyCommand();
        this.e.a(triggerCurrentFragmentApplyCommand).a(this.e.a_4, triggerCurrentFragmentApplyCommand);
        if (a()) {
            return;
        }
        for (PageView triggerCurrentFragmentApply : this.f) {
            triggerCurrentFragmentApply.triggerCurrentFragmentApply();
        }
        this.e.a(triggerCurrentFragmentApplyCommand).b(this.e.a_4, triggerCurrentFragmentApplyCommand);
    }

    /**
     * showUndoButton and hideUndoButton build independent commands with different tags but the
     * same class argument, j.b.a.m.d.a.
     */
    @Override
    public void showUndoButton() {
        ShowUndoButtonCommand showUndoButtonCommand = new ShowUndoButtonCommand();
        this.e.a(showUndoButtonCommand).a(this.e.a_4, showUndoButtonCommand);
        if (a()) {
            return;
        }
        for (PageView showUndoButton : this.f) {
            showUndoButton.showUndoButton();
        }
        this.e.a(showUndoButtonCommand).b(this.e.a_4, showUndoButtonCommand);
    }

    /**
     * Built with j.b.a.m.d.c, like initDelegates and the two confirmation-dialog commands, not
     * with the j.b.a.m.d.a used by the button and toolbar commands.
     */
    @Override
    public void showUndoSuccessMessage() {
        ShowUndoSuccessMessageCommand showUndoSuccessMessageCommand = new ShowUndoSuccessMessageCommand();
        this.e.a(showUndoSuccessMessageCommand).a(this.e.a_4, showUndoSuccessMessageCommand);
        if (a()) {
            return;
        }
        for (PageView showUndoSuccessMessage : this.f) {
            showUndoSuccessMessage.showUndoSuccessMessage();
        }
        this.e.a(showUndoSuccessMessageCommand).b(this.e.a_4, showUndoSuccessMessageCommand);
    }

    /**
     * initDelegates takes no argument, yet its command uses j.b.a.m.d.c rather than the
     * j.b.a.m.d.a shared by the other init calls.
     */
    @Override
    public void initDelegates() {
        InitDelegatesCommand initDelegatesCommand = new InitDelegatesCommand();
        this.e.a(initDelegatesCommand).a(this.e.a_4, initDelegatesCommand);
        if (a()) {
            return;
        }
        for (PageView initDelegates : this.f) {
            initDelegates.initDelegates();
        }
        this.e.a(initDelegatesCommand).b(this.e.a_4, initDelegatesCommand);
    }

    /**
     * Mirrors setButtonSave step for step; the two differ only in command type, tag and the
     * PageView method forwarded.
     */
    @Override
    public void setButtonApply() {
        SetButtonApplyCommand setButtonApplyCommand = new SetButtonApplyCommand();
        this.e.a(setButtonApplyCommand).a(this.e.a_4, setButtonApplyCommand);
        if (a()) {
            return;
        }
        for (PageView setButtonApply : this.f) {
            setButtonApply.setButtonApply();
        }
        this.e.a(setButtonApplyCommand).b(this.e.a_4, setButtonApplyCommand);
    }

    @Override
    public void initToolbarButton() {
        InitToolbarButtonCommand initToolbarButtonCommand = new InitToolbarButtonCommand();
        this.e.a(initToolbarButtonCommand).a(this.e.a_4, initToolbarButtonCommand);
        if (a()) {
            return;
        }
        for (PageView initToolbarButton : this.f) {
            initToolbarButton.initToolbarButton();
        }
        this.e.a(initToolbarButtonCommand).b(this.e.a_4, initToolbarButtonCommand);
    }

    /**
     * The VideoComponents reference is not checked here; the same reference goes into the command
     * and to every view, and a null is forwarded as given.
     */
    @Override
    public void addFragmentsToFragmentManager(VideoComponents videoComponents) {
        AddFragmentsToFragmentManagerCommand addFragmentsToFragmentManagerCommand = new AddFragmentsToFragmentManagerCommand(videoComponents);
        this.e.a(addFragmentsToFragmentManagerCommand).a(this.e.a_4, addFragmentsToFragmentManagerCommand);
        if (a()) {
            return;
        }
        for (PageView addFragmentsToFragmentManager : this.f) {
            addFragmentsToFragmentManager.addFragmentsToFragmentManager(videoComponents);
        }
        this.e.a(addFragmentsToFragmentManagerCommand).b(this.e.a_4, addFragmentsToFragmentManagerCommand);
    }

    @Override
    public void startStartEditingActivity() {
        StartStartEditingActivityCommand startStartEditingActivityCommand = new StartStartEditingActivityCommand();
        this.e.a(startStartEditingActivityCommand).a(this.e.a_4, startStartEditingActivityCommand);
        if (a()) {
            return;
        }
        for (PageView startStartEditingActivity : this.f) {
            startStartEditingActivity.startStartEditingActivity();
        }
        this.e.a(startStartEditingActivityCommand).b(this.e.a_4, startStartEditingActivityCommand);
    }

    @Override
    public void showExitConfirmationDialog() {
        ShowExitConfirmationDialogCommand showExitConfirmationDialogCommand = new ShowExitConfirmationDialogCommand();
        this.e.a(showExitConfirmationDialogCommand).a(this.e.a_4, showExitConfirmationDialogCommand);
        if (a()) {
            return;
        }
        for (PageView showExitConfirmationDialog : this.f) {
            showExitConfirmationDialog.showExitConfirmationDialog();
        }
        this.e.a(showExitConfirmationDialogCommand).b(this.e.a_4, showExitConfirmationDialogCommand);
    }

    @Override
    public void initUndoButton() {
        InitUndoButtonCommand initUndoButtonCommand = new InitUndoButtonCommand();
        this.e.a(initUndoButtonCommand).a(this.e.a_4, initUndoButtonCommand);
        if (a()) {
            return;
        }
        for (PageView initUndoButton : this.f) {
            initUndoButton.initUndoButton();
        }
        this.e.a(initUndoButtonCommand).b(this.e.a_4, initUndoButtonCommand);
    }

    @Override
    public void hideUndoButton() {
        HideUndoButtonCommand hideUndoButtonCommand = new HideUndoButtonCommand();
        this.e.a(hideUndoButtonCommand).a(this.e.a_4, hideUndoButtonCommand);
        if (a()) {
            return;
        }
        for (PageView hideUndoButton : this.f) {
            hideUndoButton.hideUndoButton();
        }
        this.e.a(hideUndoButtonCommand).b(this.e.a_4, hideUndoButtonCommand);
    }

    @Override
    public void initSupportActionBar() {
        InitSupportActionBarCommand initSupportActionBarCommand = new InitSupportActionBarCommand();
        this.e.a(initSupportActionBarCommand).a(this.e.a_4, initSupportActionBarCommand);
        if (a()) {
            return;
        }
        for (PageView initSupportActionBar : this.f) {
            initSupportActionBar.initSupportActionBar();
        }
        this.e.a(initSupportActionBarCommand).b(this.e.a_4, initSupportActionBarCommand);
    }

    /**
     * Arguments are forwarded and stored in declaration order; example:
     * showUndoConfirmationDialog(op, page, 2, item) keeps position 2, and apply later calls
     * showUndoConfirmationDialog(op, page, 2, item) on the view it is given.
     */
    @Override
    public void showUndoConfirmationDialog(VideoAction videoAction, EditAction editAction, int i, VideoItem videoItem) {
        ShowUndoConfirmationDialogCommand showUndoConfirmationDialogCommand = new ShowUndoConfirmationDialogCommand(videoAction, editAction, i, videoItem);
        this.e.a(showUndoConfirmationDialogCommand).a(this.e.a_4, showUndoConfirmationDialogCommand);
        if (a()) {
            return;
        }
        for (PageView showUndoConfirmationDialog : this.f) {
            showUndoConfirmationDialog.showUndoConfirmationDialog(videoAction, editAction, i, videoItem);
        }
        this.e.a(showUndoConfirmationDialogCommand).b(this.e.a_4, showUndoConfirmationDialogCommand);
    }

    /**
     * The PremiumFlowType goes into the field named request and, unchanged, to each view; no null
     * or value check is made here.
     */
    @Override
    public void startPremiumActivity(PremiumFlowType premiumFlowType) {
        StartPremiumActivityCommand startPremiumActivityCommand = new StartPremiumActivityCommand(premiumFlowType);
        this.e.a(startPremiumActivityCommand).a(this.e.a_4, startPremiumActivityCommand);
        if (a()) {
            return;
        }
        for (PageView startPremiumActivity : this.f) {
            startPremiumActivity.startPremiumActivity(premiumFlowType);
        }
        this.e.a(startPremiumActivityCommand).b(this.e.a_4, startPremiumActivityCommand);
    }

    public class AddFragmentsToFragmentManagerCommand extends ViewCommand {
        /**
         * Holds the VideoComponents constructor argument despite the field name; being public
         * final, it is fixed once the constructor returns.
         */
        public final VideoComponents fragment;

        public AddFragmentsToFragmentManagerCommand(VideoComponents videoComponents) {
            // The only command built with j.b.a.m.d.d; the tag is a string literal equal to the
            // method name, so renaming the PageView method does not update it.
            super("addFragmentsToFragmentManager", j.b.a.m.d.d.class);
            fragment = videoComponents;
        }

        /**
         * Casts to PageView before calling, so apply on any other MvpView throws
         * ClassCastException.
         */
        @Override
        public void apply(MvpView view) {
            ((PageView) view).addFragmentsToFragmentManager(fragment);
        }
    }

    /**
     * Non-static inner class, as are all commands here, so each instance also holds a reference to
     * the PageViewState that created it.
     */
    public class InitDelegatesCommand extends ViewCommand {
        public InitDelegatesCommand() {
            super("initDelegates", j.b.a.m.d.c.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).initDelegates();
        }
    }

    public class InitSupportActionBarCommand extends ViewCommand {
        public InitSupportActionBarCommand() {
            super("initSupportActionBar", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).initSupportActionBar();
        }
    }

    public class InitToolbarButtonCommand extends ViewCommand {
        public InitToolbarButtonCommand() {
            super("initToolbarButton", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).initToolbarButton();
        }
    }

    public class InitUndoButtonCommand extends ViewCommand {
        public InitUndoButtonCommand() {
            super("initUndoButton", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).initUndoButton();
        }
    }

    public class SetButtonApplyCommand extends ViewCommand {
        public SetButtonApplyCommand() {
            super("setButtonApply", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).setButtonApply();
        }
    }

    public class SetButtonSaveCommand extends ViewCommand {
        public SetButtonSaveCommand() {
            super("setButtonSave", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).setButtonSave();
        }
    }

    /**
     * Holds no state, so every instance applies the same call; its class argument j.b.a.m.d.c
     * places it in the group with the undo dialog and message commands.
     */
    public class ShowExitConfirmationDialogCommand extends ViewCommand {
        public ShowExitConfirmationDialogCommand() {
            super("showExitConfirmationDialog", j.b.a.m.d.c.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).showExitConfirmationDialog();
        }
    }

    public class ShowUndoButtonCommand extends ViewCommand {
        public ShowUndoButtonCommand() {
            super("showUndoButton", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).showUndoButton();
        }
    }

    public class ShowUndoConfirmationDialogCommand extends ViewCommand {
        /**
         * Field names differ from the parameters: undoOperation takes the VideoAction, editorPage
         * the EditAction and position the int.
         */
        public final VideoAction undoOperation;
        public final EditAction editorPage;
        public final int position;
        public final VideoItem videoItem;

        /**
         * Assigns each of the four arguments once; none is validated, so a null VideoItem or a
         * negative position is stored as given.
         */
        public ShowUndoConfirmationDialogCommand(VideoAction videoAction, EditAction editAction, int i, VideoItem videoItem) {
            super("showUndoConfirmationDialog", j.b.a.m.d.c.class);
            undoOperation = videoAction;
            editorPage = editAction;
            position = i;
            this.videoItem = videoItem;
        }

        /**
         * Passes the fields in the order the constructor received them, reproducing the original
         * four-argument call.
         */
        @Override
        public void apply(MvpView view) {
            ((PageView) view).showUndoConfirmationDialog(undoOperation, editorPage, position, videoItem);
        }
    }

    public class ShowUndoSuccessMessageCommand extends ViewCommand {
        public ShowUndoSuccessMessageCommand() {
            super("showUndoSuccessMessage", j.b.a.m.d.c.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).showUndoSuccessMessage();
        }
    }

    public class StartPremiumActivityCommand extends ViewCommand {
        /**
         * Holds the PremiumFlowType argument under the name request.
         */
        public final PremiumFlowType request;

        public StartPremiumActivityCommand(PremiumFlowType premiumFlowType) {
            // Uses j.b.a.m.d.a like the button commands, not the j.b.a.m.d.c used by the dialog
            // commands.
            super("startPremiumActivity", j.b.a.m.d.a.class);
            request = premiumFlowType;
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).startPremiumActivity(request);
        }
    }

    /**
     * The tag repeats the method name exactly, including the doubled start.
     */
    public class StartStartEditingActivityCommand extends ViewCommand {
        public StartStartEditingActivityCommand() {
            super("startStartEditingActivity", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).startStartEditingActivity();
        }
    }

    /**
     * Counterpart of ShowUndoButtonCommand; the pair share a class argument but keep separate
     * tags.
     */
    public class HideUndoButtonCommand extends ViewCommand {
        public HideUndoButtonCommand() {
            super("hideUndoButton", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).hideUndoButton();
        }
    }

    /**
     * Last of the fifteen commands; like the other no-argument ones, it carries only its tag and
     * class argument.
     */
    public class TriggerCurrentFragmentApplyCommand extends ViewCommand {
        public TriggerCurrentFragmentApplyCommand() {
            super("triggerCurrentFragmentApply", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PageView) view).triggerCurrentFragmentApply();
        }
    }
}
