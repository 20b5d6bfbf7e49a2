/*
 * Builds and wires the whole video editor from one Context: preference and history storage, file
 * managers, a thumbnail generator, two FFmpeg command executors, an ExoPlayer with its controller,
 * and the presenters that drive the views. Each component receives ones created before it, so the
 * construction order matters. The first EditorCallback handles finished edits from
 * commandDispatcher: it logs analytics, updates the action history, swaps the clip's file, and
 * refreshes the player, views and screenshots. The second callback only handles errors and the
 * progress dialog for undoDispatcher. Both callbacks read presenter fields that are assigned near
 * the end of the constructor, so they work only once construction has finished.
 */
package app.environment;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import app.action.store.ActionStore;
import app.analytics.AnalyticsLogger;
import app.analytics.PictureFileManager;
import app.analytics.PreferenceProvider;
import app.analytics.StringResolver;
import app.analytics.VideoFileManager;
import app.common.AnalyticsEvent;
import app.common.EditAction;
import app.edit.action.factory.ToolbarActionRepository;
import app.edit.action.store.ActionStoreImpl;
import app.ui.callback.EditorCallback;
import app.editor.clip.VideoComponents;
import app.editor.interactor.VideoItemInteractorImpl;
import app.editor.interactor.VideoSource;
import app.editor.model.video.VideoItem;
import app.editor.presenter.ClipAddCallback;
import app.editor.presenter.EditorPresenter;
import app.editor.presenter.PlaybackPresenter;
import app.editor.presenter.ScreenCounterPresenter;
import app.editor.presenter.ScreenshotPresenter;
import app.editor.presenter.SelectedItemPresenter;
import app.editor.presenter.VideoControlsPresenter;
import app.editor.views.DialogView;
import app.editor.views.FragmentView;
import app.editor.views.PageView;
import app.media.dispatch.ListenerHolder;
import app.media.scan.FileContextHolder;
import app.media.scan.MediaScanListener;
import app.media.storage.PremiumChecker;
import app.media.video.VideoProcessor;
import app.media.video.command.FfmpegVideoConcatenator;
import app.media.video.command.VideoCommandFactory;
import app.media.video.command.executor.FfMpegCommandExecutor;
import app.model.action.VideoAction;
import app.player.VideoPlayerController;
import app.time.TimeFormatter;
import app.player.TimelineController;
import app.video.metadata.VideoMetadataRetriever;
import app.video.thumbnail.ScreenshotCreator;
import app.video.thumbnail.VideoThumbnailGenerator;
import app.video.store.VideoItemPreferences;

import com.github.hiteshsondhi88.libffmpeg.FFmpeg;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 编辑器控制器，实现编辑器的各种功能。
 */
public final class EditorController {
  public final Context context;
  public final PremiumChecker playbackStats;
  /**
   * undoDispatcher and commandDispatcher wrap the same FFmpeg instance, because the second
   * obtainSession call returns the cached one, but they report to different callbacks.
   */
  public final FfMpegCommandExecutor undoDispatcher;
  public final FfMpegCommandExecutor commandDispatcher;
  public final ActionStoreImpl historyStack;
  public final VideoProcessor commandRunner;
  public final TimeFormatter commandExecutor;
  public final VideoComponents commandManager;
  public final VideoCommandFactory commandPipeline;
  public final ListenerHolder mediaCache;
  public final PlaybackPresenter viewHolderStore;
  public final VideoThumbnailGenerator thumbnailManager;
  public final VideoFileManager videoDirs;
  public final PictureFileManager cacheDirs;
  public final VideoPlayerController playerController;
  public final Handler mainHandler;
  public final ToolbarActionRepository thumbnailLoader;
  public final FileContextHolder mediaScanner;
  public final ScreenCounterPresenter undoHelper;
  public final VideoItemInteractorImpl videoItemStore;
  public final VideoControlsPresenter editorViewModel;
  public final EditorPresenter editorPresenter;
  public final AnalyticsLogger progressReporter;
  public final SelectedItemPresenter listStore;
  public final ScreenshotPresenter mediaPresenter;
  public final VideoMetadataRetriever mediaInfoReader;
  public final SimpleExoPlayer exoPlayer;

