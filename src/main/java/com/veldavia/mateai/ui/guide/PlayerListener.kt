/*
 * Player.Listener with no overrides; every callback keeps its default empty body.
 */
package com.veldavia.mateai.ui.guide

import androidx.media3.common.Player

class PlayerListener : Player.Listener {}
