/*
 * Holds the state of a voucher category filter screen and passes it to the UI through flows. The
 * date bounds, selected ids and displayed items are plain mutable fields that the screen reads and
 * writes directly. UI events, such as the list size and the reset-button state, are re-emitted
 * from viewModelScope. startGetCategories streams a remote category request into a state flow that
 * starts as Initial, and two helpers turn that response into a selectable list or map selected ids
 * back to categories.
 */
package com.soldarix.evoucher.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soldarix.coupongo.sdk.R
import com.soldarix.evoucher.data.remote.ApiManager
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.repository.RemoteRepository
import com.soldarix.evoucher.data.remote.response.CategoriesResponse
import com.soldarix.evoucher.helper.extension.getStringByLang
import com.soldarix.evoucher.helper.extension.log
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EVoucherFilterViewModel : ViewModel() {

    var beginDate:String?=null
    var endDate:String?=null

    var filterIdList: MutableList<Int>? = null

    val filterItemListView: MutableList<Pair<Int, String>> = ArrayList()

    /**
     * With no replay or buffer, a value emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _observeFilterListSize = MutableSharedFlow<Int>()
    val observeFilterListSize: SharedFlow<Int> = _observeFilterListSize.asSharedFlow()

    private val _enableResetBtn = MutableSharedFlow<Boolean>()
    val enableResetBtn: SharedFlow<Boolean> = _enableResetBtn.asSharedFlow()


    internal val _categories =
        MutableStateFlow<ApiResult<CategoriesResponse>>(ApiResult.Initial())
    val categories: StateFlow<ApiResult<CategoriesResponse>> = _categories.asStateFlow()





    fun updateObserveFilterListSize(position:Int) {
        viewModelScope.launch {
            _observeFilterListSize.emit(position)
        }
    }

    fun updateResetBtn(isEnable: Boolean) {
        viewModelScope.launch {
            _enableResetBtn.emit(isEnable)
        }
    }



    fun startGetCategories() {
        viewModelScope.launch {
            // Each emitted result, whether loading or final, overwrites the state, and a second
            // call starts another independent collector.
            RemoteRepository().startRequest(){ ApiManager.getCategories()}.collectLatest {
                _categories.value = it
            }
        }
    }

    /**
     * Titles become labels paired with ids, so A (id 3) and B (id 5) give [(all, null), (A, 3),
     * (B, 5)], and a null list gives only the all entry.
     */
    fun provideFilteringList(categories: List<CategoriesResponse.Data?>?,  mContext: Context):MutableList<Pair<String, Int?>> {
        val list = categories?.map {
            Pair(getStringByLang(it?.title,it?.title).orEmpty(), it?.id)
        }?.toMutableList()?: mutableListOf()
        // The "all categories" entry always comes first and has no id
        list.add(
            0,
            Pair(mContext.getString(R.string.ev_voucher_categories_all), null)
        )
        return list
    }
    fun getCorrespondingCategories(data: CategoriesResponse?,selectedItemsList:List<Int>?):List<CategoriesResponse.Data>{

        log("selectedItemsListselectedItemsList $selectedItemsList")
        log("selectedItemsListselectedItemsList data?.data ${data?.data}")

        val selectCategoriesList = mutableListOf<CategoriesResponse.Data>()

        // The output follows the order of selectedItemsList, so selecting [5, 3] returns B then A.
        // Unknown ids are skipped, repeated ids repeat, and null input gives an empty list.
        selectedItemsList?.forEach { selectId->
            data?.data?.forEach {  it->
                if (it.id==selectId){
                    selectCategoriesList.add(it)
                }
            }
        }
        log("selectedItemsListselectedItemsList selectCategoriesListselectCategoriesList $selectCategoriesList")
        return selectCategoriesList
    }
}
