/*
 * Stores a string list as one comma-joined column and splits it back; null passes through both
 * ways.
 */
package com.obvobex.tv.data.model.db

import io.objectbox.converter.PropertyConverter

class StringListConverter : PropertyConverter<List<String>, String> {
    override fun convertToDatabaseValue(entityProperty: List<String>?): String? {
        return entityProperty?.joinToString(",")
    }

    override fun convertToEntityProperty(databaseValue: String?): List<String>? {
        // Entries that themselves contain commas come back split apart.
        return databaseValue?.split(",")
    }
}
