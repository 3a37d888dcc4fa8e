/*
 * Builds lists of placeholder profile records for the viewers and likers screens without server
 * data. Each item's index sets its name, image URL and id, so index 3 always yields "User3", the
 * seed-3 image URL and id 1003. Age and the 0/1 flags are drawn from Random again on every call.
 * Dates are fixed strings.
 */
package co.dorsator.app.util

import co.dorsator.app.model.models.MatchLikeView
import co.dorsator.app.model.models.MatchViewedMe

import kotlin.random.Random

import timber.log.Timber

object FakeProfilesGenerator {
    /**
     * numbers sets the list size; zero or a negative value gives an empty list, because the range
     * 0 until numbers is then empty.
     */
    fun getViewsProfiles(numbers: Int = 10): List<MatchViewedMe> {
        return (0 until numbers).map {
            // The upper bound of nextInt is exclusive, so ages run from 18 to 64.
            val age = Random.nextInt(18, 65)
            val name = "User$it"
            val imgUrl = "https://picsum.photos/seed/$it/500/500"
            // Each flag is 0 or 1, since the bound 2 is excluded.
            val verified = Random.nextInt(0, 2)
            val banned = Random.nextInt(0, 2)
            val paused = Random.nextInt(0, 2)
            val nativeVerification = Random.nextInt(0, 2)
            val baseVerification = Random.nextInt(0, 2)
            val spotify = Random.nextInt(0, 2)
            val viewed = Random.nextInt(0, 2)
            val showPlace = "showPlace $it"
            // Yields a float from 0 up to, but not including, 10000.
            val lat = Random.nextFloat() * 10000
            // The locals feed parameters with different names: nativeVerification fills new,
            // baseVerification fills verified, and the local verified fills conflict.
            MatchViewedMe(
                id = it + 1000,
                joinDate = "2021-09-01T00:00:00Z",
                spotify = spotify,
                age = age,
                thumbUrl = imgUrl,
                name = name,
                banned = banned,
                paused = paused,
                latestViewDate = "2021-09-01T00:00:00Z",
                new = nativeVerification,
                verified = baseVerification,
                viewed = viewed,
                showPlace = showPlace,
                latitude = lat,
                conflict = verified
            )
        }.also {
            // Logs the whole generated list at debug level before returning it.
            Timber.d("getViewsProfiles: $it")
        }
    }

    /**
     * Only age, banned and paused are random here. videoCount, verified and error are fixed at 1,
     * and the last positional argument is null.
     */
    fun getFakeLikesProfiles(numbers: Int = 10): List<MatchLikeView> {
        return (0 until numbers).map {
            val age = Random.nextInt(18, 65)
            val name = "User$it"
            val imgUrl = "https://picsum.photos/seed/$it/500/500"
            val banned = Random.nextInt(0, 2)
            val paused = Random.nextInt(0, 2)
            MatchLikeView(
                latestLikeDate = "2021-09-01T00:00:00Z",
                age = age,
                name = name,
                joinDate = "2021-09-01T00:00:00Z",
                thumbUrl = imgUrl,
                id = it + 1000,
                banned = banned,
                paused = paused,
                videoCount = 1,
                verified = 1,
                error = 1,
                null
            )
        }
    }
}
