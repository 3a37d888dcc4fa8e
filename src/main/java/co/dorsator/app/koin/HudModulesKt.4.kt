package co.dorsator.app.koin

import co.dorsator.app.ui.bedroom.archetypeQuiz.ArchetypeQuizViewModel
import co.dorsator.app.ui.bedroom.archetypeQuiz.landing.ArchetypeQuizLandingViewModel
import co.dorsator.app.ui.bedroom.archetypeQuiz.question.ArchetypeQuizQuestionViewModel
import co.dorsator.app.ui.bedroom.archetypeQuiz.result.ArchetypeQuizResultViewModel
import co.dorsator.app.ui.bedroom.inAndOut.`in`.BedroomInViewModel
import co.dorsator.app.ui.bedroom.inAndOut.out.BedroomOutViewModel
import co.dorsator.app.ui.bedroom.landing.BedroomLandingViewModel
import co.dorsator.app.ui.bedroom.learnMore.BedroomLearnMoreViewModel
import co.dorsator.app.ui.bedroom.onboarding.BedroomOnboardingViewModel
import co.dorsator.app.ui.editProfile.myBedroom.editBedroom.onboarding.lockBedroom.LockBedroomOnboardingViewModel
import co.dorsator.app.ui.goWorldwide.GoWorldwideViewModel
import co.dorsator.app.ui.outOfLikes.OutOfLikesViewModel
import co.dorsator.app.ui.photosDeleted.PhotosDeletedViewModel
import co.dorsator.app.ui.profileInteraction.ProfileInteractionViewModel
import co.dorsator.app.ui.reportBlock.block.BlockViewModel
import co.dorsator.app.ui.reportBlock.report.ReportViewModel
import co.dorsator.app.ui.sortList.SortListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel block is a factory run when a screen first asks for that ViewModel. The instance
 * is then kept by its owner's ViewModelStore across configuration changes, not shared app-wide.
 */
val bedroomModule = module {
    viewModel {
        // get() resolves the constructor parameter's type from all loaded modules at creation
        // time, so a missing definition fails only when this screen opens, not at startup.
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
}

val profileInteractionModule = module {
    viewModel {
        // Each get() is resolved by its parameter's type, so two parameters of one type would
        // receive the same definition.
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
