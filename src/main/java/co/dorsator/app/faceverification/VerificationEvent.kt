/*
 * Roots verification events under BaseEvent; sealed, so subclasses stay in this package and
 * module.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.base.BaseEvent

sealed class VerificationEvent : BaseEvent
