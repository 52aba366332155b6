/*
 * Creates an AttendanceRowHolder for every AttendanceRow, because isForViewType always matches.
 * appImageLoader must be set before the first holder is made, and organizerMode is read only at
 * that moment, so later changes reach only new holders.
 */
package attendance3

import android.view.LayoutInflater
import android.view.ViewGroup
import delegate.AdapterDelegate
import app.image.ImageLoader
import com.cilabs.conf.ces.R

class AttendanceListAdapter : AdapterDelegate<AttendanceRow, AttendanceRowHolder>() {
    lateinit var appImageLoader: ImageLoader
    var organizerMode = false
    override fun onCreateViewHolder(parent: ViewGroup): AttendanceRowHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attendance, parent, false)
        return AttendanceRowHolder(view, appImageLoader, organizerMode)
    }

    override fun isForViewType(item: AttendanceRow, items: MutableList<AttendanceRow>, position: Int) = true
}
