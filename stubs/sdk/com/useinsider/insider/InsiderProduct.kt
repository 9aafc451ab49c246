// Stand-in for the Insider SDK's product (not served here): holds the attributes set on it.
package com.useinsider.insider

import java.util.Date

class InsiderProduct(
    val productId: String,
    val name: String,
    val taxonomy: Array<String>,
    val imageUrl: String,
    val price: Float,
    val currency: String
) {
    /** Every attribute set on the product by its name; a later value for a name replaces the earlier. */
    val attributes = linkedMapOf<String, Any>()

    private fun set(key: String, value: Any) = apply { attributes[key] = value }

    fun setColor(color: String) = set("color", color)
    fun setSize(size: String) = set("size", size)
    fun setSalePrice(salePrice: Float) = set("sale_price", salePrice)
    fun setShippingCost(shippingCost: Float) = set("shipping_cost", shippingCost)
    fun setQuantity(quantity: Int) = set("quantity", quantity)
    fun setStock(stock: Int) = set("stock", stock)
    fun setInStock(inStock: Boolean) = set("in_stock", inStock)
    fun setVoucherName(voucherName: String) = set("voucher_name", voucherName)
    fun setVoucherDiscount(voucherDiscount: Float) = set("voucher_discount", voucherDiscount)
    fun setPromotionName(promotionName: String) = set("promotion_name", promotionName)
    fun setPromotionDiscount(promotionDiscount: Float) = set("promotion_discount", promotionDiscount)
    fun setGroupCode(groupCode: String) = set("group_code", groupCode)

    fun setCustomAttributeWithString(key: String, value: String) = set(key, value)
    fun setCustomAttributeWithInt(key: String, value: Int) = set(key, value)
    fun setCustomAttributeWithDouble(key: String, value: Float) = set(key, value.toDouble())
    fun setCustomAttributeWithBoolean(key: String, value: Boolean) = set(key, value)
    fun setCustomAttributeWithDate(key: String, value: Date) = set(key, value)
    fun setCustomAttributeWithArray(key: String, value: Array<String>) = set(key, value.toList())
}
