/*
 * Builds a CHStatusRepository for Dagger from a Box<ChannelStatus>: get asks the box provider for
 * a box and hands it to AppModule.INSTANCE.provideCHStatusRepository.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.ChannelStatus;
import com.obvobex.tv.data.model.repository.CHStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideCHStatusRepositoryFactory implements Factory<CHStatusRepository> {
  private final Provider<Box<ChannelStatus>> boxProvider;

  public AppModule_ProvideCHStatusRepositoryFactory(Provider<Box<ChannelStatus>> boxProvider) {
    this.boxProvider = boxProvider;
  }

  @Override
  public CHStatusRepository get() {
    // Nothing is cached here; every get runs the provider and the module method again.
    return provideCHStatusRepository(boxProvider.get());
  }

  public static AppModule_ProvideCHStatusRepositoryFactory create(
      Provider<Box<ChannelStatus>> boxProvider) {
    return new AppModule_ProvideCHStatusRepositoryFactory(boxProvider);
  }

  public static CHStatusRepository provideCHStatusRepository(Box<ChannelStatus> box) {
    // A null result from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCHStatusRepository(box));
  }
}
