/*
 * Carries a list of SelectPhoto objects through a Parcel. writeToParcel writes the count and then
 * each photo's fields inline through its own writeToParcel, with no class name. The creator
 * therefore has to rebuild each photo directly with SelectPhoto.CREATOR, not readParcelable.
 * equals and hashCode delegate to the list.
 */
package app.editor.select;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectPhotoList implements Parcelable {

    public final List<SelectPhoto> photos;

    public SelectPhotoList(@NotNull List<SelectPhoto> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(list, "list");
        }
        // Stored as passed, so the caller's list and this object share contents.
        this.photos = list;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || (obj instanceof SelectPhotoList && Intrinsics.areEqual(this.photos, ((SelectPhotoList) obj).photos));
    }

    @NotNull
    public final List<SelectPhoto> getPhotos() {
        return this.photos;
    }

    @Override
    public int hashCode() {
        List<SelectPhoto> list = this.photos;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        return "SelectPhotoList(list=" + this.photos + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
        }
        parcel.writeInt(this.photos.size());
        for (SelectPhoto selectPhoto : this.photos) {
            // Only the photo's raw string and int are written; reading must use the same creator
            // and order or later values shift.
            selectPhoto.writeToParcel(parcel, 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class SelectPhotoListCreator implements Creator {

        @NotNull
        public final Object[] newArray(int i) {
            return new SelectPhotoList[i];
        }

        @Nullable
        public final Object createFromParcel(@NotNull Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "in");
            }
            // The count written first decides how many photos are rebuilt; 0 gives an empty list.
            int readInt = parcel.readInt();
            ArrayList<SelectPhoto> arrayList = new ArrayList<>(readInt);
            while (readInt != 0) {
                // Calls SelectPhoto's creator directly because no class name precedes each photo
                // in the parcel.
                arrayList.add((SelectPhoto) SelectPhoto.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            return new SelectPhotoList(arrayList);
        }
    }

    @SuppressWarnings("unchecked")
    public static final Creator CREATOR = new SelectPhotoListCreator();
}
