@file:JvmName("a_2")

package u0

import androidx.compose.runtime.Composable
import f2.b
import f2.t_2
import h2.u_2
import h2.y_2
import k1.f_2
import p70.k0_2
import q2.h_2

/**
 * Defaults give unlimited lines, soft wrap and no inline content; onTextLayout moves to the last
 * argument.
 */
@Composable
fun a(
    text: h2.a_2,
    modifier: f_2 = f_2.s,
    style: y_2 = y_2.s.a(),
    onTextLayout: (u_2) -> Unit = { },
    overflow: Int = h_2.a.a(),
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, d_2> = k0_2.e()
) {
    // core text overload of this package (softWrap before overflow), with the text set as semantics
    a(
        text,
        modifier.b {
            t_2.x(this, text)
        },
        style,
        softWrap,
        overflow,
        maxLines,
        inlineContent,
        onTextLayout
    )
}
