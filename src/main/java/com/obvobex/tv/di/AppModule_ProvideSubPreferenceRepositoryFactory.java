/*
 * Builds a SubPreferenceRepository from a Box<Subscription>. get() fetches the box from
 * boxProvider and passes it to AppModule.INSTANCE.provideSubPreferenceRepository.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Subscription;
import com.obvobex.tv.data.model.repository.SubPreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideSubPreferenceRepositoryFactory implements Factory<SubPreferenceRepository> {
  private final Provider<Box<Subscription>> boxProvider;

  public AppModule_ProvideSubPreferenceRepositoryFactory(Provider<Box<Subscription>> boxProvider) {
    this.boxProvider = boxProvider;
  }

  @Override
  public SubPreferenceRepository get() {
    // The box is fetched at call time, not when the factory is constructed, and nothing is cached
    // between calls.
    return provideSubPreferenceRepository(boxProvider.get());
  }

  public static AppModule_ProvideSubPreferenceRepositoryFactory create(
      Provider<Box<Subscription>> boxProvider) {
    return new AppModule_ProvideSubPreferenceRepositoryFactory(boxProvider);
  }

  public static SubPreferenceRepository provideSubPreferenceRepository(Box<Subscription> box) {
    // Rejects a null repository from the module with an exception, so no consumer is handed null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSubPreferenceRepository(box));
  }
}
