package co.dorsator.app.koin

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.room.Room
import co.dorsator.app.common.ResourceProvider
import co.dorsator.app.data.api.ApiContract
import co.dorsator.app.data.api.ApiService
import co.dorsator.app.data.api.HUDApi
import co.dorsator.app.di.TimeoutInterceptor
import co.dorsator.app.model.db.HUDDatabase
import co.dorsator.app.model.models.User
import co.dorsator.app.ui.ageverification.model.AgeVerificationStatus
import co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusAdapter
import co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusAdapterString
import co.dorsator.app.ui.ageverification.moshi.AgeVerificationStatusJsonAdapter
import co.dorsator.app.util.FacebookInstaApiHelper
import co.dorsator.app.util.LocationHelper
import co.dorsator.app.util.analytics.AnalyticsProvider
import co.dorsator.app.util.network.NetworkConnectionObserver
import co.dorsator.app.util.network.retrofit.ChatMessagesDeserializer
import co.dorsator.app.util.network.retrofit.CustomDateAdapter
import co.dorsator.app.util.network.retrofit.HudApi
import co.dorsator.app.util.network.retrofit.IntTypeAdapter
import co.dorsator.app.util.network.retrofit.MatchesDeserializer
import co.dorsator.app.util.network.retrofit.PhotoDeserializer
import co.dorsator.app.util.network.retrofit.RetryInterceptor
import co.dorsator.app.util.network.retrofit.TokenInterceptor
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKInitParams

val dataModule = module {

    single<HUDDatabase> {
        // A schema version change with no matching migration drops and recreates the database, so
        // locally stored rows are lost.
        Room.databaseBuilder(get(), HUDDatabase::class.java, "hud-database")
            .fallbackToDestructiveMigration()
            .build()
    }

    single<OkHttpClient> {
        val chucker = ChuckerInterceptor.Builder(androidContext())
            .collector(ChuckerCollector(androidContext()))
            .maxContentLength(250_000L)
            .redactHeaders(emptySet())
            .alwaysReadResponseBody(false)
            .build()
        // OkHttp runs application interceptors in the order added. RetryInterceptor wraps the
        // others, so every retry passes through the token and timeout steps again, and Chucker
        // records the request as they left it.
        val builder = OkHttpClient.Builder()
            .addInterceptor(RetryInterceptor())
            .addInterceptor(TokenInterceptor.getInstance())
            .addInterceptor(TimeoutInterceptor)
            .addInterceptor(chucker)
        builder.build()
    }

    single<NetworkConnectionObserver> {
        NetworkConnectionObserver.getInstance(get())
    }

    single<Retrofit> {
        val client: OkHttpClient = get()

        val gsonBuilder = GsonBuilder()
        // Gson matches these adapters by exact type. Int::class.java is the primitive int, so
        // nullable Int fields, typed as Integer, bypass IntTypeAdapter.
        gsonBuilder.registerTypeAdapter(User::class.java, MatchesDeserializer())
        gsonBuilder.registerTypeAdapter(Array<String>::class.java, PhotoDeserializer())
        gsonBuilder.registerTypeAdapter(Triple::class.java, ChatMessagesDeserializer())
        gsonBuilder.registerTypeAdapter(Int::class.java, IntTypeAdapter())
        val converter = GsonConverterFactory.create(gsonBuilder.create())

        // Built but not added to the Retrofit instance below
        val jsonConverter = MoshiConverterFactory.create(
            Moshi.Builder()
                .add(CustomDateAdapter())
                .add(KotlinJsonAdapterFactory())
                .build()
        )

        // Moshi uses the first adapter that matches a type, so the custom adapters must come
        // before the reflective KotlinJsonAdapterFactory fallback.
        val moshi = Moshi.Builder()
            .add(CustomDateAdapter())
            .add(AgeVerificationStatusAdapter())
            .add(AgeVerificationStatusAdapterString())
            .add(AgeVerificationStatus::class.java, AgeVerificationStatusJsonAdapter())
            .add(KotlinJsonAdapterFactory())
            .build()

        val moshiConverterFactory = MoshiConverterFactory.create(moshi)

        Timber.d("koin - provide HudApi with client:$client")
        // Retrofit asks converter factories in the order added, and Gson's factory accepts any
        // type, so Gson handles bodies ahead of the Moshi factory.
        Retrofit.Builder()
            .client(client)
            .baseUrl("https://prod-cloud.example:443/v1/")
            .addConverterFactory(converter)
            .addConverterFactory(moshiConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    // This Moshi has none of the date or age-verification adapters registered for Retrofit above.
    single<Moshi> {
        Moshi.Builder()
            .build()
    }

    single<AppsFlyerLib> {
        AppsFlyerLib.getInstance()
    }

    single<ApiContract> {
        val api = get<Retrofit>().create(ApiService::class.java)
        return@single HUDApi(api)
    }

    single<HudApi> {
        get<Retrofit>().create(HudApi::class.java)
    }

    single<FirebaseAnalytics> {
        FirebaseAnalytics.getInstance(androidContext())
    }

    single<AnalyticsProvider> {
        AnalyticsProvider(get())
    }

    // Only the decoded, transformed image is written to disk, not the source data.
    single<RequestOptions> {
        RequestOptions().centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    }

    single {
        ResourceProvider(androidContext())
    }

    single {
        PreferenceManager.getDefaultSharedPreferences(androidContext()) as SharedPreferences
    }

    single {
        LocationHelper(
            androidContext(),
            PreferenceManager.getDefaultSharedPreferences(androidContext())
        )
    }

    single<FacebookInstaApiHelper> {
        FacebookInstaApiHelper(androidContext()) // context required
    }

    // Koin singles are lazy, so the SDK is initialized once, on first injection, not at startup.
    single<ZoomVideoSDK> {
        val sdk: ZoomVideoSDK = ZoomVideoSDK.getInstance()

        val zoomSDKInitParams = ZoomVideoSDKInitParams()
        zoomSDKInitParams.domain = "zoom.us"
        zoomSDKInitParams.enableLog = false
        zoomSDKInitParams.logFilePrefix = "HudZoomVideo"
        sdk.initialize(androidContext(), zoomSDKInitParams)

        return@single sdk
    }
}
