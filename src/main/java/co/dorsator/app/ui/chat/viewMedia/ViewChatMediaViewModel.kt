/*
 * Turns the arguments for one chat media item into a load event for the viewer and into LiveData
 * for the header: sender name, profile image, a source label with a relative time, and whether a
 * timer shows. setData fills all of these and is called before the screen is shown. startTimer
 * then posts a SetTimerProgress event every 100 ms. Unless loop is set, it ends by posting the
 * same GoBack event that onBackPressed posts.
 */
package co.dorsator.app.ui.chat.viewMedia

import android.net.Uri
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.common.map
import co.dorsator.app.logcat
import co.dorsator.app.model.models.Photo
import co.dorsator.app.model.models.chat.ChatUser
import co.dorsator.app.picURL
import co.dorsator.app.ui.chat.viewMedia.ViewChatMediaEvent.GoBack
import co.dorsator.app.ui.chat.viewMedia.ViewChatMediaEvent.LoadPhoto
import co.dorsator.app.ui.chat.viewMedia.ViewChatMediaEvent.LoadVideo
import co.dorsator.app.ui.chat.viewMedia.ViewChatMediaEvent.SetTimerProgress
import co.dorsator.app.util.extensions.agoString
import co.dorsator.app.util.extensions.dateFromUniqueId
import co.dorsator.app.util.fontFace.WordUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewChatMediaViewModel(
    private val resourceProvider: ResourceProvider
) : BaseViewModel<ViewChatMediaEvent>() {
    private val _firstName by lazy { MutableLiveData<String>() }
    val firstName: LiveData<String>
        get() = _firstName

    /**
     * Holds the source label and the relative time; mediaSrcTime joins them with " - ", so the
     * pair ("A", "B") shows as "A - B".
     */
    private val _mediaSrcTime by lazy { MutableLiveData<Pair<String, String>>() }
    val mediaSrcTime: LiveData<String> = _mediaSrcTime.map {
        "${it.first} - ${it.second}"
    }

    private val _isTimed by lazy { MutableLiveData<Boolean>() }
    /**
     * Only a timed item shows the timer view; false maps to GONE, so the view takes no space.
     */
    val timerVisibility: LiveData<Int> = _isTimed.map {
        if (it) {
            View.VISIBLE
        } else View.GONE
    }

    private val _userProfileImageSrc by lazy { MutableLiveData<String>() }
    val userProfileImageSrc: LiveData<String>
        get() = _userProfileImageSrc

    private val _timerProgress by lazy { MutableLiveData<Int>() }
    val timerProgress: LiveData<Int>
        get() = _timerProgress

    fun setData(
        filePath: String,
        mediaSrc: Int,
        isVideo: Boolean,
        chatUser: ChatUser,
        uniqueId: Long,
        isTimed: Boolean,
        isReceived: Boolean
    ) {
        "uri=$filePath".logcat("viewChatMedia")
        // Videos are opened from an .mp4 path. A path containing ".jpg" has every ".jpg" replaced,
        // so "x/a.jpg" becomes "x/a.mp4". Any other path gets ".mp4" appended, so "x/a" becomes
        // "x/a.mp4".
        if (isVideo) {
            postEvent(LoadVideo(
                Uri.parse(
                    if (filePath.contains(".jpg")) {
                        filePath.replace(".jpg", ".mp4")
                    } else {
                        "$filePath.mp4"
                    }
                )
            ))
        } else {
            postEvent(LoadPhoto(Uri.parse(filePath)))
        }

        // Received media shows the other chat user's photo and capitalized first name. Sent media
        // shows the current user's first photo and a "your video" or "your photo" label.
        if (isReceived) {
            _userProfileImageSrc.postValue(chatUser.profilePhoto)
            _firstName.postValue(WordUtil.capitalize(chatUser.firstName))
        } else {
            try {
                // The URL is picURL, then the first photo's file name, then ".jpg". If the user
                // has no photos, the IndexOutOfBoundsException is caught and the image value is
                // left as it was.
                _userProfileImageSrc.postValue("${picURL}${(getUser().photos[0] as Photo).fileName}.jpg")
            } catch (e: IndexOutOfBoundsException) {
            }
            _firstName.postValue(resourceProvider.getString(if (isVideo) R.string.your_video else R.string.your_photo))
        }

        // A camera source gives the camera label whatever the media type. Otherwise isVideo picks
        // between the video library and photo library labels. The time part is derived from
        // uniqueId.
        _mediaSrcTime.postValue(
            Pair(
                resourceProvider.getString(
                    if (mediaSrc == ViewChatMediaFragment.MEDIA_SRC_CAMERA) R.string.camera else if (isVideo) R.string.video_library else R.string.photo_library
                ), dateFromUniqueId(uniqueId).agoString()
            )
        )
        _isTimed.postValue(isTimed)
    }

    /**
     * Each step waits 100 ms, so the default max of 100 takes about 10 s, posting (1, 100) through
     * (100, 100). With loop false it then waits 500 ms and posts GoBack. With loop true the
     * coroutine simply ends after the last step. It runs in viewModelScope, so clearing the view
     * model cancels it. Each call starts a separate coroutine.
     */
    fun startTimer(max: Int = 100, loop: Boolean = false) {
        viewModelScope.launch {
            for (i in 1..max) {
                delay(100)
                postEvent(SetTimerProgress(i, max))
            }
            if (!loop) {
                delay(500)
                postEvent(GoBack)
            }
        }
    }

    fun onBackPressed() {
        postEvent(GoBack)
    }
}
