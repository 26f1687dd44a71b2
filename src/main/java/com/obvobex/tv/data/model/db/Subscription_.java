/*
 * Describes the Subscription entity to the ObjectBox store. Each static Property gives a stored
 * field a position (second argument, matching its place in __ALL_PROPERTIES) and a property id in
 * the store model (third argument). The property ids are not in position order: org_status sits at
 * position 1 but has id 24. One shared __INSTANCE owns every Property and the subscription_cost
 * relation, so query code that names Subscription_.status refers to the same metadata the store
 * reads. The EntityInfo methods at the end return these static constants, including the cursor
 * factory the store uses to read and write Subscription objects.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "Subscription". Can be used for QueryBuilder and for referencing DB names.
 */
public final class Subscription_ implements EntityInfo<Subscription> {

    /**
     * Same text as __ENTITY_NAME; getDbName returns this value as the stored entity's name.
     */
    public static final String __DB_NAME = "Subscription";

    /**
     * Returned by getEntityId to identify this entity in the store model.
     */
    public static final int __ENTITY_ID = 10;

    public static final String __ENTITY_NAME = "Subscription";

    public static final Class<Subscription> __ENTITY_CLASS = Subscription.class;

    /**
     * Creates the cursors through which the store reads and writes Subscription objects;
     * getCursorFactory returns it.
     */
    public static final CursorFactory<Subscription> __CURSOR_FACTORY = new SubscriptionCursor.Factory();

    /**
     * Package-private and stateless, so one instance serves every call to getIdGetter.
     */
    static final SubscriptionIdGetter __ID_GETTER = new SubscriptionIdGetter();

    /**
     * Must stay above the Property fields: static initializers run in text order, so if it moved
     * below them, each Property would receive a null entity.
     */
    public final static Subscription_ __INSTANCE = new Subscription_();

    /**
     * The true flag marks this as the id property, and it is the only primitive long in the set;
     * __ID_PROPERTY and getIdProperty return this same object.
     */
    public final static Property<Subscription> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Position 1 in __ALL_PROPERTIES but property id 24 in the model, so the two numbers must not
     * be treated as interchangeable.
     */
    public final static Property<Subscription> org_status =
            new Property<>(__INSTANCE, 1, 24, Boolean.class, "org_status");

    public final static Property<Subscription> status = new Property<>(__INSTANCE, 2, 2, String.class, "status");

    public final static Property<Subscription> edge_url = new Property<>(__INSTANCE, 3, 3, String.class, "edge_url");

    public final static Property<Subscription> edge_ip = new Property<>(__INSTANCE, 4, 20, String.class, "edge_ip");

    public final static Property<Subscription> org_id = new Property<>(__INSTANCE, 5, 4, String.class, "org_id");

    public final static Property<Subscription> org_name = new Property<>(__INSTANCE, 6, 14, String.class, "org_name");

    public final static Property<Subscription> stb_number =
            new Property<>(__INSTANCE, 7, 25, String.class, "stb_number");

    public final static Property<Subscription> mac_address =
            new Property<>(__INSTANCE, 8, 26, String.class, "mac_address");

    public final static Property<Subscription> hide_all_channels =
            new Property<>(__INSTANCE, 9, 27, Boolean.class, "hide_all_channels");

    public final static Property<Subscription> qr_enabled =
            new Property<>(__INSTANCE, 10, 28, Boolean.class, "qr_enabled");

    public final static Property<Subscription> menu_landing_type =
            new Property<>(__INSTANCE, 11, 22, String.class, "menu_landing_type");

    public final static Property<Subscription> category_type =
            new Property<>(__INSTANCE, 12, 23, String.class, "category_type");

    public final static Property<Subscription> socket_upstream =
            new Property<>(__INSTANCE, 13, 5, String.class, "socket_upstream");

    public final static Property<Subscription> epg_banner = new Property<>(__INSTANCE, 14, 6, String.class, "epg_banner");

