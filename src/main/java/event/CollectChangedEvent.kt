/*
 * Event carrying the FunctionItem whose collect state changed.
 */
package event

import com.veldavia.mateai.bean.ai.FunctionItem

data class CollectChangedEvent(val item: FunctionItem)
