/*
 * Builds a result by stepping an XML resource parser through helper calls until their end check
 * holds, then converting the accumulated state; pull-parser and IO exceptions reach the caller.
 */
package ui.colors

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException
import t1.d_2
import u1.b_2

@Throws(XmlPullParserException::class, IOException::class)
fun parseColorStateList(
  theme: Resources.Theme?,
  res: Resources,
  parser: XmlResourceParser
): d_2 {
  val attrs = Xml.asAttributeSet(parser)
  val colorStateList = b_2.a(parser, res, theme, attrs)
  // Starts at zero, and each step feeds the previous value back in and keeps the returned one.
  var defaultColor = 0
  while (!b_2.d(parser)) {
    defaultColor = b_2.g(parser, res, attrs, theme, colorStateList, defaultColor)
    // Advancing after every step lets the loop reach its end condition.
    parser.next()
  }
  return colorStateList.e()
}
