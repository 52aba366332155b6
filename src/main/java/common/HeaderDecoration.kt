package common

/** The header decoration of [decoration.HeaderDecoration], under the name the mutual connections' list imports. */
typealias HeaderDecoration = decoration.HeaderDecoration
