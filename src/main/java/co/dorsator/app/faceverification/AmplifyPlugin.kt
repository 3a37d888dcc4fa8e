/*
 * Registers the Cognito auth plugin with Amplify, then configures Amplify from the given context;
 * a failure is logged, not thrown.
 */
package co.dorsator.app.faceverification

import android.content.Context

import co.dorsator.app.logcat
import co.dorsator.app.logerr

import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify

object AmplifyPlugin {

    const val SHARED_REGION = "us-east-1"

    fun onPreload(context: Context) {
        try {
            // Amplify requires plugins to be added before configure is called, so this order
            // matters.
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.configure(context)
            logcat("Initialized Amplify", "AmplifyInit")
        } catch (e: AmplifyException) {
            logerr("Could not initialize Amplify:$e", "AmplifyInit")
        }
    }
}
