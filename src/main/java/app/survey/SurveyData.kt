package app.survey

import com.google.gson.annotations.SerializedName

data class SurveyData (
    @SerializedName("title")
    val title: String?,
    @SerializedName("subTitle")
    val subTitle: String?,
    @SerializedName("url")
    val url: String?
){
    // When both flags are known, a survey whose url differs from currentEventUrl is eligible
    fun isEligible(currentEventUrl: String?, isSurveyOpened: Boolean?, timesSurveyClosedCounter: Int?): Boolean =
        (if (isSurveyOpened != null && timesSurveyClosedCounter != null) {
            // When the url matches, the survey is eligible only if it was never opened, was closed
            // fewer than 3 times and has a non-empty url. Any null flag gives false.
            this@SurveyData.url != currentEventUrl ||
                (isSurveyOpened.not() && timesSurveyClosedCounter < 3 && url.isNullOrEmpty().not())
        } else null) ?: false

    companion object
}
