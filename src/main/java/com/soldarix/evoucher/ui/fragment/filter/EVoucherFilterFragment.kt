/*
 * Lets the user narrow an e-voucher list by category and by an optional begin and end date,
 * storing the choices in an activity-scoped EVoucherFilterViewModel shared with the activity's
 * other fragments. Categories come either from a fetch started when no filter id list exists yet,
 * or from the view model's cached categories matched against the saved ids; both paths fill
 * categoriesResponseData and rebuild the checkbox adapter. The two date pickers bound each other
 * through raw millisecond fields, while the view model keeps formatted strings. Confirm maps the
 * adapter's selected rows back to category ids and pops back, and reset clears both screen and
 * view model state.
 */
package com.soldarix.evoucher.ui.fragment.filter

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soldarix.coupongo.sdk.R
import com.soldarix.coupongo.sdk.databinding.FragEvoucherFilterBinding
import com.soldarix.evoucher.base.BaseFragment
import com.soldarix.evoucher.data.model.EVoucherListType
import com.soldarix.evoucher.data.remote.response.CategoriesResponse
import com.soldarix.evoucher.helper.extension.log
import com.soldarix.evoucher.helper.extension.setOnDebouncedClickListener
import com.soldarix.evoucher.helper.extension.toGone
import com.soldarix.evoucher.helper.extension.toVisible
import com.soldarix.evoucher.ui.adapter.EVoucherBottomCheckBoxAdapter
import com.soldarix.evoucher.ui.viewmodel.EVoucherFilterViewModel
import com.soldarix.evoucher.ui.viewmodel.EVoucherListViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class EVoucherFilterFragment : BaseFragment(R.layout.frag_evoucher_filter) {

    private val binding by viewBinding(FragEvoucherFilterBinding::bind)
    private val filterViewModel: EVoucherFilterViewModel by activityViewModels()
    private val listVM: EVoucherListViewModel by viewModels()
    private val navArgs by navArgs<EVoucherFilterFragmentArgs>()
    /**
     * Raw picker selections (UTC-midnight epoch millis), used only to bound the opposite picker;
     * they start null on every new fragment instance, and the date strings saved in
     * filterViewModel are only shown, not turned back into bounds.
     */
    private var beginDate: Long? = null
    private var endDate: Long? = null
    private lateinit var categoriesAdapter: EVoucherBottomCheckBoxAdapter
    /**
     * Categories currently shown; category i is drawn at adapter row i + 1.
     */
    private var categoriesResponseData: List<CategoriesResponse.Data>? = null

    override fun initLayout() {
        super.initLayout()
        // Reset starts disabled; initCategoriesAdapter re-evaluates it once categories are bound.
        disableResetBtn()
        initAppToolBar()
        initFilterDateTitle()
        initFilterBeginDate()
        initFilterEndDate()
        initDateCancelBtn()
        initResetBtn()
        initConfirmBtn()

        // A null filterIdList means no filter has been confirmed, or reset cleared it, so
        // categories are fetched fresh; otherwise the cached categories and a copy of the saved
        // ids are matched and, if the result is non-null, bound at once.
        if (filterViewModel.filterIdList == null) {
            filterViewModel.startGetCategories()
        } else {
            filterViewModel.getCorrespondingCategories(
                filterViewModel.categories.value.data,
                filterViewModel.filterIdList?.toMutableList()
            )?.let {
                categoriesResponseData = it
                initCategoriesAdapter()
            }
        }
    }

    override fun observeData() = observeCategories()

    private fun observeCategories() {
        // repeatOnLifecycle restarts collection each time the fragment reaches STARTED and cancels
        // it on STOP, and collectLatest drops a running block when a newer value arrives. A
        // response without data sets categoriesResponseData to null, so initCategoriesAdapter does
        // nothing and the old list stays.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                filterViewModel.categories.collectLatest {
                    categoriesResponseData = it.data?.data
                    initCategoriesAdapter()
                }
            }
        }
    }

    fun initAppToolBar() {
        binding.viewToolbar.apply {
            hideLeadingButton()
            // Closing here does not write filterIdList, but any date already picked has been
            // stored in filterViewModel.
            overrideTrailingOnClick { findNavController().popBackStack() }
        }
    }


    fun initCategoriesAdapter() {
        categoriesResponseData?.let { tempCategoriesResponseData ->
            val filteringListView = filterViewModel.provideFilteringList(
                categories = tempCategoriesResponseData,
                mContext = requireContext()
            )

            // Adapter index 0 is the "all categories" entry, so category i sits at i + 1.
            val selectiveIndexList = mutableListOf<Int>()
            // Null or empty saved ids select only the all-categories row. Example: categories with
            // ids [5, 9, 12] and saved ids [9, 12] give rows [2, 3]; saved ids matching no
            // category are ignored.
            if (filterViewModel.filterIdList.isNullOrEmpty()) {
                selectiveIndexList.add(0)
            } else {
                for (index in tempCategoriesResponseData.indices) {
                    if (filterViewModel.filterIdList!!.contains(tempCategoriesResponseData[index].id)) {
                        selectiveIndexList.add(index + 1)
                    }
                }
            }

            // A new adapter is built on each call, so selections made in the previous adapter are
            // replaced by the defaults derived from the saved ids.
            categoriesAdapter = EVoucherBottomCheckBoxAdapter(
                singleSelection = false,
                updateResetBtn = {
                    updateResetBtn(it)
                },
                defaultSelection = selectiveIndexList.toIntArray()
            )

            binding.evVoucherFilterCategoriesList.apply {
                adapter = categoriesAdapter
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            // Row labels are the first element of each pair from provideFilteringList, with null
            // shown as an empty string.
            categoriesAdapter.setNewInstance(filteringListView.map { it.first ?: "" }
                .toMutableList())
            // Reset stays disabled only if the all-categories row is selected by default and both
            // date texts are empty.
            updateResetBtn(selectiveIndexList.contains(0))
        }
    }

    private fun initFilterDateTitle() {
        // Any other list type falls back to the Available wording.
        binding.evVoucherFilterEffectiveDate.text = when (navArgs.voucherType) {
            EVoucherListType.Available -> getString(R.string.ev_voucher_filter_effective_date_available)
            EVoucherListType.Redeemed -> getString(R.string.ev_voucher_filter_effective_date_redeemed)
            EVoucherListType.Expired -> getString(R.string.ev_voucher_filter_effective_date_expired)
            else -> getString(R.string.ev_voucher_filter_effective_date_available)
        }
    }

    fun initFilterBeginDate() {
        filterViewModel.beginDate?.let { beginDate ->
            binding.evVoucherLayoutBeginDate.tvDate.text = beginDate
        }
        binding.evVoucherLayoutBeginDate.root.setOnDebouncedClickListener {
            showCalendar(
                title = "開始日期",
                view = binding.evVoucherLayoutBeginDate.tvDate,
                isBeginDateView = true
            )
        }
    }

    fun initFilterEndDate() {
        filterViewModel.endDate?.let { endDate ->
            binding.evVoucherLayoutEndDate.tvDate.text = endDate
        }
        binding.evVoucherLayoutEndDate.root.setOnDebouncedClickListener {
            showCalendar(
                title = "結束日期",
                view = binding.evVoucherLayoutEndDate.tvDate,
                isBeginDateView = false
            )
        }
    }

    private fun showCalendar(title: String, view: TextView, isBeginDateView: Boolean) {
        var range: CalendarConstraints.Builder? = null

        // The begin picker is bounded by the chosen end date and the end picker by the chosen
        // begin date; with no opposite date set, range stays null and the picker is unconstrained.
        if (isBeginDateView) {
            if (endDate != null) {
                range = checkConstrainRange(endDate!!, isBeginDateView)
            }
        } else {
            if (beginDate != null) {
                range = checkConstrainRange(beginDate!!, isBeginDateView)
            }
        }

        val datePickerBuilder =
            MaterialDatePicker.Builder.datePicker().setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setTitleText(title).setCalendarConstraints(
                    /* calendarConstraints = */range?.build()
                )

        val datePicker = datePickerBuilder.build()
        datePicker.show(childFragmentManager, "materialDatePicker")
        // The selection is the picked day at UTC midnight in epoch milliseconds; it is kept raw as
        // a picker bound and stored in filterViewModel as a yyyy-MM-dd string of that UTC day.
        datePicker.addOnPositiveButtonClickListener { selection ->
            val date =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(selection)

            if (isBeginDateView) {
                beginDate = selection
                filterViewModel.beginDate = date
                binding.evVoucherLayoutBeginDate.ivClose.toVisible()
            } else {
                endDate = selection
                filterViewModel.endDate = date
                binding.evVoucherLayoutEndDate.ivClose.toVisible()
            }
            view.text = date
            // Any date pick enables reset, whatever the category selection.
            enableResetBtn()
        }
    }

    /**
     * Returns constraints allowing only days up to constrainDate for the begin picker, or from
     * constrainDate on for the end picker; both validators include the point itself, so begin and
     * end may be the same day.
     */
    private fun checkConstrainRange(
        constrainDate: Long,
        isBeginDateView: Boolean
    ): CalendarConstraints.Builder {

        val range = CalendarConstraints.Builder()
        val constrainDateLimit = if (isBeginDateView) {
            DateValidatorPointBackward.before(constrainDate)
        } else {
            DateValidatorPointForward.from(constrainDate)
        }

        val validators = mutableListOf<CalendarConstraints.DateValidator>()
        validators.add(constrainDateLimit)
        // allOf requires every validator to pass; with a single entry it acts as that validator
        // alone.
        val composite = CompositeDateValidator.allOf(validators)
        range.setValidator(composite)

        return range
    }

    /**
     * Clearing one date drops its bound, its text and the stored date, so it no longer filters.
     */
    private fun initDateCancelBtn() {
        // Clearing a date leaves the reset button state unchanged.
        binding.evVoucherLayoutBeginDate.ivClose.setOnDebouncedClickListener {
            beginDate = null
            filterViewModel.beginDate = null
            binding.evVoucherLayoutBeginDate.tvDate.text = ""
            binding.evVoucherLayoutBeginDate.ivClose.toGone()
        }
        binding.evVoucherLayoutEndDate.ivClose.setOnDebouncedClickListener {
            endDate = null
            filterViewModel.endDate = null
            binding.evVoucherLayoutEndDate.tvDate.text = ""
            binding.evVoucherLayoutEndDate.ivClose.toGone()
        }
    }

    private fun initResetBtn() {
        binding.evVoucherLayoutLeftRightButton.btnLeft.text =
            getString(R.string.ev_voucher_filter_reset)

        binding.evVoucherLayoutLeftRightButton.btnLeft.setOnDebouncedClickListener {
            beginDate = null
            endDate = null
            binding.evVoucherLayoutBeginDate.tvDate.text = ""
            binding.evVoucherLayoutBeginDate.ivClose.toGone()
            binding.evVoucherLayoutEndDate.tvDate.text = ""
            binding.evVoucherLayoutEndDate.ivClose.toGone()
            // removeAll with the list itself empties it; adding row 0 then marks only
            // all-categories as selected.
            categoriesAdapter.selectedIndexList.removeAll(categoriesAdapter.selectedIndexList)
            categoriesAdapter.selectedIndexList.add(0)
            categoriesAdapter.notifyDataSetChanged()

            // Null, rather than an empty list, puts the view model back in the never-confirmed
            // state, so the next initLayout fetches categories again.
            filterViewModel.filterIdList = null
            filterViewModel.beginDate = null
            filterViewModel.endDate = null

            disableResetBtn()
        }
    }

    private fun enableResetBtn() {
        binding.evVoucherLayoutLeftRightButton.btnLeft.isEnabled = true
        binding.evVoucherLayoutLeftRightButton.btnLeft.alpha = 1f
    }

    private fun disableResetBtn() {
        binding.evVoucherLayoutLeftRightButton.btnLeft.isEnabled = false
        binding.evVoucherLayoutLeftRightButton.btnLeft.alpha = .5f
    }

    /**
     * Only an explicit true counts as all-categories selected; null and false both enable reset
     * unless the dates decide otherwise.
     */
    private fun updateResetBtn(isSelectAllCate: Boolean? = false) {

        log("isSelectAllCate $isSelectAllCate")
        log("isSelectAllCate binding.evVoucherLayoutBeginDate.tvDate.text  ${binding.evVoucherLayoutBeginDate.tvDate.text}")
        log("isSelectAllCate binding.evVoucherLayoutEndDate.tvDate.text  ${binding.evVoucherLayoutEndDate.tvDate.text}")
        if (isSelectAllCate == true && binding.evVoucherLayoutBeginDate.tvDate.text == "" && binding.evVoucherLayoutEndDate.tvDate.text == "") {
            disableResetBtn()
        } else {
            enableResetBtn()
        }
    }

    private fun initConfirmBtn() {
        binding.evVoucherLayoutLeftRightButton.btnRight.setOnClickListener {
            filterViewModel.filterItemListView.clear()
            // The existing list is cleared in place when present, so any holder of the same list
            // instance sees the new ids.
            if (filterViewModel.filterIdList == null) {
                filterViewModel.filterIdList = mutableListOf()
            } else {
                filterViewModel.filterIdList?.clear()
            }

            categoriesResponseData?.let {
                for (index in it.indices) {
                    // Row 0 never matches because index + 1 is at least 1, so selecting only
                    // all-categories confirms an empty, non-null list. Example: rows [1, 3] with
                    // category ids [5, 9, 12] store [5, 12].
                    if (categoriesAdapter.selectedIndexList.contains(index + 1)) {
                        filterViewModel.filterIdList?.add(it[index].id)
                    }
                }
            }
            // Dates were already stored when picked, so confirming commits only the category ids.
            findNavController().popBackStack()
        }
    }
}
