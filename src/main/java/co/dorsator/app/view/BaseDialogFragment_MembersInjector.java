/*
 * Injects request options, Firebase analytics and shared preferences into a BaseDialogFragment.
 * Providers are held from construction and only read when injectMembers runs. Each field gets one
 * get() call, and its value is passed to a public static setter that assigns the fragment's field
 * directly, so a single field can also be set without the others.
 */
package co.dorsator.app.view;

import android.content.SharedPreferences;

import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
    private final Provider<RequestOptions> requestOptionsProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public BaseDialogFragment_MembersInjector(Provider<RequestOptions> requestOptionsProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.requestOptionsProvider = requestOptionsProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<BaseDialogFragment> create(Provider<RequestOptions> requestOptionsProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new BaseDialogFragment_MembersInjector(requestOptionsProvider, firebaseAnalyticsProvider, sharedPreferencesProvider);
    }

    /**
     * Order matters only on failure: if a provider throws, the fields before it stay set and those
     * after it keep their old values.
     */
    @Override
    public void injectMembers(BaseDialogFragment instance) {
        injectRequestOptions(instance, requestOptionsProvider.get());
        injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    public static void injectRequestOptions(BaseDialogFragment instance, RequestOptions requestOptions) {
        instance.requestOptions = requestOptions;
    }

    public static void injectFirebaseAnalytics(BaseDialogFragment instance,
            FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Each setter replaces any earlier value, so a second injection simply overwrites all three
     * fields.
     */
    public static void injectSharedPreferences(BaseDialogFragment instance,
            SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
