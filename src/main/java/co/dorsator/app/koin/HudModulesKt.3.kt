package co.dorsator.app.koin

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
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.archetypes.EditBedroomArchetypeViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.hosting.EditBedroomHostingViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.EditBedroomOnboardingViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectCategory.EditBedroomSelectCategoryViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.selectDesires.EditBedroomSelectDesiresViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Koin module definitions for the edit-bedroom and basic-info editing screens,
// each registering its view models with the dependency container.

val editBedroomModule = module {
    // viewModel keeps one instance per ViewModelStoreOwner across configuration changes; a new
    // owner gets a fresh instance.
    viewModel { EditBedroomOnboardingViewModel() }
    viewModel { EditBedroomSelectCategoryViewModel() }
    // Each get() is resolved by the type of the constructor parameter in its position, so
    // reordering or retyping that constructor changes what is injected without any edit here.
    viewModel { EditBedroomSelectDesiresViewModel(get(), get()) }
    viewModel { EditBedroomArchetypeViewModel(get()) }
    viewModel { EditBedroomHostingViewModel(get()) }
}

/**
 * These get() calls resolve only when a screen first requests its view model. If no loaded module
 * provides the type, creation throws at that moment rather than at startup.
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
