/*
 * A FrameLayout that inflates the profile header layout into itself when constructed;
 * @JvmOverloads supplies the constructors that XML inflation calls.
 */
package com.sylebex.ui.feature.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ui.binding2.ProfileHeaderBinding

class ProfileHeaderBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    init {
        ProfileHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
