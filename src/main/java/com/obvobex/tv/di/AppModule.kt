/*
 * Hilt module in the singleton component that opens one ObjectBox BoxStore from the Application,
 * takes a Box for each entity type from it, and wraps each Box in a repository. Each provider is
 * @Singleton, so every injection point gets the same store, box and repository instance. Hilt
 * resolves these by type, chaining repository to Box to BoxStore to Application, so the order of
 * declarations here does not affect the wiring.
 */
package com.obvobex.tv.di

import android.app.Application
import com.obvobex.tv.data.model.db.ChannelStatus
import com.obvobex.tv.data.model.db.EPG
import com.obvobex.tv.data.model.db.EdgeReach
import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Language
import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.Message
import com.obvobex.tv.data.model.db.MyObjectBox
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.data.model.db.SubscriptionData
import com.obvobex.tv.data.model.repository.CHStatusRepository
import com.obvobex.tv.data.model.repository.CHSubscriptionRepository
import com.obvobex.tv.data.model.repository.EPGRepository
import com.obvobex.tv.data.model.repository.EdgeRepository
import com.obvobex.tv.data.model.repository.FingerprintRepository
import com.obvobex.tv.data.model.repository.LanguageRepository
import com.obvobex.tv.data.model.repository.LiveRepository
import com.obvobex.tv.data.model.repository.MessageRepository
import com.obvobex.tv.data.model.repository.SubPreferenceRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {



    /**
     * Built once by this scope. Every boxFor call below draws from this store, so all repositories
     * share one database.
     */
    @Provides
    @Singleton
    fun provideBoxStore(app: Application): BoxStore =
        MyObjectBox.builder()
            .androidContext(app)
            .build()

    //subscription -start

    @Provides
    @Singleton
    fun provideChannelStatus(store: BoxStore): Box<ChannelStatus> =
        store.boxFor(ChannelStatus::class.java)


    /**
     * The repository gets the singleton Box<ChannelStatus> from the provider above, so it works on
     * the same box that any other holder of that type sees.
     */
    @Provides
    @Singleton
    fun provideCHStatusRepository(box: Box<ChannelStatus>):CHStatusRepository =
                CHStatusRepository(box)



    @Provides
    @Singleton
    fun provideChannelSubscription(store: BoxStore): Box<SubscriptionData> =
        store.boxFor(SubscriptionData::class.java)

    @Provides
    @Singleton
    fun provideCHSubscriptionRepository(box: Box<SubscriptionData>):CHSubscriptionRepository =
        CHSubscriptionRepository(box)

    /**
     * Needs Box<Subscription>, which is provided just below. Hilt's lookup by type makes declaring
     * the consumer first harmless.
     */
    @Provides
    @Singleton
    fun provideSubPreferenceRepository(box:Box<Subscription>): SubPreferenceRepository =
        SubPreferenceRepository(box)

    @Provides
    @Singleton
    fun provideSubPreferenceBox(store: BoxStore): Box<Subscription> =
        store.boxFor(Subscription::class.java)
    //subscription -end


    //EPG start
    @Provides
    @Singleton
    fun provideEPGBox(store: BoxStore): Box<EPG> =
        store.boxFor(EPG::class.java)

    /**
     * Like the other repository providers, this only passes the shared box into the constructor.
     */
    @Provides
    @Singleton
    fun provideEPGRepository(box: Box<EPG>): EPGRepository =
        EPGRepository(box)

    //EPG -end

    //Fingerprint start
    @Provides
    @Singleton
    fun provideFingerprintBox(store: BoxStore): Box<Fingerprint> =
        store.boxFor(Fingerprint::class.java)

    @Provides
    @Singleton
    fun provideFingerprintRepository(box: Box<Fingerprint>):FingerprintRepository =
        FingerprintRepository(box)
    //fingerprint -end

    //LIve -start
    @Provides
    @Singleton
    fun provideLiveBox(store: BoxStore): Box<Live> =
        store.boxFor(Live::class.java)

    @Provides
    @Singleton
    fun provideLiveRepository(box: Box<Live>): LiveRepository =
        LiveRepository(box)
    //Live -end

    //Message -start
    @Provides
    @Singleton
    fun provideMessageBox(store: BoxStore): Box<Message> =
        store.boxFor(Message::class.java)

    /**
     * Because this repository is a singleton, its lazy LiveData is created at most once for the
     * whole app.
     */
    @Provides
    @Singleton
    fun provideMessageRepository(box: Box<Message>): MessageRepository =
        MessageRepository(box)

    //Message -end

    //language -start
    @Provides
    @Singleton
    fun provideLangugeBox(store: BoxStore): Box<Language> =
        store.boxFor(Language::class.java)


    @Provides
    @Singleton
    fun provideLanguageRepository(box: Box<Language>): LanguageRepository =
        LanguageRepository(box)

    //language -end

    //EdgeReach -start

    @Provides
    @Singleton
    fun provideEdgeReachBox(store:BoxStore):Box<EdgeReach> =
        store.boxFor(EdgeReach::class.java)

    /**
     * Bound by the Box<EdgeReach> type, so any class that injects EdgeRepository reaches the same
     * EdgeReach box.
     */
    @Provides
    @Singleton
    fun provideEdgeRepository(box: Box<EdgeReach>):EdgeRepository =
        EdgeRepository(box)

    //Edege Reach -end

}
