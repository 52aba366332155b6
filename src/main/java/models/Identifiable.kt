package models

import e60.s

interface Identifiable {
    val id: String

    companion object IdHelpers {
        /**
         * Builds an Array<String> from the id of each item in list.
         */
        fun toIdArray(list: List<Identifiable>) = s.u0(list)
                .D0 { it.id }
                .n1()
                .g().toTypedArray()
    }
}
