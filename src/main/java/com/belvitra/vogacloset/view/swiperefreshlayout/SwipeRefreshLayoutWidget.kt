/*
 * Another name, in this package, for the web view's refresh wrapper.
 */
package com.belvitra.vogacloset.view.swiperefreshlayout

typealias SwipeRefreshLayoutWidget = com.belvitra.vogacloset.webview.widget.SwipeRefresh
