/*
 * Reads and writes Message rows in one ObjectBox box and exposes a single LiveData over those
 * rows, ordered by id.
 */
package com.obvobex.tv.data.model.repository

import com.obvobex.tv.data.model.db.Message
import com.obvobex.tv.data.model.db.Message_
import io.objectbox.Box
import io.objectbox.android.ObjectBoxLiveData

class MessageRepository(
    private val messageBox: Box<Message>
) {
    /**
     * Built on first use and returned to every caller, so all observers share one query.
     */
    private val observeMessage:ObjectBoxLiveData<Message> by lazy {
        ObjectBoxLiveData(
            messageBox.query()
                .order(Message_.id)
                .build()
        )
    }
    fun observeAllMessage(): ObjectBoxLiveData<Message>{
        return observeMessage
    }

    fun getAllMessage():List<Message>{
        return messageBox.all
    }
    fun getMessageById(id:Long) =
        messageBox.get(id)

    fun insertMessage(message: Message){
        // Clearing the box first means it holds only this message after the put.
        messageBox.removeAll()
        messageBox.put(message)

    }
    fun insertMultipleMessage(messageList: List<Message>){
        messageBox.put(messageList)
    }
    fun updateMessage(message: Message){
        messageBox.put(message)
    }
}
