// Stand-in for the product class of Adjust's Criteo plugin (not served here): one basket line.
package com.adjust.sdk.criteo

class CriteoProduct(val price: Float, val quantity: Int, val productId: String)
