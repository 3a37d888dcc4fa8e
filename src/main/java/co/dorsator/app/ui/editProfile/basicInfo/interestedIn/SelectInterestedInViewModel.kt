/*
 * Holds which groups the user seeks as a comma-separated code string, seeded from the user's seek
 * list. Each press handler decides whether a toggle is allowed. updateSeekStr then flips that
 * code, rebuilds the string in nb,f,m,c order, and posts it to _seek, from which four Boolean
 * LiveData flags are derived. onDonePressed compares the result with the starting string, then
 * either saves it into the stored filter map and submits it, or just goes back.
 */
package co.dorsator.app.ui.editProfile.basicInfo.interestedIn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.dorsator.app.base.BaseViewModel
import co.dorsator.app.common.map
import co.dorsator.app.util.SharedPrefUtils
import co.dorsator.app.util.extensions.setMatchFeedNeedsRefresh

class SelectInterestedInViewModel : BaseViewModel<SelectInterestedInEvent>() {
    companion object {
        const val SEEK_NON_BINARY = "nb"
        const val SEEK_WOMEN = "f"
        const val SEEK_MEN = "m"
        const val SEEK_COUPLES = "c"
    }

    /**
     * Snapshot taken once at construction; onDonePressed compares seekStr against it by plain
     * string equality.
     */
    private val originalSeekStr = getUser().seek.joinToString(",")

    /**
     * Working copy changed only by updateSeekStr; handlers read it directly because postValue
     * reaches _seek later.
     */
    private var seekStr: String = getUser().seek.joinToString(",")
    private val _seek = MutableLiveData<String>()
    /**
     * Each flag is a substring test on the posted string, and _seek only receives non-null
     * strings; for "f,m" women and men are true.
     */
    private val isNonBinarySelected: LiveData<Boolean> = _seek.map { it!!.contains(SEEK_NON_BINARY) }
    private val isWomenSelected: LiveData<Boolean> = _seek.map { it!!.contains(SEEK_WOMEN) }
    private val isMenSelected: LiveData<Boolean> = _seek.map { it!!.contains(SEEK_MEN) }
    private val isCouplesSelected: LiveData<Boolean> = _seek.map { it!!.contains(SEEK_COUPLES) }

    init {
        _seek.postValue(seekStr)
    }

    fun isNonBinarySelected(): LiveData<Boolean> {
        return isNonBinarySelected
    }

    fun isWomenSelected(): LiveData<Boolean> {
        return isWomenSelected
    }

    fun isMenSelected(): LiveData<Boolean> {
        return isMenSelected
    }

    fun isCouplesSelected(): LiveData<Boolean> {
        return isCouplesSelected
    }


    fun onBackPressed() {
        postEvent(SelectInterestedInEvent.GoBack)
    }

    fun onDonePressed() {
        if (seekStr != originalSeekStr) {
            // A missing entry reads as "", which Gson turns into null, so the elvis falls back to
            // an empty map; only "seek2" is overwritten.
            val filterMap = getGson().fromJson(SharedPrefUtils.read("FILTER_MAP", ""), HashMap<String, String>().javaClass) ?: HashMap<String, String>()
            filterMap!!["seek2"] = seekStr
            SharedPrefUtils.write("FILTER_MAP", getGson().toJson(filterMap))
            // Marks the match feed stale so it reloads with the new filter.
            getSharedPrefs().setMatchFeedNeedsRefresh(true)
            postEvent(SelectInterestedInEvent.SubmitInterestedIn(seekStr))
        } else {
            postEvent(SelectInterestedInEvent.GoBack)
        }
    }

    // The last remaining selection cannot be deselected
    fun onNonBinaryPressed() {
        // twoSelected is whether nb is set; oneSelected is false only when nb is set alongside
        // another code. They differ when nb is off (add) or shared (remove); when nb is alone both
        // are true and the press is ignored.
        val oneSelected = !seekStr.contains(SEEK_NON_BINARY) ||
                !(seekStr.contains(SEEK_WOMEN) || seekStr.contains(SEEK_MEN) || seekStr.contains(SEEK_COUPLES))
        val twoSelected = seekStr.contains(SEEK_NON_BINARY)
        if (twoSelected != oneSelected) {
            updateSeekStr(SEEK_NON_BINARY)
        }
    }

