package app.labels

import app.selection.Selectable

/**
 * A selectable item that also carries display text in label.
 */
interface Labeled : Selectable {
    val label: String
}
