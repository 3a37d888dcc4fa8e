/*
 * Builds the data for a profile's not-into screen. init reads the user's bedroom2.notInto entries
 * and looks each index up in the bundled bedroom_new plist. It then posts a title, a report-block
 * visibility, a new adapter and an item decorator as LiveData for the layout to bind. The click
 * handlers and each Desire's learn-more callback only post BedroomOutEvents, which the fragment
 * acts on.
 */
package co.dorsator.app.ui.bedroom.inAndOut.out

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.R
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.logcat
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.bedroom.inAndOut.Desire
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.fontFace.WordUtil
import co.dorsator.app.view.SpaceItemDecorator

class BedroomOutViewModel(
    private val resourceProvider: ResourceProvider,
) : BaseViewModel<BedroomOutEvent>() {
    /**
     * Holds a View visibility constant, GONE or VISIBLE, so the layout can bind it directly.
     */
    private val _reportBlockVisibility = MutableLiveData<Int>()
    val reportBlockVisibility: LiveData<Int> = _reportBlockVisibility

    private val _notIntoTitle = MutableLiveData<CharSequence>()
    val notIntoTitle: LiveData<CharSequence> = _notIntoTitle

    private val _adapter = MutableLiveData<BedroomOutAdapter>()
    val adapter: LiveData<BedroomOutAdapter> = _adapter

    private val _itemDecorator = MutableLiveData<SpaceItemDecorator>()
    val itemDecorator: LiveData<SpaceItemDecorator> = _itemDecorator

    fun onScrollToTopClick() {
        postEvent(BedroomOutEvent.ScrollToTop)
    }

    fun onReportOrBlockClick() {
        postEvent(BedroomOutEvent.OpenReportOrBlock)
    }

    fun onShareProfileClick() {
        postEvent(BedroomOutEvent.GetProfileSharingLink)
    }

    fun init(user: User) {
        // postValue delivers later on the main thread, so these values are not yet readable when
        // init returns.
        _notIntoTitle.postValue(resourceProvider.getText(R.string.users_not_into, WordUtil.capitalize(user.firstName)))

        // The report/block control is hidden when the shown user's id equals the string stored
        // under the sp_user_id key.
        _reportBlockVisibility.postValue(
            if (user.userId == sharedPrefs.getString(resourceProvider.getString(R.string.sp_user_id), ""))
                View.GONE
            else
                View.VISIBLE,
        )

        val bedroomData = XMLLoader.loadXML(resourceProvider.context.resources, R.raw.bedroom_new)
        val desires = mutableListOf<Desire>()
        logcat("notInto+${user.bedroom2?.notInto}", "sdfsdfsdfdf")

        // A null bedroom2 or notInto leaves the list empty, and the adapter is still posted with
        // no rows.
        user.bedroom2?.notInto?.forEach {
            // Every field except the giving/receiving text comes from PListParser lookups in
            // bedroomData at the entry's index. A null colorCode lookup leaves colorCode null.
            val desire = Desire(
                PListParser.parseXmlToString(bedroomData, 0, 2, it.index),
                it.index,
                PListParser.parseXmlToString(bedroomData, 0, 3, it.index),
                null,
                resourceProvider.getIdentifier(
                    PListParser.parseXmlToString(bedroomData, 0, 7, it.index),
                    "drawable",
                ),
                givingReceivingText =
                if (it.notInto?.contains("\"1\"") == true &&
                    it.notInto?.contains("\"2\"") == true
                )
                    resourceProvider.getString(R.string.giving_receiving)
                else if (it.notInto?.contains("\"1\"") == true) {
                    // The checks look for the quoted tokens "1" and "2". For example, text
                    // containing both takes the earlier branch, only "1" lands here, only "2"
                    // gives receiving, and neither gives an empty label.
                    resourceProvider.getString(R.string.giving)
                } else if (it.notInto?.contains("\"2\"") == true) {
                    resourceProvider.getString(R.string.receiving)
                } else {
                    ""
                },
                colorCode = PListParser.parseXmlToString(bedroomData, 0, 9, it.index)?.toInt(),
                isMatch = false,
                keyName = PListParser.parseXmlToString(bedroomData, 0, 1, it.index),
                blogPath = PListParser.parseXmlToString(bedroomData, 0, 10, it.index),
                onLearnMoreClick = { desire -> postEvent(BedroomOutEvent.OpenLearnMore(desire)) },
            )
            desires.add(desire)
        }
        _adapter.postValue(BedroomOutAdapter(desires))

        // Two of the four spacing arguments use the _6sdp dimension; the other two are zero.
        _itemDecorator.postValue(
            SpaceItemDecorator(
                0,
                resourceProvider.getDimension(com.intuit.sdp.R.dimen._6sdp).toInt(),
                resourceProvider.getDimension(com.intuit.sdp.R.dimen._6sdp).toInt(),
                0,
            ),
        )
    }
}
