/*
 * Supplies the bindings behind AppComponent: the application context, Glide options, an OkHttp
 * client with token, timeout, retry and Chucker interceptors, the Retrofit-backed HudApi and
 * ApiService, Gson converters, parsed plist resources, preferences, the Room database, Firebase
 * Analytics, S3 clients and two helpers. Providers that need the context call provideAppContext()
 * directly instead of taking it as a parameter, so those calls bypass Dagger and just return app.
 * HudApi depends on the OkHttpClient binding, which depends on the TokenInterceptor binding, while
 * ApiService builds its own client. A native library is loaded once when the class is initialised.
 */
package co.dorsator.app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager
import androidx.room.Room

import co.dorsator.app.R
import co.dorsator.app.baseURL
import co.dorsator.app.data.api.ApiService
import co.dorsator.app.logcat
import co.dorsator.app.model.db.HUDDatabase
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus
import co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusAdapter
import co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusAdapterString
import co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusJsonAdapter
import co.dorsator.app.util.FacebookInstaApiHelper
import co.dorsator.app.util.GZIPHelper
import co.dorsator.app.util.LocationHelper
import co.dorsator.app.util.file.PListParser
import co.dorsator.app.util.file.XMLLoader
import co.dorsator.app.util.logException
import co.dorsator.app.util.network.retrofit.ChatMessagesDeserializer
import co.dorsator.app.util.network.retrofit.CustomDateAdapter
import co.dorsator.app.util.network.retrofit.HudApi
import co.dorsator.app.util.network.retrofit.IntTypeAdapter
import co.dorsator.app.util.network.retrofit.MatchesDeserializer
import co.dorsator.app.util.network.retrofit.PhotoDeserializer
import co.dorsator.app.util.network.retrofit.RetryInterceptor
import co.dorsator.app.util.network.retrofit.TokenInterceptor

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.HashMap

import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.w3c.dom.NodeList

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import timber.log.Timber

@Module
class AppModule(private val app: Application) : KoinComponent {

    companion object {
        /**
         * Runs during AppModule's static initialisation, before any instance exists. Throwable is
         * caught because a missing or unloadable native library raises an Error, not an Exception,
         * so the failure is logged instead of breaking class loading.
         */
        init {
            try {
                System.loadLibrary("config")
            } catch (e: Throwable) {
                e.printStackTrace()
                logException(e, "unable to load lib: config from AppModule")
            }
        }
    }

    /**
     * These delegates resolve from Koin lazily on first read, not from the Dagger graph, so Koin
     * must already be started when either property is accessed.
     */
    private val okHttpClient: OkHttpClient by inject()
    private val hudApi: HudApi by inject()

    @Provides
    fun provideAppContext(): Context {
        return app
    }

    @Provides
    @Singleton
    fun provideGlideRequestOptions(): RequestOptions {
        return RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }

    @Provides
    @Singleton
    fun provideInterceptor(): TokenInterceptor {
        val tokenInterceptor = TokenInterceptor.getInstance()
        Timber.d("provide TokenInterceptor: $tokenInterceptor")
        return tokenInterceptor
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(interceptor: TokenInterceptor): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added. TokenInterceptor sees
        // each request first and each response last. Chucker, added last, records the request
        // after the other three have handled it. ChuckerCollector's false disables its
        // notification. Stored bodies are capped at 250,000 bytes, and response bodies the app
        // does not read are left unread.
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor(TimeoutInterceptor)
            .addInterceptor(RetryInterceptor())
            .addInterceptor(
                ChuckerInterceptor.Builder(provideAppContext())
                    .collector(
                        ChuckerCollector(provideAppContext(), false)
                    )
                    .maxContentLength(250_000L)
                    .redactHeaders(emptySet())
                    .alwaysReadResponseBody(false)
                    .build()
            )
            .build()
    }

