package co.dorsator.app.di

import co.dorsator.app.HudApplication

import kotlin.jvm.JvmStatic

/**
 * Class responsible for initializing the AppComponent.
 */
object DependencyInjector {
    /**
     * Stays null until initialize runs, so applicationComponent() returns null before then.
     */
    private var applicationComponent: AppComponent? = null

    /**
     * Initializes injector by injecting the ApplicationComponent.
     * @param diApplication The application that is running.
     */
    fun initialize(diApplication: HudApplication) {
        applicationComponent = DaggerAppComponent.builder()
            .appModule(AppModule(diApplication))
            .build()
    }

    /**
     * Exposed as a static method for Java callers.
     */
    @JvmStatic
    fun applicationComponent(): AppComponent? = applicationComponent
}
