/*
 * Pairs a fixed label with a mutable selection flag to satisfy Labeled.
 */
package selection

import app.labels.Labeled

class SelectableItem(override val label: String, override var isSelected: Boolean): Labeled {
}
