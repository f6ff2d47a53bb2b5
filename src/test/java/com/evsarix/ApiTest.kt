/*
 * Calls the ApiFactory services directly inside runBlocking and switches users by writing
 * USER_TOKEN into KVUtils, which decides who each request acts for. ok unwraps a BaseResponse
 * after asserting code 200; error cases compare the code instead. One test walks guest login, list
 * paging, phone login, upload and download, the VIP save gate and billing. One checks that VIP
 * transfer is allowed only from an account made on this device, and one streams a file through
 * DownloadManager.
 */
package com.evsarix

import com.up.wnktw.BackendTest
import com.up.wnktw.waitUntil
import org.robolectric.RobolectricTestRunner
import com.data.app.AdConfigBean
import com.evsarix.download.DownLoadListener
import com.evsarix.download.DownloadInfo
import com.evsarix.download.DownloadManager
import com.evsarix.error.ERROR
import com.evsarix.flow.requestFlow
import com.up.util.KVUtils
import com.up.util.TelephoneUtil
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith

/** The real API/MINE services against the backend stand-in: accounts, lists, upload, VIP gate, billing, download. */
@RunWith(RobolectricTestRunner::class)
class ApiTest : BackendTest() {
    /**
     * On a code other than 200, the server's msg becomes the failure message; data may still be
     * null, as with findOrder on an unpaid order.
     */
    private fun <T> ok(r: BaseResponse<T>): T? = r.data.also { assertEquals(r.msg, 200, r.code) }

    @Test
    fun accountsListsUploadGateAndBilling() = runBlocking {
        val api = ApiFactory.getApi()
        val mine = ApiFactory.getMine()
        val kv = KVUtils.get()
        // With the token removed, getMe answers UNAUTHORIZED's code.
        kv.remove("USER_TOKEN")
        assertEquals(ERROR.UNAUTHORIZED.code, mine.getMe("0052").code)
        val guest = ok(mine.temporaryLogin("0052"))!!
        kv.putString("USER_TOKEN", guest.token)
        assertEquals(guest.id, ok(mine.getMe("0052"))!!.id)

        val hot = ok(api.getwallList(1, "热榜", 0))!!
        assertTrue(hot.list!!.size == 10 && hot.total > 10)
        // zipWithNext pairs neighbours, so like counts must never rise down the page: 30, 30, 12
        // passes, while 12, 30 fails.
        assertTrue(hot.list!!.zipWithNext().all { (a, b) -> a.like_num >= b.like_num })
        assertTrue(ok(api.getwallList(1, "动态壁纸", 0))!!.list!!.all { it.isVideo && it.wallpaper_img!!.endsWith(".mp4") })
        assertNotNull(ok(api.get_refund_content())!!.content) // an absolute URL in API, sent to the setting

        ok(mine.sendCode(1, "13800000000"))
        // A malformed code gets 400 from the login call.
        assertEquals(400, mine.phoneLogin(1, "13800000000", "000000x").code)
        val user = ok(mine.phoneLogin(1, "13800000000", server.issuedCode("13800000000")))!!
        assertEquals(guest.id to 1, user.id to user.loginType) // the guest account becomes the phone account
        kv.putString("USER_TOKEN", user.token)

        // Four bytes are enough: the check is that download returns exactly the uploaded bytes.
        val pic = File.createTempFile("face", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "1")
            .addFormDataPart("image", pic.name, pic.asRequestBody("image/png".toMediaType())).build()
        val up = ok(api.file_obs(form))!!
        val back = mine.download(up.new_file_path).execute()
        assertArrayEquals(pic.readBytes(), back.body()!!.use { it.bytes() })
        assertTrue(ok(api.imgEffects("1", pic))!!.new_file_path.startsWith(server.baseUrl())) // a bodied API member

        // canSave is refused with MemberSubscription's code until the server marks the user VIP;
        // VIP is switched off again so billing below starts from a non-VIP user.
        assertEquals(ERROR.MemberSubscription.code, api.canSave(5).code)
        server.setVip(user.id, true)
        ok(api.canSave(5))
        server.setVip(user.id, false)

        val plan = ok(mine.getPlanInfo("test", "1.0", "dev"))!!.priceConfig!![0]
        val order = ok(mine.buyVip(1, 1, 2, plan.level, plan.mealCode, 0, 0))!!
        // While the order is unpaid, findOrder answers null data and getMe reports no VIP; after
        // markOrderPaid both change.
        assertNull(ok(mine.findOrder(order.orderNo)))
        assertFalse(ok(mine.getMe("0052"))!!.isVip)
        assertTrue(server.markOrderPaid(order.orderNo))
        assertEquals(order.orderNo, ok(mine.findOrder(order.orderNo))!!.orderNo)
        assertTrue(ok(mine.getMe("0052"))!!.isVip)

        var ad: AdConfigBean? = null
        // requestFlow's first lambda is the error path and fails the test; the last one receives
        // the decoded config.
        requestFlow({ fail(it?.message) }, { api.getAdConfig(user.id.toString()) }, { ad = it })
        assertTrue(ad!!.gromore!!.splashAId.isNullOrEmpty())
    }

    @Test
    fun vipTransferOnlyFromAnAccountOfThisDevice() = runBlocking {
        val mine = ApiFactory.getMine()
        val kv = KVUtils.get()
        val device = TelephoneUtil.getUniqueDeviceId()
        // an account made on another phone, with VIP
        val login = Request.Builder().url(server.baseUrl() + "api/v1/temporary_login").header("deviceNo", "another-phone")
            .post(FormBody.Builder().add("productNum", "0052").build()).build()
        val elsewhere = OkHttpClient().newCall(login).execute().use {
            com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject["id"].asInt
        }
        server.setVip(elsewhere, true)
        // an account made on this device (phone login without a guest), with VIP
        kv.remove("USER_TOKEN")
        ok(mine.sendCode(1, "13800002222"))
        val old = ok(mine.phoneLogin(1, "13800002222", server.issuedCode("13800002222")))!!
        server.setVip(old.id, true)

        val guest = ok(mine.temporaryLogin("0052"))!!
        kv.putString("USER_TOKEN", guest.token)
        // Transfer from the other device's account is refused with 400 and leaves the guest
        // non-VIP; from the account made here it succeeds.
        assertEquals(400, mine.userVipTransfer(device, "0052", elsewhere, 0).code)
        assertFalse(ok(mine.getMe("0052"))!!.isVip)
        assertTrue(ok(mine.userVipTransfer(device, "0052", old.id, 0))!!.isVip)
        server.setVip(guest.id, false)
    }

    @Test
    fun downloadStreamsToAFile() {
        var last: DownloadInfo? = null
        // Keeps only the latest progress value, which the wait then reads.
        DownloadManager.getInstance().download(server.baseUrl() + "files/v3.mp4", object : DownLoadListener() {
            override fun onNext(value: DownloadInfo) {
                last = value
            }
        })
        // Done when progress reaches total; both the reported total and the written file must be
        // 65536 bytes.
        waitUntil("the whole file") { last?.let { it.progress == it.total } == true }
        assertEquals(65536L, last!!.total)
        assertEquals(65536L, File(last!!.filePath).length())
    }
}
