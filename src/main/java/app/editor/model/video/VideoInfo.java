/*
 * Immutable Parcelable pairing a long id with a non-null path, rebuilt from a parcel by its
 * CREATOR. equals compares the ids directly and passes both paths to h_2.a, while hashCode
 * combines the id and the path's hash. writeToParcel writes the long and then the string, and
 * VideoInfoCreator reads them back in that same order, so the two methods must change together.
 */
package app.editor.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import l.u.c.h_2;

public final class VideoInfo implements Parcelable {

  public static final Parcelable.Creator CREATOR = new VideoInfoCreator();

  public final long id;
  public final String path;

  public VideoInfo(
    long id,
    String path
  ) {
    // A null path never reaches the field, because this branch ends in a throw.
    if (path == null) {
      h_2.a("path");
      throw null;
    }

    this.id = id;
    this.path = path;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof VideoInfo) && this.id == ((VideoInfo) other).id
        && h_2.a((Object) this.path, (Object) ((VideoInfo) other).path)) {
        return true;
      } else {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    long l = this.id;
    // Folds the 64-bit id into an int the same way Long.hashCode does; for id 1 and path "a" the
    // result is 1 * 31 + 97 = 128.
    int idHash = (int) (l ^ (l >>> 32));
    String str = this.path;
    return idHash * 31 + (str != null ? str.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("VideoInfo(id=");
    sb.append(this.id);
    sb.append(", path=");
    sb.append(this.path);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public void writeToParcel(Parcel parcelDataOutput, int flags) {
    if (parcelDataOutput == null) {
      h_2.a("parcel");
      throw null;
    }
    parcelDataOutput.writeLong(this.id);
    parcelDataOutput.writeString(this.path);
  }

  public static
  final class VideoInfoCreator implements Parcelable.Creator {

    @Override
    public final
    Object createFromParcel(Parcel parcel) {
      if (parcel == null) {
        h_2.a("in");
        throw null;
      }

      // Reads in write order, id first and then path; a null string read here is rejected by the
      // constructor.
      return new VideoInfo(parcel.readLong(), parcel.readString());
    }

    @Override
    public final
    Object[] newArray(int size) {
      return new VideoInfo[size];
    }
  }
}
