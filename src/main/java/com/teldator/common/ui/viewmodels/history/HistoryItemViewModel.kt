/*
 * Turns one HistoryItem into bindable fields for a history list row, deriving every display value
 * once at construction. Selecting the row hands the item's markerVId to the owning
 * IShowMarkerViewModel, which also supplies the view for the base class. Equality and hashing
 * follow the wrapped item, so rows built from equal items compare equal.
 */
package com.teldator.common.ui.viewmodels.history

import androidx.databinding.ObservableField

import com.jalvazo.common.internal.utils.tracking.customanalytics.MarkerSource
import com.jalvazo.common.internal.vuforia.TrackingMode
import com.teldator.common.R
import com.teldator.common.data.entities.dto.HistoryItem
import com.teldator.common.ui.viewmodels.abs.BearViewModel
import com.teldator.common.ui.viewmodels.abs.IShowMarkerViewModel
import com.teldator.common.utils.databinding.interfaces.IRecyclerItemViewModel
import com.teldator.common.utils.date.DateConverter

class HistoryItemViewModel(
    private val historyItem: HistoryItem,
    contentUrl: String,
    private val mainViewModel: IShowMarkerViewModel
) : BearViewModel(mainViewModel.iView), IRecyclerItemViewModel {

    override val id: Int = historyItem.markerId

    val campaignName = ObservableField<String>("${ctx.getString(R.string.history_item_campaign)} ${historyItem.campaign}")

    val markerName = ObservableField(historyItem.marker)

    val fullDate = historyItem.date

    /**
     * The unconverted fullDate stays available to the list owner, which passes it as the bound
     * when clearing history.
     */
    val date: ObservableField<String> = ObservableField(DateConverter.convertForHistory(fullDate))

    /**
     * For contentUrl "base" and image "a.png" this yields "base/a.png".
     */
    val thumb: ObservableField<String> = ObservableField("$contentUrl/${historyItem.image}")

    fun showMarker() {
        mainViewModel.showMarker(historyItem.markerVId, MarkerSource.HISTORY, TrackingMode.SURFACE)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is HistoryItemViewModel) historyItem == other.historyItem else false
    }

    override fun hashCode(): Int {
        return historyItem.hashCode()
    }
}
