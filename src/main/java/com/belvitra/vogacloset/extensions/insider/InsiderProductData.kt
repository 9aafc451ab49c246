/*
 * Holds a product payload that Gson fills from snake_case JSON keys and turns it into an
 * InsiderProduct through the Insider SDK singleton. initProduct first creates the product from the
 * six non-null fields. It then applies each optional scalar only when it is present. Last, it
 * copies the typed custom-attribute lists, skipping null entries and entries that lack a key or
 * value. Date attributes are parsed from text, so one malformed date stops the whole conversion
 * with a ParseException.
 */
package com.belvitra.vogacloset.extensions.insider

import com.google.gson.annotations.SerializedName
import com.belvitra.vogacloset.utils.JSONConvertible
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderProduct
import java.text.ParseException
import java.text.SimpleDateFormat

data class InsiderProductData(
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("taxonomy")
    val taxonomy: List<String>,
    @SerializedName("product_image_url")
    val imageUrl: String,
    @SerializedName("unit_price")
    val price: Float,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("url")
    val url: String?,
    @SerializedName("event_group_id")
    val saleId: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("voucher_discount")
    val voucherDiscount: Float?,
    @SerializedName("voucher_name")
    val voucherName: String?,
    @SerializedName("promotion_discount")
    val promotionDiscount: Float?,
    @SerializedName("promotion_name")
    val promotionName: String?,
    @SerializedName("group_code")
    val groupCode: String?,
    @SerializedName("unit_sale_price")
    val salePrice: Float?,
    @SerializedName("shipping_cost")
    val shippingCost: Float?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("stock")
    val stock: Int?,
    @SerializedName("in_stock")
    val inStock: Boolean?,

    @SerializedName("custom_attribute_with_string")
    val customAttributeWithString: List<CustomAttributeWithString?>?,

    @SerializedName("custom_attribute_with_int")
    val customAttributeWithInt: List<CustomAttributeWithInt?>?,

    @SerializedName("custom_attribute_with_double")
    val customAttributeWithDouble: List<CustomAttributeWithDouble?>?,

    @SerializedName("custom_attribute_with_boolean")
    val customAttributeWithBoolean: List<CustomAttributeWithBoolean?>?,

    @SerializedName("custom_attribute_with_date")
    val customAttributeWithDate: List<CustomAttributeWithDate?>?,

    @SerializedName("custom_attribute_with_array")
    val customAttributeWithArray: List<CustomAttributeWithArray?>?,
) : JSONConvertible {

    // Every call builds a fresh product from the current field values. Custom-attribute lists are
    // applied after the url and sale ID attributes, so a list entry that reuses either key is set
    // later.
    @Throws(ParseException::class)
    fun initProduct(): InsiderProduct {
        // Falls back to a default value when taxonomy is empty
        val taxonomyArray = if (taxonomy.isNotEmpty()) {
            // createNewProduct takes the taxonomy as an array, so the list is copied into one.
            taxonomy.toTypedArray()
        } else arrayOf("Not Set")

        // Only the required fields go into the constructor call. Every other value is applied
        // afterwards through setters on the returned product.
        val product = Insider.Instance.createNewProduct(
            productId,
            name,
            taxonomyArray,
            imageUrl,
            price,
            currency
        )

        saleId?.let {
            // The sale ID has no dedicated setter and travels as a string custom attribute.
            product.setCustomAttributeWithString("e_guid", it) // Sale ID
        }
        url?.let {
            product.setCustomAttributeWithString("url", it)
        }

        // Null checks rather than value checks decide what is sent, so a zero price, zero quantity
        // or false inStock is still applied, while a missing key leaves the SDK default.
        color?.let { product.setColor(it) }
        size?.let { product.setSize(it) }
        salePrice?.let { product.setSalePrice(it) }
        shippingCost?.let { product.setShippingCost(it) }
        quantity?.let { product.setQuantity(it) }
        stock?.let { product.setStock(it) }
        inStock?.let { product.setInStock(it) }
        voucherName?.let { product.setVoucherName(it) }
        voucherDiscount?.let { product.setVoucherDiscount(it) }
        promotionName?.let { product.setPromotionName(it) }
        promotionDiscount?.let { product.setPromotionDiscount(it) }
        groupCode?.let { product.setGroupCode(it) }

        customAttributeWithString?.forEach {
            it?.let {
                // An entry is skipped silently when either its key or its value is null, so
                // partial entries never reach the SDK.
                if (it.key != null && it.value != null) {
                    product.setCustomAttributeWithString(it.key, it.value)
                }
            }
        }

        customAttributeWithInt?.forEach {
            it?.let {
                if (it.key != null && it.value != null) {
                    product.setCustomAttributeWithInt(it.key, it.value)
                }
            }
        }

        customAttributeWithDouble?.forEach {
            it?.let {
                if (it.key != null && it.value != null) {
                    // The value is converted with toFloat, so digits beyond a float's roughly
                    // seven significant digits are lost.
                    product.setCustomAttributeWithDouble(it.key, it.value.toFloat())
                }
            }
        }

        customAttributeWithBoolean?.forEach {
            it?.let {
                if (it.key != null && it.value != null) {
                    product.setCustomAttributeWithBoolean(it.key, it.value)
                }
            }
        }

        customAttributeWithDate?.forEach {
            it?.let {
                if (it.key != null && it.value != null) {
                    // A new formatter is made per entry, using the default time zone, so the
                    // result is midnight local time. Parsing is lenient, so an out-of-range month
                    // rolls into the next year; only text that does not start with the pattern
                    // throws.
                    val date = SimpleDateFormat("yyyy-MM-dd").parse(it.value)
                    product.setCustomAttributeWithDate(it.key, date)
                }
            }
        }

        customAttributeWithArray?.forEach {
            it?.let {
                if (it.key != null && it.value != null) {
                    // The list is copied into an array for the SDK call; an empty list still sets
                    // the attribute.
                    product.setCustomAttributeWithArray(it.key, it.value.toTypedArray())
                }
            }
        }

        // Reached only when every date entry parsed.
        return product
    }
}
