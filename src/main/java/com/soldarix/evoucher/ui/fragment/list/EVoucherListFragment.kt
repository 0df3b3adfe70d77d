/*
 * Shows one tab of the e-voucher list as a paged list, with a row of removable filter chips, a
 * sorting dialog and empty, error and loading panels. Data flows from the list view model's paging
 * data into the list adapter, whose load states go back to the list view model; the state it
 * exposes then picks which panel is visible. Filter dates and category ids live in the
 * activity-scoped filter view model, and the selected tab and campaign id come from the
 * activity-scoped index view model. Every reload passes the same set of values to getVouchers: tab
 * type, sorting, filter ids, begin and end dates, and campaign id.
 */
package com.soldarix.evoucher.ui.fragment.list

import android.graphics.PorterDuff
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherListBinding
import com.soldarix.evoucher.base.ShareVoucherFragment
import com.soldarix.evoucher.data.model.EVoucherListEvent
import com.soldarix.evoucher.data.model.EVoucherListState
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.model.EVoucherSorting
import com.soldarix.evoucher.data.remote.response.EVoucherResponse
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.MarginItemDecoration
import com.soldarix.evoucher.helper.extension.collectFlow
import com.soldarix.evoucher.helper.extension.dpToPx
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toInVisible
import com.soldarix.evoucher.helper.extension.toVisible
import com.soldarix.evoucher.ui.adapter.EVoucherFilterListAdapter
import com.soldarix.evoucher.ui.adapter.EVoucherFilterListAdapterListener
import com.soldarix.evoucher.ui.adapter.list.EVoucherListAdapter
import com.soldarix.evoucher.ui.adapter.list.EVoucherListAdapterListener
import com.soldarix.evoucher.ui.dialog.EVoucherBottomCheckboxDialogFragment
import com.soldarix.evoucher.ui.dialog.EVoucherBottomCheckboxDialogFragmentArgs
import com.soldarix.evoucher.ui.fragment.EVoucherIndexFragmentDirections
import com.soldarix.evoucher.ui.viewmodel.EVoucherActivityViewModel
import com.soldarix.evoucher.ui.viewmodel.EVoucherFilterViewModel
import com.soldarix.evoucher.ui.viewmodel.EVoucherIndexViewModel
import com.soldarix.evoucher.ui.viewmodel.EVoucherListViewModel
import kotlinx.coroutines.flow.firstOrNull

/**
 * There are EVoucherListType argument in navigation pass inside fragment
 *
 */
