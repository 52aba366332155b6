/*
 * Adds a string label to anything that is Selectable.
 */
package app.labels

import selection.Selectable

interface Labeled : Selectable {
    val label: String
}
