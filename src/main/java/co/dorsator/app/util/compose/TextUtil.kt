/*
 * Declares TextUtil as an empty class with no members or behaviour.
 */
package co.dorsator.app.util.compose

class TextUtil
