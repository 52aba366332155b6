/*
 * One avatar entry of a card: title, subtitle and image, all non-null.
 */
package app.ui.component

data class AvatarItem(
    val title: String,
    val subtitle: String,
    val image: String
)
