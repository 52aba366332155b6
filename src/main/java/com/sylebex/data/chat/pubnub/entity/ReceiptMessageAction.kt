/*
 * Receipt action payload: type defaults to "receipt", and value starts empty and can be
 * reassigned.
 */
package com.sylebex.data.chat.pubnub.entity

data class ReceiptMessageAction(val type: String = TYPE_RECEIPT, var value: String = "") {
    companion object {
        const val TYPE_RECEIPT = "receipt"
    }
}
