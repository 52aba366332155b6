/*
 * Fragment pager adapter for the QR tabs. The given tab list fixes the page count, order and
 * titles. Each position creates a fresh scanner or own-code fragment according to its QrScanTab
 * value.
 */
package qrscan.tabs

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.qrscan2.QrScanFragment
import com.sylebex.ui.feature.qrscan.QrScanTab
import app.ui.pager.BaseFragmentPagerAdapter
import qrcode.MyQrCodeFragment

class QrScanPagerAdapter(
    fragmentManager: FragmentManager,
    private val items: List<QrScanTab>,
    private val resources: Resources
) : BaseFragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // This when has no else branch, so a new QrScanTab value will not compile until it is
        // mapped here.
        return when (items[position]) {
            QrScanTab.QR_SCAN -> QrScanFragment.newInstance()
            QrScanTab.MY_QR_CODE -> MyQrCodeFragment.newInstance()
        }
    }

    /**
     * tabTitle is used as a string resource id and resolved against the given Resources on each
     * call.
     */
    override fun getPageTitle(position: Int) = resources.getString(items[position].tabTitle)
}
