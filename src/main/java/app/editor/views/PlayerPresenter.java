/*
 * Turns each PlayerView2 call into a ViewCommand object holding that call's arguments, then passes
 * the call on to every PlayerView2 held in f. The class extends MvpViewState<PlayerView2> and also
 * implements PlayerView2, so callers can use it where a single view is expected. Each method makes
 * e.a(command).a(e.a_4, command) before its loop and e.a(command).b(e.a_4, command) after it. When
 * a() is true it returns between the two, so no view is called and b is never reached. The nested
 * command classes let a call be repeated later on any one view through apply.
 */
package app.editor.views;

import app.editor.model.video.VideoItem;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.ArrayList;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;

public class PlayerPresenter extends MvpViewState<PlayerView2> implements PlayerView2 {


    @Override
    public void initPlayerView(ExoPlayer view) {
        // The command is built and handed to e.a(...).a(...) before the a() check, so this happens
        // even when no view in f gets the call. The ExoPlayer reference is stored as is, so the
        // same player instance reaches every view and any later apply.
        InitPlayerViewCommand command = new InitPlayerViewCommand(view);
        e.a(command).a(e.a_4, command);

        // When a() is true the method returns here and skips both the loop and the closing
        // e.a(command).b(e.a_4, command) call, so only the opening call has been made for this
        // command.
        if (a()) {
            return;
        }

        // Views are called in f's iteration order, each with the same arguments; an exception
        // thrown by one view ends the method there, so later views and the closing call are not
        // reached.
        for (PlayerView2 viewState : f) {
            viewState.initPlayerView(view);
        }

        // Reached only after every view in f has been called; the same command object goes to both
        // e.a(...) calls.
        e.a(command).b(e.a_4, command);
    }


    @Override
    public void scrollListTo(int position) {
        // position is copied into the command as an int, so the caller cannot change what apply
        // later passes; no range check is made, and negative or out-of-range values reach every
        // view unchanged.
        ScrollListToCommand command = new ScrollListToCommand(position);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.scrollListTo(position);
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void setPlayerViewActive() {
        // Commands without arguments still get a new instance on each call, so every call hands
        // its own command object to the e.a(...) calls.
        SetPlayerViewActiveCommand command = new SetPlayerViewActiveCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.setPlayerViewActive();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void initPlayerControls() {
        InitPlayerControlsCommand command = new InitPlayerControlsCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.initPlayerControls();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void setPlayerViewInactive() {
        SetPlayerViewInactiveCommand command = new SetPlayerViewInactiveCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.setPlayerViewInactive();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void toggleVideoControl() {
        // Each call builds its own command, so two calls produce two commands and apply repeats
        // each of them separately.
        ToggleVideoControlCommand command = new ToggleVideoControlCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.toggleVideoControl();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void showVideoPlay() {
        ShowVideoPlayCommand command = new ShowVideoPlayCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.showVideoPlay();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void hideVideoControl() {
        HideVideoControlCommand command = new HideVideoControlCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.hideVideoControl();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void showVideoPause() {
        ShowVideoPauseCommand command = new ShowVideoPauseCommand();
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.showVideoPause();
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void setVideoItemForFragmentAt(int position, VideoItem videoItem) {
        // videoItem is kept as a reference, so changes made to that VideoItem before apply runs
        // are what apply passes on.
        SetVideoItemForFragmentAtCommand command = new SetVideoItemForFragmentAtCommand(position, videoItem);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.setVideoItemForFragmentAt(position, videoItem);
        }

        e.a(command).b(e.a_4, command);
    }


    @Override
    public void setVideoItemList(ArrayList<VideoItem> items, Integer selected) {
        // items is stored by reference, not copied, so elements added or removed later are what
        // apply passes on. selected is an Integer, so null reaches each view here and in apply
        // without unboxing.
        SetVideoItemListCommand command = new SetVideoItemListCommand(items, selected);
        e.a(command).a(e.a_4, command);

        if (a()) {
            return;
        }

        for (PlayerView2 viewState : f) {
            viewState.setVideoItemList(items, selected);
        }

        e.a(command).b(e.a_4, command);
    }





    /**
     * Each command stores one PlayerView2 call's arguments. Its apply(view) casts view to PlayerView2,
     * throwing ClassCastException for any other type, and repeats the call.
     */
    public class ScrollListToCommand extends ViewCommand {
        /**
         * Being final and primitive, the stored position cannot change between construction and
         * apply.
         */
        public final int position;

        public ScrollListToCommand(int position) {
            // The first super argument equals the PlayerView2 method name, and every command here
            // passes j.b.a.m.d.a.class as the second; a new command needs to keep both patterns.
            super("scrollListTo", j.b.a.m.d.a.class);
            this.position = position;
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).scrollListTo(position);
        }
    }

    public class SetPlayerViewActiveCommand extends ViewCommand {
        public SetPlayerViewActiveCommand() {
            super("setPlayerViewActive", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).setPlayerViewActive();
        }
    }

    public class SetPlayerViewInactiveCommand extends ViewCommand {
        public SetPlayerViewInactiveCommand() {
            super("setPlayerViewInactive", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).setPlayerViewInactive();
        }
    }

    public class SetVideoItemForFragmentAtCommand extends ViewCommand {
        public final int position;
        public final VideoItem videoItem;

        public SetVideoItemForFragmentAtCommand(int position, VideoItem videoItem) {
            super("setVideoItemForFragmentAt", j.b.a.m.d.a.class);
            this.position = position;
            this.videoItem = videoItem;
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).setVideoItemForFragmentAt(position, videoItem);
        }
    }

    public class ToggleVideoControlCommand extends ViewCommand {
        public ToggleVideoControlCommand() {
            super("toggleVideoControl", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).toggleVideoControl();
        }
    }

    public class HideVideoControlCommand extends ViewCommand {
        public HideVideoControlCommand() {
            super("hideVideoControl", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).hideVideoControl();
        }
    }

    public class ShowVideoPlayCommand extends ViewCommand {
        public ShowVideoPlayCommand() {
            super("showVideoPlay", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).showVideoPlay();
        }
    }

    public class ShowVideoPauseCommand extends ViewCommand {
        public ShowVideoPauseCommand() {
            super("showVideoPause", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).showVideoPause();
        }
    }

    public class SetVideoItemListCommand extends ViewCommand {
        /**
         * Both fields hold exactly what setVideoItemList received; apply passes the same ArrayList
         * instance and the same Integer, null included.
         */
        public final ArrayList<VideoItem> items;
        public final Integer selected;

        public SetVideoItemListCommand(ArrayList<VideoItem> items, Integer selected) {
            super("setVideoItemList", j.b.a.m.d.a.class);
            this.items = items;
            this.selected = selected;
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).setVideoItemList(items, selected);
        }
    }

    public class InitPlayerControlsCommand extends ViewCommand {
        public InitPlayerControlsCommand() {
            super("initPlayerControls", j.b.a.m.d.a.class);
        }

        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).initPlayerControls();
        }
    }

    /**
     * The field is named view, like the parameter of apply(...) below.
     */
    public class InitPlayerViewCommand extends ViewCommand {
        public final ExoPlayer view;

        public InitPlayerViewCommand(ExoPlayer view) {
            super("initPlayerView", j.b.a.m.d.a.class);
            this.view = view;
        }

        /**
         * this.view is required; a bare view would refer to the MvpView parameter, not the
         * stored ExoPlayer.
         */
        @Override
        public void apply(MvpView view) {
            ((PlayerView2) view).initPlayerView(this.view);
        }
    }

}