    fun onWomenPressed() {
        val oneSelected = !seekStr.contains(SEEK_WOMEN) ||
                !(seekStr.contains(SEEK_NON_BINARY) || seekStr.contains(SEEK_MEN) || seekStr.contains(SEEK_COUPLES))
        val twoSelected = seekStr.contains(SEEK_WOMEN)
        if (twoSelected != oneSelected) {
            updateSeekStr(SEEK_WOMEN)
        }
    }

    fun onMenPressed() {
        val oneSelected = !seekStr.contains(SEEK_MEN) ||
                !(seekStr.contains(SEEK_NON_BINARY) || seekStr.contains(SEEK_WOMEN) || seekStr.contains(SEEK_COUPLES))
        val twoSelected = seekStr.contains(SEEK_MEN)
        if (twoSelected != oneSelected) {
            updateSeekStr(SEEK_MEN)
        }
    }

    fun onCouplesPressed() {
        val oneSelected = !seekStr.contains(SEEK_COUPLES) || !(seekStr.contains(SEEK_NON_BINARY) || seekStr.contains(
            SEEK_MEN) || seekStr.contains(
            SEEK_WOMEN))
        val twoSelected = seekStr.contains(SEEK_COUPLES)
        if (twoSelected != oneSelected) {
            updateSeekStr(SEEK_COUPLES)
        }
    }

    // Toggles seekType and rebuilds the selection string in a fixed order
    private fun updateSeekStr(seekType: String) {
        // Default for when only the nonBinary flag survives, since no branch below matches that
        // case.
        var seekStr = SEEK_NON_BINARY
        // xor flips only the pressed code; "f,m" with seekType "f" gives women=false and men=true,
        // so the chain yields "m".
        val nonBinary = this.seekStr.contains(SEEK_NON_BINARY) xor (seekType == SEEK_NON_BINARY)
        val women = this.seekStr.contains(SEEK_WOMEN) xor (seekType == SEEK_WOMEN)
        val men = this.seekStr.contains(SEEK_MEN) xor (seekType == SEEK_MEN)
        val couples = this.seekStr.contains(SEEK_COUPLES) xor (seekType == SEEK_COUPLES)

        // Larger sets are tested first so each combination matches exactly one string.
        if (nonBinary && women && men && couples) {
            seekStr = "$SEEK_NON_BINARY,$SEEK_WOMEN,$SEEK_MEN,$SEEK_COUPLES"
        } else if (nonBinary && women && men) {
            seekStr = "$SEEK_NON_BINARY,$SEEK_WOMEN,$SEEK_MEN"
        } else if (nonBinary && women && couples) {
            seekStr = "$SEEK_NON_BINARY,$SEEK_WOMEN,$SEEK_COUPLES"
        } else if (nonBinary && men && couples) {
            seekStr = "$SEEK_NON_BINARY,$SEEK_MEN,$SEEK_COUPLES"
        } else if (women && men && couples) {
            seekStr = "$SEEK_WOMEN,$SEEK_MEN,$SEEK_COUPLES"
        } else if (nonBinary && women) {
            seekStr = "$SEEK_NON_BINARY,$SEEK_WOMEN"
        } else if (nonBinary && men) {
            seekStr = "$SEEK_NON_BINARY,$SEEK_MEN"
        } else if (nonBinary && couples) {
            seekStr = "$SEEK_NON_BINARY,$SEEK_COUPLES"
        } else if (women && men) {
            seekStr = "$SEEK_WOMEN,$SEEK_MEN"
        } else if (women && couples) {
            seekStr = "$SEEK_WOMEN,$SEEK_COUPLES"
        } else if (men && couples) {
            seekStr = "$SEEK_MEN,$SEEK_COUPLES"
        } else if (!nonBinary) {
            if (women) {
                seekStr = SEEK_WOMEN
            } else if (men) {
                seekStr = SEEK_MEN
            } else {
                seekStr = SEEK_COUPLES
            }
        }

        this.seekStr = seekStr
        _seek.postValue(seekStr)
    }

}
