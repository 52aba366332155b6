/*
 * Stand-in for Google Play services' open-source licences screen (play-services-oss-licenses is
 * served only from Google's Maven repository, which these machines cannot reach). Started by the
 * About screen's licences entry; it shows a plain titled page.
 */
package com.google.android.gms.oss.licenses

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licenses"
        setContentView(TextView(this).apply { text = title })
    }
}