  public final PreferenceProvider storage;

  public EditorController(Context context) {
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }
    this.context = context;
    // storage is passed to both ActionStore and VideoItemPreferences, so history and saved items
    // use one PreferenceProvider.
    this.storage = new PreferenceProvider(context);

    StringResolver stringResolver = new StringResolver(this.context);
    this.thumbnailLoader = new ToolbarActionRepository(stringResolver);
    this.mediaCache = new ListenerHolder();

    ActionStore actionStore = new ActionStore(this.storage);
    this.historyStack = new ActionStoreImpl(actionStore);

    this.mediaInfoReader = new VideoMetadataRetriever(this.context);
    this.videoDirs = new VideoFileManager(this.context);
    this.cacheDirs = new PictureFileManager(this.context);

    VideoMetadataRetriever mediaInfoReader = this.mediaInfoReader;
    this.thumbnailManager = new VideoThumbnailGenerator(mediaInfoReader,
      this.cacheDirs);

    this.commandExecutor = new TimeFormatter();
    // The no-argument Handler binds to the calling thread's Looper, so the constructor must run on
    // a thread that has one; everything later posted to mainHandler runs on that thread.
    this.mainHandler = new Handler();
    this.progressReporter = new AnalyticsLogger();
    this.mediaScanner = new FileContextHolder(this.context);

    // The first obtainSession call creates or reuses the shared FFmpeg instance and registers
    // EditorDefaultListener on it; it needs this.context, which is already set above.
    FFmpeg session = this.obtainSession();

