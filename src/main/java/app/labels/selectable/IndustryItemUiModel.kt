package app.labels.selectable

/**
 * An industry as the industry picker lists it: its name and whether it is the one chosen. The picker's items are
 * [SelectableLabel]s (IndustryPickerViewModel.IndustriesState), which the loader builds under this name.
 */
typealias IndustryItemUiModel = SelectableLabel
