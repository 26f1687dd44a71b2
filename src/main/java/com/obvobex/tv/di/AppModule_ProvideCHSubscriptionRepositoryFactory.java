/*
 * Creates a CHSubscriptionRepository for Dagger: get fetches a Box<SubscriptionData> from
 * boxProvider and passes it to AppModule.INSTANCE.provideCHSubscriptionRepository.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.SubscriptionData;
import com.obvobex.tv.data.model.repository.CHSubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideCHSubscriptionRepositoryFactory implements Factory<CHSubscriptionRepository> {
  private final Provider<Box<SubscriptionData>> boxProvider;

  public AppModule_ProvideCHSubscriptionRepositoryFactory(
      Provider<Box<SubscriptionData>> boxProvider) {
    this.boxProvider = boxProvider;
  }

  @Override
  public CHSubscriptionRepository get() {
    // Each call fetches a fresh box from the provider and asks the module for a new repository;
    // this class keeps no instance.
    return provideCHSubscriptionRepository(boxProvider.get());
  }

  public static AppModule_ProvideCHSubscriptionRepositoryFactory create(
      Provider<Box<SubscriptionData>> boxProvider) {
    return new AppModule_ProvideCHSubscriptionRepositoryFactory(boxProvider);
  }

  public static CHSubscriptionRepository provideCHSubscriptionRepository(
      Box<SubscriptionData> box) {
    // Throws a NullPointerException when the module returns null, so a null repository never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCHSubscriptionRepository(box));
  }
}
