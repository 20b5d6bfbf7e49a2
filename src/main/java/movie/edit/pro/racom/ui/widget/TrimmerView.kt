/*
 * A horizontal trim selector: two handles inside a container are dragged by touch, and each drag
 * moves the card view's left or right margin and widens a matching shaded strip on that side. The
 * left handle tracks raw screen X directly, while the right handle measures distance from the
 * screen's right edge, so a larger value pushes the right margin inward. Each move clamps the
 * margin so the handles cannot cross, then calls every size-change listener. Those listeners can
 * read startPosition and endPosition as fractions of the container width. Child views are looked
 * up once by id and cached.
 */
package movie.edit.pro.racom.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.max
import kotlin.math.min
import movie.edit.pro.racom.R

class TrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Distance between the finger and the current margin at ACTION_DOWN. ACTION_MOVE uses it to
     * shift the margin by how far the finger travelled, instead of snapping the margin to the
     * finger.
     */
    private var leftTouchOffset = 0
    private var rightTouchOffset = 0

    /**
     * Called after every clamped drag step on either handle. The list is public, so entries may
     * also be added directly rather than through addSizeChangeListener.
     */
    val sizeChangeListeners = ArrayList<() -> Unit>()

    var onLeftButtonPressedDownListener: (() -> Unit)? = null
    var onRightButtonPressedDownListener: (() -> Unit)? = null

    private var viewCache: HashMap<Int, View>? = null
    /**
     * The map is created on first use, and findViewById runs once per id; later calls return the
     * stored view.
     */
    private fun getCachedView(@IdRes resId: Int): View =
        (viewCache ?: HashMap<Int, View>().also { viewCache = it })
            .getOrPut(resId){findViewById(resId)}


    init {
        inflate(context, R.layout.widget_trimmer, this)

        // Widths come from the layout params, not from measuring, and are used as fixed amounts in
        // the drag clamps below.
        val leftWidth = getCachedView(R.id.ibLeft).layoutParams.width
        val rightWidth = getCachedView(R.id.ibRight).layoutParams.width

        getCachedView(R.id.ibLeft).setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                val actionX = event.rawX.toInt()

                when (event.action) {

                    MotionEvent.ACTION_DOWN -> {
                        val cardView = getCachedView(R.id.cardView) as CardView
                        val lp = cardView.layoutParams as MarginLayoutParams
                        // Example: a finger at 300 with leftMargin 100 gives an offset of 200, so
                        // a later move to 350 sets the margin to 150.
                        leftTouchOffset = actionX - lp.leftMargin

                        onLeftButtonPressedDownListener?.invoke()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // The upper bound is the right handle's position within the container
                        // minus rightWidth, which keeps the left handle from passing the right
                        // one. Example: a right handle at 500 with rightWidth 40 caps the margin
                        // at 460.
                        val maxOffset = getHorizontalOffset(
                            getCachedView(R.id.ibRight),
                            getCachedView(R.id.container)
                        ) - rightWidth
                        setLeftMargin(
                            max(
                                0,
                                min(
                                    actionX - leftTouchOffset,
                                    maxOffset
                                )
                            )
                        )

                        for (listener in sizeChangeListeners) {
                            listener()
                        }
                    }
                    else -> {
                    }
                }

                // Returning false lets the handle's own touch handling process the event too;
                // later MOVE events reach this listener only if that view consumes the DOWN.
                return false
            }
        })

        // This is the full display width from system resources, not this view's width; the right
        // handle converts raw X into a distance from this edge.
        val width = Resources.getSystem().displayMetrics.widthPixels

        getCachedView(R.id.ibRight).setOnTouchListener(object : OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                // Example: with a width of 1080, a finger at 1000 gives 80, so dragging left
                // raises the value and widens the right margin.
                val actionX = width - event.rawX.toInt()

                when (event.action and MotionEvent.ACTION_MASK) {

                    MotionEvent.ACTION_DOWN -> {
                        val cardView = getCachedView(R.id.cardView) as CardView
                        val lp = cardView.layoutParams as MarginLayoutParams
                        rightTouchOffset = actionX - lp.rightMargin

                        onRightButtonPressedDownListener?.invoke()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val viewWidth = getCachedView(R.id.container).width
                        // Example: a container of 1000, a left handle at 200 and both widths 40
                        // cap the right margin at 1000 - 200 - 40 - 40 = 720.
                        val maxOffset = (viewWidth  - getHorizontalOffset(
                            getCachedView(R.id.ibLeft),
                            getCachedView(R.id.container)
                        )) - leftWidth - rightWidth

                        setRightMargin(
                            max(
                                0,
                                min(
                                    actionX - rightTouchOffset,
                                    maxOffset
                                )
                            )
                        )

                        for (listener in sizeChangeListeners) {
                            listener()
                        }
                    }
                    else -> {
                    }
                }

                return false
            }
        })
    }

    fun addSizeChangeListener(sizeChangeListener: () -> Unit) {
        sizeChangeListeners.add(sizeChangeListener)
    }

    /**
     * Pixel distance from parentView's left edge to view's left edge, taken from on-screen
     * coordinates, so the views need not be parent and direct child.
     */
    fun getHorizontalOffset(view: View, parentView: View): Int {
        val position0 = IntArray(2)
        val positionParent = IntArray(2)
        view.getLocationOnScreen(position0)
        parentView.getLocationOnScreen(positionParent)
        return position0[0] - positionParent[0]
    }

    /**
     * Reassigning layoutParams on both views makes the new margin and strip width take effect in
     * layout.
     */
    private fun setLeftMargin(leftMargin: Int) {
        val cardView = getCachedView(R.id.cardView) as CardView

        val lp = cardView.layoutParams as MarginLayoutParams
        lp.leftMargin = leftMargin
        (getCachedView(R.id.cardView) as CardView)
            .layoutParams = lp

        val lpViewBlackLeft = getCachedView(R.id.layoutBlackLeft)
            .layoutParams as MarginLayoutParams
        lpViewBlackLeft.width = leftMargin
        getCachedView(R.id.layoutBlackLeft).layoutParams = lpViewBlackLeft
    }

    private fun setRightMargin(rightMargin: Int) {
        val cardView = getCachedView(R.id.cardView) as CardView

        val lp = cardView.layoutParams as MarginLayoutParams
        lp.rightMargin = rightMargin
        (getCachedView(R.id.cardView) as CardView)
            .layoutParams = lp

        val lpViewBlackLeft = getCachedView(R.id.layoutBlackRight)
            .layoutParams as MarginLayoutParams
        lpViewBlackLeft.width = rightMargin
        getCachedView(R.id.layoutBlackRight).layoutParams = lpViewBlackLeft
    }

    /**
     * Fraction of the container width at the right handle's right edge. Example: a handle at 900
     * with width 40 in a container of 1000 gives 0.94. Before layout, a zero width yields NaN or
     * infinity rather than an exception.
     */
    val endPosition: Double
        get() {
            val width = getCachedView(R.id.container).width
            val offset = getHorizontalOffset(
                getCachedView(R.id.ibRight),
                getCachedView(R.id.container)
            ) + getCachedView(R.id.ibRight).width
            return offset.toDouble() / width
        }

    /**
     * Example: a left handle 200 pixels into a container of 1000 gives 0.2.
     */
    val startPosition: Double
        get() {
            val width = getCachedView(R.id.container).width
            val offset = getHorizontalOffset(
                getCachedView(R.id.ibLeft),
                getCachedView(R.id.container)
            )
            return offset.toDouble() / width
        }

    /**
     * Puts the handle back at its edge without calling the size-change listeners.
     */
    fun resetRightMargin() {
        setRightMargin(0)
    }

    fun resetLeftMargin() {
        setLeftMargin(0)
    }
}
