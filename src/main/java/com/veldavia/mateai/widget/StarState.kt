/*
 * Singleton UI states. Expanded, Collapsed, Done and Pending extend Active, so one is Active check
 * matches exactly those four.
 */
package com.veldavia.mateai.widget

sealed class StarState {
    sealed class Active : StarState()

    object Initial : StarState()

    object Expanded : Active()

    object Selected : StarState()

    object Loading : StarState()

    object Collapsed : Active()

    object Done : Active()

    object Failed : StarState()

    object Hidden : StarState()

    object Pending : Active()

    object Empty : StarState()

}
