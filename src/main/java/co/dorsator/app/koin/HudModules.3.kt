/*
 * Wires screen view models and shared services into Koin modules and adds Fragment shortcuts that
 * ask the hosting activity to switch to a match screen. Each viewModel entry resolves its
 * constructor arguments with get() from the Koin graph. A matching definition must therefore be
 * loaded by the time the view model is first requested. androidContext() needs a context
 * registered when Koin starts.
 */
package co.dorsator.app.koin

import android.content.Context
import androidx.fragment.app.Fragment
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.ui.activity.ActivityViewModel
import co.dorsator.app.ui.chat.viewMedia.ViewChatMediaViewModel
import co.dorsator.app.ui.downloadMyData.DownloadMyDataViewModel
import co.dorsator.app.ui.loginMethods.LoginMethodsViewModel
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel
import co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersViewModel
import co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel
import co.dorsator.app.ui.paywall.host.PaywallsHostViewModel
import co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel
import co.dorsator.app.ui.returningUserLogin.ReturningUserLoginViewModel
import co.dorsator.app.ui.webBottomSheet.WebBottomSheetViewModel
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.view.matches.MatchFeedViewModel
import co.dorsator.app.view.register.photos.BitmapUseCase
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The as? cast yields null when the fragment is detached or hosted by an activity other than
 * MainActivity, so the call then does nothing.
 */
fun Fragment.openMatchPeopleFragment(){
    (activity as? MainActivity)?.openPeopleMatchFragment()
}

fun Fragment.openMatchFeedFragment() {
    (activity as? MainActivity)?.openMatchFragment()
}

/**
 * Koin creates the ViewModel per owner scope and matches each get() to a constructor parameter by
 * its type.
 */
private val manageNotificationsModule = module{
    viewModel { ManageNotificationsViewModel(get(), get()) }
}

private val giftHudPlusModule = module{
    viewModel { GiftHudPlusViewModel(get(), get()) }
}

private val contactUsModule = module{
    viewModel { ContactUsViewModel(get(), get()) }
}

private val extendProfileModule = module{
    viewModel { ExtendProfileViewModel(get(), get()) }
}

private val chatModule = module {
    viewModel { ChatViewModel(get(), get(), get()) }
}

private val filterGroupsModule = module {
    viewModel { FilterGroupsViewModel(get(), get()) }
}

/**
 * One StringResolver holds the application context for the app's lifetime.
 */
private val stringResolverModule = module{
    single { StringResolver(androidContext())}
}

private val uiModules = module {
    // factory builds a new Moshi on every injection, while the single definitions below are
    // created once and shared.
    factory {
        Moshi.Builder().build()
    }

    single<OkHttpClient> {
        okhttp3.OkHttpClient.Builder().build()
    }

    // Requests for ApiContract receive the one ApiInteractor instance, but asking for
    // ApiInteractor by its own type does not match this binding.
    single<ApiContract> {
        ApiInteractor()
    }

    single {
        AWS3UploadUtil(androidContext())
    }


}
