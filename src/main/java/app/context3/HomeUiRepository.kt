package app.context3

import app.ui.component.UiComponent
import io.reactivex.Observable
import tree.TreeNode

interface HomeUiRepository {

    fun getUiComponents(contextUrl: String): Observable<out TreeNode<UiComponent>>

    /**
     * Downloads the context again and emits its tree.
     */
    fun refresh(contextUrl: String): Observable<TreeNode<UiComponent>>
}
