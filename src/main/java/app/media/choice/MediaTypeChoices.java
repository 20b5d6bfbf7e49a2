/*
 * Builds the two spinner entries for picking a media type, with video first and photo second.
 * Their labels are read from string resources through the given StringResolver, and the public
 * list can be changed after construction.
 */
package app.media.choice;

import app.analytics.StringResolver;
import app.spinner.model.SelectSpinnerItem;

import kotlin.collections.CollectionsKt;

import java.util.List;

import l.u.c.h_2;

import movie.edit.pro.racom.R;

public final class MediaTypeChoices implements ChoiceMarker {
    public List<SelectSpinnerItem> choices;

    public MediaTypeChoices(StringResolver stringResolver) {
        if (stringResolver != null) {
            this.choices = CollectionsKt.arrayListOf(new SelectSpinnerItem[]{new SelectSpinnerItem(stringResolver.getString(R.string.select_video)), new SelectSpinnerItem(stringResolver.getString(R.string.select_photo))});
            return;
        }
        // A null resolver leaves choices unset; if h_2.a returns, throw null raises a
        // NullPointerException.
        h_2.a("resourceManager");
        throw null;
    }
}
