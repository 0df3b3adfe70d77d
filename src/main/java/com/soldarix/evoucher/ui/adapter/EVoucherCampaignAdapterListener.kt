/*
 * Receives the selected campaign's id, or null once the selection is cleared.
 */
package com.soldarix.evoucher.ui.adapter

interface EVoucherCampaignAdapterListener {

    fun onCampaignSelect(campaignId: Int?)
}
