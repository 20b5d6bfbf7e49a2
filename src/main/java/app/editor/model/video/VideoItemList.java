/*
 * Parcelable wrapper around a non-null list of VideoItem. equals passes both lists to h_2.a, while
 * hashCode and toString delegate to the list. writeToParcel writes the item count and then each
 * item with VideoItem.writeToParcel. VideoItemListCreator reads the count and calls
 * VideoItem.CREATOR that many times on the same parcel. Items carry no length prefix of their own,
 * so each item must be read fully before the next one starts, and VideoItem's write and read
 * orders must stay matched.
 */
package app.editor.model.video;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import l.u.c.h_2;

public final class VideoItemList implements Parcelable {

  public static final Parcelable.Creator CREATOR = new VideoItemListCreator();

  public final List<VideoItem> list;

  public VideoItemList(List<VideoItem> list) {
    if (list == null) {
      h_2.a("list");
      throw null;
    }

    // The list is stored by reference, so later changes to the caller's list show up in this
    // object and in its hash.
    this.list = list;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcelDataOutput, int flags) {
    if (parcelDataOutput == null) {
      h_2.a("parcel");
      throw null;
    }

    List<VideoItem> list = this.list;
    parcelDataOutput.writeInt(list.size());

    for (VideoItem videoItem : (Collection<VideoItem>) list) {
      videoItem.writeToParcel(parcelDataOutput, 0);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof VideoItemList) && h_2.a(this.list, ((VideoItemList) other).list)) {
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
    List<VideoItem> list = this.list;
    if(list != null) {
      // List.hashCode combines each element's VideoItem.hashCode in order, so reordering items
      // changes the result.
      return list.hashCode();
    } else {
      return 0;
    }
  }

  @Override
  public String toString() {
    return new StringBuilder("VideoItemList(list=").append(this.list).append(")").toString();
  }


  public static final class VideoItemListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
      if (parcel == null) {
        h_2.a("in");
        throw null;
      }

      int videoItemSize = (int) parcel.readInt();
      ArrayList<VideoItem>  videoItemList= new ArrayList<VideoItem>(videoItemSize);

      // A count of 0 skips the loop and yields an empty list.
      while(videoItemSize != 0) {
        VideoItem videoItem = (VideoItem) VideoItem.CREATOR.createFromParcel(parcel);
        videoItemList.add(videoItem);
        videoItemSize--;
      }
      return new VideoItemList(videoItemList);
    }


    @Override
    public final Object[] newArray(int argc) {
      return new VideoItemList[argc];
    }
  }
}
