package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.data.model.db.Subscription_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class SubPreferenceRepository(
    private val SubPreferenceBox: Box<Subscription>
) {
    /**
     * One shared, lazily built LiveData over every subscription in id order.
     */
    private val observeSubPreference:ObjectBoxLiveData<Subscription> by lazy {
        ObjectBoxLiveData(
            SubPreferenceBox.query()
                .order(Subscription_.id).build()
        )
    }


    fun observeAllSubPreference(): ObjectBoxLiveData<Subscription>{
        return observeSubPreference
    }

    fun getAllSubPreference():List<Subscription>{
        return SubPreferenceBox.all
    }

    fun insertSubPreference(subPreference:Subscription){
        // Every stored subscription is removed first, so after this call the box holds only the
        // one passed in.
        SubPreferenceBox.removeAll()
        SubPreferenceBox.all.find { sub ->
            sub.uid == subPreference.uid
        }.let {
            if (it is Subscription){
                SubPreferenceBox.remove(it.id)
                SubPreferenceBox.put(subPreference)
            }else{
                if (it != null) {
                    subPreference.id = it.id
                }
                SubPreferenceBox.put(subPreference)
            }
        }
    }

}
