/*
 * Event carrying the text of a prompt.
 */
package event

data class PromptEvent(val prompt: String)
