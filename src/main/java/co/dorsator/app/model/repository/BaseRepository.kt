package co.dorsator.app.model.repository

import android.content.SharedPreferences
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.model.db.HUDDatabase
import co.dorsator.app.util.websocket.WebSocketRepo
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.koin.core.KoinComponent
import org.koin.core.rootScope
import org.koin.core.scope.Scope

@Suppress("DEPRECATED_JAVA_ANNOTATION")
open class BaseRepository : KoinComponent {

  constructor() {
    // Injection only runs when applicationComponent() is non-null. Otherwise reading
    // sharedPreferences throws, because the lateinit field was never set.
    DependencyInjector.applicationComponent()?.inject(this)
  }

  /** The shared preferences object for this app */
  @field:Inject lateinit var sharedPreferences: SharedPreferences

  @JvmName("sharedPreferencesOf") protected fun getSharedPreferences(): SharedPreferences = sharedPreferences

  private val rootScope: Scope = getKoin().rootScope

  /** Lazy loaded database instance */
  protected val database: HUDDatabase by lazy {
    // Resolved from the Koin root scope on first access, not during construction.
    rootScope.get<HUDDatabase>()
  }

  @JvmName("databaseOf") protected fun getDatabase(): HUDDatabase = database

  /**
   * The websocket interactor
   */
  protected val webSocketInteractor: WebSocketRepo by lazy {
    rootScope.get<WebSocketRepo>()
  }

  @JvmName("webSocketInteractorOf") protected fun getWebSocketInteractor(): WebSocketRepo = webSocketInteractor

  /**
   * The rx composite disposable for this repository
   */
  protected val compositeDisposable = CompositeDisposable()

  /**
   * This method is used to clean up all running rx streams for this repository
   */
  open fun cleanUp() {
    // A disposed CompositeDisposable also disposes anything added later, so this repository cannot
    // run streams again after cleanUp.
    compositeDisposable.dispose()
  }

  /** Wipe database */
  open fun wipeDB() {
    database.clearAllTables()
  }
}
