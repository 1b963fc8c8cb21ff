/*
 * Gathers device and tracking identifiers into a User, and supplies the fixed list of bundled
 * album images. getUser runs the identifier lookups on the IO dispatcher and suspends until they
 * finish, so it must be called from a coroutine. Any lookup that throws leaves its field empty
 * rather than failing the whole call. getImageList builds a new list on each call, so callers may
 * change it freely.
 */
package com.welvorix.prophoto.repo

import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.welvorix.prophoto.App
import com.welvorix.prophoto.R
import com.welvorix.prophoto.model.MyImage
import com.welvorix.prophoto.model.User
import com.kochava.base.Tracker

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Repo @Inject constructor(val app: App) {
    /**
     * The local vars are written inside the launched block. The join call suspends until that
     * block ends, so the User is built only after every assignment has run.
     */
    suspend fun getUser(): User {
        var pack = ""
        var adid = ""
        var uid = ""
        var deviceId = ""
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // This is a blocking Play services lookup, which is why it runs on IO. A null id,
                // or any of the four caught exceptions, leaves adid as "".
                adid = AdvertisingIdClient.getAdvertisingIdInfo(app.applicationContext).id ?: ""
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesRepairableException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: GooglePlayServicesNotAvailableException) {
                e.printStackTrace()
            }
            try {
                // Any exception here, or a null UID, leaves uid empty and does not affect the
                // other fields.
                uid = AppsFlyerLib.getInstance().getAppsFlyerUID(app.applicationContext) ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                deviceId = Tracker.getDeviceId() ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The package name is set last and with no condition, so it is filled even when every
            // lookup fails.
            pack = "com.welvorix.prophoto"
        }.join()
        return User(pack, adid, uid, deviceId)
    }

    /**
     * Returns 18 images in drawable order. Index i holds image_(i+1), so index 0 is image_1 and
     * index 17 is image_18.
     */
    fun getImageList(): ArrayList<MyImage> {
        val imageList = ArrayList<MyImage>()
        imageList.add(MyImage(R.drawable.image_1))
        imageList.add(MyImage(R.drawable.image_2))
        imageList.add(MyImage(R.drawable.image_3))
        imageList.add(MyImage(R.drawable.image_4))
        imageList.add(MyImage(R.drawable.image_5))
        imageList.add(MyImage(R.drawable.image_6))
        imageList.add(MyImage(R.drawable.image_7))
        imageList.add(MyImage(R.drawable.image_8))
        imageList.add(MyImage(R.drawable.image_9))
        imageList.add(MyImage(R.drawable.image_10))
        imageList.add(MyImage(R.drawable.image_11))
        imageList.add(MyImage(R.drawable.image_12))
        imageList.add(MyImage(R.drawable.image_13))
        imageList.add(MyImage(R.drawable.image_14))
        imageList.add(MyImage(R.drawable.image_15))
        imageList.add(MyImage(R.drawable.image_16))
        imageList.add(MyImage(R.drawable.image_17))
        imageList.add(MyImage(R.drawable.image_18))
        return imageList
    }

    companion object {
        // Tracking service identifiers
        const val kochavaGUID = "YOUR_KOCHAVA_GUID"
        const val appsFlyerPid = "YOUR_APPSFLYER_PID"
        const val campaignId = "YOUR_CAMPAIGN_ID"
        const val secondCampaignId = "YOUR_SECOND_CAMPAIGN_ID"
    }

}
