package event

/**
 * Asks the bot lists to clear the collect mark of the bot with this bot_id.
 */
data class Event(val id: String)
