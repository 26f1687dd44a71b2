/*
 * Builds an EPGRepository for Dagger: get takes a Box<EPG> from boxProvider and hands it to
 * AppModule.INSTANCE.provideEPGRepository.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.EPG;
import com.obvobex.tv.data.model.repository.EPGRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideEPGRepositoryFactory implements Factory<EPGRepository> {
  private final Provider<Box<EPG>> boxProvider;

  public AppModule_ProvideEPGRepositoryFactory(Provider<Box<EPG>> boxProvider) {
    this.boxProvider = boxProvider;
  }

  @Override
  public EPGRepository get() {
    // Each call runs the provider and the module method again; this class keeps no repository.
    return provideEPGRepository(boxProvider.get());
  }

  public static AppModule_ProvideEPGRepositoryFactory create(Provider<Box<EPG>> boxProvider) {
    return new AppModule_ProvideEPGRepositoryFactory(boxProvider);
  }

  public static EPGRepository provideEPGRepository(Box<EPG> box) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEPGRepository(box));
  }
}
