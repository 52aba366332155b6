package models

import io.reactivex.Observable

interface Identifiable {
    val id: String

    companion object IdHelpers {
        /**
         * Builds an Array<String> from the id of each item in list.
         */
        fun toIdArray(list: List<Identifiable>) = Observable.fromIterable(list)
                .map { it.id }
                .toList()
                .blockingGet().toTypedArray()

        /** The ids of [list], as the Realm data sources' queries take them. */
        fun ids(list: List<Identifiable>): Array<String> = toIdArray(list)

        /** The ids of [list], as the appearances' Realm source takes them. */
        fun identifiableIds(list: List<Identifiable>): Array<String> = toIdArray(list)
    }
}