    /*
    Hud Api to for all API calls
     */
    @Provides
    @Singleton
    fun provideBaseApi(client: OkHttpClient): HudApi {
        logcat("provide HudApi with client:$client", "dagger")
        // Create a Moshi instance with a custom date adapter
        val moshi = Moshi.Builder()
            .add(CustomDateAdapter())
            .add(KotlinJsonAdapterFactory()) // Add support for Kotlin
            .build()

        // Gson matches these adapters by type. Int::class.javaPrimitiveType is int, so
        // IntTypeAdapter applies to non-null Kotlin Int fields, which compile to int. It does not
        // apply to Int? fields, which are boxed Integer. MatchesDeserializer handles every User
        // wherever one appears in a response.
        val gson = GsonBuilder()
            .registerTypeAdapter(User::class.java, MatchesDeserializer())
            .registerTypeAdapter(
                Array<String>::class.java,
                PhotoDeserializer()
            )
            .registerTypeAdapter(Triple::class.java, ChatMessagesDeserializer())
            .registerTypeAdapter(
                Int::class.javaPrimitiveType,
                IntTypeAdapter()
            )
            .create()

        // GSON converter for Retrofit
        val gsonConverterFactory = GsonConverterFactory.create(gson)

        // Moshi converter for Retrofit
        val moshiConverterFactory = MoshiConverterFactory.create(moshi)

        // Moshi consults adapters in the order added. CustomDateAdapter and the age-verification
        // adapters therefore take precedence, and KotlinJsonAdapterFactory, added last, is the
        // reflective fallback for other Kotlin classes.
        val moshiConverterFactory2 = MoshiConverterFactory.create(
            Moshi.Builder()
                .add(CustomDateAdapter())
                .add(co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusAdapter())
                .add(co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusAdapterString())
                .add(
                    AgeVerificationStatus::class.java,
                    AgeVerificationStatusJsonAdapter()
                )
                .add(KotlinJsonAdapterFactory())
                .build()
        )

        // Retrofit asks converter factories in the order added and uses the first one that returns
        // a converter, so Gson is offered each body type before the Moshi factory. The trailing
        // slash is required by Retrofit, and endpoint paths resolve relative to it. createAsync
        // makes Rx calls use OkHttp's enqueue, so subscribing does not block the calling thread.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl("$baseURL/")
            .addConverterFactory(gsonConverterFactory)
            .addConverterFactory(moshiConverterFactory2)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()

        return retrofit.create(HudApi::class.java)
    }

    @Provides
    @Singleton
    fun provideConverterFactories(): List<Converter.Factory> {
        // Repeats the Gson setup from provideBaseApi as a separate instance. An adapter change has
        // to be made here, in provideBaseApi and in apiService for all three to parse alike.
        val gson = GsonBuilder()
            .registerTypeAdapter(User::class.java, MatchesDeserializer())
            .registerTypeAdapter(
                Array<String>::class.java,
                PhotoDeserializer()
            )
            .registerTypeAdapter(Triple::class.java, ChatMessagesDeserializer())
            .registerTypeAdapter(
                Int::class.javaPrimitiveType,
                IntTypeAdapter()
            )
            .create()

        val gsonConverterFactory = GsonConverterFactory.create(gson)

        return listOf(
            gsonConverterFactory
        )
    }

