/*
 * Cell for a video item that shows a preview bitmap and a duration text. bind lets the base class
 * wire the click and check state, then loads the bitmap into the preview with Glide. It then
 * formats the duration through the TimeFormatter given at construction. With no formatter the
 * duration text is left empty.
 */
package app.edit.ui.holder;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.editor.select.SelectItem;
import app.editor.select.SelectVideo;
import app.res.ViewIds;
import app.time.TimeFormatter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class DurationHolder extends BaseItemHolder<SelectVideo> {
    /**
     * May be null; bind then writes an empty duration text.
     */
    public final TimeFormatter formatter;

    public DurationHolder(View view, TimeFormatter durationFormatter, Function2<? super Integer, ? super SelectItem, Unit> onItemClick) {
        super(view, onItemClick);
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "itemView");
            throw null;
        }
        this.formatter = durationFormatter;
    }

    @Override // app.edit.ui.holder.BaseItemHolder, app.ui.base.BaseViewHolder
    public void bind(int position, SelectVideo selectVideo) {
        if (selectVideo == null) {
            Intrinsics.checkNotNullParameter(selectVideo, "item");
            throw null;
        }
        // Sets the click listener and check layout before this class fills in the preview and
        // duration.
        super.bind(position, selectVideo);
        // With no bitmap, the preview is cleared, so a recycled cell shows no other video's.
        if (selectVideo.bitmap != null) {
            Bitmap bitmap = selectVideo.bitmap;
            RequestBuilder<Bitmap> request = Glide.with(getContext()).asBitmap().load(bitmap)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            request.into((ImageView) view.findViewById(ViewIds.ivPreview));
        } else {
            Glide.with(getContext()).clear((ImageView) this.itemView.findViewById(ViewIds.ivPreview));
        }
        View itemRoot = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemRoot, "itemView");
        TextView textView = (TextView) itemRoot.findViewById(ViewIds.tvDuration);
        Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvDuration");
        TimeFormatter formatter = this.formatter;
        String text;
        if (formatter != null) {
            // Hours are shown only when non-zero, then minutes and seconds joined with ':'
            long duration = selectVideo.duration;
            // Reads the duration as an instant in UTC so that no local zone offset shifts the hour
            // field. Only time-of-day fields are taken, so hours range from 0 to 23.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            calendar.setTimeInMillis(duration);
            int hours = calendar.get(Calendar.HOUR_OF_DAY);
            int minutes = calendar.get(Calendar.MINUTE);
            int seconds = calendar.get(Calendar.SECOND);
            ArrayList<Object> parts = new ArrayList<>();
            // Example: 3,725,000 ms gives hours 1, minutes 2, seconds 5 and three parts; 65,000 ms
            // gives hours 0, so only minutes 1 and seconds 5 are joined.
            if (hours != 0) {
                parts.add(formatter.padTwoDigits(hours));
            }
            parts.add(formatter.padTwoDigits(minutes));
            parts.add(formatter.padTwoDigits(seconds));
            // Uses separator ':', an empty prefix and postfix, and limit -1, so no part is cut off
            // and the '...' truncation marker is never used.
            text = CollectionsKt.joinToString(parts, ":", "", "", -1, "...", null);
            if (text == null) {
                text = "";
            }
        } else {
            text = "";
        }
        textView.setText(text);
    }
}
