/*
 * Tells the Moxy MVP library how to create and inject the presenters of EditorActivity. For each
 * PresenterField returned by getPresenterFields, the library asks providePresenter for an instance
 * built by the activity and passes it to bind, which stores it in an activity field. Each binding
 * only casts the target and the presenter; the tag string and presenter class go to the
 * PresenterField constructor.
 */
package editor.presenter;

import app.editor.presenter.EditorPresenter;
import app.editor.presenter.PlaybackPresenter;
import app.editor.presenter.ScreenCounterPresenter;
import app.editor.presenter.ScreenshotPresenter;
import app.editor.presenter.SelectedItemPresenter;
import app.editor.presenter.VideoControlsPresenter;

import java.util.ArrayList;
import java.util.List;

import movie.edit.pro.racom.ui.activity.EditorActivity;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;

/**
 * Supplies the six presenter bindings for EditorActivity. Each nested binding writes one presenter
 * field on the activity and gets it from the activity's editor environment.
 */
public class EditorPresenterProvider extends PresenterBinder<EditorActivity> {
    @Override
    public List<PresenterField<EditorActivity>> getPresenterFields() {
        // The capacity of 6 matches the six adds that follow, and the add order is the order in
        // which the library receives the bindings.
        final List<PresenterField<EditorActivity>> presenters = new ArrayList<>(6);
        presenters.add(new EditorPresenterBinding());
        presenters.add(new VideoPresenterBinding());
        presenters.add(new FragmentsPresenterBinding());
        presenters.add(new ControlElementsPresenterBinding());
        presenters.add(new EditorProgressPresenterBinding());
        presenters.add(new ClickPresenterBinding());
    
        return presenters;
    }
    
    /**
     * Stores a ScreenCounterPresenter in the activity's clickPresenter field, obtained from
     * getScreenCounterPresenter.
     */
    public class ClickPresenterBinding extends PresenterField {
        
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((EditorActivity) target).clickPresenter = (ScreenCounterPresenter) presenter;
        }
        
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((EditorActivity) target).getScreenCounterPresenter();
        }
        
        public ClickPresenterBinding() {
            // The tag matches the field name here, but not in every binding of this class.
            super("clickPresenter", null, ScreenCounterPresenter.class);
        }
    }
    
    /**
     * Same shape as ClickPresenterBinding. It writes playbackPresenter as a
     * PlaybackPresenter (field playbackPresenter) and gets it from providePlaybackPresenter.
     */
    public class EditorProgressPresenterBinding extends PresenterField {
        
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((EditorActivity) target).playbackPresenter = (PlaybackPresenter) presenter;
        }
        
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((EditorActivity) target).providePlaybackPresenter();
        }
        
        public EditorProgressPresenterBinding() {
            // The tag editorProgressPresenter differs from the field playbackPresenter. The field
            // written is fixed in bind, not by this tag, so renaming one does not change the
            // other.
            super("editorProgressPresenter", null, PlaybackPresenter.class);
        }
    }
    
    /**
     * Writes controlElementsPresenter as a VideoControlsPresenter and gets it from
     * getVideoControlsPresenter.
     */
    public class ControlElementsPresenterBinding extends PresenterField {
        
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((EditorActivity) target).controlElementsPresenter
                    = (VideoControlsPresenter) presenter;
        }
        
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((EditorActivity) target).getVideoControlsPresenter();
        }
        
        public ControlElementsPresenterBinding() {
            super("controlElementsPresenter", null, VideoControlsPresenter.class);
        }
    }
    
    /**
     * Writes fragmentsPresenter as a SelectedItemPresenter and gets it from
     * getSelectedItemPresenter.
     */
    public class FragmentsPresenterBinding extends PresenterField {
        
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((EditorActivity) target).fragmentsPresenter = (SelectedItemPresenter) presenter;
        }
    
        @Override
        public MvpPresenter providePresenter(final Object target) {
            return ((EditorActivity) target).getSelectedItemPresenter();
        }
        
        public FragmentsPresenterBinding() {
            super("fragmentsPresenter", null, SelectedItemPresenter.class);
        }
    }
    
    /**
     * Writes videoPresenter as a ScreenshotPresenter and gets it from provideVideoPresenter.
     */
    public class VideoPresenterBinding extends PresenterField {
        
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((EditorActivity) target).videoPresenter = (ScreenshotPresenter) presenter;
        }
    
        @Override
        public MvpPresenter providePresenter(final Object target) {
            // The tag videoPresenter names the field, while the presenter class is
            // ScreenshotPresenter.
            return ((EditorActivity) target).provideVideoPresenter();
        }
        
        public VideoPresenterBinding() {
            super("videoPresenter", null, ScreenshotPresenter.class);
        }
    }
    
    /**
     * Stores an app.editor.presenter.EditorPresenter in the editorPresenter field, obtained from
     * getEditorPresenterFromEnvironment. This is a different EditorPresenter type from the one
     * bound for StartActivity.
     */
    public class EditorPresenterBinding extends PresenterField {
        
        @Override
        public void bind(final Object target, final MvpPresenter presenter) {
            ((EditorActivity) target).editorPresenter = (EditorPresenter) presenter;
        }
    
        @Override
        public MvpPresenter providePresenter(final Object target) {
            // Unlike the other bindings here, the instance comes from the activity's environment
            // accessor and not from a create or provide method.
            return ((EditorActivity) target).getEditorPresenterFromEnvironment();
        }
        
        public EditorPresenterBinding() {
            super("editorPresenter", null, EditorPresenter.class);
        }
    }
}
