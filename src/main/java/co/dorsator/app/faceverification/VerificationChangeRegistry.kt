/*
 * Exposes one shared ObjectChangeRegistry instance whose type parameter is Int.
 */
package co.dorsator.app.faceverification

import co.dorsator.app.util.ObjectChangeRegistry

object VerificationChangeRegistry : ObjectChangeRegistry<Int>()
