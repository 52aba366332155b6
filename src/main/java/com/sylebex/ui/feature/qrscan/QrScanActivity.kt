/*
 * Shows a two-tab pager for scanning a QR code and showing the user's own code. It opens with a
 * circular reveal from a point given in the intent and closes with the reverse reveal. onCreate
 * builds the pager, schedules the opening reveal after the first layout, then subscribes to
 * backPressedSubject. A back press first pops a QrScanNoteFragment pushed by onMessage; otherwise
 * it feeds the subject, whose first event runs animateClose, which finishes the activity when the
 * animation ends. The QR_SCAN page fragment supplies enter and exit animators and is told about
 * page changes.
 */
package com.sylebex.ui.feature.qrscan

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import androidx.viewpager.widget.ViewPager
import app.ui2.SwipeAnimations
import app.qrscan2.MessageReceiver
import app.qrscan2.QrScanNoteFragment
import app.ui.base.BaseActivity
import com.cilabs.conf.ces.R
import app.injection.ActivityComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.activity_qr_scan.*
import paging.PageListener
import qrscan.tabs.QrScanPagerAdapter
import app.util.OptionalViewUtils

class QrScanActivity : BaseActivity(), MessageReceiver {

    /**
     * The reveal center, in root's coordinates. It stays 0,0 after recreation because onCreate
     * reads the extras only on first creation, so the closing reveal then shrinks toward the
     * top-left corner.
     */
    private var circularRevealX = 0
    private var circularRevealY = 0
    /**
     * Starts as an already-disposed placeholder, so onDestroy can dispose it without a null check.
     */
    private var disposable = Disposables.disposed()
    /**
     * lateinit: created in subscribeBackPressed at the end of onCreate, and onBackPressed relies
     * on that having run.
     */
    private lateinit var backPressedSubject: PublishSubject<OptionalViewUtils.Singleton>

    private lateinit var pagerAdapter: QrScanPagerAdapter

    override fun getScreenName(): String =
        getString(R.string.activity_qr_scan)

    override fun attachNavigator(activityComponent: ActivityComponent) {
        activityComponent.injectQrScanActivity(this)
    }

    @SuppressLint("PrivateResource")
    private fun setupViewPager() {
        val supportFragmentManager = supportFragmentManager
        pagerAdapter = QrScanPagerAdapter(supportFragmentManager, QrScanTab.values().asList(), resources)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        setupTabs()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
            }

