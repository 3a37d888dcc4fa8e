package co.dorsator.app.koin

import co.dorsator.app.ui.editProfile.myBio.editBio.EditBioViewModel
import co.dorsator.app.ui.paywall.adapty.AdaptyUseCase
import co.dorsator.app.ui.strikes.StrikeWarningBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val quizModule = module {
}

val adaptyModule = module {
    // One shared instance; the third argument resolves only against a definition registered under
    // the "AppScope" name, not an unqualified one of the same type.
    single<AdaptyUseCase> {
        AdaptyUseCase(
            get(),
            get(),
            get(named("AppScope")),
        )
    }
}

val editBioModule = module {
    // Koin keeps one instance per ViewModelStore owner, so it survives configuration changes; both
    // arguments are resolved by type on first creation.
    viewModel { EditBioViewModel(get(), get()) }
}

val threeStrikeModule = module {
    viewModel { StrikeWarningBottomSheetViewModel(get(), get()) }
}

/**
 * A module left out of this list registers nothing when the list is loaded.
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
