/*
 * Function object that builds a new ExploreAllAdapter on each call.
 */
package com.veldavia.mateai.ui.explore.fragment

import adapter.ExploreAllAdapter

private object ExploreAllAdapterFactory : () -> ExploreAllAdapter {
    override fun invoke(): ExploreAllAdapter = ExploreAllAdapter()
}
