/*
 * Builds MainViewModel instances for Dagger from nine repository providers. The constructor, or
 * create, stores one provider per repository. Each get call asks every provider for a value and
 * hands the nine results to newInstance, which calls the MainViewModel constructor. Callers that
 * already hold repositories can call newInstance directly and skip the providers. The factory
 * keeps no state besides the providers, so one factory can serve any number of get calls.
 */
package com.obvobex.tv.ui.viewmodel;

import com.obvobex.tv.data.model.repository.CHStatusRepository;
import com.obvobex.tv.data.model.repository.CHSubscriptionRepository;
import com.obvobex.tv.data.model.repository.EPGRepository;
import com.obvobex.tv.data.model.repository.EdgeRepository;
import com.obvobex.tv.data.model.repository.FingerprintRepository;
import com.obvobex.tv.data.model.repository.LanguageRepository;
import com.obvobex.tv.data.model.repository.LiveRepository;
import com.obvobex.tv.data.model.repository.MessageRepository;
import com.obvobex.tv.data.model.repository.SubPreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are stored rather than resolved, so repository lookup waits until get and happens
   * again on each call.
   */
  private final Provider<SubPreferenceRepository> subPreferenceRepositoryProvider;

  private final Provider<CHSubscriptionRepository> chSubscriptionRepositoryProvider;

  private final Provider<LiveRepository> liveRepositoryProvider;

  private final Provider<FingerprintRepository> fingerprintRepositoryProvider;

  private final Provider<CHStatusRepository> chStatusRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<EdgeRepository> edgeRepositoryProvider;

  private final Provider<EPGRepository> epgRepositoryProvider;

  /**
   * Keeps each provider as given, with no null check here, so a null provider fails only when get
   * calls it.
   */
  public MainViewModel_Factory(
      Provider<SubPreferenceRepository> subPreferenceRepositoryProvider,
      Provider<CHSubscriptionRepository> chSubscriptionRepositoryProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<FingerprintRepository> fingerprintRepositoryProvider,
      Provider<CHStatusRepository> chStatusRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<EdgeRepository> edgeRepositoryProvider,
      Provider<EPGRepository> epgRepositoryProvider) {
    this.subPreferenceRepositoryProvider = subPreferenceRepositoryProvider;
    this.chSubscriptionRepositoryProvider = chSubscriptionRepositoryProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
    this.fingerprintRepositoryProvider = fingerprintRepositoryProvider;
    this.chStatusRepositoryProvider = chStatusRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.edgeRepositoryProvider = edgeRepositoryProvider;
    this.epgRepositoryProvider = epgRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call resolves all nine providers afresh, left to right in the MainViewModel
    // constructor's parameter order. Whether two view models share a repository instance depends
    // on how that provider was bound.
    return newInstance(subPreferenceRepositoryProvider.get(), chSubscriptionRepositoryProvider.get(), liveRepositoryProvider.get(), fingerprintRepositoryProvider.get(), chStatusRepositoryProvider.get(), messageRepositoryProvider.get(), languageRepositoryProvider.get(), edgeRepositoryProvider.get(), epgRepositoryProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor. The nine parameters differ only by
   * their generic argument, so swapping two providers in the call fails to compile rather than
   * miswiring.
   */
  public static MainViewModel_Factory create(
      Provider<SubPreferenceRepository> subPreferenceRepositoryProvider,
      Provider<CHSubscriptionRepository> chSubscriptionRepositoryProvider,
      Provider<LiveRepository> liveRepositoryProvider,
      Provider<FingerprintRepository> fingerprintRepositoryProvider,
      Provider<CHStatusRepository> chStatusRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<EdgeRepository> edgeRepositoryProvider,
      Provider<EPGRepository> epgRepositoryProvider) {
    return new MainViewModel_Factory(subPreferenceRepositoryProvider, chSubscriptionRepositoryProvider, liveRepositoryProvider, fingerprintRepositoryProvider, chStatusRepositoryProvider, messageRepositoryProvider, languageRepositoryProvider, edgeRepositoryProvider, epgRepositoryProvider);
  }

  /**
   * Skips the providers: the nine repositories go straight, in this order, to the MainViewModel
   * constructor, and get reaches the view model through this same path.
   */
  public static MainViewModel newInstance(SubPreferenceRepository subPreferenceRepository,
      CHSubscriptionRepository chSubscriptionRepository, LiveRepository liveRepository,
      FingerprintRepository fingerprintRepository, CHStatusRepository chStatusRepository,
      MessageRepository messageRepository, LanguageRepository languageRepository,
      EdgeRepository edgeRepository, EPGRepository epgRepository) {
    return new MainViewModel(subPreferenceRepository, chSubscriptionRepository, liveRepository, fingerprintRepository, chStatusRepository, messageRepository, languageRepository, edgeRepository, epgRepository);
  }
}
