/*
 * Chooses and starts the next screen when e() runs, using the four dependencies the constructor
 * requires to be non-null. It first reads the launch Intent from the IntentWrapper and, unless
 * i.a.a.a.e.a.c.a().b() returns true, logs an ENTER_FROM_PUSH event carrying the push number. It
 * then starts the step named by the SCREEN_AFTER_LOAD extra if that is SELECT or PREMIUM.
 * Otherwise it starts EDITOR when the video source counts at least one item, or reloads the action
 * store and starts START_EDITING.
 */
package app.slideshow.editor;

import android.content.Intent;

import app.analytics.AnalyticsLogger;
import app.common.AnalyticsEvent;
import app.common.ExtraKey;
import app.common.IndexKey;
import app.common.ScreenStep;
import app.model.intent.IntentWrapper;
import app.model.intent.ParamMap;
import app.edit.action.store.ActionStore;
import app.edit.action.store.ActionStoreImpl;
import app.editor.interactor.VideoItemInteractorImpl;
import app.editor.interactor.VideoSource;
import app.flow.start.StartView;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import com.arellomobile.mvp.MvpPresenter;

public final class EditorPresenter extends MvpPresenter<StartView> {
    public final IntentWrapper intentAdapter;
    public final VideoSource videoItemInteractor;
    public final ActionStore actionInteractor;
    public final AnalyticsLogger eventManager;

    @Override
    public void e() {
        Integer pushNumber;
        if (!i.a.a.a.e.a.c.a().b()) {
            // Log the push number the app was opened with, if any
            Intent intent = this.intentAdapter.intent;
            int extra;
            if (intent != null) {
                // Integer.MIN_VALUE marks a missing extra or missing Intent, so a push number of
                // exactly that value is treated as absent and not logged, while 0 or -1 are
                // logged.
                extra = intent.getIntExtra(ExtraKey.PUSH_NUMBER.name(), Integer.MIN_VALUE);
            } else {
                extra = Integer.MIN_VALUE;
            }

            pushNumber = extra;
            if (pushNumber == Integer.MIN_VALUE) {
                pushNumber = null;
            }

            if (null != pushNumber) {
                AnalyticsLogger logger = this.eventManager;
                AnalyticsEvent event = AnalyticsEvent.ENTER_FROM_PUSH;
                // For push number 3 the params hold the single entry INDEX name to 3, wrapped in a
                // ParamMap.
                Map params = Collections.singletonMap(IndexKey.INDEX.name(), pushNumber);
                Intrinsics.checkNotNullExpressionValue(params, "java.util.Collections.si…(pair.first, pair.second)");
                logger.logEvent(event, new ParamMap(params));
            }
        }

        // Open the requested screen, otherwise choose one by whether video items exist
        Serializable screenExtra;
        Intent screenIntent = this.intentAdapter.intent;
        if (screenIntent != null) {
            screenExtra = screenIntent.getSerializableExtra(ExtraKey.SCREEN_AFTER_LOAD.name());
        } else {
            screenExtra = null;
        }

        // An extra of another Serializable type makes this cast throw ClassCastException; a null
        // extra skips the switch.
        ScreenStep step = (ScreenStep)screenExtra;
        if (null != step) {
            // Only SELECT and PREMIUM end the method here; any other step, EDITOR included, falls
            // through to the count-based choice below.
            switch(step) {
            case SELECT:
            case PREMIUM:
                this.h.startActivity(step);
                return;
            default:
                break;
            }
        }

        // These casts need the concrete VideoItemInteractorImpl and ActionStoreImpl; with zero
        // items the action store is reloaded before START_EDITING is started.
        if (((VideoItemInteractorImpl) this.videoItemInteractor).count() > 0) {
            this.h.startActivity(ScreenStep.EDITOR);
        } else {
            ((ActionStoreImpl) this.actionInteractor).reload();
            this.h.startActivity(ScreenStep.START_EDITING);
        }

    }

    public EditorPresenter(@NotNull IntentWrapper intentAdapter, @NotNull VideoSource videoItemInteractor, @NotNull ActionStore actionInteractor, @NotNull AnalyticsLogger eventManager) {
        super();
        if (intentAdapter == null) {
            Intrinsics.checkNotNullParameter(intentAdapter, "intentAdapter");
            throw null;
        }
        if (videoItemInteractor == null) {
            Intrinsics.checkNotNullParameter(videoItemInteractor, "videoItemInteractor");
            throw null;
        }
        if (actionInteractor == null) {
            Intrinsics.checkNotNullParameter(actionInteractor, "actionInteractor");
            throw null;
        }
        if (eventManager == null) {
            Intrinsics.checkNotNullParameter(eventManager, "eventManager");
            throw null;
        }
        this.intentAdapter = intentAdapter;
        this.videoItemInteractor = videoItemInteractor;
        this.actionInteractor = actionInteractor;
        this.eventManager = eventManager;
    }
}
