package app.contacts3

import com.cilabs.conf.ces.R

object ConnectionStyles {

    /**
     * Every connected endpoint gets the same translucent shape. A disconnected unknown endpoint
     * gives 0.
     */
    fun getBackgroundDrawable(endpoint: String, connected: Boolean) : Int {
        if (connected) {
            return R.drawable.round_shape_white_15alpha
        } else return when (endpoint) {
            "phonebook" -> R.drawable.round_shape_secondary
            "twitter" -> R.drawable.round_shape_twitter
            "facebook" -> R.drawable.round_shape_facebook
            else -> 0 // aka no icon
        }
    }

    /**
     * Returns the color resource id for a given endpoint name,
     * or 0 if no color found!
     */
    fun getColor(
        endpoint: String,
        connected: Boolean = true
    ): Int {
        // Disconnected always gives the surface color, so 0 only comes from a connected unknown
        // endpoint.
        return when {
            connected -> colorFor(endpoint)
            else -> R.color.surface
        }
    }

    /**
     * The ring around a contact's picture: the color of the endpoint that found the contact.
     */
    fun getAvatarBorderColor(endpoint: String) = colorFor(endpoint)

    private fun colorFor(endpoint: String) = when (endpoint) {
        "facebook" -> R.color.facebook_bg
        "twitter" -> R.color.twitter_bg
        "phonebook" -> R.color.secondary
        else -> 0 // no color resource
    }

    /**
     * Returns 0 for unknown endpoints, so callers must check before using it as a resource.
     */
    fun getIconRes(endpoint: String) = when (endpoint) {
        "phonebook" -> R.drawable.ic_addressbook
        "twitter" -> R.drawable.ic_white_24dp_twitter
        "facebook" -> R.drawable.ic_white_24dp_facebook
        else -> 0 // aka no icon
    }

}
