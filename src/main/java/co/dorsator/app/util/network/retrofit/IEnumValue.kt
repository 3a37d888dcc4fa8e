/*
 * Contract for types that expose a numeric value through value.
 */
package co.dorsator.app.util.network.retrofit

interface IEnumValue {
    val value: Int
}
