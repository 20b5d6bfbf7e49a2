/*
 * Builds three static lookup tables once, when the class loads: presenter class to view-state
 * provider, activity or fragment class to its presenter binders, and strategy class to one
 * strategy instance. getViewState walks from the given presenter class up its superclass chain and
 * uses the first listed provider, so an unlisted presenter subclass gets its parent's view state.
 * getPresenterBinders and getStrategy look up only the exact class given. The maps are filled only
 * in the static initializer, through put and binders, and are only read after that.
 */
package com.arellomobile.mvp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

/**
 * The table Moxy's annotation processor generates: which view-state factory serves each presenter
 * class, which presenter binders serve each activity or fragment class, and one instance of each
 * state strategy. Written by hand from the project's factories and binders.
 */
public final class MoxyReflector {
    /**
     * Keyed by presenter class; getViewState asks the provider for a view state on every lookup
     * instead of caching the result.
     */
    private static final Map<Class<?>, ViewStateProvider> VIEW_STATE_PROVIDERS = new HashMap<>();
    /**
     * Keyed by activity or fragment class; each value is the one-element list that binders
     * creates.
     */
    private static final Map<Class<?>, List<PresenterBinder<?>>> PRESENTER_BINDERS = new HashMap<>();
    /**
     * Keyed by strategy class; every caller that asks for the same class gets the same shared
     * instance.
     */
    private static final Map<Class<?>, StateStrategy> STRATEGIES = new HashMap<>();

    static {
        // Presenter class -> the factory of the view state that implements its view interface.
        VIEW_STATE_PROVIDERS.put(app.editor.presenter.EditorPresenter.class, new app.editor.presenter.ControlsFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.presenter.ScreenshotPresenter.class, new app.editor.presenter.PickerFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.presenter.SelectedItemPresenter.class, new app.editor.presenter.ExportFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.presenter.VideoControlsPresenter.class, new app.editor.presenter.ItemListFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.presenter.PlaybackPresenter.class, new app.editor.presenter.ProgressFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.presenter.ScreenCounterPresenter.class, new app.editor.presenter.PlayerScreenFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.presenter.MediaPickerPresenter.class, new app.editor.presenter.PreviewFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.tools.RotateToolPresenter.class, new app.editor.tools.VolumeToolFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.tools.SilenceToolPresenter.class, new app.editor.tools.CropToolFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.tools.ReverseToolPresenter.class, new app.editor.tools.FilterToolFactory());
        VIEW_STATE_PROVIDERS.put(app.editor.tools.SpeedToolPresenter.class, new app.editor.tools.TrimToolFactory());
        VIEW_STATE_PROVIDERS.put(app.presenter.startediting.StartEditingPresenter.class, new app.presenter.startediting.StartPresenterFactory());
        VIEW_STATE_PROVIDERS.put(app.gallery.PremiumPresenter.class, new app.gallery.PhotoGalleryFactory());
        VIEW_STATE_PROVIDERS.put(app.photo.order.PhotoOrderPresenter.class, new app.photo.order.PhotoOrderFactory());
        VIEW_STATE_PROVIDERS.put(app.slideshow.SlideshowPresenter.class, new app.slideshow.SlideshowPresenterFactory());
        // This EditorPresenter is in another package than the one on the first line, so the two
        // are separate keys.
        VIEW_STATE_PROVIDERS.put(app.slideshow.editor.EditorPresenter.class, new app.slideshow.editor.EditorPresenterFactory());
        VIEW_STATE_PROVIDERS.put(app.slideshow.select.VideoSelectPresenter.class, new app.slideshow.select.VideoPresenterFactory());
        VIEW_STATE_PROVIDERS.put(app.slideshow.select.PhotoSelectPresenter.class, new app.slideshow.select.PhotoPresenterFactory());
        VIEW_STATE_PROVIDERS.put(app.video.player.VideoPlayerPresenter.class, new app.video.player.VideoPlayerFactory());
        VIEW_STATE_PROVIDERS.put(app.video.player.VideoScreenPresenter.class, new app.video.player.VideoEditorFactory());
        VIEW_STATE_PROVIDERS.put(app.video.player.VideoSettingsPresenter.class, new app.video.player.VideoTrimFactory());
        VIEW_STATE_PROVIDERS.put(app.video.player.VideoPresenter.class, new app.video.player.VideoPreviewFactory());

        // Activity or fragment class -> the binders that create and inject its presenters.
        binders(movie.edit.pro.racom.ui.activity.EditorActivity.class, new editor.presenter.EditorPresenterProvider());
        binders(movie.edit.pro.racom.ui.activity.PhotoOrderActivity.class, new editor.presenter.PhotoOrderPresenterProvider());
        binders(movie.edit.pro.racom.ui.activity.PremiumActivity.class, new editor.presenter.PremiumPresenterProvider());
        binders(movie.edit.pro.racom.ui.activity.SelectActivity.class, new editor.presenter.SelectPresenterProvider());
        binders(movie.edit.pro.racom.ui.activity.StartActivity.class, new editor.presenter.StartPresenterProvider());
        binders(movie.edit.pro.racom.ui.activity.StartEditingActivity.class, new editor.presenter.StartEditingPresenterProvider());
        binders(app.editor.items.TrimmerFragment.class, new app.editor.items.TrimmerPresenterFactory());
        binders(app.editor.items.VideosFragment.class, new app.editor.items.VideosPresenterFactory());
        binders(app.ui.controls.ControlFragment.class, new app.ui.controls.ControlPresenterBinder());
        binders(app.ui.controls.PlayerFragment.class, new app.ui.controls.PlayerPresenterBinder());
        binders(app.ui.controls.SettingsFragment.class, new app.ui.controls.SettingsPresenterBinder());
        binders(app.ui.controls.TrackFragment.class, new app.ui.controls.TrackPresenterBinder());
        binders(app.ui.select.SelectVideoFragment.class, new app.ui.select.MediaPresenterBinder());
        binders(app.ui.select.SelectPhotoFragment.class, new app.ui.select.SelectPresenterBinder());

        // Each strategy is stored under its own class, so
        // getStrategy(AddToEndSingleStrategy.class) returns an AddToEndSingleStrategy.
        STRATEGIES.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        STRATEGIES.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        // The same strategies under the obfuscated names that the project's commands still pass.
        STRATEGIES.put(j.b.a.m.d.a.class, new j.b.a.m.d.a());
        STRATEGIES.put(j.b.a.m.d.b.class, new j.b.a.m.d.b());
        STRATEGIES.put(j.b.a.m.d.c.class, new j.b.a.m.d.c());
        STRATEGIES.put(j.b.a.m.d.d.class, new j.b.a.m.d.d());
    }

