package app.ui.extensions

import android.graphics.Color
import androidx.appcompat.widget.Toolbar

/** The editor screens' toolbar look: white title and subtitle on the dark bar. */
fun Toolbar.setupStyle() {
    setTitleTextColor(Color.WHITE)
    setSubtitleTextColor(Color.WHITE)
}
