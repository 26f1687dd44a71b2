/*
 * Describes the EdgeReach entity to ObjectBox. Static constants hold its name, class, cursor
 * factory, id getter and three persisted properties, and each EntityInfo getter returns the
 * matching constant unchanged. The store builds EdgeReachCursor instances through getCursorFactory
 * and reads an object's id through getIdGetter, while the Property fields serve as handles in
 * queries.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EdgeReach_ implements EntityInfo<EdgeReach> {

  /**
   * Entity type id in the store's model; it is unrelated to the id values of individual objects.
   */
  public static final int __ENTITY_ID = 14;
  public static final String __ENTITY_NAME = "EdgeReach";
  public static final String __DB_NAME = "EdgeReach";
  public static final Class<EdgeReach> __ENTITY_CLASS = EdgeReach.class;
  public static final CursorFactory<EdgeReach> __CURSOR_FACTORY = new EdgeReachCursor.Factory();

  static final EdgeReachIdGetter __ID_GETTER = new EdgeReachIdGetter();

  // Must be initialized before the properties, which reference it.
  public static final EdgeReach_ __INSTANCE = new EdgeReach_();

  /**
   * Arguments are the owning entity info, ordinal 0 (its index in __ALL_PROPERTIES), property id
   * 1, Java type, name, true to mark the id property, and the stored name.
   */
  public static final Property<EdgeReach> id = new Property<>(__INSTANCE, 0, 1, long.class, "id",
      true, "id");

  public static final Property<EdgeReach> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

  /**
   * Declared as Boolean rather than boolean, so the stored value may be null.
   */
  public static final Property<EdgeReach> edgeReach = new Property<>(__INSTANCE, 2, 3, Boolean.class, "edgeReach");

  @SuppressWarnings("unchecked")
  public static final Property<EdgeReach>[] __ALL_PROPERTIES = new Property[]{
      id,
      uid,
      edgeReach
  };

  public static final Property<EdgeReach> __ID_PROPERTY = id;

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public Class<EdgeReach> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Property<EdgeReach>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<EdgeReach> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<EdgeReach> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<EdgeReach> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  /**
   * Reads the id straight from the object, so a null object throws NullPointerException.
   */
  static final class EdgeReachIdGetter implements IdGetter<EdgeReach> {
    @Override
    public long getId(EdgeReach object) {
      return object.getId();
    }
  }
}