internal class EVoucherListFragment :
    ShareVoucherFragment(R.layout.frag_evoucher_list) {
    /**
     * Lives in the companion object, so one value is shared by every instance of this fragment. It
     * remembers the campaign id of the last reload so a repeated id does not trigger another
     * fetch.
     */
    companion object {
        private var currentCampaignId: Int? = null
    }

    /**
     * Bound from the inflated frag_evoucher_list layout through the view-binding delegate.
     */
    private val binding: FragEvoucherListBinding by viewBinding(FragEvoucherListBinding::bind)

    /**
     * Activity-scoped, so all tab fragments observe the same selected tab, campaign id and refresh
     * events.
     */
    private val indexVM: EVoucherIndexViewModel by activityViewModels()

    /**
     * Fragment-scoped, so each tab keeps its own paging data, sorting choice and list state.
     */
    private val listVM: EVoucherListViewModel by viewModels()

    /**
     * Shared across the activity, so filter chips, dates and ids chosen on the filter screen are
     * the same in every tab.
     */
    private val filterViewModel: EVoucherFilterViewModel by activityViewModels()

    private val activityVM: EVoucherActivityViewModel by activityViewModels()

    private val navArgs: EVoucherListFragmentArgs by navArgs()

    private var filterList: List<Int>? = null

    /**
     * Copies the tab type from the navigation argument into the inherited voucherTabType before
     * the list, filter chips and buttons are set up.
     */
    override fun initLayout() {
        super.initLayout()
        voucherTabType = navArgs.type
        initVoucherList()
        initFilterItemList()
        initFilterBtn()
        initSortingBtn()
    }

    /**
     * Starts all flow collections; each one keeps the adapters and panels in step with its view
     * model.
     */
    override fun observeData() {
        super.observeData()
        observeVouchersData()
        observeVoucherState()
        observeFreshEvent()
        observeState()
        observeTabTypeChange()
        observeCampaignIdChange()
        observeFilterListSize()
    }
  /**
   * The collected value is used as a chip adapter position, and that item is redrawn; the chip
   * cancel handler sends the removed position here.
   */
  private fun observeFilterListSize(){
        collectFlow(filterViewModel.observeFilterListSize) {
            filterListAdapter.notifyItemChanged(it)
        }
    }

    /**
     * Each tab fragment collects the selected tab, but only the one whose argument type matches
     * reacts. It scrolls to the top, reloads with the current sorting, filters and campaign, and
     * then recolors the filtering label.
     */
    private fun observeTabTypeChange() {
        collectFlow(indexVM.voucherTabType) {
            log("observeTabTypeChange have collect the tab $it")
            log("observeTabTypeChange navArgs.type ${navArgs.type}")
            if (navArgs.type == it) {
                log("begingDate ${filterViewModel.beginDate}")
                binding.rvVoucher.scrollToPosition(0)
                listVM.getVouchers(
                    it,
                    sortingSelectResult = listVM.sortingSelectResult,
                    filterIdList = filterViewModel.filterIdList,
                    beginDate = filterViewModel.beginDate,
                    endDate = filterViewModel.endDate,
                    currentCampaignId
                )
                // The label is tinted with the secondary color while any chip exists and with the
                // tundora color when there are none. The same tint is applied to its start
                // compound drawable, the first entry of compoundDrawablesRelative.
                val filteringText = binding.tvFiltering
                if (filterViewModel.filterItemListView.size > 0) {
                    filteringText?.let { textView ->
                        EVoucherManager.secondaryColor?.let {
                            textView.setTextColor(it)
                            textView.compoundDrawablesRelative[0]?.setColorFilter(
                                it,
                                PorterDuff.Mode.SRC_IN
                            )

                        }
                    }
                } else {
                    filteringText?.let { textView ->
                        textView.resources.getColor(R.color.ev_tundora).let {
                            textView.setTextColor(it)
                            textView.compoundDrawablesRelative[0]?.setColorFilter(
                                it,
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    }

                }
            }
        }
    }

    /**
     * Reloads this tab when a new campaign id arrives, but only while this tab is the selected
     * one.
     */
    private fun observeCampaignIdChange() {

        collectFlow(indexVM.voucherCampaignId) { campaignId ->
            log("observeCampaignIdChange have collect the CampaignId $campaignId")
            log("observeCampaignIdChange indexVM.voucherTabType ${indexVM.voucherTabType.firstOrNull()}")
            // firstOrNull takes the first value the tab-type flow emits. Fragments for other tabs
            // leave the campaign change alone and do not update currentCampaignId.
            if (navArgs.type != indexVM.voucherTabType.firstOrNull()) return@collectFlow
            log("observeCampaignIdChange have collect $campaignId")
            log("observeCampaignIdChange currentCampaignId $currentCampaignId")
            // Skips the fetch when the id equals the stored one. Because the field is shared, a
            // campaign already loaded by one tab instance counts as already loaded for the others.
            if (currentCampaignId != campaignId) {

                listVM.getVouchers(
                    navArgs.type ?: EVoucherListType.Available,
                    sortingSelectResult = listVM.sortingSelectResult,
                    filterIdList = filterViewModel.filterIdList,
                    beginDate = filterViewModel.beginDate,
                    endDate = filterViewModel.endDate,
                    campaignId = campaignId
                )
                // Stored only after the fetch is requested, so later sorting and chip reloads use
                // this campaign.
                currentCampaignId = campaignId

            }


        }
    }

    /**
     * Vertical list with 13dp item margins. Accessing listAdapter here creates it lazily for the
     * first time.
     */
    private fun initVoucherList() {
        binding.rvVoucher.apply {

            adapter = listAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(MarginItemDecoration((13.dpToPx(requireContext()).toInt())))
            toVisible()

        }
        // After each load-state change, the total is filled in only once the list view model
        // reports the last page. Until then the count stays at the 0 written by observeState.
        listAdapter.addLoadStateListener {
            log("listVM.isLastPage 123")
            if (listVM.isLastPage) {
                log("listVM.isLastPage 456")
                updateVoucherCount(listVM.voucherCount)
                log("listVM.isLastPage 456 ${listAdapter.itemCount}")
            }
        }


    }


    /**
     * Builds the chip list only when the shared list is empty, so chips that already exist are
     * kept as they are when the fragment is recreated or another tab opens.
     */
    private fun initFilterItemList() {
        log("filterItemList ${filterViewModel.filterItemListView}")
        if (filterViewModel.filterItemListView.size <= 0) {
            //如果 filteritemlist 等待 filtervoucher 頁面回傳
            //如果是 Daterange
            val text = listVM.formatBeginEndDate(
                filterViewModel.beginDate,
                filterViewModel.endDate
            )
            // Check if 'text' is not null
            text?.let { safeText ->
                // Add the text to the 0th position in filterItemListView, with id 0 marking the date range item
                val pair = Pair(0, safeText)
                // The date-range chip always goes first. Its id of 0 is how the code below and the
                // cancel handler recognise it.
                filterViewModel.filterItemListView.add(0, pair)
            }
            //如果是Category
            val cateResponseList =
                filterViewModel.getCorrespondingCategories(
                    filterViewModel.categories.value.data,
                    filterViewModel.filterIdList?.toMutableList()
                )
            // Categories go after the date chip when there is one. Example: date text present and
            // categories A(id 5), B(id 7) gives [(0,date),(5,A),(7,B)]; without dates it gives
            // [(5,A),(7,B)].
            cateResponseList?.let {
                log("cateResponseListcateResponseList $cateResponseList")
                it.forEachIndexed { index, data ->
                    if (filterViewModel.filterItemListView.size != 0 && filterViewModel.filterItemListView[0].first == 0) {
                        val pair = Pair(data.id, data.title)
                        log("pairpair $pair")
                        log("pairpair indexindex $index")
                        filterViewModel.filterItemListView.add(index + 1, pair)
                    } else {
                        val pair = Pair(data.id, data.title)
                        log("pairpair $pair")
                        log("pairpair indexindex $index")
                        filterViewModel.filterItemListView.add(index, pair)
                    }
                }

            }

        }


        // Horizontal chip row with 6dp spacing between items.
        binding.filteringScrollList.apply {
            this.adapter = filterListAdapter
            this.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            this.addItemDecoration(
                MarginItemDecoration(
                    6.dpToPx(requireContext()).toInt(), isDirectionHorizontal = true
                )
            )
        }
        // The adapter gets a copy of the list, so later edits to the view model's list show only
        // after setList or setNewInstance is called again.
        filterListAdapter.setNewInstance(ArrayList(filterViewModel.filterItemListView))

    }

    /**
     * Fills the total label from a format string resource; for example, a count of 12 replaces the
     * format placeholder with 12.
     */
    private fun updateVoucherCount(count: Int) {

        binding.tvTotal.text = String.format(
            getString(R.string.ev_voucher_list_total),
            count
        )
    }

    /**
     * Hands every combined load state and the current item count to the list view model.
     */
    private fun observeVoucherState() {
        collectFlow(listAdapter.loadStateFlow) { loadStates ->
            listVM.updateStateByLoadState(
                combinedLoadStates = loadStates,
                itemCount = listAdapter.itemCount
            )
        }
    }

    /**
     * A null emission is turned into empty paging data, which clears the list instead of leaving
     * stale items.
     */
    private fun observeVouchersData() {
        collectFlow(listVM.pagingData) {
            log("have observe voucher data")
            listAdapter.submitData(it ?: PagingData.empty())
        }
    }

    /**
     * Refresh events are shared by all tabs. The visibility check limits the paging refresh to the
     * fragment currently on screen.
     */
    private fun observeFreshEvent() {
        collectFlow(indexVM.event) {
            if (!isVisible) return@collectFlow
            if (it == EVoucherListEvent.Refresh) {
                requireActivity().runOnUiThread {
                    listAdapter.refresh()
                    listAdapter.type
                }

            }
        }
    }

    /**
     * Exactly one of the four panels is shown for each state; the list holds every panel that
     * updateViewVisibility may hide.
     */
    private fun observeState() {

        val viewList: MutableList<ViewGroup> =
            mutableListOf(
                binding.rvVoucher,
                binding.layoutEmpty.root,
                binding.layoutError.root,
                binding.layoutLoading.root
            )
        collectFlow(listVM.state) { state ->
            log("accessTokenaccessToken EvoucherListState " + state)
            // Resets the total on every state change. The load-state listener writes the real
            // count again once the last page has loaded.
            updateVoucherCount(0)
            val shouldShowSortingButton = state is EVoucherListState.VoucherList

            // The header is made invisible rather than gone while loading, so its layout space
            // stays reserved.
            if (state is EVoucherListState.Loading) {
                binding.groupHeader.toInVisible()
            } else {
                binding.groupHeader.toVisible()
            }

            //底下才是Loading View有更新UI的位置
            if (state == EVoucherListState.Empty) {
                EVoucherManager.primaryColor?.let {
                    binding.layoutEmpty.ivIcon.setBackgroundColor(it)
                }
                // Picks the empty message for the tab type; when the argument is null, the message
                // is left unchanged.
                navArgs.type?.let { type ->
                    binding.layoutEmpty.tvMessage.text = when (type) {
                        EVoucherListType.Available -> getString(R.string.ev_voucher_list_empty_available)
                        EVoucherListType.Redeemed -> getString(R.string.ev_voucher_list_empty_redeemed)
                        EVoucherListType.Expired -> getString(R.string.ev_voucher_list_empty_expired)
                        EVoucherListType.Transferred -> getString(R.string.ev_voucher_list_empty_transferred)
                    }
                }
                updateViewVisibility(viewList, binding.layoutEmpty.root)

            } else if (state == EVoucherListState.Error) {

                EVoucherManager.primaryColor?.let {
                    binding.layoutError.ivIcon.setBackgroundColor(it)
                }
                updateViewVisibility(viewList, binding.layoutError.root)

            } else if (state == EVoucherListState.Loading) {

                updateViewVisibility(viewList, binding.layoutLoading.root)

            } else if (state == EVoucherListState.VoucherList) {

                updateViewVisibility(viewList, binding.rvVoucher)
            }
        }
    }

    /**
     * Hides every panel whose view id differs from the target and then shows the target. Panels
     * are matched by id, so each panel in the list needs a distinct id.
     */
    private fun updateViewVisibility(
        viewList: List<ViewGroup>,
        visibleViewGroup: ViewGroup
    ) {

        viewList.forEach {
            if (it.id != visibleViewGroup.id) {
                it.toGone()
            }
        }

        visibleViewGroup.toVisible()


    }


    /**
     * Opens the filter screen and passes this tab's type along with the navigation action.
     */
    private fun initFilterBtn() {
        binding.tvFiltering.setOnClickListener {
            val filterViewDir =
                EVoucherIndexFragmentDirections.actionFragEvoucherIndexToFragEvoucherFilter()
            filterViewDir.voucherType = navArgs.type
            findNavController().navigate(
                filterViewDir
            )
        }


    }

    /**
     * Created lazily on first use in initFilterItemList.
     */
    private val filterListAdapter by lazy {

        EVoucherFilterListAdapter(
            object :

                EVoucherFilterListAdapterListener {

                // Removes one chip and reloads the list. Position 0 with id 0 is the date-range
                // chip, so removing it also clears both dates.
                override fun onClickCancelBtn(position: Int) {
                    // Removing the date range item clears the selected dates
                    if (position == 0 && filterViewModel.filterItemListView[position].first == 0) {
                        filterViewModel.beginDate = null
                        filterViewModel.endDate = null
                    }

                    // Remove the item from the filters
                    filterViewModel.filterIdList?.remove(filterViewModel.filterItemListView[position].first)
                    filterViewModel.filterItemListView.removeAt(position)
                    // Passes the removed position to the filter view model; observeFilterListSize
                    // then redraws the item at that position.
                    filterViewModel.updateObserveFilterListSize(position)
                    binding.rvVoucher.scrollToPosition(0)
                    navArgs.type?.let {
                        listVM.getVouchers(
                            it,
                            sortingSelectResult = listVM.sortingSelectResult,
                            filterIdList = filterViewModel.filterIdList,
                            beginDate = filterViewModel.beginDate,
                            endDate = filterViewModel.endDate,
                            campaignId = currentCampaignId
                        )
                    }
                    // With no chips left, the filtering label goes back to the tundora tint,
                    // matching observeTabTypeChange.
                    if (filterViewModel.filterItemListView.size == 0) {
                        val filteringText = binding.tvFiltering
                        val color = filteringText.resources.getColor(R.color.ev_tundora)
                        filteringText.setTextColor(color)
                        val drawable = filteringText.compoundDrawablesRelative[0]
                        drawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                    // Pushes a fresh copy of the edited chip list to the adapter attached to the
                    // chip row.
                    val recyclerView = binding.filteringScrollList
                    recyclerView?.let { rv ->
                        val adapter = rv.adapter
                        if (adapter != null && adapter is EVoucherFilterListAdapter) {

                            adapter.setList(
                                ArrayList(filterViewModel.filterItemListView)
                            )


                        }
                    }
                }

            }
        )
    }
    /**
     * Built lazily with this tab's type. It calls requireContext, so it must first be touched
     * while the fragment is attached, as initVoucherList does.
     */
    private val listAdapter by lazy {
        EVoucherListAdapter(
            type = navArgs.type,
            listener = object :
                EVoucherListAdapterListener {

                // Maps the tab type to a lower-case label, with "available" for a null type, and
                // opens the detail screen with the item's batch uuid and its id as a string. Both
                // are null when the item is null.
                override fun onItemClick(item: EVoucherResponse.Data?) {

                    val tabTypeLabelForGA = when (navArgs.type) {
                        is EVoucherListType.Available -> {
                            "available"
                        }

                        is EVoucherListType.Transferred -> {
                            "transferred"
                        }

                        is EVoucherListType.Expired -> {
                            "expired"
                        }

                        is EVoucherListType.Redeemed -> {
                            "redeemed"
                        }

                        else -> {
                            "available"
                        }
                    }
                    val action = EVoucherIndexFragmentDirections
                        .actionFragEvoucherIndexToFragEvoucherDetail()
                        .apply {
                            this.voucherUuid = item?.batch_uuid
                            this.id = item?.id?.toString()
                            this.tabType = tabTypeLabelForGA
                        }

                    findNavController().navigate(action)
                }

                // Records this fragment as the source page in the shared view model before showing
                // the share dialog for the item's batch uuid.
                override fun onShareBtnClick(item: EVoucherResponse.Data?) {
                    shareVoucherViewModel.goFromWhichPage = this@EVoucherListFragment
                    showShareDialog(item?.batch_uuid)
                }
            },
            requireContext()
        )
    }


    /**
     * Opens the single-choice sorting dialog when the sorting label is tapped.
     */
    private fun initSortingBtn() {
        binding.tvSorting.setOnClickListener {
            showSortingDialog()
        }
    }

    /**
     * sortingList pairs each sorting option with its label. The dialog gets only the labels, and
     * the chosen position is mapped back through the same list.
     */
    private fun showSortingDialog() {

        val sortingList = listVM.provideSortingList(requireContext(), navArgs.type)

        //make the args data
        val dataListWidgetArgs = EVoucherBottomCheckboxDialogFragmentArgs
            .Builder()
            .setDataList(
                sortingList
                    .map { it.second }
                    .toTypedArray<String>()
            )
            .setTitle(requireContext().getString(R.string.ev_voucher_sorting_order))
            .setSelectedList(listVM.sortingSelectPositionList)
            .setSingleSelection(true)
            .setEmptyMessage("it is empty")
            .build()
        //make dialog
        EVoucherBottomCheckboxDialogFragment()
            .apply {
                // Arguments are the labels, the title, the previously chosen positions and
                // single-selection mode, so the current choice appears checked.
                arguments = dataListWidgetArgs.toBundle()
                setListener(
                    listener = object :
                        EVoucherBottomCheckboxDialogFragment.Listener {
                        // Scrolls to the top, remembers the chosen position, stores "latest" or
                        // "oldest" as the sort value, reloads with the current filters and
                        // campaign, and closes the dialog.
                        override fun selectOptionCallBack(position: Int) {
                            binding.rvVoucher.scrollToPosition(0)
                            listVM.updateSortingSelectPositionList(
                                intArrayOf(position)
                            )

                            when (sortingList[position].first) {
                                is EVoucherSorting.LatestToOldest -> {

                                    listVM.sortingSelectResult =
                                        "latest"

                                    listVM.getVouchers(
                                        navArgs.type ?: EVoucherListType.Available,
                                        sortingSelectResult = listVM.sortingSelectResult,
                                        filterIdList = filterViewModel.filterIdList,
                                        beginDate = filterViewModel.beginDate,
                                        endDate = filterViewModel.endDate,
                                        campaignId = currentCampaignId
                                    )


                                }

                                is EVoucherSorting.OldestToLatest -> {
                                    listVM.sortingSelectResult =
                                        "oldest"

                                    listVM.getVouchers(
                                        navArgs.type ?: EVoucherListType.Available,
                                        sortingSelectResult = listVM.sortingSelectResult,
                                        filterIdList = filterViewModel.filterIdList,
                                        beginDate = filterViewModel.beginDate,
                                        endDate = filterViewModel.endDate,
                                        campaignId = currentCampaignId
                                    )


                                }

                            }
                            // dismissAllowingStateLoss closes the dialog even if the fragment
                            // state has already been saved, without throwing.
                            dismissAllowingStateLoss()
                        }
                    }
                )
            }
            .show(childFragmentManager, "")
    }


}
