/*
 * Declares the application-wide Dagger graph built from AppModule. It exposes two objects directly
 * and lists the classes whose @Inject fields the graph can fill. Callers build the component once,
 * keep it, and call the matching inject overload during each class's setup so its fields are set
 * before use.
 */
package co.dorsator.app.di

import android.app.Application

import androidx.fragment.app.DialogFragment

import co.dorsator.app.model.apiinteractor.BaseApiInteractor
import co.dorsator.app.model.apiinteractor.MessageApiInteractor
import co.dorsator.app.model.apiinteractor.UtilApiInteractor
import co.dorsator.app.model.repository.BaseRepository
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetFragment
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.network.retrofit.ChatMessagesDeserializer
import co.dorsator.app.util.network.retrofit.MatchesDeserializer
import co.dorsator.app.util.network.retrofit.TokenInterceptor
import co.dorsator.app.util.notifications.RingtoneService
import co.dorsator.app.util.notifications.RingtoneWorker
import co.dorsator.app.view.BaseActivity
import co.dorsator.app.view.BaseDialogFragment
import co.dorsator.app.view.BaseFragment
import co.dorsator.app.view.LogoutFragment
import co.dorsator.app.view.customviews.BaseBottomSheetDialog
import co.dorsator.app.view.debug.DebugActivity
import co.dorsator.app.view.editprofile.EditProfileActivity

import com.bumptech.glide.request.RequestOptions

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class
    ]
)
interface AppComponent {

    /**
     * Provision property: code that is not members-injected can read the shared Glide options
     * straight from the graph.
     */
    val requestOptions: RequestOptions

    fun inject(app: Application)

    /**
     * Kotlin picks an overload by the argument's static type. A BaseDialogFragment reference goes
     * to the BaseDialogFragment overload, while one typed as DialogFragment comes here.
     */
    fun inject(dialogFragment: DialogFragment)

    fun inject(apiInteractor: BaseApiInteractor)

    fun inject(messageApiInteractor: MessageApiInteractor)

    fun inject(utilApiInteractor: UtilApiInteractor)

    fun inject(repository: BaseRepository)

    fun inject(profileBottomSheetFragment : ProfileBottomSheetFragment)

    fun inject(awsUtil : AWS3UploadUtil)

    fun inject (chatMessagesDeserializer : ChatMessagesDeserializer)

    fun inject (matchesDeserializer: MatchesDeserializer)

    /**
     * Returns the same scoped TokenInterceptor that the OkHttpClient binding receives.
     */
    fun provideInterceptor(): TokenInterceptor

    fun inject(interceptor: TokenInterceptor)

    fun inject(ringtoneService: RingtoneService)

    fun inject(ringtoneWorker: RingtoneWorker)

    fun inject(activity: BaseActivity)

    fun inject(dialogFragment: BaseDialogFragment)

    fun inject(fragment: BaseFragment)

    fun inject(logoutFragment: LogoutFragment)

    fun inject(bottomSheetDialog: BaseBottomSheetDialog)

    fun inject(activity: DebugActivity)

    fun inject(editProfileActivity: EditProfileActivity)

}
