/*
 * Builds the app's Koin dependency graph: networking, local storage, analytics, third-party SDK
 * singletons, and a factory for each screen's view model. getAllModules returns the list of
 * modules to load. Screen modules resolve their get() calls against singletons defined mainly in
 * dataModule: the OkHttpClient that feeds Retrofit, the ApiContract and HudApi services Retrofit
 * creates, the Room database, default SharedPreferences and ResourceProvider. Every single here is
 * created the first time something asks for it and then reused. Every viewModel entry builds its
 * instance per ViewModelStoreOwner. Lookups happen at injection time, so a module may depend on a
 * definition in a module listed after it. A missing definition fails only when the screen that
 * needs it is created. The named AppScope coroutine scope is shared by GlobalTimerManager and
 * AdaptyUseCase.
 */
package co.dorsator.app.koin

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import co.dorsator.app.BuildConfig
import co.dorsator.app.HudApplication
import co.dorsator.app.billing.BillingUsecase
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.api.ApiService
import co.dorsator.app.data.api.HUDApi
import co.dorsator.app.di.TimeoutInterceptor
import co.dorsator.app.faceverification.VerificationViewModel
import co.dorsator.app.model.apiinteractor.ApiInteractor
import co.dorsator.app.model.apiinteractor.BillingApiInteractor
import co.dorsator.app.model.db.HUDDatabase
import co.dorsator.app.model.firestoreusecase.FirestoreUseCase
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.acm.quiz.ACMQuizViewModel
import co.dorsator.app.ui.acm.toggle.ACMToggleViewModel
import co.dorsator.app.ui.activity.ActivityViewModel
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus
import co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusAdapter
import co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusAdapterString
import co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusJsonAdapter
import co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizViewModel
import co.dorsator.app.ui.bedroom.archetypeQuiz.landing.ArchetypeQuizLandingViewModel
import co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel
import co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel
import co.dorsator.app.ui.bedroom.inAndOut.`in`.BedroomInViewModel
import co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutViewModel
import co.dorsator.app.ui.bedroom.landing.BedroomLandingViewModel
import co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreViewModel
import co.dorsator.app.ui.bedroom.onboarding.BedroomOnboardingViewModel
import co.dorsator.app.ui.bedroom.onboarding.landing.BedroomOnboardingLandingViewModel
import co.dorsator.app.ui.blockedProfiles.BlockedProfilesViewModel
import co.dorsator.app.ui.chat.viewMedia.ViewChatMediaViewModel
import co.dorsator.app.ui.contactUs.ContactUsViewModel
import co.dorsator.app.ui.contactUs.register.RegisterContactUsViewModel
import co.dorsator.app.ui.dashboard.DashboardViewModel
import co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel
import co.dorsator.app.ui.dashboard.safety.DashboardSafetyViewModel
import co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel
import co.dorsator.app.ui.dashboard.settings.account.AccountSettingsViewModel
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel
import co.dorsator.app.ui.dashboard.settings.app.AppSettingsViewModel
import co.dorsator.app.ui.dashboard.settings.connectWithHud.ConnectWithHudViewModel
import co.dorsator.app.ui.dashboard.settings.darkmode.DarkModeSettingsViewModel
import co.dorsator.app.ui.dashboard.settings.helpSupport.HelpSupportViewModel
import co.dorsator.app.ui.deleteAccount.DeleteAccountViewModel
import co.dorsator.app.ui.downloadMyData.DownloadMyDataViewModel
import co.dorsator.app.ui.editProfile.basicInfo.EditProfileBasicInfoViewModel
import co.dorsator.app.ui.editProfile.basicInfo.drinkDrugsSmoke.SelectDrinkDrugsSmokeViewModel
import co.dorsator.app.ui.editProfile.basicInfo.genders.SelectGendersViewModel
import co.dorsator.app.ui.editProfile.basicInfo.genders.moreGenderOptions.SelectMoreGenderOptionsViewModel
import co.dorsator.app.ui.editProfile.basicInfo.height.SelectHeightViewModel
import co.dorsator.app.ui.editProfile.basicInfo.interestedIn.SelectInterestedInViewModel
import co.dorsator.app.ui.editProfile.basicInfo.languages.SelectLanguagesViewModel
import co.dorsator.app.ui.editProfile.basicInfo.lifestylePreferences.SelectLifestylePreferencesViewModel
import co.dorsator.app.ui.editProfile.basicInfo.lookingFor.SelectLookingForViewModel
import co.dorsator.app.ui.editProfile.basicInfo.openTo.SelectOpenToViewModel
import co.dorsator.app.ui.editProfile.basicInfo.politicalLeanings.SelectPoliticalLeaningsViewModel
import co.dorsator.app.ui.editProfile.basicInfo.pronouns.SelectPronounsViewModel
import co.dorsator.app.ui.editProfile.basicInfo.sexuality.SelectSexualityViewModel
import co.dorsator.app.ui.editProfile.basicInfo.starSign.SelectStarSignViewModel
import co.dorsator.app.ui.editProfile.basicInfo.vibe.SelectVibeViewModel
import co.dorsator.app.ui.editProfile.couples.EditProfileCouplesViewModel
import co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.MyPartnerViewModel
import co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel
import co.dorsator.app.ui.editProfile.couples.relationshipStatus.SelectRelationshipStatusViewModel
import co.dorsator.app.ui.editProfile.linkWithHud.EditProfileLinkWithHudViewModel
import co.dorsator.app.ui.editProfile.myBedroom.EditProfileMyBedroomViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom.LockBedroomOnboardingViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel
import co.dorsator.app.ui.editProfile.myBio.EditProfileMyBioViewModel
import co.dorsator.app.ui.editProfile.myBio.editBio.EditBioViewModel
import co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel
import co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel
import co.dorsator.app.ui.editProfile.photos.EditProfilePhotosViewModel
import co.dorsator.app.ui.editProfile.photos.editPhotos.EditPhotosViewModel
import co.dorsator.app.ui.editProfile.profileBuilding.ProfileBuildingViewModel
import co.dorsator.app.ui.editProfile.profileBuilding.addBio.ProfileBuildingAddBioViewModel
import co.dorsator.app.ui.editProfile.profileBuilding.addPrompts.ProfileBuildingAddPromptsViewModel
import co.dorsator.app.ui.editProfile.profileBuilding.linkWithHud.ProfileBuildingLinkWithHudViewModel
import co.dorsator.app.ui.editProfile.profileBuilding.onboarding.ProfileBuildingOnboardingViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.EditProfilePromptsViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt.AddGifPromptViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptViewModel
import co.dorsator.app.ui.editProfile.valentinesDayBadge.ValentinesDayBadgeViewModel
import co.dorsator.app.ui.existingUserOnboarding.ExistingUserOnboardingViewModel
import co.dorsator.app.ui.features.FeaturesViewModel
import co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel
import co.dorsator.app.ui.hideContacts.HideContactsViewModel
import co.dorsator.app.ui.hideContacts.addContact.AddContactViewModel
import co.dorsator.app.ui.hideContacts.allContacts.AllContactsViewModel
import co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionViewModel
import co.dorsator.app.ui.hideContacts.hiddenContacts.HiddenContactsViewModel
import co.dorsator.app.ui.host.HostViewModel
import co.dorsator.app.ui.incognitoMode.IncognitoModeViewModel
import co.dorsator.app.ui.legal.LegalViewModel
import co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel
import co.dorsator.app.ui.linkAccounts.insta.disconnect.DisconnectInstagramViewModel
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyViewModel
import co.dorsator.app.ui.loginMethods.LoginMethodsViewModel
import co.dorsator.app.ui.match.MatchViewModel
import co.dorsator.app.ui.match.matchFeedFilters.MatchFeedFiltersViewModel
import co.dorsator.app.ui.match.matchFeedFilters.selectPremium.SelectPremiumFiltersViewModel
import co.dorsator.app.ui.match.matchFeedProfile.MatchFeedProfileViewModel
import co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel
import co.dorsator.app.ui.outOfLikes.OutOfLikesViewModel
import co.dorsator.app.ui.paywall.adapty.AdaptyUseCase
import co.dorsator.app.ui.paywall.boost.BoostViewModel
import co.dorsator.app.ui.paywall.host.PaywallsHostViewModel
import co.dorsator.app.ui.paywall.premium.PremiumViewModel
import co.dorsator.app.ui.paywall.premium.trial.PremiumTrialViewModel
import co.dorsator.app.ui.paywall.premiumPlus.PremiumPlusViewModel
import co.dorsator.app.ui.paywall.spark.SparkViewModel
import co.dorsator.app.ui.paywall.spark.outOfSparks.OutOfSparksViewModel
import co.dorsator.app.ui.paywall.specialOffer.SpecialOfferViewModel
import co.dorsator.app.ui.photosDeleted.PhotosDeletedViewModel
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel
import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel
import co.dorsator.app.ui.profileReportBlock.ProfileReportBlockViewModel
import co.dorsator.app.ui.reportBlock.block.BlockViewModel
import co.dorsator.app.ui.reportBlock.report.ReportViewModel
import co.dorsator.app.ui.returningUserLogin.ReturningUserLoginViewModel
import co.dorsator.app.ui.rewindDislikes.RewindDislikesViewModel
import co.dorsator.app.ui.shared.quiz.QuizViewModel
import co.dorsator.app.ui.sortList.SortListViewModel
import co.dorsator.app.ui.splash.SplashScreenViewModel
import co.dorsator.app.ui.strikes.StrikeWarningBottomSheetViewModel
import co.dorsator.app.ui.valentinesDayBadgeOnboarding.ValentinesDayBadgeOnboardingViewModel
import co.dorsator.app.ui.verificationRequired.VerificationRequiredViewModel
import co.dorsator.app.ui.webBottomSheet.WebBottomSheetViewModel
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.Aws3Uploader
import co.dorsator.app.util.DeviceIdProvider
import co.dorsator.app.util.FacebookInstaApiHelper
import co.dorsator.app.util.LocationHelper
import co.dorsator.app.util.alarm.GlobalTimerManager
import co.dorsator.app.util.alarm.GlobalTimerManagerImpl
import co.dorsator.app.util.analytics.AnalyticsProvider
import co.dorsator.app.util.network.NetworkConnectionObserver
import co.dorsator.app.util.network.retrofit.ChatMessagesDeserializer
import co.dorsator.app.util.network.retrofit.CustomDateAdapter
import co.dorsator.app.util.network.retrofit.HudApi
import co.dorsator.app.util.network.retrofit.IntTypeAdapter
import co.dorsator.app.util.network.retrofit.MatchesDeserializer
import co.dorsator.app.util.network.retrofit.PhotoDeserializer
import co.dorsator.app.util.network.retrofit.RetryInterceptor
import co.dorsator.app.util.network.retrofit.TokenInterceptor
import co.dorsator.app.util.websocket.WebSocketRepo
import co.dorsator.app.view.matches.MatchFeedViewModel
import co.dorsator.app.view.register.photos.BitmapUseCase
import co.dorsator.app.view.register.photos.RegisterPhotosViewModel
import co.dorsator.app.viewmodel.ChatRequestsViewModel
import co.dorsator.app.viewmodel.ProfileViewModel
import co.dorsator.app.viewmodel.VideoChatViewModel
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.initialize
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKInitParams

