/*
 * Event carrying the text of an image prompt.
 */
package event

data class ImagePromptEvent(val prompt: String)
