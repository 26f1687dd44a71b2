/*
 * Builds a LiveRepository from a Box<Live>. get() fetches the box from boxProvider and passes it
 * to AppModule.INSTANCE.provideLiveRepository.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Live;
import com.obvobex.tv.data.model.repository.LiveRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideLiveRepositoryFactory implements Factory<LiveRepository> {
  private final Provider<Box<Live>> boxProvider;

  public AppModule_ProvideLiveRepositoryFactory(Provider<Box<Live>> boxProvider) {
    // Only the provider is stored. The box is requested on each get(), so constructing the factory
    // opens nothing.
    this.boxProvider = boxProvider;
  }

  @Override
  public LiveRepository get() {
    return provideLiveRepository(boxProvider.get());
  }

  public static AppModule_ProvideLiveRepositoryFactory create(Provider<Box<Live>> boxProvider) {
    return new AppModule_ProvideLiveRepositoryFactory(boxProvider);
  }

  public static LiveRepository provideLiveRepository(Box<Live> box) {
    // If the module returns a null repository, an exception is thrown here instead of null being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLiveRepository(box));
  }
}