    @Provides
    @Singleton
    fun provideNodeLists(): HashMap<PListParser.NodeListType, NodeList> {
        // On any exception, the catch returns the map as filled so far. If one file fails, that
        // type and every type after it in this order are missing, and callers get a partial map
        // rather than an error. @Singleton then keeps that partial map for the component's
        // lifetime.
        val nodeLists = HashMap<PListParser.NodeListType, NodeList>()
        return try {
            nodeLists[PListParser.NodeListType.status] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.status)
            nodeLists[PListParser.NodeListType.language] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.languages)
            nodeLists[PListParser.NodeListType.interest] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.interests_new)
            nodeLists[PListParser.NodeListType.gender] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.gender)
            nodeLists[PListParser.NodeListType.height] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.updatedheights)
            nodeLists[PListParser.NodeListType.bedroom] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.bedroom)
            nodeLists[PListParser.NodeListType.sexuality] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.sexual_orientation)
            nodeLists[PListParser.NodeListType.sexualpersonality] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.sexual_personality)
            nodeLists[PListParser.NodeListType.zodiac] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.zodiac)
            nodeLists[PListParser.NodeListType.lookingfor] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.lookingfor)
            nodeLists[PListParser.NodeListType.opento] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.opento)
            nodeLists[PListParser.NodeListType.subjectPronouns] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.subject_pronouns)
            nodeLists[PListParser.NodeListType.objectpronouns] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.object_pronouns)
            nodeLists[PListParser.NodeListType.smokedrink] =
                XMLLoader.loadXML(provideAppContext().resources, R.raw.smokedrink)
            nodeLists
        } catch (e: Exception) {
            logcat(e.localizedMessage)
            nodeLists
        }
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(app)
    }

    @Provides
    @Singleton
    fun provideDatabase(): HUDDatabase {
        // When the schema version changes without a registered migration, Room drops and recreates
        // the tables. Local data in hud-database is lost instead of the open failing.
        return Room.databaseBuilder(
            app.applicationContext,
            HUDDatabase::class.java,
            "hud-database"
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun providesFirebaseAnalytics(): FirebaseAnalytics {
        // Scoped here as a singleton; FirebaseAnalytics.getInstance also returns one shared
        // instance for the process.
        return FirebaseAnalytics.getInstance(provideAppContext())
    }

    @Provides
    @Singleton
    fun provideAmazonS3(): AmazonS3Client {
        // The access id and key are read as the awsId and awsKey string fields of the object
        // GZIPHelper().getNetLocation() returns. The client is fixed to the US_EAST_1 region.
        val s3JsonObject = GZIPHelper().getNetLocation()
        val clientS3 = AmazonS3Client(
            BasicAWSCredentials(
                s3JsonObject.getString("awsId"),
                s3JsonObject.getString("awsKey")
            ),
            Region.getRegion(Regions.US_EAST_1)
        )
        // Accelerate mode sends requests through the S3 Transfer Acceleration endpoint, which
        // works only for buckets that have acceleration enabled.
        clientS3.setS3ClientOptions(S3ClientOptions.builder().setAccelerateModeEnabled(true).build())
        return clientS3
    }

    /**
     * Receives the scoped AmazonS3Client from provideAmazonS3, so transfers reuse its credentials,
     * region and accelerate setting. The AWS configuration is read from the AWSMobileClient
     * singleton at the time this binding is first requested.
     */
    @Provides
    @Singleton
    fun provideTransferUtility(client: AmazonS3Client): TransferUtility {
        // Create a default Object for a TransferUtility
        return TransferUtility.builder()
            .context(provideAppContext())
            .awsConfiguration(AWSMobileClient.getInstance().configuration)
            .s3Client(client)
            .build()
    }

    @Provides
    @Singleton
    fun locationHelper(): LocationHelper {
        // Opens the default SharedPreferences itself instead of taking provideSharedPreferences,
        // but both refer to the app's default preferences file.
        return LocationHelper(
            provideAppContext(), PreferenceManager.getDefaultSharedPreferences(
                provideAppContext()
            )
        )
    }

    @Provides
    @Singleton
    fun fbInstaApiHelper(): FacebookInstaApiHelper {
        return FacebookInstaApiHelper(provideAppContext())
    }

    @Provides
    @Singleton
    fun apiService(): ApiService {

        // ApiService gets its own client whose only interceptor is Chucker. Its requests skip
        // TokenInterceptor, TimeoutInterceptor and RetryInterceptor, and Chucker stores them with
        // the Authorization header value redacted.
        val clientWithDebug = OkHttpClient.Builder()
            .addInterceptor(
                ChuckerInterceptor.Builder(provideAppContext())
                    .collector(
                        ChuckerCollector(provideAppContext(), false)
                    )
                    .maxContentLength(250_000L)
                    .redactHeaders("Authorization")
                    .alwaysReadResponseBody(false)
                    .build()
            )

        // Uses the same base URL, Gson adapters and async Rx adapter as HudApi. There is no Moshi
        // converter, so Gson handles every request and response body.
        val retrofit = Retrofit.Builder()
            .client(clientWithDebug.build())
            .baseUrl("$baseURL/")
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(User::class.java, MatchesDeserializer())
                        .registerTypeAdapter(
                            Array<String>::class.java,
                            PhotoDeserializer()
                        )
                        .registerTypeAdapter(Triple::class.java, ChatMessagesDeserializer())
                        .registerTypeAdapter(
                            Int::class.javaPrimitiveType,
                            IntTypeAdapter()
                        )
                        .create()
                )
            )
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()

        return retrofit.create(ApiService::class.java)
    }
}
