/*
 * Marker event with no data: a character was saved.
 */
package event

object CharacterSavedEvent
