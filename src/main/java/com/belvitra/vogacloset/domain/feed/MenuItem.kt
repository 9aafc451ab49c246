/*
 * Parcelable, Gson-mapped menu node with category, URL, path, two names, page-kind flags, three
 * thumbnail URLs and optional child nodes forming a tree; getText chooses its label.
 */
package com.belvitra.vogacloset.domain.feed

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MenuItem(
    @SerializedName("category_id") var categoryId: String?,
    @SerializedName("url") var url: String,
    @SerializedName("path") var path: String?,
    @SerializedName("name") var name: String,
    @SerializedName("alt_name") var altName: String?,
    @SerializedName("is_main_page") var isMainPage: Boolean? = false,
    @SerializedName("is_brand_page") var isBrandPage: Boolean? = false,
    @SerializedName("is_banner_view") var isBannerView: Boolean? = false,
    @SerializedName("is_header_view") var isHeaderView: Boolean? = false,
    @SerializedName("thumbnail_url") var thumbnailUrl: String?,
    @SerializedName("thumbnail_url_first") var thumbnailUrlFirst: String?,
    @SerializedName("thumbnail_url_second") var thumbnailUrlSecond: String?,
    @SerializedName("values") var values: List<MenuItem>?
) : Parcelable {
    /**
     * Only identity and flag fields are printed; thumbnails and the child list are left out, so
     * printing never recurses into the subtree.
     */
    override fun toString(): String {
        return "(categoryId: $categoryId, url: $url, path: $path, name: $name, altName: $altName, isMainPage: $isMainPage," +
                " isBrandPage: $isBrandPage, isBannerView: $isBannerView, isHeaderView: $isHeaderView)"
    }

    /**
     * Falls back from a non-empty name to a non-empty altName, then to "N/A"; name "" with altName
     * null gives "N/A".
     */
    fun getText(): String {
        if (name.isNotEmpty()) {
            return name
        } else if (altName?.isNotEmpty() == true) {
            // Smart cast doesn't apply to a mutable var property, hence the explicit cast.
            return altName as String
        }
        return "N/A"
    }
}
