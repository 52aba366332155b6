/*
 * Holds a list of appearances and an optional hasMore flag, null by default.
 */
package app.appearances

import app.conference2.Appearance

data class GetAppearances(
    val appearances: List<Appearance>,
    val hasMore: Boolean? = null
)
