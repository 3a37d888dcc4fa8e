/*
 * Injects request options, a LocationHelper and Firebase analytics into a BaseFragment, in that
 * order. Construction only captures the providers. Each injectMembers call reads every provider
 * once and assigns the result to the fragment's package-visible field through static setters,
 * which can also be used on their own.
 */
package co.dorsator.app.view;

import co.dorsator.app.util.LocationHelper;

import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<RequestOptions> requestOptionsProvider;

    private final Provider<LocationHelper> locationHelperProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public BaseFragment_MembersInjector(Provider<RequestOptions> requestOptionsProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        this.requestOptionsProvider = requestOptionsProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    /**
     * Returns a new injector on every call, typed as the MembersInjector interface.
     */
    public static MembersInjector<BaseFragment> create(Provider<RequestOptions> requestOptionsProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
        return new BaseFragment_MembersInjector(requestOptionsProvider, locationHelperProvider, firebaseAnalyticsProvider);
    }

    /**
     * Nothing is cached between calls; each get() may return a new or shared object depending on
     * the provider's scope.
     */
    @Override
    public void injectMembers(BaseFragment instance) {
        injectRequestOptions(instance, requestOptionsProvider.get());
        injectLocationHelper(instance, locationHelperProvider.get());
        injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    }

    public static void injectRequestOptions(BaseFragment instance, RequestOptions requestOptions) {
        instance.requestOptions = requestOptions;
    }

    /**
     * Assigns without checks; a null helper is stored as is.
     */
    public static void injectLocationHelper(BaseFragment instance, LocationHelper locationHelper) {
        instance.locationHelper = locationHelper;
    }

    public static void injectFirebaseAnalytics(BaseFragment instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }
}
