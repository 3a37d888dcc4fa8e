package co.dorsator.app.koin

import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.ui.blockedProfiles.BlockedProfilesViewModel
import co.dorsator.app.ui.contactUs.ContactUsViewModel
import co.dorsator.app.ui.contactUs.register.RegisterContactUsViewModel
import co.dorsator.app.ui.dashboard.DashboardViewModel
import co.dorsator.app.ui.dashboard.explore.DashboardExploreViewModel
import co.dorsator.app.ui.dashboard.safety.DashboardSafetyViewModel
import co.dorsator.app.ui.dashboard.settings.DashboardSettingsViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.addAudioPrompt.AddAudioPromptViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.addGifPrompt.AddGifPromptViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.addTextPrompt.AddTextPromptViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.selectAnswerType.SelectPromptAnswerTypeViewModel
import co.dorsator.app.ui.editProfile.profilePrompts.selectPrompt.SelectPromptViewModel
import co.dorsator.app.ui.features.FeaturesViewModel
import co.dorsator.app.ui.incognitoMode.IncognitoModeViewModel
import co.dorsator.app.ui.profileBottomSheet.ProfileBottomSheetViewModel
import co.dorsator.app.ui.rewindDislikes.RewindDislikesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * None of these factories runs when the module loads. Each runs when a screen first asks for its
 * view model, so a missing ApiContract or ResourceProvider binding fails then, not at startup.
 */
val rewindDislikesModule = module {
    viewModel { RewindDislikesViewModel(get<ApiContract>(), get<ResourceProvider>()) }
}

val blockedProfilesModule = module {
    viewModel { BlockedProfilesViewModel(get<ApiContract>(), get<ResourceProvider>()) }
}

/**
 * viewModel keeps one instance per ViewModelStoreOwner, so a screen gets the same instance back
 * after a configuration change instead of rebuilding it.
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
 * Each view model class is registered only once across these modules; a second definition for the
 * same class would clash with this one.
 */
val datingPromptModule = module {
    viewModel { SelectPromptViewModel(get<ApiContract>(), get<ResourceProvider>()) }
    viewModel { SelectPromptAnswerTypeViewModel(get<ResourceProvider>()) }
    viewModel { AddTextPromptViewModel(get<ApiContract>(), get<ResourceProvider>()) }
    viewModel { AddGifPromptViewModel(get<ApiContract>(), get<ResourceProvider>()) }
    viewModel { AddAudioPromptViewModel(get<ApiContract>(), get<ResourceProvider>()) }
}
