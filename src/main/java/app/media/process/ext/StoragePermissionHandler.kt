/*
 * Checks and requests external storage read and write access for one activity. The caller passes
 * its request code, which Android hands back with the permission result.
 */
package app.media.process.ext

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.media.process.ProcessingMarker

class StoragePermissionHandler(val activity: Activity) : ExtendedProcessingMarker, ProcessingMarker {
    override fun hasStoragePermissions() = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ).map {
        // The result is true only when every permission is granted, because none { !it } fails on
        // the first denial.
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }.toBooleanArray().none { !it }

    /**
     * Both permissions are asked for in one request, even if only one is missing.
     */
    override fun requestStoragePermissions(requestCode: Int) = ActivityCompat.requestPermissions(
        activity,
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ), requestCode
    )
}
