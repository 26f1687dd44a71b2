/*
 * Creates an EdgeRepository for Dagger: get takes a Box<EdgeReach> from boxProvider and passes it
 * to AppModule.INSTANCE.provideEdgeRepository.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.EdgeReach;
import com.obvobex.tv.data.model.repository.EdgeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideEdgeRepositoryFactory implements Factory<EdgeRepository> {
  private final Provider<Box<EdgeReach>> boxProvider;

  public AppModule_ProvideEdgeRepositoryFactory(Provider<Box<EdgeReach>> boxProvider) {
    this.boxProvider = boxProvider;
  }

  @Override
  public EdgeRepository get() {
    // No instance is kept here; each call produces whatever the module returns for a freshly
    // fetched box.
    return provideEdgeRepository(boxProvider.get());
  }

  public static AppModule_ProvideEdgeRepositoryFactory create(
      Provider<Box<EdgeReach>> boxProvider) {
    return new AppModule_ProvideEdgeRepositoryFactory(boxProvider);
  }

  public static EdgeRepository provideEdgeRepository(Box<EdgeReach> box) {
    // A null repository from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEdgeRepository(box));
  }
}
