package app.media.process.ext;

import app.media.process.ProcessingMarker;

/**
 * Extends ProcessingMarker without adding members, so it is still only a type marker.
 */
public interface ExtendedProcessingMarker extends ProcessingMarker {
}
