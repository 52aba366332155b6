/*
 * Registry mapping action ids to ActionSubjects, creating one on first get so publishers and
 * observers using one id share state.
 */
package com.sylebex.data.rx.subject.action

import androidx.collection.SparseArrayCompat

object ActionSubjectStore {

    private val actionSubjectArray = SparseArrayCompat<ActionSubject>()

    const val SUBJECT_OBJECT_STORE_KEY = "SubjectObjectStore"

    @Synchronized
    fun get(id: Int): ActionSubject {
        return actionSubjectArray.get(id)?.let {
            it
        } ?: run {
            val newActionSubject = ActionSubject()
            actionSubjectArray.put(id, newActionSubject)
            return@run newActionSubject
        }
    }

    @Synchronized
    fun clear(id: Int? = null) = id?.let {
        actionSubjectArray.remove(it)
    }
            ?: run {
                actionSubjectArray.clear()
            }

    fun size() = actionSubjectArray.size()

}
