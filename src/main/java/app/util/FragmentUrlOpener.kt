package app.util

import androidx.fragment.app.Fragment
import app.analytics2.AnalyticsLogger

/** [Fragment.openUrl] with the fragment and the tracker as named arguments, the form some screens call it in. */
fun openUrl(fragment: Fragment, url: String, tracker: AnalyticsLogger, failure: () -> Unit) =
    fragment.openUrl(url, tracker, failure)
