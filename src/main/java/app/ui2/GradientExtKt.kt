/*
 * Sets per-corner radii on a GradientDrawable from four values.
 */
package app.ui2

import android.graphics.drawable.GradientDrawable

fun GradientDrawable.applyCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    // cornerRadii takes eight values, an x and a y radius for each corner, clockwise from
    // top-left. Here each corner gets the same x and y radius.
    cornerRadii = FloatArray(8).also {
        it[0] = topLeft
        it[1] = topLeft
        it[2] = topRight
        it[3] = topRight
        it[4] = bottomRight
        it[5] = bottomRight
        it[6] = bottomLeft
        it[7] = bottomLeft
    }
}
