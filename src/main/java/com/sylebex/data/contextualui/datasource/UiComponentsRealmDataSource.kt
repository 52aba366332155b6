/*
 * Stores a tree of UI components in Realm, with one Realm class per component kind, and reads it
 * back as a live tree. Writing walks the tree recursively and stores each node with an index. It
 * records every stored path in a shared set, then deletes rows under the same context whose paths
 * were not recorded. Reading runs one observable query per Realm class and merges the results. It
 * sorts them by position and has the mapper rebuild a tree, falling back to an empty root if that
 * fails. Paths are dot-separated: the root's path equals the context, and its descendants' paths
 * start with "context.".
 */
package com.sylebex.data.contextualui.datasource

import com.sylebex.data.contextualui.mapper.mapToDataModel
import com.sylebex.data.contextualui.mapper.mapToUiModel
import com.sylebex.data.contextualui.network.UiComponentsMapper
import com.sylebex.data.realm.RxRealm
import app.ui.component.CardUiComponent
import app.ui.component.ChatRowUiComponent
import app.ui.component.EmptyUiComponent
import app.ui.component.HeaderUiComponent
import app.ui.component.HorizontalListUiComponent
import app.ui.component.ImageBigUiComponent
import app.ui.component.ImageCardComponent
import app.ui.component.ImageSmallUiComponent
import app.ui.component.RootUiComponent
import app.ui.component.SimpleRowUiComponent
import app.ui.component.SmallCardUiComponent
import app.ui.component.UiComponent
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmObject
import tree.TreeNode
import app.feed.AttendanceCard
import app.feed.CardWithAvatars
import app.feed.GradientBannerItem
import app.feed.HeaderCard
import app.feed.ImageBigItem
import app.feed.ImageCardItem
import app.feed.ImageSmallItem
import uicomponents.RealmUiComponent
import app.feed.RootViewItem
import app.feed.SimpleRowItem
import app.feed.SmallCardItem
import io.reactivex.Observable
import timber.log.Timber

