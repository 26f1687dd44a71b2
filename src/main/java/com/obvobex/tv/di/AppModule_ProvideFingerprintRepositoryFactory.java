/*
 * Builds a FingerprintRepository for Dagger: get fetches a Box<Fingerprint> from boxProvider and
 * hands it to AppModule.INSTANCE.provideFingerprintRepository.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Fingerprint;
import com.obvobex.tv.data.model.repository.FingerprintRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideFingerprintRepositoryFactory implements Factory<FingerprintRepository> {
  private final Provider<Box<Fingerprint>> boxProvider;

  public AppModule_ProvideFingerprintRepositoryFactory(Provider<Box<Fingerprint>> boxProvider) {
    this.boxProvider = boxProvider;
  }

  @Override
  public FingerprintRepository get() {
    // Each call fetches the box again and calls the module again; whether the same repository
    // comes back depends on the module.
    return provideFingerprintRepository(boxProvider.get());
  }

  public static AppModule_ProvideFingerprintRepositoryFactory create(
      Provider<Box<Fingerprint>> boxProvider) {
    return new AppModule_ProvideFingerprintRepositoryFactory(boxProvider);
  }

  public static FingerprintRepository provideFingerprintRepository(Box<Fingerprint> box) {
    // checkNotNullFromProvides rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFingerprintRepository(box));
  }
}
