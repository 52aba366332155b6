package filter3

import app.conference.models.Industry
import com.sylebex.view.FormItemView
import io.reactivex.Observable
import io.reactivex.ObservableSource

class IndustryFilter {
    var selected: Boolean = false
        private set
    /**
     * Always emits true, whatever the input view holds.
     */
    fun getValidationObservable(industryInput: FormItemView): ObservableSource<out Boolean> {
        return Observable.just(true)
    }

    fun selectIndustries(industries: List<Industry>) {}

    /** Whether the form offers the industry field: only once industries are selected, which nothing does yet. */
    fun hasIndustries(): Boolean = selected
}
