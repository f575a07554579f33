/*
 * Exercises BodyMap's request signing and how header status codes from the backend become
 * ApiResponse errors. Each test connects through connectStandIn first. Two of the tests log the
 * device in before they call signed endpoints.
 */
package com.veldavia.mateai.backend

import app.network.ApiClient
import com.veldavia.mateai.MateAiApp
import com.veldavia.mateai.net.base.ApiResponse
import com.veldavia.mateai.net.base.BodyMap
import com.veldavia.mateai.net.base.requestAsFlow
import com.veldavia.mateai.net.base.requestAsResult
import com.veldavia.mateai.respository.PayRepository
import com.veldavia.mateai.respository.UserRepository
import com.veldavia.mateai.ui.connectStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(application = MateAiApp::class)
class SigningAndErrorsTest {

    @Before
    fun connect() = connectStandIn()

    /**
     * Lowercase hex, two digits per byte.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun signIsUpperMd5OfDeviceKeyAndSortedParamsLessSkippedOnes() {
        val body = BodyMap()
        body["keyword"] = "not signed"
        body["content"] = "not signed"
        body["empty"] = ""
        val sign = body.putSign()

        // The key is five hex characters, indices 3 to 7 of the MD5 of the map's uuid followed by
        // the salt string.
        val key = md5(body["uuid"] + "<SIGN_SALT>").substring(3, 8)
        // sign, keyword and content are left out, as is any empty value such as the one under
        // empty; the rest sort by key into key=value pairs joined by &.
        val signed = body.filterKeys { it !in setOf("sign", "keyword", "content") }.filterValues { it.isNotEmpty() }
            .toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        // The expected sign is the uppercase MD5 of keyValue= plus the key, then &, then those
        // pairs.
        assertEquals(md5("keyValue=$key&$signed").uppercase(), sign)
        assertEquals(sign, body["sign"])
    }

    @Test
    fun headerStatusBecomesErrorWithItsMessage() = runBlocking {
        UserRepository.deviceLogin()

        // The body is signed first and then uid is changed, so it no longer matches its sign; the
        // refusal arrives as code 1001.
        val tampered = BodyMap().apply { putSign() }
        tampered["uid"] = "someone-else"
        val refused = requestAsResult { ApiClient.getApiService().getUserVipInfo(tampered) }
        assertEquals(1001, (refused as ApiResponse.Error).exception.code)

        val states = PayRepository.exchangeVipByCode("ANY-CODE").toList()
        // The flow emits exactly two states: Loading, then one Error carrying the backend's code
        // and message.
        assertEquals(2, states.size)
        assertEquals(ApiResponse.Loading, states[0])
        val error = states[1] as ApiResponse.Error
        assertEquals(1003, error.exception.code)
        assertEquals("invalid gift code", error.exception.message)
    }

    @Test
    fun callersTakingTheFirstAnswerSkipLoading() = runBlocking {
        UserRepository.deviceLogin()
        val flow = requestAsFlow { ApiClient.getApiService().getUserVipInfo(BodyMap().apply { putSign() }) }
        assertEquals(ApiResponse.Loading, flow.first())
        assertTrue(UserRepository.getUserVipInfo() is ApiResponse.Success)
    }
}
