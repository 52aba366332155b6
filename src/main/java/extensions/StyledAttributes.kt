package extensions

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

/**
 * Reads the view's styled attributes in block, then recycles the array.
 */
fun getStyledAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray, block: TypedArray.() -> Unit) {
    val typedArray = context.obtainStyledAttributes(attrs, styleable)
    try {
        typedArray.block()
    } finally {
        typedArray.recycle()
    }
}
