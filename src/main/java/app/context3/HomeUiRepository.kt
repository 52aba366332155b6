package app.context3

import app.ui.component.UiComponent
import io.reactivex.Observable
import tree.TreeNode

internal interface HomeUiRepository {

    fun getUiComponents(contextUrl: String): Observable<out TreeNode<UiComponent>>

    /**
     * Unlike getUiComponents, refresh accepts a null context URL.
     */
    fun refresh(contextUrl: String?): Observable<TreeNode<UiComponent>>
}
