/*
 * Declares the player-screen calls, from initPlayerView to setVideoItemList, each of which
 * PlayerPresenter records and forwards.
 */
package app.editor.views;

import app.editor.model.video.VideoItem;
import app.ui.base.BaseView;
import com.google.android.exoplayer2.ExoPlayer;
import java.util.ArrayList;

public interface PlayerView2 extends BaseView {

    void initPlayerView(ExoPlayer view);

    void scrollListTo(int position);

    void setPlayerViewActive();

    void initPlayerControls();

    void setPlayerViewInactive();

    void toggleVideoControl();

    void showVideoPlay();

    void hideVideoControl();

    void showVideoPause();

    void setVideoItemForFragmentAt(int position, VideoItem videoItem);

    /**
     * The parameter is named select here and selected in PlayerPresenter; Java matches overrides
     * by signature, so the names need not agree.
     */
    void setVideoItemList(ArrayList<VideoItem> items, Integer select);

}
