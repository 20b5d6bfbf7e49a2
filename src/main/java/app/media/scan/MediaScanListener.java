/*
 * Receives MediaScannerConnection scan-complete callbacks and ignores both the scanned path and
 * the resulting Uri.
 */
package app.media.scan;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

  @Override
  public final void onScanCompleted(String path, Uri uri) {
  }
}
