// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer 2, not served): a plain view holding the player
// and a PlayerControlView as its controller.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final PlayerControlView controller;
    private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new PlayerControlView(context);
        controller.setVisibility(GONE);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Only stored and handed to the controller; ExoPlayer's view also attaches the player's video
     * output, which this stub does not.
     */
    public void setPlayer(Player player) {
        this.player = player;
        controller.setPlayer(player);
    }

    public void showController() {
        controller.show();
    }

    public void setControllerVisibilityListener(PlayerControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }
}
