package attendance.model

/**
 * Joins the names of the attendees that have a person, each followed by the
 * company name formatted with [format] when one is present.
 */
fun List<Attendance>.formatAttendeeNames(
        format : String
) : String {
    val attendeeNames = StringBuilder()

    // Filtering before indexing keeps commas only between listed attendees.
    filter { it.person != null }
                .forEachIndexed { index, attendee ->
                    val person = attendee.person!!

                    if (index > 0) {
                        attendeeNames.append(", ")
                    }
                    // The trailing space is added even without a company, e.g. "(%s)" gives "Ann
                    // (Acme), Bob ".
                    attendeeNames.append(person.name).append(" ")

                    person.companyName
                          .takeIf { !it.isNullOrEmpty() }
                          ?.let { companyName ->
                              val companyDisplay = String.format(format, companyName)
                              attendeeNames.append(companyDisplay)
                          }
     }

    return attendeeNames.toString()
}
