/*
 * Fills three fields of an existing BaseApiInteractor for Dagger: the API client, shared
 * preferences and Firebase Analytics. injectMembers takes one value from each provider and hands
 * it to a static setter for that field. Because the setters are public and static, a subtype's
 * injector can reuse them, and the UtilApiInteractor injector does. The fields are set only after
 * the object is built, so they are still unset inside its constructor.
 */
package co.dorsator.app.model.apiinteractor;

import android.content.SharedPreferences;

import co.dorsator.app.util.network.retrofit.HudApi;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseApiInteractor_MembersInjector implements MembersInjector<BaseApiInteractor> {
  private final Provider<HudApi> baseApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public BaseApiInteractor_MembersInjector(
      Provider<HudApi> baseApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.baseApiProvider = baseApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<BaseApiInteractor> create(
      Provider<HudApi> baseApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new BaseApiInteractor_MembersInjector(
        baseApiProvider, sharedPreferencesProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseApiInteractor instance) {
    // Each provider is queried on every injectMembers call. The fields are then set in this fixed
    // order: API, preferences, analytics.
    injectBaseApi(instance, baseApiProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * The field is written directly, so baseApi has to be visible to this package for this to
   * compile.
   */
  public static void injectBaseApi(BaseApiInteractor instance, HudApi baseApi) {
    instance.baseApi = baseApi;
  }

  public static void injectSharedPreferences(
      BaseApiInteractor instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectFirebaseAnalytics(
      BaseApiInteractor instance, FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
