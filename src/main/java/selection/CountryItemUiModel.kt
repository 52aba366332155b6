package selection

/**
 * A country as the country picker lists it: its name and whether it is the one chosen. The picker's items are
 * [SelectableItem]s (CountryItemPickerViewModel.CountriesResult), which the loader builds under this name.
 */
typealias CountryItemUiModel = SelectableItem
