/*
 * Declares the Fingerprint entity's metadata for ObjectBox. Eighteen Property constants, their
 * ordered array, the id property, the cursor factory and an id getter are all static and created
 * once when the class loads. The EntityInfo methods return these constants unchanged.
 * FingerprintCursor reads its property ids from here when writing, so the ids declared here and
 * the slots filled in its put must stay consistent.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Fingerprint_ implements EntityInfo<Fingerprint> {

  /**
   * Type-level id of the entity within the store model; it is unrelated to per-object id values.
   */
  public static final int __ENTITY_ID = 5;
  public static final String __ENTITY_NAME = "Fingerprint";
  public static final String __DB_NAME = "Fingerprint";
  public static final Class<Fingerprint> __ENTITY_CLASS = Fingerprint.class;
  /**
   * This only instantiates the nested Factory class. FingerprintCursor's own static fields, which
   * read properties of this class, are set up later, when a cursor is first constructed.
   */
  public static final CursorFactory<Fingerprint> __CURSOR_FACTORY = new FingerprintCursor.Factory();

  static final FingerprintIdGetter __ID_GETTER = new FingerprintIdGetter();

  // Must be initialized before the properties, which reference it.
  public static final Fingerprint_ __INSTANCE = new Fingerprint_();

  /**
   * Ordinal 0 and property id 1, and each later property increments both, so the id is always
   * ordinal plus one; for example, forensic is ordinal 6 and id 7. The true flag marks this as the
   * id property.
   */
  public static final Property<Fingerprint> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
      true, "id");

  public static final Property<Fingerprint> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<Fingerprint> channel_id = new Property<>(__INSTANCE, 2, 3, String.class, "channel_id");

  public static final Property<Fingerprint> channel_name = new Property<>(__INSTANCE, 3, 4, String.class, "channel_name");

  public static final Property<Fingerprint> duration = new Property<>(__INSTANCE, 4, 5, String.class, "duration");

  public static final Property<Fingerprint> end_time = new Property<>(__INSTANCE, 5, 6, String.class, "end_time");

  /**
   * As a primitive boolean it is always written; the cursor stores true as 1 and false as 0.
   */
  public static final Property<Fingerprint> forensic = new Property<>(__INSTANCE, 6, 7, boolean.class, "forensic");

  public static final Property<Fingerprint> bg_color = new Property<>(__INSTANCE, 7, 8, String.class, "bg_color");

  public static final Property<Fingerprint> fp_content = new Property<>(__INSTANCE, 8, 9, String.class, "fp_content");

  public static final Property<Fingerprint> text_color = new Property<>(__INSTANCE, 9, 10, String.class, "text_color");

  public static final Property<Fingerprint> fp_type = new Property<>(__INSTANCE, 10, 11, String.class, "fp_type");

  public static final Property<Fingerprint> frequency = new Property<>(__INSTANCE, 11, 12, String.class, "frequency");

  public static final Property<Fingerprint> identifier = new Property<>(__INSTANCE, 12, 13, String.class, "identifier");

  public static final Property<Fingerprint> location = new Property<>(__INSTANCE, 13, 14, String.class, "location");

  public static final Property<Fingerprint> start_time = new Property<>(__INSTANCE, 14, 15, String.class, "start_time");

  public static final Property<Fingerprint> type = new Property<>(__INSTANCE, 15, 16, String.class, "type");

  /**
   * Integer rather than int, so null is allowed, and the cursor leaves the property unset when it
   * is null.
   */
  public static final Property<Fingerprint> x_position = new Property<>(__INSTANCE, 16, 17, Integer.class, "x_position");

  public static final Property<Fingerprint> y_position = new Property<>(__INSTANCE, 17, 18, Integer.class, "y_position");

  /**
   * Listed in ordinal order, so each property's ordinal equals its index in this array.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Fingerprint>[] __ALL_PROPERTIES = new Property[]{
      id,
      uid,
      channel_id,
      channel_name,
      duration,
      end_time,
      forensic,
      bg_color,
      fp_content,
      text_color,
      fp_type,
      frequency,
      identifier,
      location,
      start_time,
      type,
      x_position,
      y_position
  };

  public static final Property<Fingerprint> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<Fingerprint> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Property<Fingerprint>[] getAllProperties() {
    // Returns the shared static array itself rather than a copy, so every caller sees the same
    // instance.
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Fingerprint> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<Fingerprint> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Fingerprint> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the id through getId on the object; FingerprintCursor.getId delegates here.
   */
  static final class FingerprintIdGetter implements IdGetter<Fingerprint> {
    @Override
    public long getId(Fingerprint object) {
      return object.getId();
    }
  }
}
