/*
 * Supplies the ObjectBox Box<Language> for injection. Each get() takes a BoxStore from
 * storeProvider and passes it to AppModule.INSTANCE.provideLangugeBox.
 */
package com.obvobex.tv.di;

import com.obvobex.tv.data.model.db.Language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import javax.inject.Provider;

public final class AppModule_ProvideLangugeBoxFactory implements Factory<Box<Language>> {
  private final Provider<BoxStore> storeProvider;

  public AppModule_ProvideLangugeBoxFactory(Provider<BoxStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public Box<Language> get() {
    return provideLangugeBox(storeProvider.get());
  }

  public static AppModule_ProvideLangugeBoxFactory create(Provider<BoxStore> storeProvider) {
    return new AppModule_ProvideLangugeBoxFactory(storeProvider);
  }

  public static Box<Language> provideLangugeBox(BoxStore store) {
    // checkNotNullFromProvides throws if the module method returns null. A null box therefore
    // fails at this point, not later in whatever received it.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLangugeBox(store));
  }
}
