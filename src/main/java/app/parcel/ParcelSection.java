/*
 * Writes fields into a Parcel as records of (size, id, payload) and reads them back by id inside
 * the range from offset up to limit. beginField and closeField work as a pair: the start of each
 * record is remembered so its size can be filled in afterwards. readField scans forward from
 * nextPosition, and newSection opens a nested cursor over the field just read.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

public class ParcelSection extends ParcelCursor {

    public final int offset;

    public final int limit;

    public final Parcel parcel;

    public final String prefix;

    public int nextPosition = 0;

    public int fieldId = -1;
    public final SparseIntArray fieldStarts = new SparseIntArray();

    public ParcelSection(Parcel parcel, int offset, int limit, String prefix) {
        this.parcel = parcel;
        this.offset = offset;
        this.limit = limit;
        this.nextPosition = this.offset;
        this.prefix = prefix;
    }

    @Override // app.parcel.ParcelCursor
    public void beginField(int id) {
        // Closing the previous field first means callers can start fields back to back without a
        // separate close call.
        closeField();
        this.fieldId = id;
        this.fieldStarts.put(id, this.parcel.dataPosition());
        // Size placeholder, filled in by closeField()
        this.parcel.writeInt(0);
        this.parcel.writeInt(id);
    }

    @Override // app.parcel.ParcelCursor
    public void closeField() {
        int id = this.fieldId;
        if (id >= 0) {
            int start = this.fieldStarts.get(id);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            // The stored size counts from the size int itself, so it covers the 8-byte header plus
            // the payload; a field holding one int gets size 12.
            this.parcel.writeInt(dataPosition - start);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override // app.parcel.ParcelCursor
    public boolean readField(int id) {
        // Walks the (size, id) headers until the requested field is found or the limit is reached
        int position = -1;
        while (true) {
            // The scan never moves backward, so fields must be read in the order they were
            // written. A missed id leaves nextPosition at or past limit, and later reads then fail
            // too.
            if (this.nextPosition >= this.limit) {
                break;
            }
            this.parcel.setDataPosition(this.nextPosition);
            int size = this.parcel.readInt();
            int readId = this.parcel.readInt();
            // Adding the record size makes nextPosition the start of the next header, for example
            // 0 + 12 = 12.
            this.nextPosition += size;
            if (readId == id) {
                position = this.parcel.dataPosition();
                break;
            }
        }
        if (position == -1) {
            return false;
        }
        this.parcel.setDataPosition(position);
        return true;
    }

    @Override // app.parcel.ParcelCursor
    public ParcelCursor newSection() {
        int dataPosition = this.parcel.dataPosition();
        int next = this.nextPosition;
        // After a field is read, the nested section ends where that field's record ends. If
        // nothing has been read yet, it inherits this section's limit.
        return new ParcelSection(this.parcel, dataPosition, next == this.offset ? this.limit : next, this.prefix + "  ");
    }

    @Override // app.parcel.ParcelCursor
    public String readString() {
        return this.parcel.readString();
    }
}
