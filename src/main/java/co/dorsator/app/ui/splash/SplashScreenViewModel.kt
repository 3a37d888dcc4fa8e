package co.dorsator.app.ui.splash

import co.dorsator.app.base.register.BaseViewModel

/**
 * Holds no state; it extends the base.register BaseViewModel, not co.dorsator.app.base.
 */
class SplashScreenViewModel : BaseViewModel<SplashScreenEvent>() {


}
