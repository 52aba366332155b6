package analytics

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * One analytics event: its name and the parameters sent with it.
 */
class AnalyticsEvent(val name: String, data: Map<String, Any?> = emptyMap()) {

    val params: Bundle = bundleOf(*data.toList().toTypedArray())

    override fun toString() = "AnalyticsEvent($name, $params)"
}
