/*
 * Implements the push token disk storage on two ValueHolders: the token is read and written
 * through one holder and the sent flag through the other. Each getter reads the holder's current
 * value.
 */
package com.sylebex.data.token.fcm.datasource

import app.value.ValueHolder

class FcmTokenPreferenceDataSource(
    private val isFcmTokenSentPreference: ValueHolder<Boolean>,
    private val provideFcmTokenPreference: ValueHolder<String>,
) : FcmTokenDiskDataSource {

    override fun saveToken(token: String) {
        provideFcmTokenPreference.value = token
    }

    /**
     * The flag is stored apart from the token, so saving a new token leaves the sent flag
     * unchanged.
     */
    override fun saveStatus(sent: Boolean) {
        isFcmTokenSentPreference.value = sent
    }

    override val token: String?
        get() = provideFcmTokenPreference.value

    override val isSent: Boolean
        get() = isFcmTokenSentPreference.value
}
