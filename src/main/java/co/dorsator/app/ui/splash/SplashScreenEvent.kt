/*
 * Event type for the splash view model, carrying no data.
 */
package co.dorsator.app.ui.splash

import co.dorsator.app.base.register.BaseEvent

class SplashScreenEvent : BaseEvent
