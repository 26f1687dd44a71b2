/*
 * Writes PaymentImageModel objects into the store through ObjectBox's native cursor. put() reads
 * every property from the entity and replaces the property id with 0 wherever the value is null.
 * It then sends the values in a fixed sequence of native collect calls: the first is flagged as
 * the start of the object, and the last completes it and returns the stored id. Property ids are
 * read once from PaymentImageModel_ into static fields, and the nested Factory creates a cursor
 * for a given transaction.
 */
package com.obvobex.tv.data.model.db;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.List;

public final class PaymentImageModelCursor extends Cursor<PaymentImageModel> {
    private static final PaymentImageModel_.PaymentImageModelIdGetter ID_GETTER = PaymentImageModel_.__ID_GETTER;

    /**
     * Read once when the class loads, so each put() reuses these ids instead of querying the
     * property metadata again.
     */
    private static final int __ID_uid = PaymentImageModel_.uid.id;
    private static final int __ID_created_at = PaymentImageModel_.created_at.id;
    private static final int __ID_name = PaymentImageModel_.name.id;
    private static final int __ID_usage = PaymentImageModel_.usage.id;
    private static final int __ID_type = PaymentImageModel_.type.id;
    private static final int __ID_image_url = PaymentImageModel_.image_url.id;
    private static final int __ID_payment_amount = PaymentImageModel_.payment_amount.id;
    private static final int __ID_payments_amount_received = PaymentImageModel_.payments_amount_received.id;
    private static final int __ID_payments_count_received = PaymentImageModel_.payments_count_received.id;
    private static final int __ID_status = PaymentImageModel_.status.id;
    private static final int __ID_description = PaymentImageModel_.description.id;
    private static final int __ID_close_by = PaymentImageModel_.close_by.id;
    private static final int __ID_image_content = PaymentImageModel_.image_content.id;
    private static final int __ID_customer_id = PaymentImageModel_.customer_id.id;
    private static final int __ID_fixed_amount = PaymentImageModel_.fixed_amount.id;
    private static final int __ID_notes = PaymentImageModel_.notes.id;
    private static final int __ID_tax_invoice = PaymentImageModel_.tax_invoice.id;

    public PaymentImageModelCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PaymentImageModel_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PaymentImageModel entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(PaymentImageModel entity) {
        List<String> notes = entity.getNotes();
        // A property id of 0 makes the native side skip that slot. A null list or string is
        // therefore left unwritten, and unused slots in the calls below are padded with 0 and null
        // in the same way.
        int __id17 = notes != null ? __ID_notes : 0;
        // Flag 1 marks the first collect call for this object. The middle calls pass 0, and only
        // the final collect313311 passes 2 to complete the object.
        collectStringList(cursor, 0, 1, __id17, notes);
        List<String> tax_invoice = entity.getTax_invoice();
        int __id18 = tax_invoice != null ? __ID_tax_invoice : 0;
        collectStringList(cursor, 0, 0, __id18, tax_invoice);
        String uid = entity.getUid();
        int __id2 = uid != null ? __ID_uid : 0;
        String name = entity.getName();
        int __id4 = name != null ? __ID_name : 0;
        String usage = entity.getUsage();
        int __id5 = usage != null ? __ID_usage : 0;
        String type = entity.getType();
        int __id6 = type != null ? __ID_type : 0;
        collect400000(cursor, 0, 0, __id2, uid, __id4, name, __id5, usage, __id6, type);
        String image_url = entity.getImage_url();
        int __id7 = image_url != null ? __ID_image_url : 0;
        String status = entity.getStatus();
        int __id11 = status != null ? __ID_status : 0;
        String description = entity.getDescription();
        int __id12 = description != null ? __ID_description : 0;
        String close_by = entity.getClose_by();
        int __id13 = close_by != null ? __ID_close_by : 0;
        collect400000(cursor, 0, 0, __id7, image_url, __id11, status, __id12, description, __id13, close_by);
        String image_content = entity.getImage_content();
        int __id14 = image_content != null ? __ID_image_content : 0;
        String customer_id = entity.getCustomer_id();
        int __id15 = customer_id != null ? __ID_customer_id : 0;
        // Carries the last two strings plus the number and boolean values. created_at,
        // payment_amount and payments_amount_received go in long slots, payments_count_received
        // and fixed_amount (sent as 1 or 0) in int slots. An id of 0 from getId() inserts a new
        // object with a freshly assigned id, while a nonzero id replaces that object.
        long __assignedId = collect313311(cursor, entity.getId(), 2, __id14, image_content, __id15, customer_id, 0, null, 0, null, __ID_created_at, entity.getCreated_at(), __ID_payment_amount, entity.getPayment_amount(), __ID_payments_amount_received, entity.getPayments_amount_received(), __ID_payments_count_received, entity.getPayments_count_received(), __ID_fixed_amount, entity.getFixed_amount() ? 1 : 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Writes the assigned id back, so a later put() of the same instance updates the same
        // object instead of inserting another one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Lets the store build a cursor bound to a given transaction and native cursor handle.
     */
    static final class Factory implements CursorFactory<PaymentImageModel> {
        @Override
        public Cursor<PaymentImageModel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PaymentImageModelCursor(tx, cursor, boxStore);
        }
    }
}
