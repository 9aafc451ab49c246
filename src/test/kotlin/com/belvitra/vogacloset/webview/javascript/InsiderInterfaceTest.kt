/*
 * Feeds product JSON to InsiderInterface.initProduct and checks the product it keeps. An empty
 * taxonomy becomes "Not Set", the price becomes a Float, and the string, date and other fields are
 * gathered into attributes. A date that does not parse as yyyy-MM-dd leaves no product at all.
 */
package com.belvitra.vogacloset.webview.javascript

import android.app.Activity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat

@RunWith(RobolectricTestRunner::class)
class InsiderInterfaceTest {
    private val insider = InsiderInterface(Robolectric.buildActivity(Activity::class.java).get())

    /**
     * The entry with a null key in custom_attribute_with_string must be left out of attributes, as
     * the expected map shows.
     */
    private fun productJson(date: String) = """{"product_id":"p1","name":"Dress","taxonomy":[],
        "product_image_url":"https://shop-backend.example/media/p1.png","unit_price":99.5,"currency":"SAR",
        "event_group_id":"sale-7","color":"red","quantity":2,
        "custom_attribute_with_string":[{"key":"e_guid","value":"sale-8"},{"key":null,"value":"x"}],
        "custom_attribute_with_date":[{"key":"launch","value":"$date"}]}"""

    @Test
    fun productJsonYieldsAProductWithItsAttributes() {
        insider.initProduct(productJson("2024-05-01"))

        val product = insider.product!!
        assertEquals("p1", product.productId)
        assertArrayEquals(arrayOf("Not Set"), product.taxonomy)
        // The JSON price 99.5 comes out as the Float 99.5f.
        assertEquals(99.5f, product.price)
        assertEquals(
            mapOf(
                "e_guid" to "sale-8", "color" to "red", "quantity" to 2,
                "launch" to SimpleDateFormat("yyyy-MM-dd").parse("2024-05-01")
            ),
            product.attributes
        )
    }

    @Test
    fun badDateDropsTheProduct() {
        insider.initProduct(productJson("soon"))

        assertNull(insider.product)
    }
}
