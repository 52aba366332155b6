/*
 * Pairs a title with a URL as an immutable, value-compared record.
 */
package app.conference3

data class ConferenceInfoItem(val title: String, val url: String)
