/*
 * Inserts placeholder User entries into the caller's list in place, one for each key whose value
 * is true. The constructor does all the work. It calls addItems only for page 1, only when at
 * least one value is true and only when the list holds more than 16 users. The first placeholder
 * goes at position 13 and each later one 6 further on, counted in the growing list.
 */
package co.dorsator.app.view

import co.dorsator.app.logcat
import co.dorsator.app.model.models.User

class FillerCardHelper(
    users: ArrayList<User>,
    lastPageRetrieved: Int,
    profileInfoParams: LinkedHashMap<String, Boolean>
){

    companion object {
        private const val FILLER_CARD_OFFSET = 13
        private const val FILLER_CARD_INTERVAL = 6
    }


    init {
        // fillers are only added for the first page
        if (lastPageRetrieved == 1) {
            val currentParams = LinkedHashMap<String, Boolean>()

            for (param in profileInfoParams){
                if (param.value) currentParams[param.key] = param.value
            }

            if (currentParams.isNotEmpty() && users.size > 16) {
                addItems(users, profileInfoParams)
            }
        }
    }

    fun addItems(users: ArrayList<User>, params: HashMap<String, Boolean>){
        var numberOfMatches = users.size
        val fillerLimit = numberOfMatches / FILLER_CARD_INTERVAL
        var index = FILLER_CARD_OFFSET
        for (param in params) {
            // stop once the next slot lies past the end of the list
            if (index > numberOfMatches) break

            // False entries take no slot and leave the index where it is.
            if (param.value) {
                logcat("fillerLimit = $fillerLimit, index = $index, filler = ${param.key} numberOfMatches = $numberOfMatches", "addFillerCards")
                users.add(index,
                    User(
                        param.key, "", "", ""
                    )
                )

                index += FILLER_CARD_INTERVAL
                numberOfMatches++
            }
        }
    }
}
