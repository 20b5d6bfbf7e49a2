/*
 * Wraps a list of SelectItem elements so the whole list can travel in a Parcel. writeToParcel
 * writes the size and then each element with writeParcelable; the nested creator reads the size,
 * then that many elements back into a new ArrayList. equals and hashCode delegate to the wrapped
 * list.
 */
package app.editor.select;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectItemList<T extends SelectItem> implements Parcelable {

    public final List<T> list;

    public SelectItemList(@NotNull List<? extends T> list2) {
        if (list2 == null) {
            Intrinsics.checkNotNullParameter(list2, "list");
        }
        // Only casts the caller's list, so later changes to that list show up here.
        this.list = (List<T>) list2;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || (obj instanceof SelectItemList && Intrinsics.areEqual(this.list, ((SelectItemList) obj).list));
    }

    @NotNull
    public final List<T> getList() {
        return this.list;
    }

    @Override
    public int hashCode() {
        List<T> list2 = this.list;
        if (list2 != null) {
            return list2.hashCode();
        }
        return 0;
    }

    @NotNull
    public String toString() {
        return "SelectItemList(list=" + this.list + ")";
    }

    public void writeToParcel(@NotNull Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
        }
        // The count goes first so the creator knows how many elements to read back.
        parcel.writeInt(this.list.size());
        for (SelectItem selectItem : this.list) {
            parcel.writeParcelable(selectItem, i);
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class SelectItemListCreator implements Creator {

        @NotNull
        public final Object[] newArray(int i) {
            return new SelectItemList[i];
        }

        @Nullable
        public final Object createFromParcel(@NotNull Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "in");
            }
            // Must read in the same order writeToParcel wrote: the count, then one parcelable per
            // element.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Counts down to zero, so a count of 0 yields an empty list; elements are loaded with
            // this class's class loader.
            while (readInt != 0) {
                arrayList.add((SelectItem) parcel.readParcelable(SelectItemList.class.getClassLoader()));
                readInt--;
            }
            return new SelectItemList(arrayList);
        }
    }

    @SuppressWarnings({"unchecked"})
    public static final Creator CREATOR = new SelectItemListCreator();
}
