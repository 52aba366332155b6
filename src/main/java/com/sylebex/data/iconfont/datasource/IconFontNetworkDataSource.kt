/*
 * Declares the network download of an icon font, taking optional conditional-request header
 * values.
 */
package com.sylebex.data.iconfont.datasource

import com.sylebex.data.base.datasource.NetworkDataSource
import io.reactivex.Single
import app.iconfont2.IconFont

interface IconFontNetworkDataSource : NetworkDataSource {

    fun fetch(url: String, ifModifiedSince: String?, ifNoneMatch: String?): Single<IconFont>

}
