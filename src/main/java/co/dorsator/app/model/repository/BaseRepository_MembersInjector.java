/*
 * Fills the sharedPreferences field of an already constructed BaseRepository through Dagger's
 * MembersInjector contract. create and the constructor only keep the provider. injectMembers asks
 * the provider for a value and passes it to the static setter, which other code can also call to
 * set the field without a provider.
 */
package co.dorsator.app.model.repository;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseRepository_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BaseRepository> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseRepository_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    // get() is called once for each injectMembers call, so each injected instance receives
    // whatever the provider returns at that moment.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(BaseRepository instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