            // The QR_SCAN page fragment is told every selected position, not just its own, so it
            // can tell whether it is on screen.
            override fun onPageSelected(position: Int) {
                if (position == QrScanTab.MY_QR_CODE.ordinal) {
                    firebaseAnalyticTracker.logQrCodeShown()
                }
                val fragment = pagerAdapter.getItem(QrScanTab.QR_SCAN.ordinal)
                if (fragment is PageListener) {
                    fragment.onPageSelect(position)
                }
            }
        })
    }

    private fun setupTabs() {
        pager.apply {
            // With two QrScanTab pages, a limit of 2 keeps both pages alive while the other one is
            // shown.
            offscreenPageLimit = 2
            adapter = pagerAdapter
        }
        tabs.setupWithViewPager(pager)
    }

    override fun onMessage(attendanceId: String) {
        supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.fragmentContainer, QrScanNoteFragment.newInstance(attendanceId))
                .addToBackStack(null).commit()
    }

    override fun applyEnterTransition() {
        // Do nothing
    }

    private fun subscribeBackPressed() {
        backPressedSubject = PublishSubject.create()
        // take(1) lets only the first back press that reaches the subject start the closing
        // animation; later emissions are ignored.
        disposable = backPressedSubject
                .hide()
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    animateClose()
                }
    }

    private fun animateClose() {
        val observableFragment = pagerAdapter.getItem(QrScanTab.QR_SCAN.ordinal)
        val fragment = (observableFragment as? SwipeAnimations)
        // The radius is the larger side plus 10 percent: a 1080 by 1920 root gives 1920 × 1.1 =
        // 2112 px.
        val finalRadius = Math.max(root.width, root.height) * 1.1f
        val closingAnim = ViewAnimationUtils.createCircularReveal(root,
                circularRevealX, circularRevealY, finalRadius, 0f)
        closingAnim.duration = 400
        closingAnim.interpolator = AccelerateInterpolator()
        closingAnim.addListener(object : AnimatorListenerAdapter() {
            // root is hidden before finish() so the view stays hidden once the shrinking reveal
            // ends.
            override fun onAnimationEnd(animation: Animator) {
                root.visibility = View.INVISIBLE
                finish()
            }
        })
        val animatorSet = AnimatorSet()
        // The fragment's exit animation plays first and the circular close follows. The first
        // entry is null when the fragment is not a SwipeAnimations.
        animatorSet.playSequentially(fragment?.getExitAnimator(), closingAnim)
        animatorSet.start()
    }

    private fun revealFrom(x: Int, y: Int) {
        val observableFragment = pagerAdapter.getItem(QrScanTab.QR_SCAN.ordinal)
        val fragment = (observableFragment as? SwipeAnimations)
        val finalRadius = Math.max(root.width, root.height) * 1.1f
        val openingAnim = ViewAnimationUtils.createCircularReveal(root, x, y, 0f, finalRadius)
        openingAnim.duration = 400
        openingAnim.interpolator = AccelerateInterpolator()
        // root was made INVISIBLE in onCreate; it becomes visible just before the reveal starts
        // clipping it from radius 0.
        root.visibility = View.VISIBLE
        val animatorSet = AnimatorSet()
        // This is the reverse of animateClose: the circle opens first, then the fragment's enter
        // animation plays.
        animatorSet.playSequentially(openingAnim, fragment?.getEnterAnimator())
        animatorSet.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_scan)
        setupViewPager()
        val extras = intent
        // The reveal runs only on first creation and only with both coordinates present. After a
        // configuration change, root is shown at once without a reveal.
        if (savedInstanceState == null && extras.hasExtra(EXTRA_CIRCULAR_REVEAL_X) && extras.hasExtra(EXTRA_CIRCULAR_REVEAL_Y)) {
            root.visibility = View.INVISIBLE
            circularRevealX = extras.getIntExtra(EXTRA_CIRCULAR_REVEAL_X, 0)
            circularRevealY = extras.getIntExtra(EXTRA_CIRCULAR_REVEAL_Y, 0)
            val viewTreeObserver = root.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                // The reveal needs root's measured width and height, which are 0 before layout. So
                // it waits for the first global layout, then removes the listener so it runs only
                // once.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        revealFrom(circularRevealX, circularRevealY)
                        root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        } else {
            root.visibility = View.VISIBLE
        }
        // Subscribing at the end of onCreate means backPressedSubject exists before any back press
        // can arrive.
        subscribeBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button, including popping the note
        // fragment.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // A QrScanNoteFragment added by onMessage sits on the back stack, and popping it returns
        // to the pager instead of closing the screen.
        val queryFragments = supportFragmentManager.fragments.filter {
            it is QrScanNoteFragment
        }
        if (queryFragments.isNotEmpty()) {
            supportFragmentManager.popBackStack()
        } else {
            backPressedSubject.onNext(OptionalViewUtils.Singleton)
        }
    }

    override fun onDestroy() {
        // Disposing keeps a pending back-press callback from starting animateClose after
        // destruction.
        disposable.dispose()
        super.onDestroy()
    }

    override fun applyExitTransition() {
        // Do nothing
    }

    companion object {
        private const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"

        private const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"

        /**
         * x and y become the reveal center within root, and both must be set for the reveal to
         * run.
         */
        fun createIntent(context: Context, x: Int, y: Int): Intent = Intent(context, QrScanActivity::class.java).apply {
            putExtra(EXTRA_CIRCULAR_REVEAL_X, x)
            putExtra(EXTRA_CIRCULAR_REVEAL_Y, y)
        }
    }
}
