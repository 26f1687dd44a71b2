/*
 * Keeps Language records in ObjectBox, observed through one lazily built query sorted by language;
 * inserts find the stored record with the same uid and reuse its id so a repeat insert overwrites
 * it.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.common.AppLogger
import com.obvobex.tv.common.FieldRequired
import com.obvobex.tv.data.model.db.Language
import com.obvobex.tv.data.model.db.Language_
import com.obvobex.tv.data.model.db.Live
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class LanguageRepository(private val languageBox: Box<Language>) {

    private val observeLanguage: ObjectBoxLiveData<Language> by lazy {
        ObjectBoxLiveData(languageBox.query().order(Language_.language).build())
    }

    fun observeAllLanguage() = observeLanguage
    fun getAllLanguage() = languageBox.all
    fun getLanguageById(id: Long) = languageBox.get(id)

    fun insertLanguage(language: Language): Long {
        // Loads all stored languages on each call; the first uid match decides whether the old row
        // is deleted or its id copied onto the incoming object.
        return languageBox.all.find { it.uid == language.uid }?.let {
            if ((it as FieldRequired) is Live) {
                languageBox.remove(it.id)
                languageBox.put(language)
            } else {
                language.id = it.id
                languageBox.put(language)
            }
        } ?: languageBox.put(language)
    }

    fun insertLanguages(languages: List<Language>) {
        val byUid: MutableMap<String, Language> = mutableMapOf()
        languageBox.all.forEach { byUid[it.uid] = it }
        // Input entries take the id of the stored entry with their uid and replace it; the whole
        // map, untouched stored rows included, is written back.
        languages.forEach { l -> byUid[l.uid]?.let { l.id = it.id }; byUid[l.uid] = l }
        fun MutableMap<String, Language>.valueList() = values.toList()
        AppLogger.print("map ${byUid.valueList().size}")
        languageBox.put(byUid.valueList())
    }


    fun updateLanguage(language: Language) {
        languageBox.put(language)
    }
}
