/*
 * Small helpers for views, units and formatting, used by screens and chat rows. Conversions from
 * dp to px go through TypedValue and the display density, while conversions from px to dp divide
 * by xdpi over the default density of 160. setMargins and bindDate build on these conversions. The
 * remaining helpers throttle clicks, format chat dates and countdowns, hide the keyboard, build
 * Glide loading spinners, and tint a FAB icon and the system bars.
 */
package co.dorsator.app.util.extensions

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import co.dorsator.app.R
import co.dorsator.app.model.models.chat.websocket.Event.Message
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import khronos.beginningOfDay
import khronos.toString
import kotlin.math.roundToInt

/**
 * throttleFirst passes the first click and then drops any further clicks for delay ms; with the
 * default, taps at 0, 400 and 1200 ms let through 0 and 1200.
 */
fun View.throttledClicks(delay: Long = 1000L): Observable<Any?> {
    return RxView.clicks(this).throttleFirst(
        delay,
        TimeUnit.MILLISECONDS,
        AndroidSchedulers.mainThread()
    )
}

/**
 * Each call toggles the date. A visible date is hidden and the placeholder's left margin is reset
 * to 6 dp. A hidden date shows its HH:mm time and, unless profilePic is GONE, the placeholder is
 * pushed past it.
 */
fun bindDate(
    message: Message, messageDateView: TextView,
    profilePic: ImageView? = null, placeholder: View? = null
) {
    if(messageDateView.isVisible) {
        messageDateView.visibility = View.GONE
        placeholder?.setMargins(leftMarginDp = 6, topMarginDp = 0,rightMarginDp = 0,bottomMarginDp = 0)
    } else {
        messageDateView.text = Date(message.messageDate).toString("HH:mm")
        messageDateView.visibility = View.VISIBLE
        if(profilePic?.visibility == View.GONE) return
        // At xdpi 320, a date 60 px wide is 30 dp, which plus 6 gives 36 dp; a width of 0 before
        // layout gives 6, which is raised to 31.
        placeholder?.setMargins(leftMarginDp = (6 + messageDateView.width.pxToDp(messageDateView.context)).coerceAtLeast(31), topMarginDp = 0,rightMarginDp = 0,bottomMarginDp = 0)
    }
}

/**
 * Only views with MarginLayoutParams change, and a null argument keeps that side's margin; with
 * convertToDp false, the values are used as pixels.
 */
fun View.setMargins(
    leftMarginDp: Int? = null,
    topMarginDp: Int? = null,
    rightMarginDp: Int? = null,
    bottomMarginDp: Int? = null,
    convertToDp: Boolean = true
) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        if (leftMarginDp != null) layoutParams.leftMargin = if(convertToDp) leftMarginDp.dpToPx(context) else leftMarginDp
        if (topMarginDp != null) layoutParams.topMargin = if(convertToDp) topMarginDp.dpToPx(context) else topMarginDp
        if (rightMarginDp != null) layoutParams.rightMargin = if(convertToDp) rightMarginDp.dpToPx(context) else rightMarginDp
        if (bottomMarginDp != null) layoutParams.bottomMargin = if(convertToDp) bottomMarginDp.dpToPx(context) else bottomMarginDp
        requestLayout()
    }
}

/**
 * applyDimension multiplies by the display density and toInt truncates, so 10 dp at density 2.625
 * is 26.25, which becomes 26 px.
 */
fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    ).toInt()

/**
 * Divides by the horizontal dpi over 160, so at xdpi 480 the factor is 3 and 90 px gives 30.
 */
fun Int.pxToDp(context: Context): Int =
    (this / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()

fun Context.spToPx(sp: Int): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
        sp.toFloat(),
        this.resources.displayMetrics);
}

fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    ).toInt()

fun Context.pxToDp(px: Int): Int {
    return (px / (resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
}

fun View.dpToPx(dp: Int): Int = context.dpToPx(dp)

fun View.pxToDp(px: Int): Int = context.pxToDp(px)

fun dateChatComponents(date: Date): Pair<String,String> {
    // Any date from today's midnight on, future dates included, shows "Today"; earlier ones show
    // day/month.
    val dateString = if(date.before(Date().beginningOfDay)) date.toString("dd/MM") else "Today"
    val timeString = date.toString("HH:mm")
    return Pair(dateString, timeString)
}

/**
 * When nothing has focus, a new View built on this activity stands in for currentFocus.
 */
fun AppCompatActivity.hideKeyboard() {
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
        (currentFocus ?: View(this)).windowToken, 0
    )
}

fun RequestOptions.defaultPlaceholder(context: Context): RequestOptions {
    return this.placeholder(
        CircularProgressDrawable(context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            setColorSchemeColors(ContextCompat.getColor(context, R.color.primary_orange))
            start()
        }
    )
}

fun RequestOptions.chatPhotoPlaceholder(context: Context): RequestOptions {
    return this.placeholder(
        CircularProgressDrawable(context).apply {
            strokeWidth = 10f
            centerRadius = 80f
            setColorSchemeColors(ContextCompat.getColor(context, R.color.primary_purple))
            start()
        }
    )
}

fun EditText.removeFocusOnDone(activity: AppCompatActivity?) {
    // Both branches return false, so the editor's default handling of the action still runs after
    // focus is cleared.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            clearFocus()
            activity?.hideKeyboard()
            return@setOnEditorActionListener false
        }
        return@setOnEditorActionListener false
    }
}

fun FloatingActionButton.setIconColor(color: Int) {
    // Copying through constantState and then mutating keeps the color filter off other drawables
    // that share the same state; MULTIPLY blends the color with the icon's pixels.
    val drawable =
        drawable.constantState?.newDrawable()
    drawable?.mutate()?.apply {
        colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            color,
            BlendModeCompat.MULTIPLY
        )
    }
    this.setImageDrawable(
        drawable
    )
}

/**
 * Each field is what is left after the larger units: 90061000 ms gives " 1d  1h  1m  1s", and %2d
 * pads each number to width 2.
 */
fun formatTime(millis: Long): String {
    return String.format(
        "%2dd %2dh %2dm %2ds",
        TimeUnit.MILLISECONDS.toDays(millis),
        TimeUnit.MILLISECONDS.toHours(millis) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis)),
        TimeUnit.MILLISECONDS.toMinutes(millis) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(
                millis
            )
        )
    )
}

/**
 * A null argument leaves that bar's color as it was.
 */
fun Activity.setStatusNavigationBarColour(status: Int? = null, navigation: Int? = null) {
    status?.let { window.statusBarColor = it }
    navigation?.let { window.navigationBarColor = it }
}
