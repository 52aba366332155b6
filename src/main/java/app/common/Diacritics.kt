package app.common

/**
 * removeDiacritics in the receiver form that the user data source calls (first and last names
 * lose their diacritics before they are saved).
 */
fun String?.removeDiacritics(): String? = removeDiacritics(this)
