/*
 * Plain ObjectBox access for Fingerprint records, with a lazily built live query ordered by id
 * that every observer shares.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.Fingerprint
import com.obvobex.tv.data.model.db.Fingerprint_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class FingerprintRepository(private val fingerprintBox: Box<Fingerprint>) {

    private val observeFingerprint: ObjectBoxLiveData<Fingerprint> by lazy {
        ObjectBoxLiveData(fingerprintBox.query().order(Fingerprint_.id).build())
    }


    fun observeAllFingerprint() = observeFingerprint
    fun getAllFingerprint() = fingerprintBox.all
    fun getFingerprintById(id: Long) = fingerprintBox.get(id)
    fun insertFingerprint(fingerprint: Fingerprint) = fingerprintBox.put(fingerprint)


    fun insertMultipleFingerprint(fingerprintList: List<Fingerprint>) {
        fingerprintBox.put(fingerprintList)
    }

    fun updateFingerprint(fingerprint: Fingerprint) {
        // Clears every stored fingerprint before the put, so after this call the box holds only
        // the given one, whatever its id.
        fingerprintBox.removeAll()
        fingerprintBox.put(fingerprint)
    }
}
