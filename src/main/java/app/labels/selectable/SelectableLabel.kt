/*
 * Pairs a fixed label with a mutable selection flag to implement Labeled.
 */
package app.labels.selectable

import app.labels.Labeled

class SelectableLabel(override val label: String, override var isSelected: Boolean) : Labeled
