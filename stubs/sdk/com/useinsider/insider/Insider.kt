// Stand-in for the Insider SDK's entry point (com.useinsider:insider is not served here): makes the
// products the app describes.
package com.useinsider.insider

enum class Insider {
    Instance;

    fun createNewProduct(
        productId: String,
        name: String,
        taxonomy: Array<String>,
        imageUrl: String,
        price: Float,
        currency: String
    ) = InsiderProduct(productId, name, taxonomy, imageUrl, price, currency)
}
