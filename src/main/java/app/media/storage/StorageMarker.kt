package app.media.storage

/**
 * Tells whether the user holds premium.
 */
interface StorageMarker {
    suspend fun hasPremium(): Boolean
}