    EditorCallback firstCallback = new EditorCallback() {

      @Override
      public void onError(String errorMessage) {
        // Hides the progress dialog before showing the failure message, so the failure dialog
        // takes the place of the progress dialog.
        PlaybackPresenter presenter = EditorController.this.viewHolderStore;
        ((DialogView) presenter.h).hideProgressDialog();
        ((DialogView) presenter.h).showFailureDialog(errorMessage);
      }

      @Override
      public void onLoadingStarted() {
        PlaybackPresenter presenter = EditorController.this.viewHolderStore;
        ((VideoPlayerController) presenter.videoPlayer).pause();
        ((DialogView) presenter.h).showProgressDialog();
      }

      @Override
      public void onEffectApplied(EditAction commandType, VideoItem videoItem, String outputPath) {

        // Both null checks come before the switch, because switching on a null enum would throw
        // inside the switch instead.
        if (commandType == null) {
          Intrinsics.checkNotNullParameter(commandType, "commandType");
          throw null;
        }
        // outputPath1 is the copy that the posted Runnable captures.
        String outputPath1 = outputPath;
        if (outputPath == null) {
          Intrinsics.checkNotNullParameter(outputPath, "outputPath");
          throw null;
        }
        AnalyticsEvent event = null;
        // Maps each edit type to an analytics event. ADD_SILENCE maps to none and is not logged,
        // and any EditAction constant not listed here throws NoWhenBranchMatchedException.
        switch (commandType) {
          case ROTATE:
            event = AnalyticsEvent.ACTION_ROTATE;
            break;
          case CUT:
            event = AnalyticsEvent.ACTION_CUT;
            break;
          case SILENCE:
            event = AnalyticsEvent.ACTION_MUTE;
            break;
          case SET_SPEED:
            event = AnalyticsEvent.ACTION_CHANGE_SPEED;
            break;
          case CONCAT:
            event = AnalyticsEvent.ACTION_SAVE_VIDEO;
            break;
          case REVERSE:
            event = AnalyticsEvent.ACTION_REVERSE;
            break;
          case ADD_SILENCE:
            break;
          default:
            throw new kotlin.NoWhenBranchMatchedException();
        }
        if (event != null) {
          EditorController.this.progressReporter.logEvent(event, null);
        }
        if (commandType == EditAction.CONCAT) {
          MediaScannerConnection.scanFile(EditorController.this.mediaScanner.context, new String[] { outputPath }, new String[] { "video/*" },
            new MediaScanListener());

          EditorController.this.historyStack.reload();

          // Iterates every clip in videoItemStore; a null directory from getPicturesDirectory or
          // getItemDirectory just skips that delete.
          for (VideoItem videoItem1 : EditorController.this.videoItemStore.videoItems) {
            File file = EditorController.this.cacheDirs.getPicturesDirectory(videoItem1);
            if (file != null) {
              file.delete();
            }
            file = EditorController.this.videoDirs.getItemDirectory(videoItem1);
            if (file != null) {
              file.delete();
            }
          }
          EditorController.this.viewHolderStore.setPlaying(true);
          EditorController.this.listStore.reportSelection();

        } else if (videoItem != null) {
          // Runs only when videoItem is non-null; any other command with no item stops after the
          // analytics log.
          ActionStoreImpl historyStack = EditorController.this.historyStack;
          String videoId = videoItem.id;
          if (videoId == null) {
            Intrinsics.checkNotNullParameter(videoId, "id");
            throw null;
          }
          // Matches are copied into a separate list first, so removing from historyStack.actions
          // inside the loop below does not disturb the iteration.
          ArrayList matchItem = new ArrayList();

          for (Object o : historyStack.actions) {
            if (Intrinsics.areEqual(((VideoAction) o).videoId, videoId)) {
              matchItem.add(o);
            }
          }
          // Only the oldest recorded action of this video is dropped.
          int index = 0;
          Iterator matchIterator = matchItem.iterator();
          while (matchIterator.hasNext()) {
            Object o = matchIterator.next();

            int nextIndex = index + 1;
            // index turns negative only if the count passes Integer.MAX_VALUE, which
            // throwIndexOverflow then reports.
            if (index < 0) {
              CollectionsKt.throwIndexOverflow();
              throw null;
            }

            VideoAction videoAction = (VideoAction) o;
            // For actions [A(v1), B(v2), C(v1)] and an edit of v1, the matches are [A, C]. Only A
            // is passed to remove, so the list becomes [B, C] before the new action is appended.
            if (index == 0) {
              historyStack.actions.remove(videoAction);
            }
            index = nextIndex;
          }
          // History is saved after the removal and again after the new entry is added.
          historyStack.repository.save(historyStack.actions);
          // The new entry records the command, the clip id and the current wall-clock time in
          // milliseconds.
          VideoAction videoAction = new VideoAction(commandType, videoItem.id, System.currentTimeMillis());

          historyStack.actions.add(videoAction);
          historyStack.repository.save(historyStack.actions);

          // Captures the old path before it is overwritten, so the posted Runnable can keep the
          // previous file and tell the player which path to replace.
          String previousPath = videoItem.path + "";

          videoItem.path = outputPath1;

          // Deletes every file in the clip's screenshot directory, since those screenshots came
          // from the old file; new ones are generated at the end of the Runnable. listFiles
          // returns null when the directory is missing, and the loop is then skipped.
          File file = EditorController.this.cacheDirs.getPicturesDirectory(videoItem);
          if (file != null) {
            File[] arrfile = file.listFiles();
            if (arrfile != null) {
              int n = arrfile.length;
              int i3 = 0;
              while (i3 < n) {
                File file2 = arrfile[i3];
                file2.delete();
                ++i3;
              }
            }
          }
          // The refresh is posted to mainHandler instead of running inline, so view and player
          // updates happen on the thread that built the controller.
          EditorController.this.mainHandler.post(new Runnable() {
            @Override
            public final void run() {
              // Duration is read again from the new output file instead of being kept from the old
              // one.
              videoItem.durationMillis = EditorController.this.mediaInfoReader.getDuration(outputPath1);

              EditorPresenter presenter = EditorController.this.editorPresenter;
              if (((ActionStoreImpl) presenter.actionInteractor).actions.size() == 0) {
                ((PageView) presenter.h).hideUndoButton();
              } else {
                ((PageView) presenter.h).showUndoButton();
              }
              EditorController.this.viewHolderStore.setPlaying(false);
              EditorController.this.listStore.reportSelection();
              ((FragmentView) EditorController.this.listStore.h).setVideoItemForAllFragments(videoItem);

              ScreenshotPresenter mediaPresenter = EditorController.this.mediaPresenter;

              VideoItem itemRef = videoItem;
              String previous = previousPath;
              String output = outputPath1;
              if (itemRef == null) {
                Intrinsics.checkNotNullParameter(itemRef, "videoItem");
                throw null;
              }
              if (previous == null) {
                Intrinsics.checkNotNullParameter(previous, "previousPath");
                throw null;
              }
              if (output == null) {
                Intrinsics.checkNotNullParameter(output, "outputPath");
                throw null;
              }
              VideoSource videoItemInteractor = mediaPresenter.videoItemInteractor;

              String videoId = itemRef.id;

              // findIndexById returns null when the clip is no longer in the store. File cleanup
              // and the player's path replacement are then skipped, but screenshots are still
              // generated.
              Integer itemIndex = ((VideoItemInteractorImpl) videoItemInteractor).findIndexById(videoId);

              if (itemIndex != null) {
                File itemDirectory = mediaPresenter.videoFileManager.getItemDirectory(itemRef);

                File[] candidates = itemDirectory != null ? itemDirectory.listFiles() : null;

                // Keep only the previous and the new output file.
                if (candidates != null && candidates.length > 1) {
                  ArrayList staleFiles = new ArrayList();
                  int length = candidates.length;
                  for (int index = 0; index < length; ++index) {
                    File candidate = candidates[index];

                    // Files are matched by absolute path string, so output and previous protect
                    // files only when given as absolute paths. For a directory holding old.mp4,
                    // mid.mp4 and new.mp4, with previous set to old.mp4 and output set to new.mp4,
                    // only mid.mp4 is deleted.
                    if ((!Intrinsics.areEqual(candidate.getAbsolutePath(), output) &&
                      !Intrinsics.areEqual(candidate.getAbsolutePath(), previous)) ? true : false) {

                      staleFiles.add(candidate);
                    }
                  }

                  Iterator candiIterator = staleFiles.iterator();
                  while (candiIterator.hasNext()) {
                    ((File) candiIterator.next()).delete();
                  }
                }
                TimelineController timelineController = mediaPresenter.videoPlayer;
                int intValue = itemIndex;
                ((VideoPlayerController) timelineController).replaceVideoPath(intValue, previous, output);
              }
              // This Handler binds to the Looper of the thread running the Runnable, which is
              // mainHandler's thread.
              Handler screenshotHandler = new Handler();
              // The counter starts at 0 and is handed to ClipAddCallback as a mutable Ref.IntRef.
              Ref.IntRef screenshotIndex = new Ref.IntRef();
              screenshotIndex.element = 0;
              ScreenshotCreator screenshotCreator = mediaPresenter.videoScreenshotCreator;

              ClipAddCallback clipAddCall = new ClipAddCallback(mediaPresenter, itemRef, screenshotIndex);

              VideoThumbnailGenerator thumbnailGenerator = (VideoThumbnailGenerator) screenshotCreator;
              thumbnailGenerator.generateScreenshots(itemRef, 6, screenshotHandler, clipAddCall);
            }
          });
        }
      }

      // Progress messages and plain success are ignored; edit results arrive only through
      // onEffectApplied.
      @Override
      public void onProgress(String message) {
      }

      @Override
      public void onSuccess() {
      }

    };
    this.commandDispatcher = new FfMpegCommandExecutor(session, firstCallback);
    session = this.obtainSession();

