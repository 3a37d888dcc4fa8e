package co.dorsator.app.koin

import co.dorsator.app.HudApplication
import co.dorsator.app.util.AWS3UploadUtil
import co.dorsator.app.util.Aws3Uploader
import co.dorsator.app.util.DeviceIdProvider
import co.dorsator.app.util.alarm.GlobalTimerManager
import co.dorsator.app.util.alarm.GlobalTimerManagerImpl
import co.dorsator.app.util.websocket.WebSocketRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

// Top-level Koin module definitions for the application, the websocket layer and
// the AWS upload layer, each built from its single-instance bindings.
val appModule = module {
    // The cast throws ClassCastException unless the running Application is a HudApplication.
    single { androidContext().applicationContext as HudApplication }
    single { DeviceIdProvider(androidContext()) }
    // The qualifier must match the one used in lookups below; an unqualified CoroutineScope
    // request won't resolve to this.
    single<CoroutineScope>(named("AppScope")) {
        // SupervisorJob keeps one failed child from cancelling this scope and its siblings;
        // children run on the main thread.
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }
    single<GlobalTimerManager> {
        GlobalTimerManagerImpl(
            context = androidContext(),
            scope = get(named("AppScope"))
        )
    }
}

val websocketModule = module {
    single {
        WebSocketRepo(
            appContext = get(),
            sharedPreferences = get(),
            analyticsProvider = get(),
            database = get()
        )
    }
}
/**
 * Both uploaders are built on first request, not at Koin start.
 */
val awsModule = module(createdAtStart = false, override = false) {
    single {
        Aws3Uploader(
            context = get(),
            apiService = get(),
            sharedPreferences = get()
        )
    }

    single {
        AWS3UploadUtil(
            appContext = get()
        )
    }
}
