/*
 * Injects five fields into an existing UtilApiInteractor. Three are the fields it takes from
 * BaseApiInteractor: the API client, preferences and analytics. The other two are a
 * TokenInterceptor and a Context. injectMembers sets the inherited three through
 * BaseApiInteractor_MembersInjector's static setters and then sets its own two, so assigning those
 * base fields stays in one place. Each call pulls fresh values from all five providers.
 */
package co.dorsator.app.model.apiinteractor;

import android.content.Context;
import android.content.SharedPreferences;

import co.dorsator.app.util.network.retrofit.HudApi;
import co.dorsator.app.util.network.retrofit.TokenInterceptor;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UtilApiInteractor_MembersInjector implements MembersInjector<UtilApiInteractor> {
  private final Provider<HudApi> baseApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<TokenInterceptor> interceptorProvider;

  private final Provider<Context> contextProvider;

  public UtilApiInteractor_MembersInjector(
      Provider<HudApi> baseApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TokenInterceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    this.baseApiProvider = baseApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.interceptorProvider = interceptorProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UtilApiInteractor> create(
      Provider<HudApi> baseApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<TokenInterceptor> interceptorProvider,
      Provider<Context> contextProvider) {
    return new UtilApiInteractor_MembersInjector(
        baseApiProvider,
        sharedPreferencesProvider,
        firebaseAnalyticsProvider,
        interceptorProvider,
        contextProvider);
  }

  @Override
  public void injectMembers(UtilApiInteractor instance) {
    // A UtilApiInteractor is accepted where the base setters expect a BaseApiInteractor. This
    // method calls the base setters one by one rather than the base injectMembers, so any field
    // added to the base injector must also be added here.
    BaseApiInteractor_MembersInjector.injectBaseApi(instance, baseApiProvider.get());
    BaseApiInteractor_MembersInjector.injectSharedPreferences(
        instance, sharedPreferencesProvider.get());
    BaseApiInteractor_MembersInjector.injectFirebaseAnalytics(
        instance, firebaseAnalyticsProvider.get());
    // The two fields of its own are set after the inherited ones: interceptor first, then context.
    injectInterceptor(instance, interceptorProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectInterceptor(
      UtilApiInteractor instance, TokenInterceptor interceptor) {
    instance.interceptor = interceptor;
  }

  public static void injectContext(UtilApiInteractor instance, Context context) {
    // The Context is stored exactly as the provider returns it; which kind of context this is
    // depends on the binding that supplies it.
    instance.context = context;
  }
}
