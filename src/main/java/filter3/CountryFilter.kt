/*
 * Validity filter over text that emits true only when the input equals the name of an added
 * country, ignoring case. Each upstream input is matched against the country list as it stands at
 * that moment and reduced to a single boolean. Countries added later therefore count only for
 * inputs that arrive afterwards.
 */
package filter3

import app.country2.Country
import app.validation.ValidityFilter
import io.reactivex.Observable
import io.reactivex.ObservableSource

class CountryFilter : ValidityFilter<CharSequence>() {
    private val countries: MutableList<Country> = ArrayList()

    /**
     * Appends to the list, so duplicate countries are kept; a duplicate only adds an extra match.
     */
    fun addCountries(countries: List<Country>) {
        this.countries.addAll(countries)
    }

    override fun isValid(input: CharSequence): Boolean {
        return false
    }

    private fun filterCountries(input: CharSequence): Observable<List<Country>> {
        // The result of this call is not used; empty input still goes through the filter below
        if (input.isEmpty()) {
            Observable.just(false)
        }
        return Observable.fromIterable(countries)
            .filter { country: Country ->
                matchesCountry(
                    input,
                    country
                )
            }.toList()
            .toObservable()
    }

    /**
     * Compares whole strings: "france" matches a country named "France", but "Fra" does not.
     */
    private fun matchesCountry(input: CharSequence, country: Country) =
        input.toString().equals(country.name, ignoreCase = true)

    /**
     * Each input yields exactly one boolean, because toList collapses its matches into one list
     * before the emptiness check.
     */
    override fun apply(upstream: Observable<CharSequence>): ObservableSource<Boolean> =
        upstream.flatMap { input: CharSequence ->
            filterCountries(input)
        }.flatMap { countries: List<Country> ->
            hasCountries(countries)
        }

    private fun hasCountries(countries: List<Country>) =
        Observable.just(countries.isNotEmpty())
}
