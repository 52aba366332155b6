package app.labels

import com.sylebex.data.filter.Selectable

/**
 * A selectable item that also carries display text in label.
 */
interface Labeled : Selectable {
    val label: String
}
