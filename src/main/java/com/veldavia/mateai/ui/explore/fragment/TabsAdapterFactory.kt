/*
 * Supplies a new ExploreTabsAdapter instance on every call.
 */
package com.veldavia.mateai.ui.explore.fragment

import adapter.ExploreTabsAdapter

internal object TabsAdapterFactory : () -> ExploreTabsAdapter {
    override fun invoke(): ExploreTabsAdapter {
        return ExploreTabsAdapter()
    }
}
