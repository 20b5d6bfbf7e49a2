/*
 * Controller visibility listener that VideoPlayerController attaches to the editor PlayerView,
 * holding that same view.
 */
package app.editor.controls

import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView

class PlayerVisibilityListener(private val view: PlayerView) : PlayerControlView.VisibilityListener {
    override fun onVisibilityChange(visibility: Int) {

    }
}
