package co.dorsator.app.koin

import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.model.firestoreusecase.FirestoreUseCase
import co.dorsator.app.ui.deleteAccount.DeleteAccountViewModel
import co.dorsator.app.ui.editProfile.linkWithHud.EditProfileLinkWithHudViewModel
import co.dorsator.app.ui.editProfile.mymusic.EditProfileMyMusicViewModel
import co.dorsator.app.ui.editProfile.mymusic.selection.EditProfileMyMusicSelectionViewModel
import co.dorsator.app.ui.hideContacts.HideContactsViewModel
import co.dorsator.app.ui.hideContacts.addContact.AddContactViewModel
import co.dorsator.app.ui.hideContacts.allContacts.AllContactsViewModel
import co.dorsator.app.ui.hideContacts.enableContactsPermission.EnableContactsPermissionViewModel
import co.dorsator.app.ui.hideContacts.hiddenContacts.HiddenContactsViewModel
import co.dorsator.app.ui.linkAccounts.insta.InstagramViewModel
import co.dorsator.app.ui.linkAccounts.insta.disconnect.DisconnectInstagramViewModel
import co.dorsator.app.ui.linkAccounts.spotify.SpotifyViewModel
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.initialize
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each single is built lazily on first request and then reused, so Firebase is initialized once
 * per Koin container.
 */
private val iosFireStoreModule = module {

    single {

        val firebaseOptions = FirebaseOptions.Builder()
            .setProjectId("YOUR_PROJECT_ID")
            .setApplicationId("YOUR_APPLICATION_ID")
            .setApiKey("YOUR_API_KEY")
            .setStorageBucket("YOUR_STORAGE_BUCKET")
            .build()

        // Registers a FirebaseApp named "android", separate from the default app. Firebase throws
        // if the same name is initialized twice, which the single scope prevents.
        Firebase.initialize(androidContext(), firebaseOptions, "android")
    }

    single {
        // Binds Firestore to the named app from the definition above. The no-argument
        // getInstance() would use the default app instead, not these options.
        FirebaseFirestore.getInstance(get<FirebaseApp>())
    }

    single {
        // Receives the Firestore instance bound to the "android" app.
        FirestoreUseCase(firestore = get())
    }
}

/**
 * ApiContract and ResourceProvider must be declared in a module loaded alongside this one.
 * Otherwise Koin fails when the view model is first created, not at startup.
 */
private val hideContactsModule = module {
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
