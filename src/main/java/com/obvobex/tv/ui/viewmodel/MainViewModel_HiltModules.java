/*
 * Registers MainViewModel with Hilt's view-model lookup. One module binds it into the map of
 * ViewModel bindings, and the other adds its key to the key set; both use the same class-name
 * string.
 */
package com.obvobex.tv.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay equal to the string KeyModule returns, since both name the same view
     * model entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.obvobex.tv.ui.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the set of keys that marks which view models have map bindings.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.obvobex.tv.ui.viewmodel.MainViewModel";
    }
  }
}
