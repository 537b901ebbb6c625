/*
 * Builds the AR-scope data senders from the AR activity and the injected OkHttpClient, wrapping
 * the client in a ContentDownloader.
 */
package com.teldator.common.di.modules

import com.jalvazo.common.internal.sharing.abs.IDataSender
import com.teldator.common.di.scopes.BearArActivityScope
import com.teldator.common.sharing.DefaultDataSender
import com.teldator.common.sharing.ICommonDataSender
import com.teldator.common.ui.activities.main.BearARActivity
import com.teldator.common.utils.network.ContentDownloader

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient

@Module
class ShareModule {

    @BearArActivityScope @Provides fun provideCommonDataSender(activity: BearARActivity, client: OkHttpClient): ICommonDataSender =
        DefaultDataSender(activity, ContentDownloader(client))

    /**
     * Builds a separate DefaultDataSender and ContentDownloader from the one above, so the two
     * interfaces share only the HTTP client, not a sender object.
     */
    @BearArActivityScope @Provides fun provideDataSender(activity: BearARActivity, client: OkHttpClient): IDataSender =
        DefaultDataSender(activity, ContentDownloader(client))

}
