// Stand-in for com.adapty.errors.AdaptyError: the error every Adapty stand-in call answers with.
package com.adapty.errors

class AdaptyError(message: String, cause: Throwable? = null) : Exception(message, cause)
