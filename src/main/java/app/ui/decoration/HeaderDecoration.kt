package app.ui.decoration

/** The header decoration of [decoration.HeaderDecoration], under the name the offerings list imports. */
typealias HeaderDecoration = decoration.HeaderDecoration
