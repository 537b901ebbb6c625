/*
 * Holds fixed fixture data for tests: a companion object exposes canned REST responses and Realm
 * objects built from the same DTO types. Each DTO list is turned into its REST or Realm form with
 * toRest or toRealm once, when the companion is first accessed, and TestRealmProvider copies the
 * three REALM lists into an in-memory database as initial data. Ids and marker ids repeat across
 * lists, so a stored record can be matched against a server record; changing one side without the
 * other changes what those tests see.
 */
package com.teldator.test.data

import com.jalvazo.common.internal.data.entities.rest.RestMarker
import com.jalvazo.common.internal.data.entities.rest.RestMarkerSocialInfo
import com.teldator.common.data.converters.toRealm
import com.teldator.common.data.converters.toRest
import com.teldator.common.data.entities.dto.FeaturedCampaign
import com.teldator.common.data.entities.dto.HistoryItem
import com.teldator.common.data.entities.dto.Notification
import com.teldator.common.data.entities.rest.RestExtendedRecoMarker
import com.teldator.common.data.entities.rest.RestExtendedRecoResponse
import com.teldator.common.data.entities.rest.RestFeaturedWebview
import com.teldator.common.utils.date.DateConverter

/**
 * All fixtures sit in the companion, so callers read them as MockedRequests.NAME without creating
 * an instance.
 */
