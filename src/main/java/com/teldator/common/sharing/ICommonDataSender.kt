/*
 * Narrows the inherited activity property to BearARActivity for all implementers.
 */
package com.teldator.common.sharing

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.teldator.common.ui.activities.main.BearARActivity

interface ICommonDataSender : IDataSender {

    override val activity: BearARActivity

}
