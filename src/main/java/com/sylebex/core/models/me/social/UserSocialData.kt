/*
 * Holds editable profile fields taken from a social account, with setNameAndSurname splitting one
 * full-name string into first and last names.
 */
package com.sylebex.core.models.me.social

data class UserSocialData(
    var bio: String? = null,
    var city: String? = null,
    var companyName: String? = null,
    var countryId: String? = null,
    var firstName: String? = null,
    var jobTitle: String? = null,
    var lastName: String? = null
) {
    private fun buildLastName(name: Array<String>): String {
        var lastName = ""
        // Appends each word after the first plus a space, so ["Ana", "de", "Souza"] gives "de
        // Souza " with a trailing space.
        for (i in 1 until name.size) {
            lastName += name[i] + " "
        }
        return lastName
    }

    fun setNameAndSurname(nameAndSurname: String?) {
        if (nameAndSurname.isNullOrBlank()) return
        val name = nameAndSurname.split("\\s+".toRegex()).toTypedArray()
        // A single word such as "Ana" sets only firstName and leaves lastName with its earlier
        // value, as a null or blank input leaves both names.
        if (name.size < 2) {
            firstName = nameAndSurname
        } else {
            firstName = name[0]
            lastName = buildLastName(name)
        }
    }

    override fun toString(): String {
        return """
               UserSocialData{
                firstName="$firstName",
                lastName="$lastName",
                companyName="$companyName",
                jobTitle="$jobTitle",
                bio="$bio",
                city="$city"
               }
               """.trimIndent()
    }
}
