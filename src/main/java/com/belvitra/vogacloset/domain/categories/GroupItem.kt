/*
 * A list row of type TYPE_GROUP_ITEM carrying one MenuItem, so lists can tell it from a Group row.
 */
package com.belvitra.vogacloset.domain.categories

import com.belvitra.vogacloset.domain.feed.MenuItem

class GroupItem(val item: MenuItem): ListItem(ListItem.TYPE_GROUP_ITEM)
