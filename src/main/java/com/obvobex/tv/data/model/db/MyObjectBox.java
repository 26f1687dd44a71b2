/*
 * Describes the schema of the store's thirteen entity types as a binary model and hands it to a
 * BoxStoreBuilder, together with each entity's metadata object. builder() calls getModel(), which
 * creates one ModelBuilder and first records the highest entity, index and relation id/uid pairs
 * in use. It then runs one buildEntity method per entity. Each of those opens an entity, sets its
 * id/uid and last property pair, adds its properties and closes it with entityDone() before the
 * next one starts. builder() registers the same thirteen types that getModel() describes.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * Holds only static methods and keeps no state between calls, so each builder() call produces a
 * fresh builder and a freshly serialized model.
 */
public class MyObjectBox {

    /**
     * Returns a builder that has not been built yet, so the caller finishes configuring it and
     * opens the store. Each entity(...) call registers the generated metadata object of one entity
     * class next to the model bytes.
     */
    public static io.objectbox.BoxStoreBuilder builder() {
        // getModel() runs on every builder() call, so the schema bytes are rebuilt each time a
        // builder is requested.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(ChannelActivationInfo_.__INSTANCE);
        builder.entity(ChannelStatus_.__INSTANCE);
        builder.entity(ChannelSubscription_.__INSTANCE);
        builder.entity(EPG_.__INSTANCE);
        builder.entity(EdgeReach_.__INSTANCE);
        builder.entity(Fingerprint_.__INSTANCE);
        builder.entity(Language_.__INSTANCE);
        builder.entity(Live_.__INSTANCE);
        builder.entity(MenuOrder_.__INSTANCE);
        builder.entity(Message_.__INSTANCE);
        builder.entity(PaymentImageModel_.__INSTANCE);
        builder.entity(Subscription_.__INSTANCE);
        builder.entity(SubscriptionData_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // This pair equals EdgeReach's own id and uid (14), the highest entity id declared below.
        // It lets the store tell used entity ids from new ones, so an added entity would take a
        // higher id and a fresh uid, and this pair would be raised to match.
        modelBuilder.lastEntityId(14, 381181759342777091L);
        // No property below carries an index flag. Adding one means raising this pair to the new
        // index's id and uid.
        modelBuilder.lastIndexId(0, 0L);
        // Matches the one relation in the model, Subscription.subscription_cost, which is declared
        // with id 2 and this same uid in buildEntitySubscription.
        modelBuilder.lastRelationId(2, 7902597941812969513L);

        // Calls run in alphabetical order of entity name, not by entity id: ChannelActivationInfo
        // (id 12) is added before ChannelStatus (id 1). Each call must finish its entity with
        // entityDone() before the next call opens another one.
        buildEntityChannelActivationInfo(modelBuilder);
        buildEntityChannelStatus(modelBuilder);
        buildEntityChannelSubscription(modelBuilder);
        buildEntityEPG(modelBuilder);
        buildEntityEdgeReach(modelBuilder);
        buildEntityFingerprint(modelBuilder);
        buildEntityLanguage(modelBuilder);
        buildEntityLive(modelBuilder);
        buildEntityMenuOrder(modelBuilder);
        buildEntityMessage(modelBuilder);
        buildEntityPaymentImageModel(modelBuilder);
        buildEntitySubscription(modelBuilder);
        buildEntitySubscriptionData(modelBuilder);

        // build() serializes everything collected above into the byte array that the
        // BoxStoreBuilder constructor receives.
        return modelBuilder.build();
    }

    /**
     * Each buildEntity method follows the same pattern. For every entity in this model, the
     * lastPropertyId pair repeats the id and uid of its highest-numbered property; here that is
     * order, property 4. The store identifies entities and properties by these id/uid pairs, so
     * existing data stays readable only while they are kept unchanged.
     */
    private static void buildEntityChannelActivationInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChannelActivationInfo");
        // Entity id 12 and this uid are also the relation target named in buildEntitySubscription,
        // so changing them here without changing that call breaks the link between the two
        // entities.
        entityBuilder.id(12, 4780300392006882649L).lastPropertyId(4, 1001709702734033015L);
        // Every entity's first property is a Long named id with the ID flag. It holds the object
        // id the store assigns on insert.
        entityBuilder.property("id", PropertyType.Long).id(1, 7894724352870471812L).flags(PropertyFlags.ID);
        entityBuilder.property("days", PropertyType.Int).id(2, 2021911984740677438L);
        entityBuilder.property("cost_percentage", PropertyType.String).id(3, 6196876831726882103L);
        entityBuilder.property("order", PropertyType.Int).id(4, 1001709702734033015L);
        entityBuilder.entityDone();
    }

