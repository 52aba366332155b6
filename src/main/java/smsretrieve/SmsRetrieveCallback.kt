package smsretrieve

/**
 * What a profile host does when phone verification hands over to the SMS retriever, and when the
 * topic selection is skipped.
 */
interface SmsRetrieveCallback {

    fun onSmsRetrieveRequested()

    fun onSkippedFromTopics()
}
