/*
 * ObjectBox entity for a payment image record, found by a generated id and an indexed uid required
 * by FieldRequired. The notes and tax_invoice lists are each persisted as a single string through
 * StringListConverter.
 */
package com.obvobex.tv.data.model.db

import com.obvobex.tv.common.FieldRequired
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index

@Entity
data class PaymentImageModel(
    @Id
    override var id:Long=0,
    @Index
    override val uid: String,
    val created_at: Int,
    val name : String,
    val usage : String,
    val type : String,
    val image_url : String,
    val payment_amount: Int,
    val payments_amount_received : Int,
    val payments_count_received : Int,
    val status : String,
    val description : String ,
    val close_by : String,
    val image_content : String,
    val customer_id : String  ,
    val fixed_amount : Boolean ,
    @Convert(converter = StringListConverter::class, dbType = String::class)
    val notes : List<String>,
    @Convert(converter = StringListConverter::class, dbType = String::class)
    val tax_invoice: List<String>
):FieldRequired