// Top-level Koin module definitions for the application, the websocket layer and
// the AWS upload layer, each built from its single-instance bindings.
val appModule = module {
    // Casts the application context. If the process's application class were not HudApplication,
    // the cast would throw ClassCastException the first time this single is requested, not when
    // modules load.
    single { androidContext().applicationContext as HudApplication }
    // androidContext() returns the context Koin was started with. It throws if the container was
    // started without an Android context, so every definition that calls it depends on that
    // startup step.
    single { DeviceIdProvider(androidContext()) }
    // A viewModel definition runs once per ViewModelStoreOwner that asks for it. Two fragments
    // with separate owners get separate HostViewModel instances, while one owner keeps its
    // instance across configuration changes.
    viewModel { HostViewModel() }
    viewModel { SplashScreenViewModel() }
    // The named("AppScope") qualifier means only a lookup with the same qualifier finds this
    // scope; a plain get<CoroutineScope>() does not match it. SupervisorJob keeps one failing
    // child from cancelling the scope or its siblings. Dispatchers.Main runs launched work on the
    // UI thread unless a child switches context.
    single<CoroutineScope>(named("AppScope")) {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }
    // Bound under the GlobalTimerManager interface, so injection sites must ask for the interface.
    // A request for GlobalTimerManagerImpl finds no definition. The scope argument is the same
    // AppScope instance that adaptyModule hands to AdaptyUseCase.
    single<GlobalTimerManager> {
        GlobalTimerManagerImpl(
            context = androidContext(),
            scope = get(named("AppScope"))
        )
    }
}

