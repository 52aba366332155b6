package app.filter.ui

/** The filter item sheet under the name that the fragment component injects it by. */
typealias FilterItemBottomSheet = FilterItemBottomSheetDialogFragment
