/*
 * Loads the user's details from the repository and sends profile edits back to it one field at a
 * time. Each submit method pushes a value into its own PublishSubject. In init every subject is
 * flatMapped to a repository.updateProfile call with a small map of keys, all of these streams are
 * merged, and each ApiResult is reduced to a message string. The view model subscribes to that
 * merged stream itself, logs every message and emits true or false on profileUpdateLiveData. The
 * subscription is tied to compositeDisposable from BaseViewModel.
 */
package co.dorsator.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.dorsator.app.logcat
import co.dorsator.app.model.models.MyDetails
import co.dorsator.app.model.models.RegisterDate
import co.dorsator.app.model.repository.MyDetailsRepository
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.util.extensions.onMain
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class MyDetailsViewModel : BaseViewModel() {
    val repository = MyDetailsRepository()
    /**
     * No replay and no buffer, so a result emitted while nothing is collecting is dropped rather
     * than delivered later.
     */
    private val _profileUpdateLiveData = MutableSharedFlow<Boolean>()
    val profileUpdateLiveData : SharedFlow<Boolean> = _profileUpdateLiveData
    /**
     * Assigned in init but never subscribed to here, so when the details are fetched is up to
     * whoever observes it.
     */
    val myDetails: Observable<MyDetails>
    /**
     * Every extra subscriber gets its own flatMap chain, so a single submitted value makes one
     * repository call per subscriber, in addition to the subscription made in init.
     */
    val updateProfile: Observable<String>
    val showSecondaryGenderLiveData = MutableLiveData<Boolean>()

    private val submitUsernameSubject: PublishSubject<String> =
        PublishSubject.create()
    /**
     * Each submit method only feeds its subject; the value reaches the repository through the
     * subscription made in init, which exists before any caller can submit.
     */
    fun submitUsername(username:String){
        submitUsernameSubject.onNext(username)
    }

    private val submitFNameSubject: PublishSubject<String> =
        PublishSubject.create()
    fun submitFName(fName:String){
        submitFNameSubject.onNext(fName)
    }

    private val submitEmailSubject: PublishSubject<String> =
        PublishSubject.create()
    fun submitEmail(email:String){
        submitEmailSubject.onNext(email)
    }

    private val submitDobSubject: PublishSubject<RegisterDate> =
        PublishSubject.create()
    /**
     * The date is sent as one request with three keys, day, month and year, rather than as a
     * single value.
     */
    fun submitDob(dob:RegisterDate){
        submitDobSubject.onNext(dob)
    }

    private val submitStatusSubject: PublishSubject<Int> =
        PublishSubject.create()
    fun submitStatus(status:Int){
        submitStatusSubject.onNext(status)
    }

    private val submitSeekSubject: PublishSubject<String> =
        PublishSubject.create()
    fun submitSeek(seek:String){
        submitSeekSubject.onNext(seek)
    }

    private val submitSeekForSubject: PublishSubject<Int> =
        PublishSubject.create()
    fun submitSeekFor(seekFor:Int){
        submitSeekForSubject.onNext(seekFor)
    }

    private val submitIntroSubject: PublishSubject<String> =
        PublishSubject.create()
    fun submitIntro(intro:String){
        submitIntroSubject.onNext(intro)
    }

    private val submitGenderSubject: PublishSubject<String> =
        PublishSubject.create()
    fun submitGender(gender:String){
        submitGenderSubject.onNext(gender)
    }

    private val submitSGendersSubject: PublishSubject<List<Int>> =
        PublishSubject.create()
    fun submitSGenders(secGenders:List<Int>){
        submitSGendersSubject.onNext(secGenders)
    }

    private val submitSGendersVisibleSubject: PublishSubject<Int> =
        PublishSubject.create()
    fun submitSGendersVisible(isVisible:Int){
        submitSGendersVisibleSubject.onNext(isVisible)
    }

    private val submitLookingForSubject: PublishSubject<List<Int>> =
        PublishSubject.create()
    fun submitLookingFor(lookingFor:List<Int>){
        submitLookingForSubject.onNext(lookingFor)
    }

    private val submitOpenToSubject: PublishSubject<List<Int>> =
        PublishSubject.create()
    fun submitOpenTo(openTo:List<Int>){
        submitOpenToSubject.onNext(openTo)
    }

    private val submitArchetypeSubject: PublishSubject<Int> =
        PublishSubject.create()
    fun submitArchetype(archetype:Int){
        submitArchetypeSubject.onNext(archetype)
    }

    private val submitVDayBadgeSubject: PublishSubject<Int> =
        PublishSubject.create()
    fun submitVDayBadge(vDay:Int){
        submitVDayBadgeSubject.onNext(vDay)
    }

    private val submitHostingSubject: PublishSubject<Int> =
        PublishSubject.create()
    fun submitHosting(hosting:Int){
        submitHostingSubject.onNext(hosting)
    }

    private val submitBedroomLockedSubject: PublishSubject<Int> =
        PublishSubject.create()
    fun submitBedroomLocked(bedroomLocked:Int){
        submitBedroomLockedSubject.onNext(bedroomLocked)
    }

    init {
        myDetails = repository.getMyDetails()
        // Each field has its own flatMap, so requests for different fields, and repeated requests
        // for the same field, run concurrently and report back in completion order. An error from
        // any request ends the whole merged stream.
        updateProfile =
            Observable.merge(listOf(submitUsernameSubject.flatMap {
                repository.updateProfile(hashMapOf("username" to it))
            }, submitFNameSubject.flatMap {
                repository.updateProfile(hashMapOf("fname" to it))
            }, submitEmailSubject.flatMap {
                repository.updateProfile(hashMapOf("email" to it))
            }, submitDobSubject.flatMap {
                repository.updateProfile(hashMapOf("day" to it.day, "month" to it.month, "year" to it.year))
            }, submitStatusSubject.flatMap {
                repository.updateProfile(hashMapOf("status" to it))
            }, submitSeekSubject.flatMap {
                repository.updateProfile(hashMapOf("seek2" to it))
            }, submitSeekForSubject.flatMap {
                repository.updateProfile(hashMapOf("purpose" to it))
            }, submitIntroSubject.flatMap {
                repository.updateProfile(hashMapOf("intro" to it))
            }, submitGenderSubject.flatMap {
                repository.updateProfile(hashMapOf("gender" to it))
            }, submitSGendersSubject.flatMap {
                repository.updateProfile(hashMapOf("sgenders" to it))
            }, submitSGendersVisibleSubject.flatMap {
                repository.updateProfile(hashMapOf("sgenders_visible" to it))
            }, submitLookingForSubject.flatMap {
                repository.updateProfile(hashMapOf("lookingfor" to it))
            }, submitOpenToSubject.flatMap {
                repository.updateProfile(hashMapOf("opento" to it))
            }, submitArchetypeSubject.flatMap {
                repository.updateProfile(hashMapOf("archetype" to it))
            }, submitVDayBadgeSubject.flatMap {
                repository.updateProfile(hashMapOf("v_day_badge" to it))
            }, submitHostingSubject.flatMap {
                repository.updateProfile(hashMapOf("hosting" to it))
            }, submitBedroomLockedSubject.flatMap {
                repository.updateProfile(hashMapOf("bedroom_locked" to it))
            })).flatMap {
                when (it) {
                    is ApiResult.Success -> Observable.just(it.result)
                    is ApiResult.ApiError -> Observable.just(it.reason)
                    else -> Observable.just("Unknown error")
                }
            }


        // Subscribing here sends submitted edits even when no screen observes updateProfile.
        updateProfile.onMain().subscribe({
            // emit is a suspending call, so each message gets its own coroutine in viewModelScope.
            // For example, "Profile updated successfully" emits true, while "Unknown error" or an
            // ApiError reason such as "Email taken" emits false.
            viewModelScope.launch {
                // A successful update is recognised by the wording of the returned message
                _profileUpdateLiveData.emit(it.contains("successfully"))
            }
            logcat("updateProfile.onMain() $it")
        }, {
            logcat("Update profile errors ${it.message}")
        }).addTo(compositeDisposable)
    }
}
