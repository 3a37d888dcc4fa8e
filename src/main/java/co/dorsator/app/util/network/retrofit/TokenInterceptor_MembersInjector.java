/*
 * Sets a Context and a SharedPreferences on an existing TokenInterceptor through Dagger's
 * MembersInjector contract. create and the constructor only store the two providers. injectMembers
 * fetches one value from each provider and passes it to the matching static setter. Each setter
 * can also be called directly to set one field without providers.
 */
package co.dorsator.app.util.network.retrofit;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TokenInterceptor_MembersInjector implements MembersInjector<TokenInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenInterceptor_MembersInjector(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<TokenInterceptor> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenInterceptor_MembersInjector(contextProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TokenInterceptor instance) {
    // The context is set before the preferences. If the preferences provider throws, the instance
    // is left with only its context set.
    injectContext(instance, contextProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectContext(TokenInterceptor instance, Context context) {
    instance.context = context;
  }

  public static void injectSharedPreferences(
      TokenInterceptor instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
