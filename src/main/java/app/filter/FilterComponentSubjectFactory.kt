/*
 * Builds a FilterComponentSubject from a use case and a lifecycle, with one method per search
 * context: exhibitor, partner and startup appearances, attendance and timeslot, plus two methods
 * that make a new FilterComponentStore. Each call returns a new object and the factory keeps no
 * state, so callers own what they receive and decide whether to share it.
 */
package app.filter

import androidx.lifecycle.Lifecycle
import app.filter5.ExhibitorFilterComponentUseCase
import app.filter5.PartnerFilterComponentUseCase
import app.filter5.SearchFilterComponentUseCase
import app.filter5.StartupFilterComponentUseCase
import app.filter5.TimeslotFilterComponentUseCase
import com.sylebex.ui.feature.search.filter.subject.FilterComponentSubject
import filter2.FilterComponentStore

/**
 * Creates the filter component subjects for each search context and the filter stores.
 */
class FilterComponentSubjectFactory {

    /**
     * The use case and lifecycle pass through unchanged; the method name only fixes which use case
     * type is accepted.
     */
    fun createAppearanceExhibitorSubject(getAppearanceExhibitorFilterItemUseCase: ExhibitorFilterComponentUseCase,
                          lifecycle: Lifecycle) = FilterComponentSubject(getAppearanceExhibitorFilterItemUseCase,lifecycle)

    fun createAppearancePartnerSubject(getAppearancePartnerFilterItemUseCase: PartnerFilterComponentUseCase,
                                         lifecycle: Lifecycle) = FilterComponentSubject(getAppearancePartnerFilterItemUseCase,lifecycle)

    fun createAppearanceStartupSubject(getAppearanceStartupFilterItemUseCase: StartupFilterComponentUseCase,
                                         lifecycle: Lifecycle) = FilterComponentSubject(getAppearanceStartupFilterItemUseCase,lifecycle)

    fun createAttendanceSubject(getAttendanceFilterItemUseCase: SearchFilterComponentUseCase,
                                         lifecycle: Lifecycle) = FilterComponentSubject(getAttendanceFilterItemUseCase,lifecycle)

    /**
     * Each call yields a separate store, as does createFilterStateProvider, so two callers share
     * state only if they pass one instance around.
     */
    fun createFilterState() = FilterComponentStore()

    fun createTimeslotSubject(getTimeslotFilterItemUseCase: TimeslotFilterComponentUseCase,
                                lifecycle: Lifecycle) = FilterComponentSubject(getTimeslotFilterItemUseCase,lifecycle)

    fun createFilterStateProvider(): FilterComponentStore = FilterComponentStore()

    companion object {

    }
}
