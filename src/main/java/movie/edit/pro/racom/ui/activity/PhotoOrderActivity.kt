/*
 * Shows the chosen photos in a three-column grid where the user drags them into order, adds more
 * from a selection screen, types a duration and starts building a slideshow video. The
 * SelectionStore held by PhotoOrderPresenter is the shared state: the adapter's move callback
 * reorders it, the pick button sends it as exclusions, and the create button reads image paths
 * from it. Each keystroke in the duration field is checked by the presenter's DurationValidator.
 * SlideshowPresenter drives the export and the result path is returned to the caller through
 * finishActivity. Both presenter fields are lateinit, so they must be assigned before any listener
 * runs.
 */
package movie.edit.pro.racom.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.analytics.VideoFileManager
import app.common.ExtraKey
import app.common.ItemKind
import app.common.RequestCode
import app.editor.select.SelectItemList
import app.editor.select.SelectPhoto
import app.editor.select.SelectPhotoList
import app.media.effect.callback.EffectCallback
import app.media.effect.slideshow.ImageMetaCollector
import app.media.effect.slideshow.SlideshowVideoExporter
import app.media.image.BitmapMetaReader
import app.validation.DurationValidator
import app.media.selection.SelectionStore
import app.slideshow.SlideshowPresenter
import app.photo.order.PhotoOrderPresenter
import app.slideshow.view.SlideshowView
import app.ui.duration.DurationView
import app.editor.adapters.ListAdapter
import app.ui.base.BaseActivity
import app.editor.dialogs.FailureDialog
import app.editor.dialogs.ProgressDialog
import app.ui.drag.vertical.VerticalDragCallback
import app.ui.extensions.setupStyle
import com.github.hiteshsondhi88.libffmpeg.FFmpeg
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler
import movie.edit.pro.racom.R

class PhotoOrderActivity : BaseActivity(), DurationView, SlideshowView {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. The text
     * watcher, both buttons and photoAdapter's move callback all read it.
     */
    lateinit var photoOrderPresenter: PhotoOrderPresenter
    lateinit var slideshowCreatorPresenter: SlideshowPresenter
    /**
     * Dragging a cell moves its entry in the presenter's selection store as well, as the screen
     * does, so the slideshow gets photos in the order shown on screen.
     */
    private val photoAdapter: ListAdapter<SelectPhoto> =
        ListAdapter<SelectPhoto>(ArrayList(), null, null, { index1, index2 ->
            (photoOrderPresenter.photoOrderInteractor as SelectionStore).items.run { add(index2, removeAt(index1)) }
        })

    /**
     * Opens SelectActivity in photo mode and passes the photos already chosen as exceptions. Its
     * answer arrives in onActivityResult under the same request code.
     */
    override fun startSelectActivity(selectedItemList: SelectItemList<SelectPhoto>) {
        Intent(applicationContext, SelectActivity::class.java).run {
            putExtra(ExtraKey.REQUEST_FROM_SOME_SCREEN.name, true)
            putExtra(ExtraKey.SELECT_ITEM_TYPE.name, ItemKind.PHOTO)
            putExtra(ExtraKey.SELECT_ITEM_EXCEPTIONS.name, selectedItemList)
            startActivityForResult(this, RequestCode.SELECT_ACTIVITY.getCode())
        }
    }

    /**
     * Replaces the grid's contents with data.
     */
    override fun setAdapterData(data: List<SelectPhoto>) {
        photoAdapter.setItems(data as MutableList<SelectPhoto>)
    }

    /**
     * Puts an error text on the duration field; hideDurationFieldError clears it by setting the
     * error to null.
     */
    override fun setDurationFieldError() {
        findViewById<EditText>(R.id.etDuration).error = getString(R.string.incorrect_field_value)
    }

    override fun hideDurationFieldError() {
        findViewById<EditText>(R.id.etDuration).error = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_order)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Looks up the same toolbar again to apply the shared style after it has become the action
        // bar.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setupStyle()

        // Скрываем заголовок
        title = null

        photoAdapter.run {
            multiSelect = true
            selectionEnabled = false
        }