class MockedRequests {
    companion object {
        //region Services responses list
        val SUCCESS = "Success"

        /**
         * A single reco marker whose paging fields are all strings; the values are fixed text, not
         * computed, so tests comparing against them must use the same strings.
         */
        val REST_EXTENTED_RECO_RESPONCE = RestExtendedRecoResponse(
            RestExtendedRecoMarker(
                offset = "1",
                page = "102",
                pageSize = "ln151515s"
            )
        )

        /**
         * Marker id 21352 here is the same marker id used by the first REST history item, the
         * next-page history item and the Realm history item, and its imagePath matches the first
         * history item's image. companyId, productId and deprecatedId are empty and signInfo is
         * null, so any code under test that is fed this marker has to handle those empty and null
         * values.
         */
        val REST_MARKER = RestMarker(
            markerId = 21352,
            appId = 707,
            imagePath = "media/160812130959de24bd96d3b6.19938545.jpg",
            name = "iOS test",
            description = "test iOS",
            userImage = "b345f748f7b942e59a1da848a5eae96d",
            featured = false,
            lat = 6.315299,
            lon = 18.544922,
            shiftLat = -27.683529,
            shiftLon = 66.884766,
            isWebArContent = false,
            markerOwner = "dev* Demo Owner",
            audioUrl = "1",
            deprecatedId =  "",
            readPermCount = 25,
            hasLicense = false,
            isCouchFor3d = 0,
            markerTypeId = 1,
            isLicensedMarker = false,
            companyId = "",
            productId = "",
            anchorDuplicatesCount = 0,
            height = 962,
            weight = 641,
            scale = 1f,
            draft = false,
            published = false,
            reviewRejected = false,
            signInfo = null,
            resourceLinks = emptyList(),
            socialNetworkShare = RestMarkerSocialInfo()
        )

        /**
         * Two entries with ids 54 and 55: the title-type entry has empty content, and only the
         * web-view entry carries a media path.
         */
        val REST_FEATURED_WEB_VIEW = listOf(
            RestFeaturedWebview(54, type = "FEED_WEB_VIEW_TITLE", content = ""),
            RestFeaturedWebview(55, type = "FEED_WEB_VIEW", content = "media/19682607315ddfaa6a8f72b2.56744958.html")
        )
        /**
         * Six campaigns that form the first page; the next page below adds one more, giving seven
         * across both pages. The first and sixth share marker id 50878 and image, and the
         * next-page campaign uses it too, so one marker appears under three campaign ids (252127,
         * 2527, 252247). Ids are not in sorted order, so a test that expects ordering gets it from
         * the code under test, not from this list.
         */
        val REST_CAMPAIGN_FIRST_PAGE = listOf(
            FeaturedCampaign(
            id = 252127,
            markerCustomerId = "",
            markerId = 50878,
            imagePath = "media/5670151865d1366089bef66.91157486.jpg",
            userImage = "3f5eff09a1204cf38e5354abaa29363b",
            name = "Campaign from REST 1",
            campaignParagraph = "",
            markerName = "",
            featuredMarker = false,
            language = "en")
                .toRest(),
            FeaturedCampaign(
                id = 2526,
                markerCustomerId = "",
                markerId = 50877,
                imagePath = "media/8854182975d1365f6b8fea3.72761084.jpg",
                userImage = "38fb851226c148f2bf353da28f665fbd",
                name = "Campaign from REST 2",
                campaignParagraph = "",
                markerName = "",
                featuredMarker = false,
                language = "en")
                .toRest(),
            FeaturedCampaign(
                id = 2525,
                markerCustomerId = "",
                markerId = 50876,
                imagePath = "media/17055226595d1365ea901156.41156775.jpg",
                userImage = "6ebdf058de894c79af4d805814525bda",
                name = "Campaign from REST 3",
                campaignParagraph = "",
                markerName = "",
                featuredMarker = false,
                language = "en")
                .toRest(),
            FeaturedCampaign(
                id = 2524,
                markerCustomerId = "",
                markerId = 50875,
                imagePath = "media/457899315d1365df2a0e82.64633944.jpg",
                userImage = "5dd653eebaae49fd887353881d4028ef",
                name = "Campaign from REST 4",
                campaignParagraph = "",
                markerName = "",
                featuredMarker = false,
                language = "en")
                .toRest(),
            FeaturedCampaign(
                id = 25232112,
                markerCustomerId = "",
                markerId = 50874,
                imagePath = "media/12167334355d1365d369b369.21422623.jpg",
                userImage = "4030da84dd834725981f274825e79607",
                name = "Campaign from REST 5",
                campaignParagraph = "",
                markerName = "",
                featuredMarker = false,
                language = "en")
                .toRest(),
            FeaturedCampaign(
                id = 2527,
                markerCustomerId = "",
                markerId = 50878,
                imagePath = "media/5670151865d1366089bef66.91157486.jpg",
                userImage = "3f5eff09a1204cf38e5354abaa29363b",
                name = "Campaign from REST 6",
                campaignParagraph = "",
                markerName = "",
                featuredMarker = false,
                language = "en")
                .toRest()
        )

        /**
         * Three history items whose dates are parsed by DateConverter.convertFromUTC at load time;
         * items 2 and 3 are forty seconds apart (12:37:56 and 12:37:16), and only item 3 has
         * reviewed = 1 and a non-empty url.
         */
        val REST_HISTORY_FIRST_PAGE = listOf(
            HistoryItem(
                id = 237886,
                markerId = 21352,
                date = DateConverter.convertFromUTC("2019-08-08 16:16:26"),
                url = "",
                name = "History from REST 1",
                image = "media/160812130959de24bd96d3b6.19938545.jpg",
                userImage = "30e31a940ba44a669dcab89485ab7779",
                favorite = false,
                campaignFeatured = false,
                reviewed = 0).toRest(),
            HistoryItem(
                id = 240699,
                markerId = 48977,
                date = DateConverter.convertFromUTC("2019-08-19 12:37:56"),
                url = "",
                name = "History REST 2",
                image = "media/13440958485c5192961958d6.03015036.jpg",
                userImage = "51bd3b07103b475eb42a8900d4b40be8",
                favorite = false,
                campaignFeatured = false,
                reviewed = 0).toRest(),
            HistoryItem(
                id = 240695,
                markerId = 44790,
                date = DateConverter.convertFromUTC("2019-08-19 12:37:16"),
                url = "Alex test",
                name = "History REST 3",
                image = "media/132554998859c25d311e8c68.23079321.jpg",
                userImage = "51bd3b07103b475eb42a8900d4b40be8",
                favorite = false,
                campaignFeatured = false,
                reviewed = 1).toRest())

        /**
         * Notifications use DateConverter.convert rather than convertFromUTC, so their dates go
         * through a different conversion than the history dates; all three are unread and listed
         * newest first (August, July, June).
         */
        val REST_NOTIFICATION_FIRST_PAGE = listOf(
            Notification(
                Id = 3279,
                date = DateConverter.convert("2019-08-02 12:41:50"),
                message = "Notification REST 1",
                link = "123123",
                unread = true).toRest(),
            Notification(
                Id = 3085,
                date = DateConverter.convert("2019-07-02 09:44:55"),
                message = "Notification REST 2",
                link = "test",
                unread = true).toRest(),
            Notification(
                Id = 3080,
                date = DateConverter.convert("2019-06-26 13:15:25"),
                message = "Notification REST 3",
                link = "Test 8",
                unread = true).toRest())

        /**
         * One campaign returned for the following page; its id 252247 differs from every
         * first-page id, so appending the pages yields no duplicate ids.
         */
        val REST_CAMPAIGN_NEXT_PAGE = listOf(
            FeaturedCampaign(
                id = 252247,
                markerCustomerId = "",
                markerId = 50878,
                imagePath = "media/5670151865d1366089bef66.91157486.jpg",
                userImage = "3f5eff09a1204cf38e5354abaa29363b",
                name = "Next Campaign REST 1",
                campaignParagraph = "",
                markerName = "",
                featuredMarker = false,
                language = "en")
                .toRest()
        )

        /**
         * Single next-page history item with id 240690, absent from the first page, but with the
         * same marker id and date string as the first first-page item.
         */
        val REST_HISTORY_NEXT_PAGE = listOf(
            HistoryItem(
                id = 240690,
                markerId = 21352,
                date = DateConverter.convertFromUTC("2019-08-08 16:16:26"),
                url = "",
                name = "Next History REST 2",
                image = "media/16700192065a675f98bdf639.25229410.jpg",
                userImage = "41e10459fdf244da82607e538fb65094",
                favorite = false,
                campaignFeatured = false,
                reviewed = 1).toRest())

        //endregion

        //region Realm data list
        val REALM_HISTORY_DATA = listOf(
            HistoryItem(
                id = 53783,
                markerId = 21352,
                date = DateConverter.convertFromUTC("2019-08-08 16:16:26"),
                url = "",
                name = "History Realm",
                image = "media/160812130959de24bd96d3b6.19938545.jpg",
                userImage = "30e31a940ba44a669dcab89485ab7779",
                favorite = false,
                campaignFeatured = false,
                reviewed = 0).toRealm()
        )

        /**
         * Same three ids, dates and links as REST_NOTIFICATION_FIRST_PAGE; only the first message
         * differs ("Notification Realm"), so the text shown for id 3279 reveals which copy a
         * screen read, while ids 3085 and 3080 look the same from either source.
         */
        val REALM_NOTIFICATION_DATA = listOf(
            Notification(
                Id = 3279,
                date = DateConverter.convert("2019-08-02 12:41:50"),
                message = "Notification Realm",
                link = "123123",
                unread = true).toRealm(),
            Notification(
                Id = 3085,
                date = DateConverter.convert("2019-07-02 09:44:55"),
                message = "Notification REST 2",
                link = "test",
                unread = true).toRealm(),
            Notification(
                Id = 3080,
                date = DateConverter.convert("2019-06-26 13:15:25"),
                message = "Notification REST 3",
                link = "Test 8",
                unread = true).toRealm())

        /**
         * One stored campaign, id 252351, which no REST page returns; it shares marker id 50874
         * and image with the fifth first-page campaign.
         */
        val REALM_CAMPAIGN_DATA = listOf(
            FeaturedCampaign(
                id = 252351,
                markerCustomerId = "",
                markerId = 50874,
                imagePath = "media/12167334355d1365d369b369.21422623.jpg",
                userImage = "4030da84dd834725981f274825e79607",
                name = "Realm",
                campaignParagraph = "",
                markerName = "",
                featuredMarker = false,
                language = "en")
                .toRealm()
        )
        //endregion

        val EMPTY = emptyList<Any>()
    }
}
