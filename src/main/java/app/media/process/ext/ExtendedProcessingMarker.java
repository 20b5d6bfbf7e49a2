package app.media.process.ext;

import app.media.process.ProcessingMarker;

/**
 * Extends ProcessingMarker without adding members.
 */
public interface ExtendedProcessingMarker extends ProcessingMarker {
}
