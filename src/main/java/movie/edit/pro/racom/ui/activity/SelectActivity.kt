/*
 * Hosts the media picker. It shows a ViewPager of list fragments built from the MediaKind array
 * given to initFragments, a toolbar spinner kept in step with the pager, and done and camera
 * buttons. MediaPickerPresenter holds the selection and the current tab, and drives the screen
 * through the ToolbarView methods. Taps in any list go to presenter.selectItem. On done, tab 0
 * becomes a VideoItemList result, and tab 1 becomes a SelectPhotoList that either goes back as the
 * result or on to PhotoOrderActivity. Camera captures go to a file whose path survives restarts
 * and are handed to the presenter when the camera returns OK.
 */
package movie.edit.pro.racom.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.analytics.AnalyticsLogger
import app.analytics.StringResolver
import app.common.ExtraKey
import app.common.ItemKind
import app.common.MediaKind
import app.common.RequestCode
import app.editor.model.video.VideoItem
import app.editor.model.video.VideoItemList
import app.editor.presenter.MediaPickerPresenter
import app.editor.select.SelectItem
import app.editor.select.SelectItemList
import app.editor.select.SelectPhoto
import app.editor.select.SelectPhotoList
import app.editor.select.SelectVideo
import app.editor.views.ToolbarView
import app.media.choice.MediaTypeChoices
import app.media.picked.SelectionSet
import app.media.picked.list.SelectedItemList
import app.playlist.list.ItemList
import app.ui.base.BaseActivity
import app.ui.select.BaseSelectFragment
import app.ui.select.SelectPhotoFragment
import app.ui.select.SelectVideoFragment
import movie.edit.pro.racom.R
import java.io.File
import java.util.UUID

/**
 * Media picker: a videos tab and a photos tab. Done returns the chosen videos, or sends the chosen
 * photos on to the photo order screen (or back to it, when that screen opened the picker).
 */
class SelectActivity : BaseActivity(), ToolbarView {

    /**
     * Nothing in this class assigns it; any use before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: MediaPickerPresenter

    /**
     * Rebuilt on each initFragments call; the pager adapter reads its pages from this list by
     * position.
     */
    private val fragments = ArrayList<BaseSelectFragment<out SelectItem>>()

    /** Where the camera app writes the picture or video being taken. */
    private var cameraOutputPath: String? = null