    EditorCallback secondCallback = new EditorCallback() {

      @Override
      public void onError(String errorMessage) {
        PlaybackPresenter presenter = EditorController.this.viewHolderStore;
        ((DialogView) presenter.h).hideProgressDialog();
        ((DialogView) presenter.h).showFailureDialog(errorMessage);
      }

      @Override
      public void onLoadingStarted() {
        PlaybackPresenter presenter = EditorController.this.viewHolderStore;
        ((VideoPlayerController) presenter.videoPlayer).pause();
        ((DialogView) presenter.h).showProgressDialog();
      }

      // For undoDispatcher results only the arguments are checked; no history, file or view update
      // follows.
      @Override
      public void onEffectApplied(EditAction commandType, VideoItem videoItem, String outputPath) {
        if (commandType == null) {
          Intrinsics.checkNotNullParameter(commandType, "commandType");
          throw null;
        }
        if (outputPath == null) {
          Intrinsics.checkNotNullParameter(outputPath, "outputPath");
          throw null;
        }
      }

      @Override
      public void onProgress(String message) {
      }

      @Override
      public void onSuccess() {
      }
    };

    this.undoDispatcher = new FfMpegCommandExecutor(session, secondCallback);

    // VideoCommandFactory gets undoDispatcher and the local mediaInfoReader, and
    // FfmpegVideoConcatenator then gets commandDispatcher with that factory. Both must therefore
    // be created in this order, after both dispatchers exist.
    this.commandPipeline = new VideoCommandFactory(mediaInfoReader,
      this.videoDirs, this.commandExecutor, this.undoDispatcher);
    this.commandRunner = new FfmpegVideoConcatenator(this.commandDispatcher,
      this.commandPipeline);

