/*
 * Event whose event_type defaults to "chat.created", created through a self-typed builder chain
 * layered on Event.EventBuilder. builder() returns the concrete Impl. Its eventType setter records
 * the value together with a set flag. The builder constructor copies that value only when the flag
 * is set and otherwise uses the default. equals and hashCode extend Event's versions with the
 * eventType field.
 */
package chat.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import event.Event;

public class ChatCreatedEvent extends Event {
    @JsonProperty("event_type")
    public final String eventType;

    public static String defaultEventType() {
        return "chat.created";
    }

    public static ChatCreatedEventBuilder<?, ?> builder() {
        return new ChatCreatedEventBuilderImpl();
    }

    @Override // event.Event
    public boolean canEqual(Object obj) {
        return obj instanceof ChatCreatedEvent;
    }

    @Override // event.Event
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // canEqual runs on the other object so either side's subclass can refuse a match, and
        // super.equals requires the inherited Event fields to match as well.
        if (!(obj instanceof ChatCreatedEvent) || !((ChatCreatedEvent) obj).canEqual(this) || !super.equals(obj)) {
            return false;
        }
        String eventType = getEventType();
        String eventType2 = ((ChatCreatedEvent) obj).getEventType();
        if (eventType == null) {
            if (eventType2 != null) {
                return false;
            }
            return true;
        }
        return eventType.equals(eventType2);
    }

    @Override // event.Event
    public int hashCode() {
        int hashCode = super.hashCode();
        String eventType = getEventType();
        // Extends the inherited hash with the 59 multiplier; a null eventType contributes 43.
        return (hashCode * 59) + (eventType == null ? 43 : eventType.hashCode());
    }

    public String getEventType() {
        return this.eventType;
    }

    @Override // event.Event
    public String toString() {
        return "ChatCreatedEvent(super=" + super.toString() + ", eventType=" + getEventType() + ")";
    }

    public ChatCreatedEvent(ChatCreatedEventBuilder<?, ?> chatCreatedEventBuilder) {
        super(chatCreatedEventBuilder);
        // The flag, not a null check, picks the value: an explicit eventType(null) keeps null
        // instead of falling back to "chat.created".
        this.eventType = ((ChatCreatedEventBuilder) chatCreatedEventBuilder).eventTypeSet ? ((ChatCreatedEventBuilder) chatCreatedEventBuilder).eventTypeValue : defaultEventType();
    }

    public ChatCreatedEvent() {
        // Without a builder, eventType still takes the default.
        this.eventType = defaultEventType();
    }

    public static final class ChatCreatedEventBuilderImpl extends ChatCreatedEventBuilder {
        @Override // chat.event.ChatCreatedEvent.ChatCreatedEventBuilder
        public ChatCreatedEventBuilderImpl self() {
            return this;
        }

        public ChatCreatedEventBuilderImpl() {
        }

        @Override // chat.event.ChatCreatedEvent.ChatCreatedEventBuilder
        public ChatCreatedEvent build() {
            return new ChatCreatedEvent(this);
        }
    }

    /**
     * C is the event type being built and B is the builder's own type. self() lets setters return
     * the concrete builder, so chained calls keep their type.
     */
    public static abstract class ChatCreatedEventBuilder<C extends ChatCreatedEvent, B extends ChatCreatedEventBuilder<C, B>> extends Event.EventBuilder {
        public boolean eventTypeSet;
        public String eventTypeValue;

        public abstract C build();

        public abstract B self();

        public String toString() {
            return "ChatCreatedEvent.ChatCreatedEventBuilder(super=" + super.toString() + ", eventType$value=" + this.eventTypeValue + ")";
        }

        @JsonProperty("event_type")
        public B eventType(String str) {
            this.eventTypeValue = str;
            // Marks an explicit choice, even when str is null, so build skips the default.
            this.eventTypeSet = true;
            return self();
        }
    }
}
