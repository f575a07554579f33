/*
 * Event with event_type defaulting to "transcriptions.message.completed" and no other fields of
 * its own. It is built either through builder(), whose Impl collects eventType with a set flag, or
 * through its constructors. The builder constructor hands the builder to Event first and then
 * resolves eventType from the flag. The String constructor bypasses the default entirely. equals
 * and hashCode layer eventType on top of Event's inherited comparison.
 */
package chat.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import event.Event;

public class TranscriptionsMessageCompletedEvent extends Event {
    @JsonProperty("event_type")
    public final String eventType;

    private static String defaultEventType() {
        return "transcriptions.message.completed";
    }

    public static TranscriptionsMessageCompletedEventBuilder<?, ?> builder() {
        return new TranscriptionsMessageCompletedEventBuilderImpl();
    }

    /**
     * Subclasses may override this to refuse equality; equals checks it on the other object.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof TranscriptionsMessageCompletedEvent;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The other object's canEqual runs, so equality stays symmetric across subclasses, and
        // super.equals must also match Event's fields.
        if (!(obj instanceof TranscriptionsMessageCompletedEvent) || !((TranscriptionsMessageCompletedEvent) obj).canEqual(this) || !super.equals(obj)) {
            return false;
        }
        String eventType = getEventType();
        String eventType2 = ((TranscriptionsMessageCompletedEvent) obj).getEventType();
        if (eventType == null) {
            if (eventType2 != null) {
                return false;
            }
            // Two null event types compare equal.
            return true;
        }
        return eventType.equals(eventType2);
    }

    public int hashCode() {
        int hashCode = super.hashCode();
        String eventType = getEventType();
        // Adds eventType to the inherited hash with the 59 multiplier; null maps to 43.
        return (hashCode * 59) + (eventType == null ? 43 : eventType.hashCode());
    }

    public String getEventType() {
        return this.eventType;
    }

    public String toString() {
        return "TranscriptionsMessageCompletedEvent(super=" + super.toString() + ", eventType=" + getEventType() + ")";
    }

    public TranscriptionsMessageCompletedEvent(TranscriptionsMessageCompletedEventBuilder<?, ?> transcriptionsMessageCompletedEventBuilder) {
        super(transcriptionsMessageCompletedEventBuilder);
        // Uses the builder's value whenever the flag is set, even if that value is null; otherwise
        // it uses "transcriptions.message.completed".
        this.eventType = ((TranscriptionsMessageCompletedEventBuilder) transcriptionsMessageCompletedEventBuilder).eventTypeSet ? ((TranscriptionsMessageCompletedEventBuilder) transcriptionsMessageCompletedEventBuilder).eventTypeValue : defaultEventType();
    }

    public TranscriptionsMessageCompletedEvent() {
        // No-argument path: the type is always the default.
        this.eventType = defaultEventType();
    }

    public TranscriptionsMessageCompletedEvent(String str) {
        // Stores str as given, with no fallback, so null gives a null event type.
        this.eventType = str;
    }

    public static final class TranscriptionsMessageCompletedEventBuilderImpl extends TranscriptionsMessageCompletedEventBuilder {
        @Override // chat.event.TranscriptionsMessageCompletedEvent.TranscriptionsMessageCompletedEventBuilder
        public TranscriptionsMessageCompletedEventBuilderImpl self() {
            return this;
        }

        public TranscriptionsMessageCompletedEventBuilderImpl() {
        }

        @Override // chat.event.TranscriptionsMessageCompletedEvent.TranscriptionsMessageCompletedEventBuilder
        public TranscriptionsMessageCompletedEvent build() {
            return new TranscriptionsMessageCompletedEvent(this);
        }
    }

    /**
     * The C and B bounds tie each builder to its event type and itself, so self() can return the
     * concrete builder from setters.
     */
    public static abstract class TranscriptionsMessageCompletedEventBuilder<C extends TranscriptionsMessageCompletedEvent, B extends TranscriptionsMessageCompletedEventBuilder<C, B>> extends Event.EventBuilder {
        public boolean eventTypeSet;
        public String eventTypeValue;

        public abstract C build();

        public abstract B self();

        @Override // event.Event.EventBuilder
        public String toString() {
            return "TranscriptionsMessageCompletedEvent.TranscriptionsMessageCompletedEventBuilder(super=" + super.toString() + ", eventType$value=" + this.eventTypeValue + ")";
        }

        @JsonProperty("event_type")
        public B eventType(String str) {
            this.eventTypeValue = str;
            // The flag lets build tell an explicit value, including null, from an untouched
            // builder.
            this.eventTypeSet = true;
            return self();
        }
    }
}