/**
 * Each get() is matched to the declared type of the WebSocketRepo parameter it fills. Those types
 * need definitions in some loaded module, such as the preferences, analytics and database singles
 * in dataModule, or the first WebSocketRepo injection fails.
 */
val websocketModule = module {
    single {
        WebSocketRepo(
            context = get(),
            sharedPref = get(),
            analyticsProvider = get(),
            database = get()
        )
    }
}
/**
 * With createdAtStart = false, both uploaders stay unbuilt until first injected. Each is then
 * reused for the rest of the process.
 */
val awsModule = module(createdAtStart = false) {
    single {
        Aws3Uploader(
            context = get(),
            api = get(),
            sharedPref = get()
        )
    }

    single {
        AWS3UploadUtil(
            context = get()
        )
    }
}

/**
 * Explicit type arguments make these lookups independent of how the constructor declares its
 * parameters. ApiContract resolves to the HUDApi single in dataModule, and ResourceProvider to the
 * single built from androidContext().
 */
val rewindDislikesModule = module {
    viewModel { RewindDislikesViewModel(get<ApiContract>(), get<ResourceProvider>()) }
}

val blockedProfilesModule = module {
    viewModel { BlockedProfilesViewModel(get<ApiContract>(), get<ResourceProvider>()) }
}

