/*
 * Uploads chat media through its own HudApi, whose OkHttp client has retry on connection failure
 * turned off, rather than through a shared baseApi. The init block must inject the token
 * interceptor before it builds the client and the Retrofit proxy, and uploadPhoto then sends only
 * the file's name and maps the reply to an ApiResult.
 */
package co.dorsator.app.model.apiinteractor

import co.dorsator.app.baseURL
import co.dorsator.app.di.DependencyInjector
import co.dorsator.app.model.models.User
import co.dorsator.app.model.response.ApiResult
import co.dorsator.app.model.response.Error
import co.dorsator.app.util.extensions.getString
import co.dorsator.app.util.network.retrofit.ChatMessagesDeserializer
import co.dorsator.app.util.network.retrofit.HudApi
import co.dorsator.app.util.network.retrofit.MatchesDeserializer
import co.dorsator.app.util.network.retrofit.PhotoDeserializer
import co.dorsator.app.util.network.retrofit.TokenInterceptor

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

import io.reactivex.Observable

import javax.inject.Inject

import kotlin.Triple

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MessageApiInteractor {

    @Inject
    lateinit var interceptor: TokenInterceptor

    /**
     * Assigned once in init, so every call on this instance uses the same client and interceptor.
     */
    val nonRetryingApi: HudApi

    init {
        // If applicationComponent() returns null, injection is skipped, and reading interceptor
        // below throws UninitializedPropertyAccessException.
        DependencyInjector.applicationComponent()?.inject(this)
        val client = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .retryOnConnectionFailure(false)
                .build()
        // Gson gets custom deserializers for User, String arrays and Triple. createAsync makes the
        // Rx streams run the calls with OkHttp's asynchronous enqueue.
        nonRetryingApi = Retrofit.Builder()
                .client(client)
                .baseUrl("$baseURL/")
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                        .registerTypeAdapter(User::class.java, MatchesDeserializer())
                        .registerTypeAdapter(Array<String>::class.java, PhotoDeserializer())
                        .registerTypeAdapter(Triple::class.java, ChatMessagesDeserializer())
                        .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build()
                .create(HudApi::class.java)
    }

    fun uploadPhoto(photoName: String, mediaType: Int): Observable<ApiResult<String>> {
        // Keeps the text after the last slash, so "/storage/pics/a.jpg" becomes "a.jpg". A name
        // with no slash is kept whole, because lastIndexOf returns -1.
        val fileName = photoName.substring(photoName.lastIndexOf("/") + 1)
        return nonRetryingApi
                .uploadMessageMedia(fileName, mediaType)
                .map {
                    // A reply with no filename key becomes a StructuralError with an empty
                    // message. Request failures are not mapped and reach the subscriber's onError.
                    if (it.has("filename"))
                        ApiResult.Success(it.getString("filename")!!)
                    else ApiResult.ApiError(Error.StructuralError(), "")
                }
    }
}
