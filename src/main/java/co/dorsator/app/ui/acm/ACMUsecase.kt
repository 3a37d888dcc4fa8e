/*
 * Keeps the user's Me profile in a state flow, fetches it from the API and derives flags for the
 * ACM and ACM badge settings from it. Loads go through getMe, which serializes fetches with a
 * mutex, saves the result with saveMe and reports failures as messages on errorEvents. Each setter
 * posts its flag through api.account and then forces a reload, so the flags change only once the
 * profile has been fetched again. isSubmitting is raised for the length of each setter call and
 * feeds isLoading together with the profile state.
 */
package co.dorsator.app.ui.acm

import android.content.SharedPreferences
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.model.models.Me
import co.dorsator.app.util.extensions.saveMe
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.KoinComponent
import org.koin.core.inject
import timber.log.Timber

class ACMUsecase(
    private val api: ApiContract,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
) : KoinComponent {

    private val sharedPrefs: SharedPreferences by inject()

    private val meLoadMutex = Mutex()
    private val _me = MutableStateFlow<Me?>(null)
    private val _isSubmitting = MutableStateFlow(false)

    val isSubmitting: StateFlow<Boolean> = _isSubmitting

    /**
     * With no replay or buffer, emit suspends until current collectors take the message, and a
     * message sent while nothing collects is lost.
     */
    private val _errorEvents = MutableSharedFlow<String>()
    val errorEvents: SharedFlow<String> = _errorEvents

    val isLoading: StateFlow<Boolean> =
        merge(_me, _isSubmitting)
            .map { _me.value == null && !_isSubmitting.value || _isSubmitting.value }
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), _isSubmitting.value)

    val isAcmEnabled: StateFlow<Boolean> =
        _me.map { it ?: getMe() }
            .map { it != null && it.acm == 1 }
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), false)

    val isAcmBadgeEnabled: StateFlow<Boolean> =
        _me.map { it?.acmBadge == 1 }
            .stateIn(scope, SharingStarted.WhileSubscribed(5000), false)

    init {
        // Starts the first profile load as soon as the use case is built.
        reloadAsync()
    }

    suspend fun reload() {
        Timber.d("Reloading Me profile")
        getMe(forceReload = true)
    }

    fun reloadAsync() {
        scope.launch { reload() }
    }

    private suspend fun getMe(forceReload: Boolean = false): Me? {
        val current = _me.value
        if (!forceReload && current != null) {
            return current
        }

        // The unlocked read above skips the lock when a profile is cached; the lock keeps
        // concurrent fetches to one at a time.
        return meLoadMutex.withLock {
            // Another caller may have loaded the profile while this one waited for the lock.
            val loaded = _me.value
            if (!forceReload && loaded != null) {
                return@withLock loaded
            }

            // Clearing first makes isLoading read true while the fetch runs.
            _me.value = null

            try {
                Timber.d("Fetching Me profile from API")
                val profile = api.getMyProfile(emptyMap())
                // Only the first profile in the response is used; an empty list gives null, which
                // is still saved and then reported as an error.
                val me = profile.me.firstOrNull()

                saveMe(sharedPrefs, me)
                _me.value = me

                if (me == null) {
                    _errorEvents.emit("Could not load profile information.")
                }
                return@withLock me
            } catch (e: IOException) {
                Timber.e(e, "ACMUsecase: Network error loading profile")
                _errorEvents.emit("Network error. Please check your connection.")
                _me.value = null
                return@withLock null
            } catch (e: Exception) {
                Timber.e(e, "ACMUsecase: Error loading profile")
                _errorEvents.emit("An unexpected error occurred while loading your profile.")
                _me.value = null
                return@withLock null
            }
        }
    }

    suspend fun setAcmEnabled(enabled: Boolean) {
        // This parses as (acm == 1) == enabled; with acm 1 and enabled true, no request is sent.
        // With no profile loaded, the request always goes out.
        if (_me.value?.acm == 1 == enabled && _me.value != null) {
            Timber.d("setAcmEnabled: No change needed, already set to $enabled")
            return
        }

        _isSubmitting.value = true
        try {
            api.account(mapOf("acm" to if (enabled) "1" else "0"))
            getMe(forceReload = true)
        } catch (e: IOException) {
            Timber.e(e, "ACMUsecase: Network error setting ACM enabled status to $enabled")
            _errorEvents.emit("Network error. Please check your connection.")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "ACMUsecase: Error setting ACM enabled status to $enabled")
            _errorEvents.emit("An unexpected error occurred while updating ACM status.")
        } finally {
            _isSubmitting.value = false
        }
    }

    suspend fun setAcmBadgeEnabled(enabled: Boolean) {
        // This is the same check as in setAcmEnabled, made against acmBadge.
        if (_me.value?.acmBadge == 1 == enabled && _me.value != null) {
            Timber.d("setAcmBadgeEnabled: No change needed, already set to $enabled")
            return
        }

        _isSubmitting.value = true
        try {
            api.account(mapOf("acm_badge" to if (enabled) "1" else "0"))
            getMe(forceReload = true)
        } catch (e: IOException) {
            Timber.e(e, "ACMUsecase: Network error setting ACM badge status to $enabled")
            _errorEvents.emit("Network error. Please check your connection.")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "ACMUsecase: Error setting ACM badge status to $enabled")
            _errorEvents.emit("An unexpected error occurred while updating ACM badge.")
        } finally {
            _isSubmitting.value = false
        }
    }
}
