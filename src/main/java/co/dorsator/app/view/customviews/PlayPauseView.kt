package co.dorsator.app.view.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import co.dorsator.app.R

/**
 * A play/pause button for audio previews: state 1 means playing (shows pause), any other state
 * means stopped or paused (shows play).
 */
class PlayPauseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {

    var state: Int = 2
        set(value) {
            field = value
            setImageResource(if (value == 1) R.drawable.ic_pause_new else R.drawable.ic_play_new)
        }

    init {
        state = 2
    }
}
