/*
 * A list row of type TYPE_GROUP that carries one MenuItem.
 */
package com.belvitra.vogacloset.domain.categories

import com.belvitra.vogacloset.domain.feed.MenuItem

class Group(val item: MenuItem): ListItem(ListItem.TYPE_GROUP)
