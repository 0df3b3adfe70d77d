/*
 * Shows the voucher index screen: a campaign strip, a tab row and a pager of voucher lists.
 * Nothing is loaded until the activity's member data arrives as a success. At that point it starts
 * the campaign and received-voucher loads, then builds the pager and the tabs. Tab picks, campaign
 * picks and refresh taps are passed into the index view model as list types, campaign ids and
 * events. A launch that carries a batch id skips ahead to that voucher's detail page.
 */
package com.soldarix.evoucher.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherIndexBinding
import com.soldarix.evoucher.base.BaseFragment
import com.soldarix.evoucher.data.model.EVoucherListEvent
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.remote.ApiResult
import com.soldarix.evoucher.data.remote.response.GetCampaignsResponse
import com.soldarix.evoucher.helper.EVoucherManager
import com.soldarix.evoucher.helper.extension.collectFlow
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.reduceDragSensitivity
import com.soldarix.evoucher.helper.extension.setTabTypefaceToBold
import com.soldarix.evoucher.helper.extension.setTabTypefaceToNormal
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toVisible
import com.soldarix.evoucher.ui.adapter.EVoucherCampaignAdapter
import com.soldarix.evoucher.ui.adapter.EVoucherCampaignAdapterListener
import com.soldarix.evoucher.ui.adapter.EVoucherIndexPagerAdapter
import com.soldarix.evoucher.ui.dialog.EVoucherSingleButtonDialogWithTitleFragment
import com.soldarix.evoucher.ui.dialog.EVoucherSingleButtonDialogWithTitleFragmentArgs
import com.soldarix.evoucher.ui.viewmodel.EVoucherActivityViewModel
import com.soldarix.evoucher.ui.viewmodel.EVoucherIndexViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class EVoucherIndexFragment : BaseFragment(R.layout.frag_evoucher_index) {
    private val binding: FragEvoucherIndexBinding by viewBinding(FragEvoucherIndexBinding::bind)
    /**
     * Assigned only in initViewPager, which first runs on a member-data success; reading it before
     * then throws.
     */
    private lateinit var pagerAdapter: EVoucherIndexPagerAdapter
    /**
     * Both view models come from activityViewModels, so any fragment in this activity that asks
     * for one gets the same instance, and its state outlives this fragment's view.
     */
    internal val indexVM: EVoucherIndexViewModel by activityViewModels()
    private val activityVM: EVoucherActivityViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When launched with a voucher batch in the activity extras, open its detail page directly
        val args = requireActivity().intent.extras?.let { EVoucherIndexFragmentArgs.fromBundle(it) }
        // Navigation is posted, so the index view built below is made in full first and undone in
        // full when the detail replaces it; going back from the detail lands on a working index.
        // The extra is used once (set to null, not removed, which would read as ""), so the
        // index's view made again on that back does not open the detail again.
        if (args != null && args.batchUuid != null) {
            requireActivity().intent.putExtra("batchUuid", null as String?)
            Handler(Looper.getMainLooper()).post {
                findNavController().navigate(
                    EVoucherIndexFragmentDirections.actionFragEvoucherIndexToFragEvoucherDetail()
                        .setVoucherUuid(args.batchUuid)
                        .setId(null)
                        .setTabType("available")
                )
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initLayout() {
        super.initLayout()
        initToolbar()
    }

    override fun observeData() {
        super.observeData()
        observeGetCampaign()
        observeMemberData()
    }

    private fun observeMemberData() {
        // Every success emission repeats all four steps; loading and error results do nothing
        // here. The pager must get its adapter before initTab, because TabLayoutMediator.attach
        // throws when the ViewPager2 has no adapter.
        collectFlow(activityVM.memberData) { response ->
            if (response is ApiResult.Success) {
                indexVM.startGetCampaign()
                indexVM.startGetReceivedVouchers()
                initViewPager()
                initTab()
            }
        }
    }

    private fun observeGetCampaign() {
        collectFlow(indexVM.campaign) { response ->
            if (response is ApiResult.Success) {
                // If the body or its list is null, nothing changes and the campaign strip keeps
                // its current visibility.
                response.data?.data?.let {
                    initCampaign(it)
                }
            }
        }
    }

    private fun initToolbar() {
        // The leading button finishes the whole activity rather than popping back within the
        // navigation graph.
        binding.viewToolbar.overrideLeadingOnClick {
            requireActivity().finish()
        }
        binding.viewToolbar.overrideTrailingOnClick {
            // Refresh goes out as an event on the index view model; this fragment does not reload
            // anything itself.
            indexVM.emitEvent(EVoucherListEvent.Refresh)
        }
    }

    private fun initTab() {
        // The order of the titles fixes the meaning of each position, which must match the list
        // types mapped in onTabSelected.
        val tabTitles = mutableListOf(
            getString(R.string.ev_tab_current_offers),
            getString(R.string.ev_tab_used),
            getString(R.string.ev_tab_expired)
        )
        // With sharing on there are four titles (positions 0 to 3), otherwise three. The mediator
        // indexes tabTitles by page position, so the pager must not have more pages than there are
        // titles.
        if (EVoucherManager.enableSharing) tabTitles.add(getString(R.string.ev_tab_shared))
        binding.tlTab.apply {
            EVoucherManager.primaryColor?.let { setSelectedTabIndicatorColor(it) }
            // setTabTextColors takes the normal colour first and then the selected one. Unselected
            // tabs therefore use the weak colour and the selected tab the strong one. Both colours
            // must be non-null, or the default colours stay.
            EVoucherManager.onBackgroundStrong()?.let { one ->
                EVoucherManager.onBackgroundWeak()?.let { two -> setTabTextColors(two, one) }
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    log("accessTokenaccessToken tab?.position onTabSelected ${tab?.position}")
                    log("tab.text onTabSelected ${tab?.text}")
                    // Moves the pager to match a tab tap; the mediator handles the other
                    // direction, a swipe selecting the tab.
                    tab?.position?.let { binding.vpEvoucher.setCurrentItem(it) }
                    this@apply.setTabTypefaceToBold(tab?.position)
                    // Position 3 exists only when sharing is on; any other position emits no list
                    // type.
                    when (tab?.position) {
                        0 -> indexVM.emitVoucherTabType(EVoucherListType.Available)
                        1 -> indexVM.emitVoucherTabType(EVoucherListType.Redeemed)
                        2 -> indexVM.emitVoucherTabType(EVoucherListType.Expired)
                        3 -> indexVM.emitVoucherTabType(EVoucherListType.Transferred)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    log("tab?.position onTabUnselected ${tab?.position}")
                    this@apply.setTabTypefaceToNormal(tab?.position)
                    log("tab?.position onTabUnselected ${tab?.position}")
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            // Sets bold on position 0 as the starting selection, since the selection listener only
            // bolds tabs selected later.
            setTabTypefaceToBold(0)
            // call this to attach tabLayout with viewPager
            TabLayoutMediator(this, binding.vpEvoucher) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    private fun initCampaign(data: List<GetCampaignsResponse.Data>) {
        // An empty list hides the strip and creates no adapter.
        if (data.isEmpty()) {
            binding.rvCampaign.toGone()
            return
        }
        // A new adapter is built on every campaign success. The picked id, which may be null, goes
        // straight to the view model.
        val adapter = EVoucherCampaignAdapter(object : EVoucherCampaignAdapterListener {
            override fun onCampaignSelect(id: Int?) {
                log("item.onCampaignSelect $id")
                indexVM.emitVoucherCampaignId(id)
            }
        })
        binding.rvCampaign.apply {
            toVisible()
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Passes a mutable copy, so the adapter's list is separate from the response's list.
            adapter.setNewInstance(data.toMutableList())
        }
    }

    private fun initViewPager() {
        pagerAdapter = EVoucherIndexPagerAdapter(this@EVoucherIndexFragment)
        binding.vpEvoucher.adapter = pagerAdapter
        // The 4.5 factor is passed to the drag-sensitivity extension for this pager.
        binding.vpEvoucher.reduceDragSensitivity(4.5f)
        // Keeps up to four pages on each side of the current one built, which covers every tab
        // even with sharing on.
        binding.vpEvoucher.offscreenPageLimit = 4
    }

    /**
     * Builds the dialog's arguments with the Safe Args builder, using a fixed title and message
     * and no icon.
     */
    private fun showErrorDialog() {
        val args = EVoucherSingleButtonDialogWithTitleFragmentArgs
            .Builder()
            .setTitle("錯誤")
            .setMessage("目前發生未知的錯誤，請按確定以重新整理頁面。")
            .setBtnText(getString(R.string.ev_voucher_common_confirm))
            .setIcon(false)
            .build()
        val dialog = EVoucherSingleButtonDialogWithTitleFragment()
        dialog.arguments = args.toBundle()
        // The listener is empty, so the confirm click triggers no action from this fragment.
        dialog.setListener(object : EVoucherSingleButtonDialogWithTitleFragment.Listener {
            override fun onClick() {}
        })
        // Shown in the child fragment manager with an empty tag.
        dialog.show(childFragmentManager, "")
    }
}