    /**
     * Has no instances; callers use only the static lookups.
     */
    private MoxyReflector() { }

    /**
     * Puts a new one-element list under target. A second call for the same class replaces the
     * earlier list and does not add to it.
     */
    private static void binders(Class<?> target, PresenterBinder<?> binder) {
        List<PresenterBinder<?>> list = new ArrayList<>(1);
        list.add(binder);
        PRESENTER_BINDERS.put(target, list);
    }

    /** A new view state for the presenter class (or its nearest listed superclass), or null. */
    public static MvpViewState<?> getViewState(Class<?> presenterClass) {
        // Stops after Object, whose getSuperclass is null. For example, an unlisted subclass of
        // SlideshowPresenter misses on the first pass and finds SlideshowPresenterFactory on the
        // second. Interfaces are never checked.
        for (Class<?> cls = presenterClass; cls != null; cls = cls.getSuperclass()) {
            ViewStateProvider provider = VIEW_STATE_PROVIDERS.get(cls);
            if (provider != null) return provider.getViewState();
        }
        // Reached when no class in the chain is listed, or when presenterClass itself is null.
        return null;
    }

    /** The binders of exactly this class (the delegate walks up the superclasses), or null. */
    public static List<PresenterBinder<?>> getPresenterBinders(Class<?> delegated) {
        // No subclass fallback here; an unlisted class, or a null key, gets null because nothing
        // is stored under it.
        return PRESENTER_BINDERS.get(delegated);
    }

    public static StateStrategy getStrategy(Class<?> strategyClass) {
        // Null for any class not put in the static block, so the caller then gets no shared
        // instance.
        return STRATEGIES.get(strategyClass);
    }
}
