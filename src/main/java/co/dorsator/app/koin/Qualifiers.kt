/*
 * Named Koin qualifiers; the release qualifier's name is "prod".
 */
package co.dorsator.app.koin

import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named

object Qualifiers {
    val DEBUG: StringQualifier = named("debug")
    val RELEASE: StringQualifier = named("prod")
}
