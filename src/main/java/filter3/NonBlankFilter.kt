/*
 * Validity filter that accepts text containing at least one non-whitespace character.
 */
package filter3

import app.validation.ValidityFilter

class NonBlankFilter : ValidityFilter<CharSequence>() {
    override fun isValid(input: CharSequence): Boolean = input.isNotBlank()
}
