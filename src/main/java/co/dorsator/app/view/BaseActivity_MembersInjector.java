/*
 * Fills the four dependency fields of a BaseActivity from Dagger providers. The constructor and
 * create only store the providers; nothing is fetched until injectMembers runs. injectMembers
 * calls get() on each provider once and hands the value to the matching static setter. The setters
 * write straight into package-visible fields of the activity, so they can also be called alone to
 * set one field. Whether repeated injection yields the same objects depends on how each provider
 * is scoped.
 */
package co.dorsator.app.view;

import co.dorsator.app.util.FacebookInstaApiHelper;
import co.dorsator.app.util.LocationHelper;

import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<RequestOptions> requestOptionsProvider;

    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private final Provider<LocationHelper> locationHelperProvider;

    private final Provider<FacebookInstaApiHelper> fbInstaApiHelperProvider;

    public BaseActivity_MembersInjector(Provider<RequestOptions> requestOptionsProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<FacebookInstaApiHelper> fbInstaApiHelperProvider) {
        this.requestOptionsProvider = requestOptionsProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.fbInstaApiHelperProvider = fbInstaApiHelperProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<RequestOptions> requestOptionsProvider,
            Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
            Provider<LocationHelper> locationHelperProvider,
            Provider<FacebookInstaApiHelper> fbInstaApiHelperProvider) {
        return new BaseActivity_MembersInjector(requestOptionsProvider, firebaseAnalyticsProvider, locationHelperProvider, fbInstaApiHelperProvider);
    }

    /**
     * Fetches in a fixed order: request options, analytics, location helper, then the
     * FacebookInstaApiHelper. If a provider throws, the earlier fields are already set and the
     * later ones are left untouched.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        injectRequestOptions(instance, requestOptionsProvider.get());
        injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
        injectLocationHelper(instance, locationHelperProvider.get());
        injectFbInstaApiHelper(instance, fbInstaApiHelperProvider.get());
    }

    /**
     * Plain field assignment with no null check, so passing null clears the field and calling
     * again overwrites it.
     */
    public static void injectRequestOptions(BaseActivity instance, RequestOptions requestOptions) {
        instance.requestOptions = requestOptions;
    }

    public static void injectFirebaseAnalytics(BaseActivity instance, FirebaseAnalytics firebaseAnalytics) {
        instance.firebaseAnalytics = firebaseAnalytics;
    }

    public static void injectLocationHelper(BaseActivity instance, LocationHelper locationHelper) {
        instance.locationHelper = locationHelper;
    }

    public static void injectFbInstaApiHelper(BaseActivity instance, FacebookInstaApiHelper fbInstaApiHelper) {
        instance.fbInstaApiHelper = fbInstaApiHelper;
    }
}
