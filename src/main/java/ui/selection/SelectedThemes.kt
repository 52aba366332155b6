package ui.selection

import adapter.DelegateAdapter
import app.conference.ui.ContentThemeUiModel

/** The themes of the list in which at least one topic is selected (the topic savers take the selected topics of these). */
fun DelegateAdapter<ContentThemeUiModel>.selectedItems(): List<ContentThemeUiModel> =
    getItems().filter { theme -> theme.conferenceTopicUiModels.any { it.isSelected } }
