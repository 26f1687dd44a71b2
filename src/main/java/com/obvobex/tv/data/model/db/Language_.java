/*
 * Holds ObjectBox metadata for the Language entity: five Property constants (id plus four
 * strings), the array listing them, and the cursor factory and id getter that the EntityInfo
 * methods return. LanguageCursor takes its property ids from these constants, so renumbering them
 * here changes which slots its put writes.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class Language_ implements EntityInfo<Language> {

  /**
   * Entity type id in the store model, not the id of any stored object.
   */
  public static final int __ENTITY_ID = 11;
  public static final String __ENTITY_NAME = "Language";
  public static final String __DB_NAME = "Language";
  public static final Class<Language> __ENTITY_CLASS = Language.class;
  public static final CursorFactory<Language> __CURSOR_FACTORY = new LanguageCursor.Factory();

  static final LanguageIdGetter __ID_GETTER = new LanguageIdGetter();

  // Must be initialized before the properties, which reference it.
  public static final Language_ __INSTANCE = new Language_();

  /**
   * Ordinal 0 and id 1; each later property has ordinal n and id n+1, for example edge_ip with
   * ordinal 4 and id 5. The true flag marks the id property.
   */
  public static final Property<Language> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
      true, "id");

  public static final Property<Language> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  public static final Property<Language> language = new Property<>(__INSTANCE, 2, 3, String.class, "language");

  public static final Property<Language> latency = new Property<>(__INSTANCE, 3, 4, String.class, "latency");

  public static final Property<Language> edge_ip = new Property<>(__INSTANCE, 4, 5, String.class, "edge_ip");

  /**
   * In ordinal order, so each property's ordinal doubles as its index here.
   */
  @SuppressWarnings("unchecked")
  public static final Property<Language>[] __ALL_PROPERTIES = new Property[]{
      id,
      uid,
      language,
      latency,
      edge_ip
  };

  public static final Property<Language> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<Language> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Property<Language>[] getAllProperties() {
    // Returns the shared static array, not a copy.
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<Language> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<Language> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<Language> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * getId reads straight from the object; LanguageCursor.getId goes through this getter.
   */
  static final class LanguageIdGetter implements IdGetter<Language> {
    @Override
    public long getId(Language object) {
      return object.getId();
    }
  }
}