/**
 * DashboardViewModel and DashboardSettingsViewModel receive no API client here. Only the explore
 * and safety view models get the shared ApiContract.
 */
val dashboardModule = module {
    viewModel { DashboardViewModel(get<ResourceProvider>()) }
    viewModel { DashboardExploreViewModel(get<ApiContract>(), get<ResourceProvider>()) }
    viewModel { DashboardSafetyViewModel(get<ApiContract>()) }
    viewModel { DashboardSettingsViewModel() }
}

val featuresModule = module {
    viewModel { FeaturesViewModel(get<ResourceProvider>()) }
}

val incognitoModeModule = module {
    viewModel { IncognitoModeViewModel(get<ApiContract>()) }
}

val contactUsModule = module {
    viewModel { ContactUsViewModel() }
    viewModel { RegisterContactUsViewModel(get<ResourceProvider>()) }
}

val profileBottomSheetModule = module {
    viewModel { ProfileBottomSheetViewModel(get<ApiContract>(), get<ResourceProvider>()) }
}

/**
 * All five prompt screens receive the same ApiContract and ResourceProvider singletons, while each
 * screen's view model is its own instance.
 */
val datingPromptModule = module {
    viewModel { SelectPromptViewModel(get<ApiContract>(), get<ResourceProvider>()) }
    viewModel { SelectPromptAnswerTypeViewModel(get<ResourceProvider>()) }
    viewModel { AddTextPromptViewModel(get<ApiContract>(), get<ResourceProvider>()) }
    viewModel { AddGifPromptViewModel(get<ApiContract>(), get<ResourceProvider>()) }
    viewModel { AddAudioPromptViewModel(get<ApiContract>(), get<ResourceProvider>()) }
}

/**
 * Private to this file, so these definitions are loaded only through getAllModules.
 */