        // Drag moves go through photoAdapter, whose move callback also reorders the store.
        ItemTouchHelper(VerticalDragCallback(photoAdapter))
            .attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))

        // The same view gets the drag helper above. The grid lays out cells three per row, so
        // photos 1 to 3 fill the first row and photo 4 starts the second.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 3)
            adapter = photoAdapter
        }

        // Validation runs on every change, including deleting all text. If s were null,
        // s.toString() would give the text "null", and that is what the validator would check.
        findViewById<EditText>(R.id.etDuration).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val presenter = photoOrderPresenter
                // A valid value clears the field error and an invalid one sets it, so the error
                // always reflects the latest text.
                if ((presenter.durationValidator as DurationValidator).isValid(s.toString())) {
                    (presenter.h as DurationView).hideDurationFieldError()
                } else {
                    (presenter.h as DurationView).setDurationFieldError()
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // The current store items are wrapped so the selection screen can leave out photos already
        // on this screen.
        findViewById<Button>(R.id.btnPick).setOnClickListener {
            val presenter = photoOrderPresenter
            (presenter.h as DurationView).startSelectActivity(
                SelectItemList<SelectPhoto>((presenter.photoOrderInteractor as SelectionStore).items)
            )
        }
    }

    // Builds the presenter held in photoOrderPresenter, seeded with the photos passed in the intent
    fun createPhotoOrderPresenter(): PhotoOrderPresenter {
        // Seeds the store from the intent's photo list. When the intent or extra is missing, the
        // store starts empty.
        return PhotoOrderPresenter(
            DurationValidator(),
            SelectionStore().apply {
                items.addAll(
                    intent?.getParcelableExtra<SelectPhotoList>(ExtraKey.SELECT_PHOTO_LIST.name)?.photos
                        ?: mutableListOf()
                )
            }
        )
    }

    // Builds the presenter held in slideshowCreatorPresenter
    fun createSlideshowCreatorPresenter(): SlideshowPresenter {
        // FFmpeg.instance is created only when unset, so later calls reuse the same instance. Each call still
        // registers a new CacheListener on it.
        if (FFmpeg.instance == null) {
            FFmpeg.instance = FFmpeg(applicationContext)
        }
        val mediaEngine = FFmpeg.instance
        // Each call hands loadBinary a new CacheListener, which has no overrides.
        mediaEngine.loadBinary(CacheListener())

        val videoFileManager = VideoFileManager(applicationContext)

        val effectCallback = SlideshowExportCallback(this)

        val imageMetaProvider = ImageMetaCollector(BitmapMetaReader())

        // The exporter gets the engine, image metadata, file manager and a callback holding this
        // activity, so export events reach this screen's presenter.
        val slideshowInteractor = SlideshowVideoExporter(mediaEngine, imageMetaProvider, videoFileManager, effectCallback)

        val analyticsLogger = AnalyticsLogger()

        return SlideshowPresenter(slideshowInteractor, analyticsLogger)
    }


    /**
     * Acts only on a RESULT_OK reply to the select request. addPhotos may get null when data or
     * its photo extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK &&
                        requestCode == RequestCode.SELECT_ACTIVITY.getCode()) {
            photoOrderPresenter.addPhotos(data?.getParcelableExtra<SelectPhotoList>(ExtraKey.SELECT_PHOTO_LIST.name)?.photos)
        }
    }

    /**
     * Sets the create button's click handler. It reads the store at click time, not when the
     * handler is set.
     */
    override fun initButtonCreateSlideshow() {
        findViewById<Button>(R.id.btnCreateSlideshow).setOnClickListener {
            // Only image paths are sent, in the store's current order, which drag moves have
            // already changed.
            val photoList = (photoOrderPresenter.photoOrderInteractor as SelectionStore).items.map { it.imagePath }
            // The duration text is trimmed first, so " 3 " is sent as "3".
            slideshowCreatorPresenter.createSlideshow(photoList, findViewById<EditText>(R.id.etDuration).text.toString().trim())
        }
    }

    /**
     * Focuses the duration field and asks for the soft keyboard. With SHOW_IMPLICIT the system may
     * decline to show it.
     */
    override fun requestFocusDurationField() {
        findViewById<EditText>(R.id.etDuration).requestFocus()
        val inputMethodManager = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(findViewById<EditText>(R.id.etDuration), InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Writes the video path into the intent that started this screen and returns it as RESULT_OK.
     * If intent were null, intent!! would throw.
     */
    override fun finishActivity(videoPath: String?) {
        intent!!.putExtra(ExtraKey.VIDEO_PATH.name, videoPath)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showFailureDialog(errorMessage: String?) {
        val failureDialog = FailureDialog()
        failureDialog.errorMessage = errorMessage
        failureDialog.show(supportFragmentManager, "FAILURE_DIALOG_TAG")
    }

    override fun showProgressDialog() {
        ProgressDialog().run {
            // Not cancelable, so the user cannot dismiss it while the export runs.
            isCancelable = false
            show(this@PhotoOrderActivity.supportFragmentManager, "PROGRESS_DIALOG")
        }
    }

    /**
     * Finds the dialog by the tag used in showProgressDialog. The non-null cast throws if no such
     * dialog is showing, so call this only after showProgressDialog.
     */
    override fun hideProgressDialog() {
        val fragment = supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG") as DialogFragment
        fragment.dismiss()
    }

    /**
     * Uses the base handler's behaviour unchanged.
     */
    class CacheListener: LoadBinaryResponseHandler()

    /**
     * Gives the export callbacks this screen's slideshow presenter.
     */
    fun getSlideshowPresenter() = slideshowCreatorPresenter

    /**
     * Lets the export callbacks reach this screen's slideshow presenter.
     */
    class SlideshowExportCallback(@JvmField val activity: PhotoOrderActivity) : EffectCallback
}