    public final static Property<Subscription> token = new Property<>(__INSTANCE, 15, 21, String.class, "token");

    public final static Property<Subscription> show_subscribed_channels =
            new Property<>(__INSTANCE, 16, 19, Boolean.class, "show_subscribed_channels");

    public final static Property<Subscription> landing_channel_id =
            new Property<>(__INSTANCE, 17, 8, String.class, "landing_channel_id");

    public final static Property<Subscription> dpo_logo = new Property<>(__INSTANCE, 18, 9, String.class, "dpo_logo");

    /**
     * x_position and y_position use Integer.class and sit at positions 19 and 20 with property ids
     * 17 and 18.
     */
    public final static Property<Subscription> x_position =
            new Property<>(__INSTANCE, 19, 17, Integer.class, "x_position");

    public final static Property<Subscription> y_position =
            new Property<>(__INSTANCE, 20, 18, Integer.class, "y_position");

    public final static Property<Subscription> subscription_status =
            new Property<>(__INSTANCE, 21, 10, String.class, "subscription_status");

    /**
     * The name string is used exactly as spelled here, doubled s included, both for the property
     * and for its stored name.
     */
    public final static Property<Subscription> ssubscriber_name =
            new Property<>(__INSTANCE, 22, 15, String.class, "ssubscriber_name");

    public final static Property<Subscription> message = new Property<>(__INSTANCE, 23, 11, String.class, "message");

    public final static Property<Subscription> gst = new Property<>(__INSTANCE, 24, 16, Integer.class, "gst");

    public final static Property<Subscription> expiry_date =
            new Property<>(__INSTANCE, 25, 12, String.class, "expiry_date");

    public final static Property<Subscription> uid = new Property<>(__INSTANCE, 26, 13, String.class, "uid");

    /**
     * Lets the store read an object's id without knowing the Subscription class.
     */
    static final class SubscriptionIdGetter implements IdGetter<Subscription> {
        @Override
        public long getId(Subscription object) {
            // Delegates to the entity's own getter; a null object throws a NullPointerException
            // here.
            return object.getId();
        }
    }

    /**
     * All properties in an array.
     */
    public final static Property<Subscription>[] __ALL_PROPERTIES = new Property[] {
            id,
            org_status,
            status,
            edge_url,
            edge_ip,
            org_id,
            org_name,
            stb_number,
            mac_address,
            hide_all_channels,
            qr_enabled,
            menu_landing_type,
            category_type,
            socket_upstream,
            epg_banner,
            token,
            show_subscribed_channels,
            landing_channel_id,
            dpo_logo,
            x_position,
            y_position,
            subscription_status,
            ssubscriber_name,
            message,
            gst,
            expiry_date,
            uid
    };

    /**
     * The ID property.
     */
    public final static Property<Subscription> __ID_PROPERTY = id;

    /**
     * Declares the to-many link from Subscription to ChannelActivationInfo, whose own metadata
     * instance is the target; the store reads the linked list through getSubscription_cost.
     */
    public final static RelationInfo<Subscription, ChannelActivationInfo> subscription_cost =
            new RelationInfo<>(__INSTANCE, ChannelActivationInfo_.__INSTANCE,
                    new ToManyGetter<Subscription, ChannelActivationInfo>() {
                    @Override
                        public List<ChannelActivationInfo> getToMany(Subscription entity) {
                        // Returns whatever list the entity holds; nothing is copied at this point.
                        return entity.getSubscription_cost();
                    }
                }, 2);

    /**
     * Java cannot create a generic array, so __ALL_PROPERTIES is built as a raw Property[] and the
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Property<Subscription>[] getAllProperties() {
        // Returns the shared static array itself, so replacing an element through it changes it
        // for every caller.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Subscription> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<Subscription> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public CursorFactory<Subscription> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public Class<Subscription> getEntityClass() {
        return __ENTITY_CLASS;
    }
}
