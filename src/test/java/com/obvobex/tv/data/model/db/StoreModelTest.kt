/*
 * Checks that the store built by MyObjectBox keeps each entity as it was given, and that
 * CHSubscriptionRepository edits the stored list of channel ids. Each test calls assumeStoreOpens
 * first. It then builds a store in its own new temporary folder and closes it through use, so no
 * two stores share files. roundTrip puts items into their box and compares the box's whole content
 * with them in order, so each entity's equals decides the check.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.assumeStoreOpens
import com.obvobex.tv.data.model.repository.CHSubscriptionRepository
import io.objectbox.BoxStore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MyObjectBox's model against each entity class and cursor: a put and a read of every entity. It
 * runs in Robolectric's sandbox like the other store tests, since a JVM loads ObjectBox's native
 * library into one class loader only.
 */
@RunWith(RobolectricTestRunner::class)
class StoreModelTest {

    /**
     * JUnit deletes these folders after each test; newFolder gives a new directory on every call,
     * so each store opens empty.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The check passes only if box.all returns the items in the order they were put, and each one
     * equals its original; id 0 lets the store assign the ids.
     */
    private inline fun <reified T : Any> BoxStore.roundTrip(vararg items: T) {
        val box = boxFor(T::class.java)
        box.put(*items)
        assertEquals(items.toList(), box.all)
    }

    @Test
    fun everyEntityIsStoredAndReadBackWithAndWithoutItsNullableFields() {
        assumeStoreOpens()
        val store = MyObjectBox.builder().directory(folder.newFolder()).build()
        store.use {
            // An entity with nullable fields is stored twice, once filled and once with nulls, so
            // both paths of each column and list converter are read back.
            it.roundTrip(ChannelActivationInfo(0, 30, "100", 2))
            it.roundTrip(ChannelStatus(0, "s", listOf("c1"), listOf("c2")), ChannelStatus(0, "t", null, null))
            it.roundTrip(ChannelSubscription(0, "s", mutableListOf("c1")), ChannelSubscription(0, "t", null))
            it.roundTrip(EPG(0, "e", "News", "c1", "1", "2", "P", "D", "10:00"), EPG(0, "f", null, null, null, null, null, null, null))
            it.roundTrip(EdgeReach(0, "r", true), EdgeReach(0, "s", null))
            // The second Fingerprint mixes empty strings with trailing nulls, so an empty string
            // must come back as empty, not as null.
            it.roundTrip(
                Fingerprint(0, "f", "c1", "News", "10", "20", true, "#000000", "FP", "#FFFFFF", "Overt", "5", "i", "Fixed", "1", "TEXT", 10, 20),
                Fingerprint(0, "g", "ALL", "", "10", "20", false, "", "", "", "Covert", "5", "i", "Random", "1", null, null, null)
            )
            it.roundTrip(Language(0, "l", "ta", "12", "127.0.0.1"), Language(0, "m", null, null, null))
            it.roundTrip(
                Live(0, "u", "c1", "logo", "News", "OTT_LIVE", "d", "Active", "e", "g", "2", "ta", "m", "p", 101, 10f, true),
                Live(0, "v", "c2", null, "Movies", "OTT_LIVE", null, null, null, null, null, null, null, null, 102, 0f, false)
            )
            it.roundTrip(MenuOrder(0, "ta", 1))
            it.roundTrip(Message(0, "m", 10, true, "i", false, "Hello", "5", "SCROLL"))
            it.roundTrip(PaymentImageModel(0, "p", 1, "n", "u", "t", "url", 100, 0, 0, "s", "d", "c", "img", "cu", true, listOf("a"), listOf("b")))
            it.roundTrip(SubscriptionData(0, "d", "m", "Active", "Asha", "2030-01-01", listOf("c1"), "c1"), SubscriptionData(0, "e", null, null, null, null, null))

            // Subscription is built with named arguments; every field not named keeps its default.
            val full = Subscription(
                org_status = true, status = "Success", hide_all_channels = false, qr_enabled = true, show_subscribed_channels = true,
                x_position = 10, y_position = 90, gst = 18, ssubscriber_name = "Asha", uid = "s1"
            )
            val box = it.boxFor(Subscription::class.java)
            // The second record leaves most fields at their defaults and sets two to null
            // outright.
            box.put(full, Subscription(uid = "s2", hide_all_channels = null, qr_enabled = null))
            val (first, second) = box.all
            // id and subscription_cost are copied from the record that was read, so only the other
            // fields are compared.
            assertEquals(full.copy(id = first.id, subscription_cost = first.subscription_cost), first)
            // The second record never set these fields, and each of them reads back as null.
            assertEquals(listOf(null, null, null), listOf(second.org_status, second.x_position, second.gst))
        }
    }

    @Test
    fun subscribedChannelIdsAreAddedToAndTakenFromTheStoredRecord() {
        assumeStoreOpens()
        MyObjectBox.builder().directory(folder.newFolder()).build().use {
            val repository = CHSubscriptionRepository(it.boxFor(SubscriptionData::class.java))
            repository.insertChannelSubscription(SubscriptionData(0, "d", null, "Active", "Asha", null, listOf("c1", "c2")))
            // A second insert adds c3 to the record already stored instead of making a new one;
            // single() would fail if there were two records.
            repository.insertsChannelSubscription(SubscriptionData(0, "e", null, null, null, null, listOf("c3")))
            assertEquals(listOf("c1", "c2", "c3"), repository.getAllChannelSubscription().single().subscribed_channel_ids)
            // Delete takes only the listed ids out of the stored record, and the record stays. Its
            // other fields need not match: uid e here, while the stored record has d.
            repository.deleteChannelSubscription(SubscriptionData(0, "e", null, null, null, null, listOf("c1")))
            assertEquals(listOf("c2", "c3"), repository.getAllChannelSubscription().single().subscribed_channel_ids)
        }
    }
}
