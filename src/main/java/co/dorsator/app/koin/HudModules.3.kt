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
 * Does nothing when the fragment is detached or its host is not a MainActivity, because the safe
 * cast yields null.
 */
fun Fragment.openMatchPeopleFragment(){
    (activity as? MainActivity)?.openPeopleMatchFragment()
}

fun Fragment.openMatchFeedFragment() {
    (activity as? MainActivity)?.openMatchFragment()
}

private val registerAddPhotosModule = module {
    // Needs a Context binding, which exists only once the Android context is declared at Koin
    // startup.
    single { BitmapUseCase(get<Context>()) }
    // Bound under the concrete type, so requests for ApiContract resolve to the separate single in
    // uiModules, not this one.
    single { ApiInteractor() }
    // Each get() resolves by the constructor parameter type from any loaded module, not only this
    // one.
    viewModel { RegisterPhotosViewModel(get(), get(), get())  }
}

private val viewChatMediaModule = module {
    viewModel { ViewChatMediaViewModel(get())  }
}

private val webBottomSheetModule = module {
    viewModel { WebBottomSheetViewModel() }
}

private val returningUserLoginModule = module {
    viewModel { ReturningUserLoginViewModel(get()) }
}

private val loginMethodsModule = module {
    viewModel { LoginMethodsViewModel(get(), get()) }
}

private val matchModule = module {

    viewModel { MatchViewModel(get(), get()) }
    viewModel { MatchFeedViewModel() }
    viewModel { MatchFeedProfileViewModel(get(), get()) }
    viewModel { MatchFeedFiltersViewModel(get()) }
    viewModel { SelectPremiumFiltersViewModel(get()) }
}

private val activityModule = module {
    viewModel { ActivityViewModel() }
}

private val profileReportBlockModule = module {
    viewModel { ProfileReportBlockViewModel() }
}

private val paywallsModule = module {
    viewModel { PaywallsHostViewModel() }
}

private val downloadMyDataModule = module {
    viewModel { DownloadMyDataViewModel(get(), get()) }
}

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

private val stringResolverModule = module{
    single { StringResolver(androidContext())}
}

private val uiModules = module {
    // As a factory, every injection builds a new Moshi instance.
    factory {
        Moshi.Builder().build()
    }

    // One client is shared across the whole graph, so its connection pool is shared too.
    single<OkHttpClient> {
        okhttp3.OkHttpClient.Builder().build()
    }

    single<ApiContract> {
        ApiInteractor()
    }

    single {
        AWS3UploadUtil(androidContext())
    }


}