    private static void buildEntityChannelStatus(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChannelStatus");
        entityBuilder.id(1, 7306024708914161238L).lastPropertyId(4, 622045968394299564L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2579765789852639299L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 8572430662582408964L);
        // inactive and active carry NOT_NULL in the model, while uid in the same entity carries no
        // flag.
        entityBuilder.property("inactive", PropertyType.String).id(3, 7042070028675442812L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("active", PropertyType.String).id(4, 622045968394299564L).flags(PropertyFlags.NOT_NULL);
        entityBuilder.entityDone();
    }

    private static void buildEntityChannelSubscription(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ChannelSubscription");
        entityBuilder.id(2, 2308701898633486987L).lastPropertyId(3, 2670467829934535917L);
        entityBuilder.property("id", PropertyType.Long).id(1, 9107583317611225326L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 1886528712020170664L);
        // StringVector is stored as a list of strings; NON_PRIMITIVE_TYPE on it marks a List<String>
        // field (a String[] field has no flag), for every list property in this model.
        entityBuilder.property("subscribed_ids", PropertyType.StringVector).id(3, 2670467829934535917L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();
    }

    private static void buildEntityEPG(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EPG");
        entityBuilder.id(3, 3397465651812382752L).lastPropertyId(9, 8754444801976351858L);
        entityBuilder.property("id", PropertyType.Long).id(1, 2188472346603257282L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 2346079782327223361L);
        entityBuilder.property("channel_name", PropertyType.String).id(3, 3431947189249791715L);
        entityBuilder.property("channel_id", PropertyType.String).id(4, 8219021807625274131L);
        // Both time values are declared as String, not as a numeric type. Any arithmetic or
        // numeric comparison on them has to parse the text first.
        entityBuilder.property("start_time_ms", PropertyType.String).id(5, 550895512080453096L);
        entityBuilder.property("end_time_ms", PropertyType.String).id(6, 9036882768126892031L);
        entityBuilder.property("program_name", PropertyType.String).id(7, 6552947460805780296L);
        entityBuilder.property("description", PropertyType.String).id(8, 6268781847424460803L);
        entityBuilder.property("display_time", PropertyType.String).id(9, 8754444801976351858L);
        entityBuilder.entityDone();
    }

    private static void buildEntityEdgeReach(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("EdgeReach");
        // EdgeReach has the highest entity id, 14, which is why its id and uid reappear in the
        // lastEntityId call in getModel().
        entityBuilder.id(14, 381181759342777091L).lastPropertyId(3, 3582694744381227468L);
        entityBuilder.property("id", PropertyType.Long).id(1, 8254100924598147602L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 481927241387941010L);
        // A Bool or Int property with NON_PRIMITIVE_TYPE maps to a boxed Boolean or Integer field,
        // so its value may be null. The same rule applies to every such flagged scalar in this
        // model.
        entityBuilder.property("edgeReach", PropertyType.Bool).id(3, 3582694744381227468L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();
    }

    private static void buildEntityFingerprint(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Fingerprint");
        // Fingerprint's 18 properties are declared with ids 1 through 18 in order, so its last
        // property pair belongs to y_position.
        entityBuilder.id(5, 1555508839548979748L).lastPropertyId(18, 5709748665008546863L);
        entityBuilder.property("id", PropertyType.Long).id(1, 3616555073811485032L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 8287877293448697024L);
        entityBuilder.property("channel_id", PropertyType.String).id(3, 9064404553269767160L);
        entityBuilder.property("channel_name", PropertyType.String).id(4, 2689679153903020472L);
        entityBuilder.property("duration", PropertyType.String).id(5, 4222011827940681637L);
        entityBuilder.property("end_time", PropertyType.String).id(6, 7111737128496571665L);
        entityBuilder.property("forensic", PropertyType.Bool).id(7, 645475390662216275L);
        entityBuilder.property("bg_color", PropertyType.String).id(8, 3705938777871140055L);
        entityBuilder.property("fp_content", PropertyType.String).id(9, 3146751432112779137L);
        entityBuilder.property("text_color", PropertyType.String).id(10, 755310418241911728L);
        entityBuilder.property("fp_type", PropertyType.String).id(11, 6502534359361328L);
        entityBuilder.property("frequency", PropertyType.String).id(12, 3276818196704920869L);
        entityBuilder.property("identifier", PropertyType.String).id(13, 4270337988464291134L);
        entityBuilder.property("location", PropertyType.String).id(14, 8312091064670809229L);
        entityBuilder.property("start_time", PropertyType.String).id(15, 3810182764387941027L);
        entityBuilder.property("type", PropertyType.String).id(16, 7943361273951737239L);
        entityBuilder.property("x_position", PropertyType.Int).id(17, 3083872995382805957L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("y_position", PropertyType.Int).id(18, 5709748665008546863L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();
    }

    private static void buildEntityLanguage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Language");
        entityBuilder.id(11, 3413168515223449818L).lastPropertyId(5, 3018115589692426676L);
        entityBuilder.property("id", PropertyType.Long).id(1, 313799416054614312L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 5210977887275884588L);
        entityBuilder.property("language", PropertyType.String).id(3, 657968309932030847L);
        entityBuilder.property("latency", PropertyType.String).id(4, 5413996602289255837L);
        entityBuilder.property("edge_ip", PropertyType.String).id(5, 3018115589692426676L);
        entityBuilder.entityDone();
    }

    private static void buildEntityLive(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Live");
        entityBuilder.id(6, 4882994920600723281L).lastPropertyId(17, 4833638759647234203L);
        entityBuilder.property("id", PropertyType.Long).id(1, 4346814347289988468L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 1103583995404511382L);
        entityBuilder.property("channel_id", PropertyType.String).id(3, 3041592240943130231L);
        entityBuilder.property("channel_logo", PropertyType.String).id(4, 8935115601536877965L);
        entityBuilder.property("channel_name", PropertyType.String).id(5, 8879408459690655076L);
        entityBuilder.property("channel_type", PropertyType.String).id(6, 2849280005259906461L);
        entityBuilder.property("deeplink_url", PropertyType.String).id(7, 5838781475970611491L);
        // status is declared eighth but carries id 17, the highest in Live, which is why
        // lastPropertyId above repeats its id and uid. The store matches properties by id and uid,
        // not by their position in this list.
        entityBuilder.property("status", PropertyType.String).id(17, 4833638759647234203L);
        entityBuilder.property("encrypted_content_id", PropertyType.String).id(8, 2577469228759145623L);
        entityBuilder.property("genres", PropertyType.String).id(9, 8609266924317215612L);
        entityBuilder.property("invoking_type", PropertyType.String).id(10, 510182053410221383L);
        entityBuilder.property("language", PropertyType.String).id(11, 7035906838310423290L);
        entityBuilder.property("media_url", PropertyType.String).id(12, 8815970808190793923L);
        entityBuilder.property("provider_id", PropertyType.String).id(13, 2299577916726177053L);
        entityBuilder.property("lcn", PropertyType.Int).id(14, 1377499152342527463L);
        entityBuilder.property("channel_cost", PropertyType.Float).id(15, 7993680290813668297L);
        entityBuilder.property("iptv", PropertyType.Bool).id(16, 2578562475489850663L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMenuOrder(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("MenuOrder");
        // Unlike most entities here, MenuOrder has no uid property. Besides its id it stores only
        // language and order.
        entityBuilder.id(7, 8123469943729297719L).lastPropertyId(3, 357675380108786297L);
        entityBuilder.property("id", PropertyType.Long).id(1, 5923300771499713003L).flags(PropertyFlags.ID);
        entityBuilder.property("language", PropertyType.String).id(2, 106156706569478737L);
        entityBuilder.property("order", PropertyType.Int).id(3, 357675380108786297L);
        entityBuilder.entityDone();
    }

    private static void buildEntityMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Message");
        entityBuilder.id(8, 5109019331016174432L).lastPropertyId(10, 8549450806135270180L);
        entityBuilder.property("id", PropertyType.Long).id(1, 6113105866179012424L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 3115358240737588599L);
        entityBuilder.property("duration", PropertyType.Long).id(3, 9182627751249454208L);
        entityBuilder.property("forced", PropertyType.Bool).id(4, 80693541277030278L);
        entityBuilder.property("identifier", PropertyType.String).id(5, 6178959328385208443L);
        entityBuilder.property("include_fp_over_msg", PropertyType.Bool).id(6, 7265739795639268869L);
        // message has id 10 although display_time and type, declared after it, use 8 and 9.
        // lastPropertyId follows the highest id (10), not the last property declared.
        entityBuilder.property("message", PropertyType.String).id(10, 8549450806135270180L);
        entityBuilder.property("display_time", PropertyType.String).id(8, 7918594006103039315L);
        entityBuilder.property("type", PropertyType.String).id(9, 4888318450382038053L);
        entityBuilder.entityDone();
    }

    private static void buildEntityPaymentImageModel(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PaymentImageModel");
        entityBuilder.id(9, 7367937747641676174L).lastPropertyId(18, 8673607668356643873L);
        entityBuilder.property("id", PropertyType.Long).id(1, 1617787614966548542L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 7128362507156595778L);
        // Int properties hold 32-bit values, from -2147483648 to 2147483647; this applies to
        // created_at and to the three payment figures below. PaymentImageModelCursor still passes
        // three of them through its 64-bit long slots.
        entityBuilder.property("created_at", PropertyType.Int).id(3, 6732957744655969914L);
        entityBuilder.property("name", PropertyType.String).id(4, 2870764028140756774L);
        entityBuilder.property("usage", PropertyType.String).id(5, 6723138381395398421L);
        entityBuilder.property("type", PropertyType.String).id(6, 3200001019654155729L);
        entityBuilder.property("image_url", PropertyType.String).id(7, 6963798305801511120L);
        entityBuilder.property("payment_amount", PropertyType.Int).id(8, 8972402978574093482L);
        entityBuilder.property("payments_amount_received", PropertyType.Int).id(9, 2121662955220965461L);
        entityBuilder.property("payments_count_received", PropertyType.Int).id(10, 2459375542540456569L);
        entityBuilder.property("status", PropertyType.String).id(11, 4920191108815798037L);
        entityBuilder.property("description", PropertyType.String).id(12, 4896617987473941073L);
        entityBuilder.property("close_by", PropertyType.String).id(13, 6157172266243037881L);
        entityBuilder.property("image_content", PropertyType.String).id(14, 373292683549767596L);
        entityBuilder.property("customer_id", PropertyType.String).id(15, 4124846080524756935L);
        entityBuilder.property("fixed_amount", PropertyType.Bool).id(16, 8090968425887653992L);
        // notes and tax_invoice are List<String> properties under the rule commented in
        // buildEntityChannelSubscription. PaymentImageModelCursor.put writes each one with its own
        // collectStringList call.
        entityBuilder.property("notes", PropertyType.StringVector).id(17, 7460752056155865365L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("tax_invoice", PropertyType.StringVector).id(18, 8673607668356643873L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.entityDone();
    }

    private static void buildEntitySubscription(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("Subscription");
        // Property ids in Subscription run up to 28 in no particular declaration order; qr_enabled
        // holds 28 and therefore sets the last property pair.
        entityBuilder.id(10, 7574300395400299835L).lastPropertyId(28, 7775896481916139307L);
        // With USE_NO_ARG_CONSTRUCTOR the store creates Subscription objects through a no-argument
        // constructor and then sets their fields, instead of calling an all-properties
        // constructor. The class therefore needs such a constructor for reads to work.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);
        entityBuilder.property("id", PropertyType.Long).id(1, 3093088263605821081L).flags(PropertyFlags.ID);
        entityBuilder.property("org_status", PropertyType.Bool).id(24, 5810886579773431171L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("status", PropertyType.String).id(2, 1759644832092410917L);
        entityBuilder.property("edge_url", PropertyType.String).id(3, 6070728461759731809L);
        entityBuilder.property("edge_ip", PropertyType.String).id(20, 5835787246366015973L);
        entityBuilder.property("org_id", PropertyType.String).id(4, 8294457269725658465L);
        entityBuilder.property("org_name", PropertyType.String).id(14, 4056715611960658105L);
        entityBuilder.property("stb_number", PropertyType.String).id(25, 2930294006152213948L);
        entityBuilder.property("mac_address", PropertyType.String).id(26, 4802414629386793513L);
        entityBuilder.property("hide_all_channels", PropertyType.Bool).id(27, 67071059695672534L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("qr_enabled", PropertyType.Bool).id(28, 7775896481916139307L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("menu_landing_type", PropertyType.String).id(22, 7795138366664275718L);
        entityBuilder.property("category_type", PropertyType.String).id(23, 3627231064042294794L);
        entityBuilder.property("socket_upstream", PropertyType.String).id(5, 5907129679932427468L);
        entityBuilder.property("epg_banner", PropertyType.String).id(6, 8650861776427560197L);
        entityBuilder.property("token", PropertyType.String).id(21, 7774237574224917728L);
        entityBuilder.property("show_subscribed_channels", PropertyType.Bool).id(19, 4629215963123957803L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("landing_channel_id", PropertyType.String).id(8, 2038150460595983530L);
        entityBuilder.property("dpo_logo", PropertyType.String).id(9, 8298735324255452830L);
        entityBuilder.property("x_position", PropertyType.Int).id(17, 2973743121993755947L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("y_position", PropertyType.Int).id(18, 8238178843073068708L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("subscription_status", PropertyType.String).id(10, 7715933151330646373L);
        entityBuilder.property("ssubscriber_name", PropertyType.String).id(15, 8665753796033768595L);
        entityBuilder.property("message", PropertyType.String).id(11, 5447609801169297972L);
        // gst is a nullable Integer property, so a stored null stays distinct from 0.
        entityBuilder.property("gst", PropertyType.Int).id(16, 3560857289207342526L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("expiry_date", PropertyType.String).id(12, 2245876395739310425L);
        entityBuilder.property("uid", PropertyType.String).id(13, 5098090825309674852L);
        // Declares a standalone to-many relation named subscription_cost, with relation id 2 and
        // its uid. Its target is entity id 12 with uid 4780300392006882649, which is
        // ChannelActivationInfo's pair. The target pair must match that entity's id/uid exactly,
        // and the relation pair must match lastRelationId in getModel().
        entityBuilder.relation("subscription_cost", 2, 7902597941812969513L, 12, 4780300392006882649L);
        entityBuilder.entityDone();
    }

    private static void buildEntitySubscriptionData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("SubscriptionData");
        entityBuilder.id(13, 3083560846056528044L).lastPropertyId(8, 1999021912909291843L);
        entityBuilder.property("id", PropertyType.Long).id(1, 5332012364943500883L).flags(PropertyFlags.ID);
        entityBuilder.property("uid", PropertyType.String).id(2, 3225529968009720445L);
        entityBuilder.property("message", PropertyType.String).id(3, 7673443898139908326L);
        entityBuilder.property("status", PropertyType.String).id(4, 742607048962633039L);
        entityBuilder.property("name", PropertyType.String).id(6, 5147951753020862481L);
        entityBuilder.property("expiry_date", PropertyType.String).id(7, 6232242643545087255L);
        // subscribed_channel_ids is declared seventh but has id 5, while landing_channel_id (id 8)
        // is the highest and sets the last property pair.
        entityBuilder.property("subscribed_channel_ids", PropertyType.StringVector).id(5, 8294736137044318554L).flags(PropertyFlags.NON_PRIMITIVE_TYPE);
        entityBuilder.property("landing_channel_id", PropertyType.String).id(8, 1999021912909291843L);
        entityBuilder.entityDone();
    }
}
