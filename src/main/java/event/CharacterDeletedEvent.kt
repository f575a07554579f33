/*
 * Marker event with no data: a character was deleted.
 */
package event

object CharacterDeletedEvent
