/*
 * Contract for reading and updating the current user's details as RxJava observables. It covers
 * the profile, personal info, language and interest ids, priority chat info, a bedroom reset, and
 * profile updates from a key-value map.
 */
package co.dorsator.app.model.repository

import co.dorsator.app.model.models.MyDetails
import co.dorsator.app.model.models.PersonalDetails
import co.dorsator.app.model.models.PriorityChatDetails
import co.dorsator.app.model.response.ApiResult
import io.reactivex.Observable
import java.util.HashMap

interface IMyDetailsRepo {
  fun getMyDetails(): Observable<MyDetails>
  fun getPersonalInfo(): Observable<PersonalDetails>
  fun getLanguages(): Observable<List<Int>>
  fun getInterests(): Observable<List<Int>>
  fun getPriorityChatInfo(): Observable<PriorityChatDetails>
  fun resetMyBedroom(): Observable<ApiResult<Unit>>
  fun updateProfile(values: HashMap<String, Any>): Observable<ApiResult<String>>
}
