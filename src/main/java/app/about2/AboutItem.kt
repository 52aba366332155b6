/*
 * Holds one entry's title and link, either of which may be null.
 */
package app.about2

data class AboutItem(val title: String?, val url: String?)
