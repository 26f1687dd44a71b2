/*
 * Creates a LanguageRepository for Dagger: get takes a Box<Language> from boxProvider and passes
 * it to AppModule.INSTANCE.provideLanguageRepository.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Language;
import com.obvobex.tv.data.model.repository.LanguageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;

import javax.inject.Provider;

public final class AppModule_ProvideLanguageRepositoryFactory implements Factory<LanguageRepository> {
  private final Provider<Box<Language>> boxProvider;

  public AppModule_ProvideLanguageRepositoryFactory(Provider<Box<Language>> boxProvider) {
    this.boxProvider = boxProvider;
  }

  @Override
  public LanguageRepository get() {
    // The box provider and the module method both run on every call; nothing is cached in this
    // class.
    return provideLanguageRepository(boxProvider.get());
  }

  public static AppModule_ProvideLanguageRepositoryFactory create(
      Provider<Box<Language>> boxProvider) {
    return new AppModule_ProvideLanguageRepositoryFactory(boxProvider);
  }

  public static LanguageRepository provideLanguageRepository(Box<Language> box) {
    // A null result from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLanguageRepository(box));
  }
}
