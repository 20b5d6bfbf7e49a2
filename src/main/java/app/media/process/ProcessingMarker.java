package app.media.process;

/**
 * Checks and requests the storage permissions.
 */
public interface ProcessingMarker {
    boolean hasStoragePermissions();

    /**
     * The answer comes back to the activity with this request code.
     */
    void requestStoragePermissions(int requestCode);
}
