/*
 * Holds an industry's identifier and mutable name, exposing _id as the Named id.
 */
package app.conference.models

import com.sylebex.core.models.base.Named

data class Industry(val _id: String, override var name: String) : Named {
    override val id: String
        get() = _id
}
