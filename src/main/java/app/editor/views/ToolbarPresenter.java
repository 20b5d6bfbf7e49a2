/*
 * Records toolbar, spinner, camera and navigation requests as ViewCommand objects and forwards
 * each one to every ToolbarView held in f. Arguments pass through untouched: nothing is validated,
 * copied or defaulted. Nulls, empty lists and out-of-range indexes therefore reach the views and
 * the commands exactly as given. Each command keeps what its apply needs to repeat the call on any
 * one view, so commands can be used apart from the forwarding methods. The class declares no
 * fields of its own; the only state its methods touch is reached through e, a() and f.
 */
package app.editor.views;

import app.common.MediaKind;
import app.editor.model.video.VideoItemList;
import app.editor.select.SelectItem;
import app.editor.select.SelectItemList;
import app.editor.select.SelectPhotoList;
import java.util.List;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

/**
 * Extends MvpViewState and also implements ToolbarView, so it can be used wherever a ToolbarView is
 * expected. Every override below keeps one order. It builds a command holding the arguments and
 * calls e.a(command).a(e.a_4, command). It returns if a() is true. Otherwise it calls the same
 * method on each ToolbarView in f, then calls e.a(command).b(e.a_4, command). New methods should
 * keep this order.
 */
public class ToolbarPresenter extends MvpViewState<ToolbarView> implements ToolbarView {


