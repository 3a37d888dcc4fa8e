/*
 * Builds request auth headers from a token stored under a fixed preference key.
 */
package co.dorsator.app.util.extensions

import android.content.SharedPreferences

import co.dorsator.app.util.AuthUtil

private fun SharedPreferences.getAuthToken(): String? = this.getString("spusertoken", null)

fun SharedPreferences.getAuthHeaders(): Map<String, String>? {
	// Without a stored token, this returns null early and AuthUtil is not called.
	return AuthUtil.getAuthHeaders(getAuthToken() ?: return null)
}
