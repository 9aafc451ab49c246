/*
 * Checks how Criteo fills Adjust events with the plugin's partner parameters, read back from each
 * event. A Criteo privacy opt-out stops the parameters until it is reset, a view list keeps only
 * the first three product ids, and basket prices given as strings become numbers.
 */
package com.belvitra.vogacloset.webview.tracking

import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CriteoTest {
    @Before
    fun setUp() {
        // As MainActivity starts them.
        TrackingPrivacy.onCreate(RuntimeEnvironment.getApplication())
        Criteo.onCreate(RuntimeEnvironment.getApplication())
    }

    @Test
    fun criteoPrivacyMessageStopsInjectionAndItsResetRestoresIt() {
        val product = JSONObject().put("product_id", "p1")

        // "1" opts Criteo out and "0" opts it back in.
        TrackingPrivacy.changeTrackingPrivacy("""{"criteo":"1"}""")
        val stopped = AdjustEvent("abc123").also { Criteo.viewItem(it, product) }
        TrackingPrivacy.changeTrackingPrivacy("""{"criteo":"0"}""")
        val restored = AdjustEvent("abc123").also { Criteo.viewItem(it, product) }

        // isNullOrEmpty accepts either no parameter map or an empty one.
        assertTrue(stopped.partnerParameters.isNullOrEmpty())
        assertEquals("p1", restored.partnerParameters[AdjustCriteo.PARAMETER_PRODUCTS])
    }

    @Test
    fun viewListKeepsTheFirstThreeProductIds() {
        val event = AdjustEvent("abc123")

        // product_ids arrives as a JSON array string; here the four ids a to d come out as a, b,
        // c.
        Criteo.viewList(event, JSONObject().put("product_ids", """["a","b","c","d"]"""))

        assertEquals("""["a","b","c"]""", event.partnerParameters[AdjustCriteo.PARAMETER_PRODUCTS])
    }

    @Test
    fun viewBasketTurnsEachProductIntoACriteoProduct() {
        val event = AdjustEvent("abc123")
        // Product a has the string price "12.5", which must come out as the number 12.5; b's price
        // 3 stays 3.
        val products = """[{"id":"a","price":"12.5","quantity":2},{"id":"b","price":3,"quantity":1}]"""

        Criteo.viewBasket(event, JSONObject().put("products", products))

        assertEquals(
            """[{"id":"a","price":12.5,"quantity":2},{"id":"b","price":3,"quantity":1}]""",
            event.partnerParameters[AdjustCriteo.PARAMETER_PRODUCTS]
        )
    }
}
