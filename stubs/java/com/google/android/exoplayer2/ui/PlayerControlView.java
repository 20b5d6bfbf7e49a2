// Stand-in for com.google.android.exoplayer2.ui.PlayerControlView (ExoPlayer 2, not served): a plain view holding the player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.Player;

public class PlayerControlView extends FrameLayout {
    private Player player;
    private VisibilityListener visibilityListener;

    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    public PlayerControlView(Context context) {
        this(context, null);
    }

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * Only makes the view visible; ExoPlayer's controller also schedules an auto-hide after its
     * show timeout, which never happens here.
     */
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void setVisibility(int visibility) {
        boolean changed = visibility != getVisibility();
        super.setVisibility(visibility);
        if (changed && visibilityListener != null) visibilityListener.onVisibilityChange(visibility);
    }
}
