/*
 * Marker for components that get torn down when a session ends.
 */
package com.sylebex.data.session

import com.sylebex.data.Disposable

interface SessionDisposable : Disposable