private val registerAddPhotosModule = module {
    // get<Context>() resolves to the Context Koin was started with, not an Activity. The use case
    // is a single and can outlive any screen.
    single { BitmapUseCase(get<Context>()) }
    // Bound under the concrete type, so requests for ApiContract resolve to the separate single in
    // dataModule, not this one.
    single { ApiInteractor() }
    // The three untyped get() calls are matched to RegisterPhotosViewModel's constructor parameter
    // types. The singles next to it are used only if those types ask for them.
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

    // MatchViewModel and MatchFeedProfileViewModel each take two dependencies resolved by
    // parameter type. MatchFeedViewModel takes none, so it shares no injected state with the
    // others.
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

private val inboxModule = module {
    viewModel { ChatRequestsViewModel() }
}
private val messageModule = module {
    viewModel { MessageProfileOptionsViewModel(get()) }
}

private val verificationModule = module {
    // Four dependencies are resolved by parameter type when the verification screen creates its
    // view model. A type without a definition surfaces as a Koin lookup error at that moment, not
    // at startup.
    viewModel { VerificationViewModel(get(), get(), get(), get()) }
    viewModel { VerificationRequiredViewModel() }

}

private val pairingRequestModule = module {
    viewModel { PairingRequestViewModel(get(),get()) }
}

private val existingUserOnboardingModule = module {
    viewModel { ExistingUserOnboardingViewModel() }
}

private val profileModule = module {
    viewModel { ProfileViewModel(get(),get()) }
}

private val videoChatModule = module {
    viewModel {VideoChatViewModel(get(),get()) }
}

private val editUserNameEmailModule = module {
    viewModel { EditUserNameEmailViewModel(get()) }
}

private val legalModule = module {
    viewModel { LegalViewModel(get(),get())}
}

private val acmModule = module {
    viewModel { QuizViewModel(get()) }
    viewModel { ACMToggleViewModel() }
    viewModel { ACMQuizViewModel(get()) }
}

private val vDayBadgeModule = module {
    viewModel { ValentinesDayBadgeOnboardingViewModel() }
}

/**
 * Holds the process-wide singletons that most other modules resolve against: database, HTTP stack,
 * API services, preferences, analytics and SDK handles.
 */
val dataModule = module {

    // get() here resolves a Context for Room. The database name selects the file, so changing the
    // name starts from an empty database.
    single<HUDDatabase> {
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a matching Migration. For example, moving from version 3 to 4
        // with no Migration(3, 4) discards all locally stored rows instead of failing.
        Room.databaseBuilder(get(), HUDDatabase::class.java, "hud-database")
            .fallbackToDestructiveMigration()
            .build()
    }

    // Built once and shared by the Retrofit single, so ApiContract and HudApi calls go through the
    // same interceptors, connection pool and dispatcher.
    single<OkHttpClient> {
        // maxContentLength(250_000L) caps how many body bytes Chucker keeps per transaction.
        // alwaysReadResponseBody(false) stops it from reading response bodies that the caller did
        // not consume itself.
        val chucker = ChuckerInterceptor.Builder(androidContext())
            .collector(ChuckerCollector(androidContext()))
            .maxContentLength(250_000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .build()
        // OkHttp runs application interceptors in the order they are added. RetryInterceptor wraps
        // the other three, and Chucker sits innermost, seeing each request after TokenInterceptor
        // and TimeoutInterceptor have acted. Each chain.proceed from an outer interceptor runs the
        // inner ones again.
        val builder = OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor())
            .addInterceptor(TokenInterceptor.getInstance())
            .addInterceptor(TimeoutInterceptor)
            .addInterceptor(chucker)
        builder.build()
    }

    // The Koin single wraps whatever getInstance returns, with its argument resolved by type. Code
    // that calls getInstance directly and code that injects NetworkConnectionObserver receive
    // whatever instances getInstance supplies.
    single<NetworkConnectionObserver> {
        NetworkConnectionObserver.getInstance(get())
    }

    // Combines the shared OkHttpClient with Gson and Moshi converters. The resulting Retrofit is
    // the single source of both service interfaces below.
    single<Retrofit> {
        val client: OkHttpClient = get()

        val gsonBuilder = GsonBuilder()
        // Each Gson registration applies to that exact type. Int::class.java is the primitive int
        // class, so IntTypeAdapter covers non-null Int fields but not nullable Int? fields, which
        // Gson sees as boxed Integer.
        gsonBuilder.registerTypeAdapter(User::class.java, MatchesDeserializer())
        gsonBuilder.registerTypeAdapter(Array<String>::class.java, PhotoDeserializer())
        gsonBuilder.registerTypeAdapter(Triple::class.java, ChatMessagesDeserializer())
        gsonBuilder.registerTypeAdapter(Int::class.java, IntTypeAdapter())
        val converter = GsonConverterFactory.create(gsonBuilder.create())

        // Built but not added to the Retrofit instance below
        val jsonConverter = MoshiConverterFactory.create(
            Moshi.Builder()
                .add(CustomDateAdapter())
                .add(KotlinJsonAdapterFactory())
                .build()
        )

        // Moshi consults added adapters in the order they were added, before its built-ins.
        // KotlinJsonAdapterFactory goes last so the date and age-verification adapters win for
        // their types, and reflection handles other Kotlin classes. The add(Type, adapter) form
        // binds that adapter to exactly AgeVerificationStatus.
        val moshi = Moshi.Builder()
            .add(CustomDateAdapter())
            .add(AgeVerificationStatusAdapter())
            .add(AgeVerificationStatusAdapterString())
            .add(AgeVerificationStatus::class.java, AgeVerificationStatusJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

        // Retrofit asks converter factories in the order they were added and uses the first one
        // that returns a converter. GsonConverterFactory returns one for any type, so registering
        // it ahead of this Moshi factory decides which parser reads and writes bodies.
        val moshiConverterFactory = MoshiConverterFactory.create(moshi)

        // Runs once per process because Retrofit is a single. The client's default toString
        // identifies the instance, which shows whether the injected client is the shared one.
        Timber.d("koin - provide HudApi with client:$client")
        // The base URL must end in a slash, which the appended "/v1/" supplies. A relative
        // endpoint path such as "users" resolves under v1, while a path starting with "/" would
        // drop that segment. createAsync makes the Rx call adapter use OkHttp's asynchronous
        // enqueue instead of a blocking execute on the subscribing thread.
        Retrofit.Builder()
            .client(client)
            .baseUrl(BuildConfig.SERVER_URL + "/v1/")
            .addConverterFactory(converter)
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    // A plain Moshi with none of the custom adapters above. Injecting Moshi returns this default
    // instance, not the one inside the Retrofit converter.
    single<Moshi> {
        Moshi.Builder()
            .build()
    }

    // Wraps the SDK's own process-wide instance, so injected and directly fetched AppsFlyerLib
    // references are the same object.
    single<AppsFlyerLib> {
        AppsFlyerLib.getInstance()
    }

    // Retrofit.create returns a runtime proxy implementing ApiService. Wrapping it in HUDApi and
    // binding it as ApiContract means every get<ApiContract>() in the screen modules receives this
    // one HUDApi.
    single<ApiContract> {
        val api = get<Retrofit>().create(ApiService::class.java)
        return@single HUDApi(api)
    }

    // A second service interface from the same Retrofit. It shares the client, base URL,
    // converters and Rx call adapter with ApiService.
    single<HudApi> {
        get<Retrofit>().create(HudApi::class.java)
    }

    single<FirebaseAnalytics> {
        FirebaseAnalytics.getInstance(androidContext())
    }

    // The single argument is resolved by AnalyticsProvider's constructor parameter type, and
    // WebSocketRepo receives this same instance.
    single<AnalyticsProvider> {
        AnalyticsProvider(get())
    }

    // One shared Glide options object: centerCrop, plus DiskCacheStrategy.RESOURCE, which keeps
    // only the decoded and transformed image on disk. Loading the same source at another size
    // fetches the original again.
    single<RequestOptions> {
        RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }

    // Built from androidContext(), the application context, so the resources it provides follow
    // the application's configuration rather than any one Activity's theme.
    single {
        ResourceProvider(androidContext())
    }

    // getDefaultSharedPreferences yields the same preferences file for the application's package.
    // The cast fixes the binding type as SharedPreferences, so get() calls for that type resolve
    // here.
    single {
        PreferenceManager.getDefaultSharedPreferences(androidContext()) as SharedPreferences
    }

    // Receives the default preferences directly instead of through get(). It reads and writes the
    // same file as the SharedPreferences single above.
    single {
        LocationHelper(
            androidContext(),
            PreferenceManager.getDefaultSharedPreferences(androidContext())
        )
    }

    single<FacebookInstaApiHelper> {
        FacebookInstaApiHelper(androidContext()) // context required
    }

    // initialize runs inside the definition, so the Zoom Video SDK is set up on the first
    // injection of ZoomVideoSDK. Because this is a single, that happens once per container.
    // enableLog = false turns off SDK logging for the process.
    single<ZoomVideoSDK> {
        val sdk: ZoomVideoSDK = ZoomVideoSDK.getInstance()

        val zoomSDKInitParams = ZoomVideoSDKInitParams()
        zoomSDKInitParams.domain = "zoom.us"
        zoomSDKInitParams.enableLog = false
        zoomSDKInitParams.logFilePrefix = "HudZoomVideo"
        sdk.initialize(androidContext(), zoomSDKInitParams)

        return@single sdk
    }
}

/**
 * Firebase.initialize with the name "android" creates a named FirebaseApp separate from the
 * default app. Firestore below is tied to this named app. Firebase throws if the same name is
 * initialized twice, and the single keeps this container from doing so.
 */
private val iosFireStoreModule = module {

    single {

        val firebaseOptions = FirebaseOptions.Builder()
            .setProjectId("YOUR_PROJECT_ID")
            .setApplicationId("YOUR_APPLICATION_ID")
            .setApiKey("YOUR_API_KEY")
            .setStorageBucket("YOUR_STORAGE_BUCKET")
            .build()

        Firebase.initialize(androidContext(), firebaseOptions, "android")
    }

    // get<FirebaseApp>() resolves the named app above. The first Firestore request therefore
    // triggers that app's initialization.
    single {
        FirebaseFirestore.getInstance(get<FirebaseApp>())
    }

    // Receives the Firestore bound to the named app, not the default app's instance.
    single {
        FirestoreUseCase(firestore = get())
    }
}

private val hideContactsModule = module {
    // Named arguments tie each lookup to a constructor parameter name. Renaming or removing one of
    // these parameters breaks compilation here rather than at injection time.
    viewModel {
        HideContactsViewModel(
            apiContract = get<ApiContract>(),
            resourceProvider = get<ResourceProvider>(),
        )
    }
    viewModel {
        AllContactsViewModel()
    }
    viewModel {
        HiddenContactsViewModel()
    }
}

private val enableContactsPermissionModule = module {
    viewModel {
        EnableContactsPermissionViewModel()
    }
}

private val addContactModule = module {
    viewModel {
        AddContactViewModel(
            apiContract = get<ApiContract>(),
            resourceProvider = get<ResourceProvider>(),
        )
    }
}

private val linkAccountsModule = module {
    viewModel {
        EditProfileLinkWithHudViewModel(
            resourceProvider = get<ResourceProvider>(),
        )
    }
}

private val connectSpotifyModule = module {
    viewModel {
        SpotifyViewModel(
            apiContract = get<ApiContract>(),
            resourceProvider = get<ResourceProvider>(),
        )
    }
}

/**
 * The listing screen and the selection screen each get their own view model, but both share the
 * one ApiContract single.
 */
private val myMusicModule = module {
    viewModel {
        EditProfileMyMusicViewModel(
            apiContract = get<ApiContract>(),
            resourceProvider = get<ResourceProvider>(),
        )
    }
    viewModel {
        EditProfileMyMusicSelectionViewModel(
            apiContract = get<ApiContract>(),
            resourceProvider = get<ResourceProvider>(),
        )
    }
}

/**
 * Only the connect screen receives dependencies. DisconnectInstagramViewModel is built with none.
 */
private val instagramModule = module {
    viewModel {
        InstagramViewModel(
            apiContract = get<ApiContract>(),
            resourceProvider = get<ResourceProvider>(),
        )
    }
    viewModel {
        DisconnectInstagramViewModel()
    }
}

private val deleteAccountModule = module {
    viewModel {
        DeleteAccountViewModel(
            apiContract = get<ApiContract>(),
        )
    }
}

// Koin module definitions for the edit-bedroom and basic-info editing screens,
// each registering its view models with the dependency container.

val editBedroomModule = module {
    // EditBedroomSelectDesiresViewModel's two dependencies and the single ones for archetype and
    // hosting are resolved by parameter type when each screen opens.
    viewModel { EditBedroomOnboardingViewModel() }
    viewModel { EditBedroomSelectCategoryViewModel() }
    viewModel { EditBedroomSelectDesiresViewModel(get(), get()) }
    viewModel { EditBedroomArchetypeViewModel(get()) }
    viewModel { EditBedroomHostingViewModel(get()) }
}

/**
 * Thirteen selector screens, each with its own view model. Those with one get() resolve that
 * argument by its constructor parameter type.
 */
val editBasicInfoModule = module {
    viewModel { SelectLookingForViewModel() }
    viewModel { SelectOpenToViewModel(get()) }
    viewModel { SelectSexualityViewModel(get()) }
    viewModel { SelectHeightViewModel(get()) }
    viewModel { SelectGendersViewModel(get()) }
    viewModel { SelectMoreGenderOptionsViewModel(get()) }
    viewModel { SelectPronounsViewModel() }
    viewModel { SelectStarSignViewModel(get()) }
    viewModel { SelectInterestedInViewModel() }
    viewModel { SelectVibeViewModel(get()) }
    viewModel { SelectLanguagesViewModel(get()) }
    viewModel { SelectPoliticalLeaningsViewModel(get()) }
    viewModel { SelectLifestylePreferencesViewModel(get()) }
}

/**
 * Landing, in and out, onboarding and archetype quiz screens. The quiz steps have separate view
 * models, so any answers passed between them must go through an injected dependency or the screens
 * themselves.
 */
val bedroomModule = module {
    viewModel {
        BedroomLandingViewModel(get())
    }
    viewModel {
        BedroomInViewModel(get())
    }
    viewModel {
        BedroomOutViewModel(get())
    }
    viewModel {
        BedroomLearnMoreViewModel()
    }
    viewModel {
        BedroomOnboardingViewModel(get())
    }
    viewModel {
        ArchetypeQuizViewModel()
    }
    viewModel {
        ArchetypeQuizLandingViewModel()
    }
    viewModel {
        ArchetypeQuizQuestionViewModel(get())
    }
    viewModel {
        ArchetypeQuizResultViewModel(get())
    }
    viewModel {
        LockBedroomOnboardingViewModel()
    }
    viewModel {
        BedroomOnboardingLandingViewModel()
    }
}

val profileInteractionModule = module {
    viewModel {
        // Both arguments are resolved by ProfileInteractionViewModel's parameter types at
        // creation.
        ProfileInteractionViewModel(get(), get())
    }
}

val reportBlockModule = module {
    viewModel {
        ReportViewModel()
    }
    viewModel {
        BlockViewModel()
    }
}

val outOfLikesModule = module {
    viewModel {
        OutOfLikesViewModel()
    }
}

val photosDeletedModule = module {
    viewModel {
        PhotosDeletedViewModel()
    }
}

val goWorldwideModule = module {
    viewModel {
        GoWorldwideViewModel(get())
    }
}

val sortListModule = module {
    viewModel {
        SortListViewModel()
    }
}

val quizModule = module {
}

/**
 * The third argument is the qualified AppScope, shared with GlobalTimerManager. Coroutines
 * launched on it start on the main dispatcher, and failures stay isolated by its SupervisorJob.
 * The first two arguments are resolved by parameter type.
 */
val adaptyModule = module {
    single<AdaptyUseCase> {
        AdaptyUseCase(
            get(),
            get(),
            get(named("AppScope")),
        )
    }
}

val editBioModule = module {
    // Two constructor dependencies resolved by type, like the other edit-profile screens.
    viewModel { EditBioViewModel(get(), get()) }
}

val threeStrikeModule = module {
    // The strike warning sheet's view model is scoped to the sheet's owner, so reopening it from a
    // new owner builds a new instance.
    viewModel { StrikeWarningBottomSheetViewModel(get(), get()) }
}

/**
 * All five settings view models take no constructor arguments, so they receive nothing from the
 * container.
 */
val settingsModule = module {
    viewModel { AccountSettingsViewModel() }
    viewModel { AppSettingsViewModel() }
    viewModel { DarkModeSettingsViewModel() }
    viewModel { HelpSupportViewModel() }
    viewModel { ConnectWithHudViewModel() }
}

/**
 * Mixes no-argument view models with ones whose one or two dependencies are resolved by
 * constructor parameter type.
 */
val editProfileModule = module {
    viewModel { EditPhotosViewModel() }
    viewModel { EditProfileBasicInfoViewModel(get()) }
    viewModel { EditProfileCouplesViewModel(get()) }
    viewModel { EditProfileMyBedroomViewModel(get()) }
    viewModel { EditProfileMyBioViewModel() }
    viewModel { EditProfilePhotosViewModel() }
    viewModel { EditProfilePromptsViewModel(get(), get()) }
    viewModel { MyPartnerViewModel(get(), get()) }
    viewModel { SelectDrinkDrugsSmokeViewModel(get()) }
    viewModel { SelectRelationshipStatusViewModel(get()) }
    viewModel { ValentinesDayBadgeViewModel() }
}

val profileBuildingModule = module {
    viewModel { ProfileBuildingViewModel() }
    viewModel { ProfileBuildingAddBioViewModel(get()) }
    viewModel { ProfileBuildingAddPromptsViewModel(get(), get()) }
    viewModel { ProfileBuildingLinkWithHudViewModel(get()) }
    viewModel { ProfileBuildingOnboardingViewModel() }
}

val paywallModule = module {
    // Wraps BillingUsecase.getInstance in a Koin single. androidApplication() returns the
    // Application Koin was started with, and the other two arguments are resolved by parameter
    // type.
    single { BillingUsecase.getInstance(androidApplication(), get(), get()) }
    // Bound under its concrete type, so only requests for BillingApiInteractor itself find it.
    single { BillingApiInteractor() }
    // PremiumViewModel and the other paywall screens resolve their arguments by constructor type.
    // These can include the billing singles defined just above, so every paywall screen shares one
    // billing instance.
    viewModel { PremiumViewModel(get(), get()) }
    viewModel { PremiumPlusViewModel(get(), get(), get()) }
    viewModel { PremiumTrialViewModel(get(), get(), get()) }
    viewModel { SparkViewModel(get()) }
    viewModel { SpecialOfferViewModel(get(), get(), get()) }
    viewModel { BoostViewModel(get()) }
    viewModel { OutOfSparksViewModel() }
}

/**
 * Every module declared in this file appears once in this list, and the private ones are reachable
 * only through it. Because lookups are lazy, list order does not decide which module may depend on
 * which. Dropping a module here turns its screens' injections into runtime lookup failures.
 */
fun getAllModules() = listOf(
    appModule,
    dataModule,
    hideContactsModule,
    enableContactsPermissionModule,
    addContactModule,
    linkAccountsModule,
    connectSpotifyModule,
    myMusicModule,
    instagramModule,
    deleteAccountModule,
    rewindDislikesModule,
    blockedProfilesModule,
    contactUsModule,
    dashboardModule,
    featuresModule,
    incognitoModeModule,
    profileBottomSheetModule,
    datingPromptModule,
    registerAddPhotosModule,
    viewChatMediaModule,
    webBottomSheetModule,
    returningUserLoginModule,
    loginMethodsModule,
    iosFireStoreModule,
    matchModule,
    activityModule,
    profileReportBlockModule,
    paywallsModule,
    downloadMyDataModule,
    settingsModule,
    editProfileModule,
    editBedroomModule,
    editBasicInfoModule,
    profileBuildingModule,
    paywallModule,
    bedroomModule,
    profileInteractionModule,
    reportBlockModule,
    outOfLikesModule,
    photosDeletedModule,
    goWorldwideModule,
    sortListModule,
    inboxModule,
    messageModule,
    pairingRequestModule,
    existingUserOnboardingModule,
    verificationModule,
    profileModule,
    videoChatModule,
    editUserNameEmailModule,
    legalModule,
    awsModule,
    quizModule,
    acmModule,
    websocketModule,
    vDayBadgeModule,
    adaptyModule,
    editBioModule,
    threeStrikeModule
)
