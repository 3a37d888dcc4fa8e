/*
 * Reads parts of the user's profile and sends changes back through MyProfileApiInteractor. Each
 * read method calls profile() afresh and maps the whole Me to one part of it, such as details,
 * personal info, languages, interests or priority-chat info. This class keeps no copy of the
 * profile between calls. resetMyBedroom turns the raw reply into an ApiResult, and updateProfile
 * passes its result through as the interactor returns it.
 */
package co.dorsator.app.model.repository

import co.dorsator.app.model.apiinteractor.MyProfileApiInteractor
import co.dorsator.app.model.models.Me
import co.dorsator.app.model.models.MyDetails
import co.dorsator.app.model.models.PersonalDetails
import co.dorsator.app.model.models.PriorityChatDetails
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import io.reactivex.Observable
import java.util.HashMap

/** The user's profile details, read from the backend's profile and changed through the account call. */
class MyDetailsRepository : BaseRepository(), IMyDetailsRepo {

    val apiInteractor = MyProfileApiInteractor()

    /**
     * JvmName keeps this function from clashing on the JVM with the getter of the property
     * apiInteractor, which would have the same getApiInteractor signature.
     */
    @JvmName("apiInteractorOf") fun getApiInteractor(): MyProfileApiInteractor = apiInteractor

    /**
     * Renamed for the same reason; each read calls getInterests and so builds a new profile chain.
     */
    val interests: Observable<List<Int>> @JvmName("interestsOf") get() = getInterests()

    private fun profile(): Observable<Me> = apiInteractor.getMyProfile().toObservable()

    override fun getMyDetails(): Observable<MyDetails> = profile().map { it.toMyDetails() }

    override fun getPersonalInfo(): Observable<PersonalDetails> = profile().map { it.toPersonalDetails() }

    override fun getLanguages(): Observable<List<Int>> = profile().map { it.languageList }

    override fun getInterests(): Observable<List<Int>> = profile().map { it.getInterestList() }

    override fun getPriorityChatInfo(): Observable<PriorityChatDetails> = profile().map { it.toPriorityChatDetails() }

    override fun resetMyBedroom(): Observable<ApiResult<Unit>> = apiInteractor.resetMyBedroom().toObservable().map {
        // Only the presence of a success key counts; any other answer becomes an ApiError with a
        // StructuralError and a fixed message.
        if (it.has("success")) ApiResult.Success(Unit) else ApiResult.ApiError(Error.StructuralError(), "Something went wrong")
    }

    override fun updateProfile(values: HashMap<String, Any>): Observable<ApiResult<String>> =
        apiInteractor.updateProfile(values).toObservable()
}
