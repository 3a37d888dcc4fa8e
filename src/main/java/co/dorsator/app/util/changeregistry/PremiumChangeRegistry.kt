/*
 * Singleton change registry for PremiumType values, with no callbacks registered here.
 */
package co.dorsator.app.util.changeregistry

import co.dorsator.app.util.ObjectChangeRegistry

object PremiumChangeRegistry : ObjectChangeRegistry<PremiumType>()
