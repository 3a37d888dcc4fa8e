package co.dorsator.app.koin

import co.dorsator.app.faceverification.VerificationViewModel
import co.dorsator.app.ui.acm.quiz.ACMQuizViewModel
import co.dorsator.app.ui.acm.toggle.ACMToggleViewModel
import co.dorsator.app.ui.dashboard.settings.account.usernameEmail.EditUserNameEmailViewModel
import co.dorsator.app.ui.editProfile.couples.editCouples.myPartner.pairingRequest.PairingRequestViewModel
import co.dorsator.app.ui.existingUserOnboarding.ExistingUserOnboardingViewModel
import co.dorsator.app.ui.legal.LegalViewModel
import co.dorsator.app.ui.message.profileOptions.MessageProfileOptionsViewModel
import co.dorsator.app.ui.shared.quiz.QuizViewModel
import co.dorsator.app.ui.valentinesDayBadgeOnboarding.ValentinesDayBadgeOnboardingViewModel
import co.dorsator.app.ui.verificationRequired.VerificationRequiredViewModel
import co.dorsator.app.viewmodel.ChatRequestsViewModel
import co.dorsator.app.viewmodel.ProfileViewModel
import co.dorsator.app.viewmodel.VideoChatViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * viewModel keeps each instance in the requesting Activity or Fragment's ViewModelStore, so it
 * survives configuration changes and each owner gets its own instance.
 */
private val inboxModule = module {
    viewModel { ChatRequestsViewModel() }
}
private val messageModule = module {
    viewModel { MessageProfileOptionsViewModel(get()) }
}

private val verificationModule = module {
    // Each get() resolves one constructor parameter by type when the view model is created. A
    // missing definition fails at that first request, not when the module loads.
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

private val quizModule = module {
}

private val acmModule = module {
    // QuizViewModel is registered in this module, alongside the ACM view models.
    viewModel { QuizViewModel(get()) }
    viewModel { ACMToggleViewModel() }
    viewModel { ACMQuizViewModel(get()) }
}

private val vDayBadgeModule = module {
    viewModel { ValentinesDayBadgeOnboardingViewModel() }
}