    VideoItemPreferences videoItemPreferences = new
      VideoItemPreferences(this.storage);
    // This single VideoItemInteractorImpl is shared by the player controller, VideoComponents and
    // the presenters, and the first callback iterates its videoItems.
    this.videoItemStore = new VideoItemInteractorImpl(videoItemPreferences);


    Context context1 = context;

    AdaptiveTrackSelection.Factory selectionFactory = new AdaptiveTrackSelection.Factory();

    DefaultTrackSelector trackSelector = new DefaultTrackSelector(selectionFactory);

    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context1);

    DefaultLoadControl loadControl = new DefaultLoadControl();
    // Util.getLooper returns the calling thread's Looper, or the main Looper if the thread has
    // none, so the player is driven from the thread that builds the controller.
    Looper looper = Util.getLooper();
    AnalyticsCollector.Factory analyticsCollector = new AnalyticsCollector.Factory();

    // The bandwidth meter is the process-wide singleton, shared with any other player that uses
    // it.
    DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context1);

    this.exoPlayer = new SimpleExoPlayer(context1, renderersFactory, trackSelector, loadControl, null, bandwidthMeter, analyticsCollector, looper);

    // playerController needs exoPlayer, mainHandler, videoItemStore and mediaCache, so it is built
    // after them; the presenters below all take it.
    this.playerController = new VideoPlayerController(this.exoPlayer, this.mainHandler, this.videoItemStore, this.mediaCache);
    this.commandManager = new VideoComponents(this.playerController, this.commandRunner, videoItemStore);

    this.playbackStats = new PremiumChecker();

    this.editorPresenter = new EditorPresenter(playerController, commandRunner,
     historyStack, videoItemStore, videoDirs, cacheDirs, progressReporter,
     commandManager, playbackStats);

    this.editorViewModel = new VideoControlsPresenter(this.playerController,
      this.videoItemStore, this.thumbnailLoader);
    this.mediaPresenter = new ScreenshotPresenter(this.exoPlayer,
      this.playerController, this.videoItemStore, this.videoDirs, this.thumbnailManager);

    this.viewHolderStore = new PlaybackPresenter(this.playerController);

    this.listStore = new SelectedItemPresenter(this.videoItemStore);
    this.undoHelper = new ScreenCounterPresenter();
  }


  // Lazily obtains the shared instance and registers the default listener on it.
  public final FFmpeg obtainSession() {
    // FFmpeg.instance is static, so the first controller's context creates the instance and later controllers
    // reuse it; each controller still registers its own listener on its first call.
    if (this.cachedSession == null) {
      Context context = this.context;

      if (FFmpeg.instance == null) {
        FFmpeg.instance = new FFmpeg(context);
      }

      this.cachedSession = FFmpeg.instance;

      if (this.cachedSession != null) {
        this.cachedSession.loadBinary(new EditorDefaultListener());
      }
    }
    return this.cachedSession;
  }
  /**
   * Starts null because it has no initializer. The first obtainSession call in the constructor
   * sets it, and the second call returns it unchanged.
   */
  public FFmpeg cachedSession;
}
