/*
 * Event with no data for an inserted chat; each use creates a new instance.
 */
package event

class ChatInsertedEvent
