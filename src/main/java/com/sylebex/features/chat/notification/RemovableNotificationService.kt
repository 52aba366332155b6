/*
 * Contract for removing notifications by a list of ids, or all of them.
 */
package com.sylebex.features.chat.notification

interface RemovableNotificationService {

    fun removeAll(ids: List<String>)

    fun clear()

}
