/*
 * Pairs a nullable image path with a selected flag. The parcel layout is the path string, then 1
 * or 0 for the flag, and the creator reads them back in that order. copy$default takes a mask: bit
 * 1 keeps this photo's path and bit 2 keeps its flag. For example, copy$default(p, null, true, 1)
 * gives a copy with p's path, selected set to true.
 */
package app.editor.select;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectPhoto implements SelectItem {

    public String imagePath;
    public boolean selected;

    public SelectPhoto(@Nullable String str, boolean z) {
        this.imagePath = str;
        this.selected = z;
    }

    @NotNull
    public static SelectPhoto copy$default(SelectPhoto selectPhoto, String str, boolean z, int i) {
        // A set bit means the passed value is ignored in favor of the existing field.
        if ((i & 1) != 0) {
            str = selectPhoto.imagePath;
        }
        if ((i & 2) != 0) {
            z = selectPhoto.selected;
        }
        return selectPhoto.copy(str, z);
    }

    @NotNull
    public final SelectPhoto copy(@Nullable String str, boolean z) {
        return new SelectPhoto(str, z);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || (obj instanceof SelectPhoto && Intrinsics.areEqual(this.imagePath, ((SelectPhoto) obj).imagePath) && this.selected == ((SelectPhoto) obj).selected);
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
        String str = this.imagePath;
        // A null path counts as 0, so a selected photo with no path hashes to 0*31+1 = 1.
        return ((str != null ? str.hashCode() : 0) * 31) + (this.selected ? 1 : 0);
    }

    @NotNull
    public String toString() {
        return "SelectPhoto(imagePath=" + this.imagePath + ", isSelected=" + this.selected + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
        }
        parcel.writeString(this.imagePath);
        // Booleans go into the parcel as an int, and the creator reads any non-zero value as true.
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public int describeContents() {
        return 0;
    }

    public static final class SelectPhotoCreator implements Creator {

        @NotNull
        public final Object[] newArray(int i) {
            return new SelectPhoto[i];
        }

        @Nullable
        public final Object createFromParcel(@NotNull Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "in");
            }
            // Reads the path before the int, matching the order writeToParcel used.
            return new SelectPhoto(parcel.readString(), parcel.readInt() != 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static final Creator CREATOR = new SelectPhotoCreator();
}