    @Override
    public void showToolbarSpinner() {
        // This only forwards showToolbarSpinner. initToolbarSpinner is a separate call with its
        // own command, and nothing here chains the two, so callers needing both must make both
        // calls.
        ShowToolbarSpinnerCommand command = new ShowToolbarSpinnerCommand();
        e.a(command).a(e.a_4, command);

        // Returning here skips the closing e.a(command).b(...) call as well as the views, although
        // the opening call has already received the command.
        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.showToolbarSpinner();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void startVideoCameraActivity() {
        // Video and image camera starts are separate methods with separate command classes, so a
        // view is told exactly which one was requested.
        StartVideoCameraActivityCommand command = new StartVideoCameraActivityCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.startVideoCameraActivity();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void startImageCameraActivity() {
        StartImageCameraActivityCommand command = new StartImageCameraActivityCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.startImageCameraActivity();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void showButtonDone() {
        ShowButtonDoneCommand command = new ShowButtonDoneCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.showButtonDone();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void showToolbarTitle() {
        ShowToolbarTitleCommand command = new ShowToolbarTitleCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.showToolbarTitle();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void initToolbarSpinner() {
        InitToolbarSpinnerCommand command = new InitToolbarSpinnerCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.initToolbarSpinner();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void goToPrevScreen(SelectPhotoList screen) {
        // The SelectPhotoList is stored by reference, so the command's apply passes that same
        // object, including any changes made to it after this call.
        GoToPrevScreenCommand command = new GoToPrevScreenCommand(screen);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.goToPrevScreen(screen);
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void initFragments(MediaKind[] fragmentViews, SelectItemList<? extends SelectItem> pageSource, int selectedIndex) {
        // The array and list are stored as given, not copied, so later changes to their contents
        // are what the command's apply(...) passes on.
        InitFragmentsCommand command = new InitFragmentsCommand(fragmentViews, pageSource, selectedIndex);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            // pageSource is typed SelectItemList<? extends SelectItem>, so lists of any SelectItem
            // subtype are accepted and passed on unchanged.
            viewState.initFragments(fragmentViews, pageSource, selectedIndex);
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void finishActivityWithVideoList(VideoItemList videos) {
        // The VideoItemList reference is both kept in the command and passed to each view; a null
        // list is forwarded without a check.
        FinishActivityWithVideoListCommand command = new FinishActivityWithVideoListCommand(videos);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.finishActivityWithVideoList(videos);
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void setToolbarTitle(String title) {
        // A String cannot be changed after the call, so the command repeats exactly the text given
        // here; null is not checked and is forwarded as is.
        SetToolbarTitleCommand command = new SetToolbarTitleCommand(title);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.setToolbarTitle(title);
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void startPhotoOrderActivity(SelectPhotoList screen) {
        // This takes the same SelectPhotoList type as goToPrevScreen but uses its own command
        // class, so apply repeats startPhotoOrderActivity and not goToPrevScreen.
        StartPhotoOrderActivityCommand command = new StartPhotoOrderActivityCommand(screen);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.startPhotoOrderActivity(screen);
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void setToolbarSpinnerData(List<String> items) {
        // The List<String> is not copied, so if the caller later changes it, the command's apply
        // passes the changed contents. An empty list is forwarded like any other.
        SetToolbarSpinnerDataCommand command = new SetToolbarSpinnerDataCommand(items);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.setToolbarSpinnerData(items);
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void showButtonCamera() {
        ShowButtonCameraCommand command = new ShowButtonCameraCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.showButtonCamera();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void showListAt(int index) {
        // index is stored as an int copy, so the value apply passes is fixed at call time; no
        // bounds check against any list is made here.
        ShowListAtCommand command = new ShowListAtCommand(index);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.showListAt(index);
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void setToolbarSpinnerSelection(int position) {
        // position is not checked against the data given to setToolbarSpinnerData, and no order
        // between those two calls is enforced here.
        SetToolbarSpinnerSelectionCommand command = new SetToolbarSpinnerSelectionCommand(position);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (ToolbarView viewState : f) {
            viewState.setToolbarSpinnerSelection(position);
        }

        e.a(command).b(e.a_4, command);
    }





    /**
     * Each command class stores the arguments of one ToolbarView method. Its apply(view) casts view to
     * ToolbarView and repeats that call. In every command here, the string given to super equals
     * the method name and the class given is j.b.a.m.d.a.class. Adding a method to ToolbarView
     * needs a command like these plus a forwarding override above.
     */
    public class FinishActivityWithVideoListCommand extends ViewCommand {
        /**
         * apply passes this same reference, so it sees the list in whatever state it has when
         * apply runs.
         */
        public final VideoItemList videos;

        public FinishActivityWithVideoListCommand(VideoItemList videos) {
            super("finishActivityWithVideoList", j.b.a.m.d.a.class);
            this.videos = videos;
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).finishActivityWithVideoList(videos);
        }
    }

    public class SetToolbarTitleCommand extends ViewCommand {
        /**
         * A String field, so the title that apply passes is the exact text this command was built
         * with.
         */
        public final String  title;

        public SetToolbarTitleCommand(String  title) {
            super("setToolbarTitle", j.b.a.m.d.a.class);
            this.title = title;
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).setToolbarTitle(title);
        }
    }

    public class ShowToolbarTitleCommand extends ViewCommand {
        /**
         * Commands without arguments still get a new instance per call, so identical repeated
         * calls produce separate command objects.
         */
        public ShowToolbarTitleCommand() {
            super("showToolbarTitle", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).showToolbarTitle();
        }
    }

    public class GoToPrevScreenCommand extends ViewCommand {
        public final SelectPhotoList screen;

        public GoToPrevScreenCommand(SelectPhotoList screen) {
            super("goToPrevScreen", j.b.a.m.d.a.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).goToPrevScreen(screen);
        }
    }

    public class StartPhotoOrderActivityCommand extends ViewCommand {
        public final SelectPhotoList screen;

        public StartPhotoOrderActivityCommand(SelectPhotoList screen) {
            super("startPhotoOrderActivity", j.b.a.m.d.a.class);
            this.screen = screen;
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).startPhotoOrderActivity(screen);
        }
    }

    public class StartVideoCameraActivityCommand extends ViewCommand {
        public StartVideoCameraActivityCommand() {
            super("startVideoCameraActivity", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).startVideoCameraActivity();
        }
    }

    public class StartImageCameraActivityCommand extends ViewCommand {
        public StartImageCameraActivityCommand() {
            super("startImageCameraActivity", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).startImageCameraActivity();
        }
    }

    public class ShowListAtCommand extends ViewCommand {
        /**
         * Fixed at construction; apply passes this value even if the list it refers to has since
         * changed size.
         */
        public final int index;

        public ShowListAtCommand(int index) {
            super("showListAt", j.b.a.m.d.a.class);
            this.index = index;
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).showListAt(index);
        }
    }

    public class ShowButtonDoneCommand extends ViewCommand {
        public ShowButtonDoneCommand() {
            super("showButtonDone", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).showButtonDone();
        }
    }

    public class ShowButtonCameraCommand extends ViewCommand {
        public ShowButtonCameraCommand() {
            super("showButtonCamera", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).showButtonCamera();
        }
    }

    public class SetToolbarSpinnerDataCommand extends ViewCommand {
        /**
         * Holds the caller's list itself, unlike the int-only commands whose stored values cannot
         * change.
         */
        public final List<String>  items;

        public SetToolbarSpinnerDataCommand(List<String>  items) {
            super("setToolbarSpinnerData", j.b.a.m.d.a.class);
            this.items = items;
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).setToolbarSpinnerData(items);
        }
    }

    public class SetToolbarSpinnerSelectionCommand extends ViewCommand {
        public final int position;

        public SetToolbarSpinnerSelectionCommand(int position) {
            super("setToolbarSpinnerSelection", j.b.a.m.d.a.class);
            this.position = position;
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).setToolbarSpinnerSelection(position);
        }
    }

    public class InitToolbarSpinnerCommand extends ViewCommand {
        public InitToolbarSpinnerCommand() {
            super("initToolbarSpinner", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).initToolbarSpinner();
        }
    }

    public class ShowToolbarSpinnerCommand extends ViewCommand {
        public ShowToolbarSpinnerCommand() {
            super("showToolbarSpinner", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).showToolbarSpinner();
        }
    }

    /**
     * final fixes only the references; the contents of fragmentViews and pageSource can still
     * change before apply(...) runs.
     */
    public class InitFragmentsCommand extends ViewCommand {
        public final MediaKind[] fragmentViews;
        public final SelectItemList<? extends SelectItem> pageSource;
        /**
         * selectedIndex is primitive, so it is fixed when the command is built, unlike the array
         * and list references above.
         */
        public final int selectedIndex;

        public InitFragmentsCommand(MediaKind[] fragmentViews, SelectItemList<? extends SelectItem> pageSource, int selectedIndex) {
            super("initFragments", j.b.a.m.d.a.class);
            this.fragmentViews = fragmentViews;
            this.pageSource = pageSource;
            this.selectedIndex = selectedIndex;
        }

        @Override
        public void apply(MvpView view) {
            ((ToolbarView) view).initFragments(fragmentViews, pageSource, selectedIndex);
        }
    }

}