    /**
     * The casts are unchecked, so a wrong element type would only fail later, when an element is
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    fun createPresenter(): MediaPickerPresenter {
        val strings = StringResolver(applicationContext)
        return MediaPickerPresenter(
            strings,
            SelectedItemList() as SelectionSet<SelectPhoto>,
            ItemList() as SelectionSet<SelectVideo>,
            MediaTypeChoices(strings),
            AnalyticsLogger()
        ).apply {
            // With no extras this gives false, null and null: a fresh pick whose photos go on to
            // the photo order screen.
            appendMode = intent.getBooleanExtra(ExtraKey.REQUEST_FROM_SOME_SCREEN.name, false)
            // The nullable cast lets a missing extra through as null, but throws if another
            // Serializable type is stored under that key.
            mediaType = intent.getSerializableExtra(ExtraKey.SELECT_ITEM_TYPE.name) as ItemKind?
            currentItem = intent.getParcelableExtra<SelectItemList<*>>(ExtraKey.SELECT_ITEM_EXCEPTIONS.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select)
        // Null on a first start; a path comes back only when the activity is recreated after a
        // camera launch.
        cameraOutputPath = savedInstanceState?.getString("cameraOutputPath")
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        findViewById<ImageButton>(R.id.ibDone).setOnClickListener { onDone() }
        findViewById<ImageButton>(R.id.ibCamera).setOnClickListener {
            // Tab 1 takes a picture; every other tab records video.
            if (presenter.selectedTab == 1) startImageCameraActivity() else startVideoCameraActivity()
        }
        // Swipes go through selectTab, the same path the spinner uses, so the pager, the spinner
        // and the presenter's tab stay in step.
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(position)
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera app may outlive this activity; its output path must survive a restart.
        outState.putString("cameraOutputPath", cameraOutputPath)
    }

    private fun selectTab(position: Int) {
        presenter.selectedTab = position
        findViewById<ViewPager>(R.id.viewPager).currentItem = position
        val spinner = findViewById<Spinner>(R.id.toolbarSpinner)
        // Calling setSelection only when the spinner shows another position avoids a redundant
        // round trip through its listener into selectTab. With no adapter there is nothing to
        // select.
        if (spinner.adapter != null && spinner.selectedItemPosition != position) spinner.setSelection(position)
        presenter.updateEmptyState()
    }

    private fun onDone() {
        // Any other tab value does nothing.
        when (presenter.selectedTab) {
            // Each selected video becomes a VideoItem with a random UUID, its path and its
            // duration; the other fields are empty or false. For example, three selected videos
            // give a list of three items in the order of selectedVideos.items.
            0 -> finishActivityWithVideoList(VideoItemList(presenter.selectedVideos.items.map {
                VideoItem(UUID.randomUUID().toString(), it.info.path, it.duration, ArrayList(), "", false, false)
            }))
            // Copies the items into a new ArrayList, so the list passed on is not the presenter's
            // own list.
            1 -> SelectPhotoList(ArrayList(presenter.selectedPhotos.items)).let {
                if (presenter.appendMode) goToPrevScreen(it) else startPhotoOrderActivity(it)
            }
        }
    }

    override fun showToolbarSpinner() {
        findViewById<Spinner>(R.id.toolbarSpinner).visibility = View.VISIBLE
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun showToolbarTitle() {
        findViewById<Spinner>(R.id.toolbarSpinner).visibility = View.GONE
        supportActionBar?.setDisplayShowTitleEnabled(true)
    }

    override fun initToolbarSpinner() {
        findViewById<Spinner>(R.id.toolbarSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = selectTab(position)

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun setToolbarSpinnerData(items: List<String>) {
        // supportActionBar!! throws if no action bar is set; onCreate sets one from the toolbar.
        // The themed context gives the items the action bar's theme.
        findViewById<Spinner>(R.id.toolbarSpinner).adapter =
            ArrayAdapter(supportActionBar!!.themedContext, android.R.layout.simple_spinner_item, items).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
    }

    override fun setToolbarSpinnerSelection(position: Int) {
        // Negative positions are ignored rather than passed to setSelection.
        if (position >= 0) findViewById<Spinner>(R.id.toolbarSpinner).setSelection(position)
    }

    override fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun showButtonDone() {
        findViewById<ImageButton>(R.id.ibDone).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.ibCamera).visibility = View.GONE
    }

    override fun showButtonCamera() {
        findViewById<ImageButton>(R.id.ibDone).visibility = View.GONE
        findViewById<ImageButton>(R.id.ibCamera).visibility = View.VISIBLE
    }

    override fun showListAt(index: Int) {
        // A negative index leaves the pager on its current page.
        if (index >= 0) findViewById<ViewPager>(R.id.viewPager).currentItem = index
    }

    /**
     * One list per tab; the photo list leaves out the photos in pageSource (those already chosen).
     */
    @Suppress("UNCHECKED_CAST")
    override fun initFragments(fragmentViews: Array<MediaKind>, pageSource: SelectItemList<out SelectItem>?, selectedIndex: Int) {
        // Clearing first keeps a second call from adding duplicate tabs.
        fragments.clear()
        for (kind in fragmentViews) {
            fragments.add(when (kind) {
                MediaKind.VIDEOS -> SelectVideoFragment().apply {
                    onItemClick = { _, item -> this@SelectActivity.presenter.selectItem(item) }
                }
                MediaKind.PHOTOS -> SelectPhotoFragment().apply {
                    // Only the photos tab gets pageSource; the unchecked cast assumes that it
                    // holds SelectPhoto items.
                    itemLoader = pageSource as SelectItemList<SelectPhoto>?
                    onItemClick = { _, item -> this@SelectActivity.presenter.selectItem(item) }
                }
            })
        }
        // Each call installs a new adapter. getItem returns the fragment built above at that
        // index, and getCount follows the list size.
        findViewById<ViewPager>(R.id.viewPager).adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragments[position]

            override fun getCount() = fragments.size
        }
        showListAt(selectedIndex)
        presenter.updateEmptyState()
    }

    override fun startImageCameraActivity() =
        startCamera(MediaStore.ACTION_IMAGE_CAPTURE, Environment.DIRECTORY_PICTURES, ".jpg", RequestCode.IMAGE_CAPTURE.code)

    override fun startVideoCameraActivity() =
        startCamera(MediaStore.ACTION_VIDEO_CAPTURE, Environment.DIRECTORY_MOVIES, ".mp4", RequestCode.VIDEO_CAPTURE.code)

    private fun startCamera(action: String, directory: String, extension: String, requestCode: Int) {
        // The file goes in the app's own external files folder and is named with the current time
        // in milliseconds plus the extension.
        val file = File(getExternalFilesDir(directory), "${System.currentTimeMillis()}$extension")
        // onActivityResult reads the capture path from this field, not from the intent the camera
        // returns.
        cameraOutputPath = file.absolutePath
        // FileProvider turns the file into a content URI under the authority
        // "<packageName>.fileprovider"; the write grant lets the camera app fill that URI.
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
        val camera = Intent(action)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(camera, requestCode)
    }

    override fun goToPrevScreen(screen: SelectPhotoList) {
        setResult(Activity.RESULT_OK, Intent().putExtra(ExtraKey.SELECT_PHOTO_LIST.name, screen))
        finish()
    }

    override fun startPhotoOrderActivity(screen: SelectPhotoList) {
        val order = Intent(applicationContext, PhotoOrderActivity::class.java)
            .putExtra(ExtraKey.SELECT_PHOTO_LIST.name, screen)
        // Started for a result, so the finished slideshow path comes back to onActivityResult
        // under PHOTO_ORDER_ACTIVITY.
        startActivityForResult(order, RequestCode.PHOTO_ORDER_ACTIVITY.code)
    }

    override fun finishActivityWithVideoList(videos: VideoItemList) {
        setResult(Activity.RESULT_OK, Intent().putExtra(ExtraKey.VIDEO_ITEM_LIST.name, videos))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for every request, so the selection stays as
        // it was.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // The slideshow made from the photos comes back as a one-clip project.
            RequestCode.PHOTO_ORDER_ACTIVITY.code -> data?.getStringExtra(ExtraKey.VIDEO_PATH.name)?.let {
                // Passes a duration of 0L here, because the slideshow's length is not read in this
                // screen.
                finishActivityWithVideoList(VideoItemList(arrayListOf(
                    VideoItem(UUID.randomUUID().toString(), it, 0L, ArrayList(), "", false, false))))
            }
            // A null path, from no camera launch in this instance or its saved state, adds
            // nothing.
            RequestCode.IMAGE_CAPTURE.code -> cameraOutputPath?.let { presenter.addPhoto(it) }
            RequestCode.VIDEO_CAPTURE.code -> cameraOutputPath?.let { presenter.addVideo(it) }
        }
    }
}
