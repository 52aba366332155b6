// Replacement of the accessors that Kotlin Android Extensions (kotlinx.android.synthetic, gone from Kotlin 2.2)
// generated for layout/fragment_download.xml, for this project: each property finds its view by id on the fragment.
package kotlinx.android.synthetic.main.fragment_download

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cilabs.conf.ces.R
import com.sylebex.view.DownloadCircularProgressView

val Fragment.logoSubtitle: TextView
    get() = requireView().findViewById<TextView>(R.id.logoSubtitle)!!

val Fragment.downloadProgress: DownloadCircularProgressView
    get() = requireView().findViewById<DownloadCircularProgressView>(R.id.downloadProgress)!!

val Fragment.downloadLabel: TextView
    get() = requireView().findViewById<TextView>(R.id.downloadLabel)!!

val Fragment.retryButton: Button
    get() = requireView().findViewById<Button>(R.id.retryButton)!!
