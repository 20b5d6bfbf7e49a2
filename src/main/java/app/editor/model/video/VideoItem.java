/*
 * Mutable Parcelable record of one editor clip: id, file path, duration, screenshot paths, undo
 * path, and selected and removable flags. The main constructor rejects null for its four reference
 * arguments. The second constructor swaps in defaults chosen by bits of readoption and then
 * delegates to the main one. equals and hashCode cover all seven public fields, so changing any
 * field also changes equality and hash. writeToParcel and VideoItemCreator.createFromParcel share
 * one field order, and VideoItemList relies on that order to stream items back to back.
 */
package app.editor.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data component of video item.
 */

public final class VideoItem implements VideoElement, Parcelable {
  public String id;
  public String path;
  public long durationMillis;
  public ArrayList<String> screenshotPathList;
  public String undoPath;
  public boolean isSelected;
  public boolean isRemovable;

  public static final Parcelable.Creator CREATOR = new VideoItemCreator();

  public VideoItem(
    String id,
    String path,
    long durationMillis,
    ArrayList<String> screenshotPathList,
    String undoPath,
    boolean isSelected,
    boolean isRemovable
  ) {
    // Each of the four checks ends in a throw, so id, path, screenshotPathList and undoPath are
    // non-null on any instance built here; durationMillis and the two flags accept any value.
    if (id == null) {
      Intrinsics.checkNotNullParameter(id, "id");
      throw null;
    }
    if (path == null) {
      Intrinsics.checkNotNullParameter(path, "path");
      throw null;
    }
    if (screenshotPathList == null) {
      Intrinsics.checkNotNullParameter(screenshotPathList, "screenshotPathList");
      throw null;
    }
    if (undoPath == null) {
      Intrinsics.checkNotNullParameter(undoPath, "undoPath");
      throw null;
    }
    this.id = id;
    this.path = path;
    this.durationMillis = durationMillis;
    this.screenshotPathList = screenshotPathList;
    this.undoPath = undoPath;
    this.isSelected = isSelected;
    this.isRemovable = isRemovable;
  }
  @Override
  public boolean equals(Object other) {

    if (this != other) {
      if ((other instanceof VideoItem)
        && Intrinsics.areEqual(this.id, ((VideoItem) other).id)
        && Intrinsics.areEqual(this.path, ((VideoItem) other).path)
        && this.durationMillis == ((VideoItem) other).durationMillis
        && Intrinsics.areEqual(this.screenshotPathList, ((VideoItem) other).screenshotPathList)
        && Intrinsics.areEqual(this.undoPath, ((VideoItem) other).undoPath)
        && this.isSelected == ((VideoItem) other).isSelected
        && this.isRemovable == ((VideoItem) other).isRemovable) {
        return true;
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {

    String str = this.id;
    int result = 0;
    // Builds the hash as a 31-multiplier chain in field order: each step adds one field's hash to
    // the running result and multiplies by 31, and a null field contributes 0.
    int idHash = (str != null ? str.hashCode() : 0) * 31;
    str = this.path;
    result = (idHash + (str != null ? str.hashCode() : 0)) * 31;

    long l = this.durationMillis;
    // durationMillis is folded like Long.hashCode; for 1500 ms the high word is 0, so this step
    // adds 1500.
    result = (result + (int) (l ^ (l >>> 32))) * 31;

    ArrayList<String> list = this.screenshotPathList;
    result = (result + (list != null ? list.hashCode() : 0)) * 31;
    str = this.undoPath;
    result = (result + (str != null ? str.hashCode() : 0)) * 31;
    int selectedHash = this.isSelected ? 1 : 0;
    // Each boolean contributes 1 for true and 0 for false; the ternary can yield no other value.
    result = (result + (selectedHash != 0 ? 1 : selectedHash)) * 31;
    int removableHash = this.isRemovable ? 1 : 0;
    return result + (removableHash != 0 ? 1 : removableHash);
  }

  public final void setRemovable(boolean isRemovable) {
    this.isRemovable = isRemovable;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("VideoItem(id=");
    sb.append(this.id);
    sb.append(", path=");
    sb.append(this.path);
    sb.append(", durationMillis=");
    sb.append(this.durationMillis);
    sb.append(", screenshotPathList=");
    sb.append(this.screenshotPathList);
    sb.append(", undoPath=");
    sb.append(this.undoPath);
    sb.append(", isSelected=");
    sb.append(this.isSelected);
    sb.append(", isRemovable=");
    sb.append(this.isRemovable);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel parcelDataOutput, int flags) {

    if (parcelDataOutput == null) {
      Intrinsics.checkNotNullParameter(parcelDataOutput, "parcel");
      throw null;
    }

    parcelDataOutput.writeString(id);
    parcelDataOutput.writeString(path);
    parcelDataOutput.writeLong(durationMillis);

    Collection<String> screenshotPathList = this.screenshotPathList;
    // The list goes out as a count followed by that many strings, which the reader needs in order
    // to know where the undo path begins.
    parcelDataOutput.writeInt(screenshotPathList.size());

    for(String screenshotPath : screenshotPathList) {
      parcelDataOutput.writeString(screenshotPath);
    }

    parcelDataOutput.writeString(undoPath);
    // Flags travel as the ints 1 or 0, and the reader treats any non-zero int as true.
    parcelDataOutput.writeInt((int) (isSelected ? 1 : 0));
    parcelDataOutput.writeInt((int) (isRemovable ? 1 : 0));
  }

  public VideoItem(
    String id,
    String path,
    long durationMillis,
    ArrayList screenshotPathList,
    String undoPath,
    boolean isSelected,
    boolean isRemovable,
    int readoption
  ) {
    // Each set bit of readoption replaces one argument with a default: 4 sets durationMillis to 0,
    // 8 the list to a new empty ArrayList, 16 undoPath to "", and 32 and 64 the two flags to
    // false. For readoption 12 the item gets duration 0 and an empty list while the other
    // arguments pass through unchanged. id and path have no bit and still go through the null
    // checks.
    this(id, path,
      (readoption & 4) != 0 ? 0L : durationMillis,
      (readoption & 8) != 0 ? new ArrayList() : screenshotPathList,
      (readoption & 16) != 0 ? "" : undoPath,
      (readoption & 32) != 0 ? false : isSelected,
      (readoption & 64) != 0 ? false : isRemovable
    );
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final class VideoItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      if (parcel == null) {
        Intrinsics.checkNotNullParameter(parcel, "in");
        throw null;
      }
      String id = (String) parcel.readString();
      String path = (String) parcel.readString();
      long durationMillis = (long) parcel.readLong();
      // A negative count makes the ArrayList constructor throw IllegalArgumentException before any
      // further read.
      int screenshotSize = (int) parcel.readInt();
      ArrayList<String> screenshotPathList = new ArrayList<>(screenshotSize);

      // The string read after the last screenshot path is the undo path.
      String path1;
      // For a count of 2 the loop reads three strings: the first two are added to the list, and
      // the third stays in path1 when the count reaches 0.
      while(true) {
        path1 = parcel.readString();

        if (screenshotSize == 0) {
          break;
        }
        screenshotPathList.add(path1);
        screenshotSize--;
      }
      boolean isSelected = parcel.readInt() != 0;
      boolean isRemovable = parcel.readInt() != 0;
      return new VideoItem(id, path, durationMillis, screenshotPathList,
        path1, isSelected, isRemovable);
    }


    @Override
    public final Object[] newArray(int argc) {
      return new VideoItem[argc];
    }
  }
}
