package app.parcel;

/**
 * Reads and writes numbered fields in a Parcel; ParcelSection is the implementation.
 */
public abstract class ParcelCursor {
    /**
     * Starts writing the field with this id.
     */
    public abstract void beginField(int id);

    /**
     * Finishes the field being written.
     */
    public abstract void closeField();

    /**
     * Moves to the field with this id; false when there is none.
     */
    public abstract boolean readField(int id);

    /**
     * A cursor over the nested part at the current position.
     */
    public abstract ParcelCursor newSection();

    public abstract String readString();
}
