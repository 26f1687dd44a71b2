/*
 * Stores Subscription preferences in one ObjectBox box. They are read as a list or through one
 * LiveData over the query ordered by id, and inserting replaces the stored contents with the given
 * preference.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.Live
import com.obvobex.tv.data.model.db.Subscription
import com.obvobex.tv.data.model.db.Subscription_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class SubPreferenceRepository(
    private val subPreferenceBox: Box<Subscription>
) {
    /**
     * Created on first access and then shared by every caller of observeAllSubPreference.
     */
    private val observeSubPreference:ObjectBoxLiveData<Subscription> by lazy {
        ObjectBoxLiveData(
            subPreferenceBox.query()
                .order(Subscription_.id).build()
        )
    }


    fun observeAllSubPreference(): ObjectBoxLiveData<Subscription>{
        return observeSubPreference
    }

    fun getAllSubPreference():List<Subscription>{
        return subPreferenceBox.all
    }

    fun insertSubPreference(subPreference:Subscription){
        // After this clear, the uid lookup below searches an empty list and finds no match, so the
        // else branch's put leaves subPreference as the only stored row.
        subPreferenceBox.removeAll()
        subPreferenceBox.all.find { sub ->
            sub.uid == subPreference.uid
        }.let {
            if (it is Subscription){
                subPreferenceBox.remove(it.id)
                subPreferenceBox.put(subPreference)
            }else{
                if (it != null) {
                    subPreference.id = it.id
                }
                subPreferenceBox.put(subPreference)
            }
        }
    }

}
