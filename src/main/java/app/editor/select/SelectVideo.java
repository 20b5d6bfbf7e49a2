/*
 * Describes a selectable video through a selected flag, an optional Bitmap, a required VideoInfo
 * and a long duration. The parcel layout is the flag as 1 or 0, a presence marker followed by the
 * bitmap only when one exists, the VideoInfo's own fields, and then the duration. The creator
 * reads those pieces back in exactly that order. copy$default uses a mask where bits 1, 2, 4 and 8
 * keep the current selected flag, bitmap, info and duration in place of the passed values.
 */
package app.editor.select;

import android.graphics.Bitmap;
import android.os.Parcel;

import app.editor.model.video.VideoInfo;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectVideo implements SelectItem {

    public boolean selected;

    @Nullable
    public Bitmap bitmap;

    @NotNull
    public VideoInfo info;

    public long duration;


    /**
     * info must be non-null; a null here fails the Kotlin parameter check.
     */
    public SelectVideo(boolean z, @Nullable Bitmap bitmap2, @NotNull VideoInfo videoInfo, long j) {
        if (videoInfo == null) {
            Intrinsics.checkNotNullParameter(videoInfo, "info");
        }
        this.selected = z;
        this.bitmap = bitmap2;
        this.info = videoInfo;
        this.duration = j;
    }

    @NotNull
    public static SelectVideo copy$default(SelectVideo selectVideo, boolean z, Bitmap bitmap2, VideoInfo videoInfo, long j, int i) {
        if ((i & 1) != 0) {
            z = selectVideo.selected;
        }
        if ((i & 2) != 0) {
            bitmap2 = selectVideo.bitmap;
        }
        if ((i & 4) != 0) {
            videoInfo = selectVideo.info;
        }
        if ((i & 8) != 0) {
            j = selectVideo.duration;
        }
        return selectVideo.copy(z, bitmap2, videoInfo, j);
    }

    @NotNull
    public final SelectVideo copy(boolean z, @Nullable Bitmap bitmap2, @NotNull VideoInfo videoInfo, long j) {
        if (videoInfo == null) {
            Intrinsics.checkNotNullParameter(videoInfo, "info");
        }
        return new SelectVideo(z, bitmap2, videoInfo, j);
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Bitmap and VideoInfo are compared with their own equals, through the null-safe
        // Intrinsics.areEqual.
        return this == obj || (obj instanceof SelectVideo
                && this.selected == ((SelectVideo) obj).selected
                && Intrinsics.areEqual(this.bitmap, ((SelectVideo) obj).bitmap)
                && Intrinsics.areEqual(this.info, ((SelectVideo) obj).info)
                && this.duration == ((SelectVideo) obj).duration);
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean z) {
        this.selected = z;
    }

    @Override
    public int hashCode() {
        boolean z = this.selected;
        int result = (z ? 1 : 0) * 31;
        Bitmap bitmap2 = this.bitmap;
        int result2 = (result + (bitmap2 != null ? bitmap2.hashCode() : 0)) * 31;
        VideoInfo videoInfo = this.info;
        int result3 = (result2 + (videoInfo != null ? videoInfo.hashCode() : 0)) * 31;
        long j = this.duration;
        // Folds the long duration into an int by XOR-ing its high and low 32 bits. For example,
        // 0x100000002 becomes 1 ^ 2 = 3.
        return result3 + ((int) (j ^ (j >>> 32)));
    }

    @NotNull
    public String toString() {
        return "SelectVideo(isSelected=" + this.selected + ", bitmap=" + this.bitmap + ", info=" + this.info + ", duration=" + this.duration + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
        }
        parcel.writeInt(this.selected ? 1 : 0);
        Bitmap bitmap2 = this.bitmap;
        if (bitmap2 != null) {
            // The 1 or 0 marker tells the reader whether bitmap data follows, since a null bitmap
            // writes nothing of its own.
            parcel.writeInt(1);
            bitmap2.writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
        // info is written inline without a class name, so the creator must rebuild it with
        // VideoInfo.CREATOR directly.
        this.info.writeToParcel(parcel, 0);
        // Duration goes last, and the creator reads it last.
        parcel.writeLong(this.duration);
    }

    public static final class SelectVideoCreator implements Creator {

        @NotNull
        public final Object[] newArray(int i) {
            return new SelectVideo[i];
        }

        @Nullable
        public final Object createFromParcel(@NotNull Parcel parcel) {
            Bitmap bitmap = null;
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "in");
            }
            boolean z = parcel.readInt() != 0;
            // A marker of 0 leaves the bitmap null without consuming any further data.
            Bitmap createFromParcel = parcel.readInt() != 0 ? Bitmap.CREATOR.createFromParcel(parcel) : bitmap;
            VideoInfo createFromParcel2 = (VideoInfo) VideoInfo.CREATOR.createFromParcel(parcel);
            // Java evaluates arguments left to right, so readLong runs only after the flag, bitmap
            // and VideoInfo have been read, which keeps it in step with the write order.
            return new SelectVideo(z, createFromParcel, createFromParcel2, parcel.readLong());
        }
    }

    @SuppressWarnings("unchecked")
    public static final Creator CREATOR = new SelectVideoCreator();
}