class UiComponentsRealmDataSource(
    private val realmConfiguration: RealmConfiguration,
    private val uiComponentsMapper: UiComponentsMapper
) : UiComponentsDiskDataSource {

  /**
   * Lazy, so it is built only when get first asks for observables.
   */
  private val rxRealm: RxRealm by lazy { RxRealm(realmConfiguration) }

  /**
   * Every read, delete and prune goes through this list, so a Realm class left out of it is never
   * queried or cleared.
   */
  private val uiComponentRealmClasses = listOf<Class<out RealmModel>>(
      CardWithAvatars::class.java,
      HeaderCard::class.java,
      ImageBigItem::class.java,
      ImageSmallItem::class.java,
      RootViewItem::class.java,
      SmallCardItem::class.java,
      GradientBannerItem::class.java,
      AttendanceCard::class.java,
      SimpleRowItem::class.java,
      ImageCardItem::class.java
  )

  /**
   * Clears one context in a single transaction, using getPathForType's prefix for each class.
   */
  override fun delete(context: String) {
    Realm.getInstance(realmConfiguration).use { realm ->
      realm.executeTransaction {
        for (type in uiComponentRealmClasses) {
          realm.where(type).beginsWith("path", getPathForType(type, context)).findAll().deleteAllFromRealm()
        }
      }
    }
  }

  /**
   * Within one transaction, removes rows in this context's subtree whose path is not in
   * validPaths. For example, with validPaths {home, home.a}, a stored home.b is deleted, but
   * other.x is left alone because it is outside the group.
   */
  private fun deleteRemovedNodesForContext(context: String, validPaths: Array<String>) {
    Realm.getInstance(realmConfiguration).use { realm ->
      realm.executeTransaction { transactionRealm ->
        for (type in uiComponentRealmClasses) {
          transactionRealm.where(type)
              .not().`in`("path", validPaths)
              .and().beginGroup()
              .equalTo("path", context)
              .or().beginsWith("path", "$context.")
              .endGroup()
              .findAll()
              .deleteAllFromRealm()
        }
      }
    }
  }

  /**
   * combineLatest emits only after every per-class query has emitted once, and then again on each
   * change. Nulls from unmapped models are skipped.
   */
  override fun get(context: String): Observable<TreeNode<UiComponent>> {
    return Observable.combineLatest(getUiComponentObservables(context)) { os ->
      val components = mutableListOf<UiComponent>()
      for (objects in os) {
        for (dbo in objects as List<UiComponent?>) {
          if (dbo != null) {
            components.add(dbo)
          }
        }
      }
      // The mapper receives one flat list, so this sort on position is the only ordering it gets.
      components.sortBy { it.position }
      try {
        uiComponentsMapper.transformTo(components)?.let { validComponent ->
          return@combineLatest validComponent
        }
      } catch (t: NoSuchElementException) {
        // A missing root is logged rather than thrown. A null mapper result reaches the same
        // fallback.
        Timber.w(t, "Failed to find root component")
      }
      // Invalid tree: fall back to an empty root component
      TreeNode(RootUiComponent(context, "",""))
    }
  }

  /**
   * For context "home", the RootViewItem prefix is "home", and every other class uses "home.".
   */
  private fun getPathForType(c: Class<*>, context: String): String {
    // Only the root element's path has no trailing .
    return if (c != RootViewItem::class.java) "$context." else context
  }

  private fun getUiComponentObservables(context: String): List<Observable<List<UiComponent?>>> {
    val list = mutableListOf<Observable<List<UiComponent?>>>()
    for (type in uiComponentRealmClasses) {
      // The filters drop results that are not loaded yet or have been invalidated. copyFromRealm
      // detaches the rows before they are mapped.
      list.add(rxRealm.observeMainThread { realm: Realm ->
        realm.where(type)
            .beginsWith("path", getPathForType(type, context))
            .findAllAsync()
            .asFlowable()
            .toObservable()
            .filter { it.isLoaded }
            .filter { it.isValid }
            .map { realm.copyFromRealm(it) }
            .map { realmModels -> realmModels.map { mapToUiComponentRealm(it) } }
      })
    }
    return list
  }

  /**
   * Filled by insertOrUpdate and read by updateTree's prune step; it is cleared at the start of
   * each updateTree.
   */
  private val visitedNodes = mutableSetOf<String>()

  // Stores the node and its subtree, recording every visited path
  private fun insertOrUpdate(realm: Realm, node: TreeNode<UiComponent>, i: Int = 0) {
    visitedNodes.add(node.value.path)
    realm.insertOrUpdate(node.value.toRealmObject(i))
    // A child's index is its sibling index plus its parent's i. For example, with the root at 0, a
    // child at index 2 gets 2, and that child's child at index 1 gets 3. Leaves are stored here,
    // while inner nodes record themselves in the recursive call.
    node.children.forEachIndexed { index, child ->
      when {
        child.children.isEmpty() -> {
          visitedNodes.add(child.value.path)
          realm.insertOrUpdate(child.value.toRealmObject(index + i))
        }
        else -> insertOrUpdate(realm, child, index + i)
      }
    }
  }

  /**
   * Writes the whole tree first and prunes afterwards in a separate transaction, using the root's
   * path as the context. Clearing first means only this tree's paths survive.
   */
  override fun updateTree(rootNode: TreeNode<UiComponent>) {
    visitedNodes.clear()
    Realm.getInstance(realmConfiguration).use { realm ->
      realm.executeTransaction { insertOrUpdate(it, rootNode) }
    }
    deleteRemovedNodesForContext(rootNode.value.path, visitedNodes.toTypedArray())
  }

  /**
   * Models that are not RealmUiComponent, or not one of the listed classes, yield null, which get
   * then drops.
   */
  private fun mapToUiComponentRealm(realmModel: RealmModel): UiComponent? {
    return if (realmModel is RealmUiComponent) {
      when (realmModel) {
        is CardWithAvatars -> realmModel.mapToUiModel()
        is HeaderCard -> realmModel.mapToUiModel()
        is ImageBigItem -> realmModel.mapToUiModel()
        is ImageSmallItem -> realmModel.mapToUiModel()
        is RootViewItem -> realmModel.mapToUiModel()
        is SmallCardItem -> realmModel.mapToUiModel()
        is GradientBannerItem -> realmModel.mapToUiModel()
        is AttendanceCard -> realmModel.mapToUiModel()
        is SimpleRowItem -> realmModel.mapToUiModel()
        is ImageCardItem -> realmModel.mapToUiModel()
        else -> null
      }
    } else {
      null
    }
  }

  private fun UiComponent.toRealmObject(i: Int): RealmObject {
    return when (this) {
      is CardUiComponent -> mapToDataModel(i)
      is HeaderUiComponent -> mapToDataModel(i)
      is ImageBigUiComponent -> mapToDataModel(i)
      is ImageSmallUiComponent -> mapToDataModel(i)
      is RootUiComponent -> mapToDataModel(i)
      is SmallCardUiComponent -> mapToDataModel(i)
      is HorizontalListUiComponent -> mapToDataModel(i)
      is ChatRowUiComponent -> mapToDataModel(i)
      is SimpleRowUiComponent -> mapToDataModel(i)
      is ImageCardComponent -> mapToDataModel(i)
      is EmptyUiComponent -> TODO("We will never receive this from the API, so it's ok to crash here")
    }
  }
}
