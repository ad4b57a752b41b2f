package unnamed

import android.os.Bundle
import io.reactivex.Observable
import com.solnonex.xts.data.models.BaseResponse

/**
 * The user's watchlist groups as the server stores them: listed, renamed, deleted and added; a
 * chosen group opens the scrip search that adds to it. Every change is followed by a fresh list.
 */
class ManageWatchlistViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BasePresenter<ManageWatchlistView>(dataManager, schedulerProvider) {

    private var groups: List<GroupEntity> = ArrayList()
    private var editMode = false

    fun isEditMode() = editMode

    fun loadGroups() = call(dataManager.getGroups(dataManager.getAccessToken())) {
        groups = it ?: ArrayList()
        view?.showGroups(groups.map { group -> LatestItem(group.groupName, group.groupId, !group.isEditable) })
    }

    fun onItemSelected(item: LatestItem) {
        view?.openGroup(Bundle().apply {
            putInt("navigationScreenName", ADD_TO_GROUP_SCREEN)
            putString("groupName", item.name)
            putLong("groupId", item.groupId)
        })
    }

    fun onEditItem(item: LatestItem) = onItemSelected(item)

    fun renameGroup(oldName: String, newName: String) {
        val group = groups.firstOrNull { it.groupName == oldName } ?: return
        call(dataManager.updateGroup(dataManager.getAccessToken(), group.copy(groupName = newName.trim()))) { loadGroups() }
    }

    fun deleteItem(name: String) {
        val group = groups.firstOrNull { it.groupName == name } ?: return
        call(dataManager.deleteGroup(dataManager.getAccessToken(), group.groupId)) { loadGroups() }
    }

    fun removeItemAt(name: String, position: Int) = deleteItem(name)

    /** A new group, named after the count of groups, which the user may rename. */
    fun onAddClicked() {
        call(dataManager.createGroup(dataManager.getAccessToken(), GroupEntity(groupName = "WATCHLIST " + (groups.size + 1)))) { loadGroups() }
    }

    private fun <T> call(request: Observable<BaseResponse<T>>, onResult: (T?) -> Unit) {
        setLoading(true)
        compositeDisposable.add(request
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                setLoading(false)
                onResult(it.result)
            }, {
                setLoading(false)
                view?.showMessage(ErrorParser(it).getErrorResponse()?.description ?: ErrorParser(it).getErrorMessage())
            })
        )
    }

    companion object {
        /** The search screen's navigation number for adding scrips to a given group. */
        const val ADD_TO_GROUP_SCREEN = 200
    }
}
