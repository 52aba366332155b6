package app.list

/** The header decoration of [decoration.HeaderDecoration], under the name the attendee search list imports. */
typealias HeaderDecoration = decoration.HeaderDecoration
