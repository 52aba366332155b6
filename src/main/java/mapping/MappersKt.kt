/*
 * Converts any Named model into an IdentifiedItem by copying its id and name.
 */
package mapping

import app.emptystate.IdentifiedItem
import com.sylebex.core.models.base.Named

fun Named.toNamedItem(): IdentifiedItem = IdentifiedItem(id, name)
