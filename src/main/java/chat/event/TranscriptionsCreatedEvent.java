/*
 * Event with event_type defaulting to "transcriptions.created" and no other fields of its own.
 * builder() hands out the concrete Impl, and eventType on it stores the value plus a flag marking
 * it as chosen. Building passes the builder to this class's constructor, which first lets Event
 * read its part through super, then picks the chosen type or the default. Equality and hashing
 * extend Event's with the eventType field.
 */
package chat.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import event.Event;

public class TranscriptionsCreatedEvent extends Event {
    @JsonProperty("event_type")
    public final String eventType;

    private static String defaultEventType() {
        return "transcriptions.created";
    }

    public static TranscriptionsCreatedEventBuilder<?, ?> builder() {
        return new TranscriptionsCreatedEventBuilderImpl();
    }

    /**
     * Matches this type and its subclasses; equals calls it on the other object so the check runs
     * both ways.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof TranscriptionsCreatedEvent;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The type check, the other object's canEqual and super.equals must all pass before
        // eventType is compared.
        if (!(obj instanceof TranscriptionsCreatedEvent) || !((TranscriptionsCreatedEvent) obj).canEqual(this) || !super.equals(obj)) {
            return false;
        }
        String eventType = getEventType();
        String eventType2 = ((TranscriptionsCreatedEvent) obj).getEventType();
        if (eventType == null) {
            if (eventType2 != null) {
                return false;
            }
            // Both types null counts as equal.
            return true;
        }
        return eventType.equals(eventType2);
    }

    public int hashCode() {
        int hashCode = super.hashCode();
        String eventType = getEventType();
        // super hash times 59 plus the eventType hash, with 43 for null.
        return (hashCode * 59) + (eventType == null ? 43 : eventType.hashCode());
    }

    public String getEventType() {
        return this.eventType;
    }

    public String toString() {
        return "TranscriptionsCreatedEvent(super=" + super.toString() + ", eventType=" + getEventType() + ")";
    }

    public TranscriptionsCreatedEvent(TranscriptionsCreatedEventBuilder<?, ?> transcriptionsCreatedEventBuilder) {
        super(transcriptionsCreatedEventBuilder);
        // The set flag decides: an explicit null is kept, and only an unset builder falls back to
        // "transcriptions.created".
        this.eventType = ((TranscriptionsCreatedEventBuilder) transcriptionsCreatedEventBuilder).eventTypeSet ? ((TranscriptionsCreatedEventBuilder) transcriptionsCreatedEventBuilder).eventTypeValue : defaultEventType();
    }

    public TranscriptionsCreatedEvent() {
        // With no builder, eventType is the default.
        this.eventType = defaultEventType();
    }

    public static final class TranscriptionsCreatedEventBuilderImpl extends TranscriptionsCreatedEventBuilder {
        @Override // chat.event.TranscriptionsCreatedEvent.TranscriptionsCreatedEventBuilder
        public TranscriptionsCreatedEventBuilderImpl self() {
            return this;
        }

        public TranscriptionsCreatedEventBuilderImpl() {
        }

        @Override // chat.event.TranscriptionsCreatedEvent.TranscriptionsCreatedEventBuilder
        public TranscriptionsCreatedEvent build() {
            return new TranscriptionsCreatedEvent(this);
        }
    }

    /**
     * Self-typed builder: B is the concrete builder, so eventType returns it and further chained
     * calls keep the concrete type.
     */
    public static abstract class TranscriptionsCreatedEventBuilder<C extends TranscriptionsCreatedEvent, B extends TranscriptionsCreatedEventBuilder<C, B>> extends Event.EventBuilder {
        public boolean eventTypeSet;
        public String eventTypeValue;

        public abstract C build();

        public abstract B self();

        @Override // event.Event.EventBuilder
        public String toString() {
            return "TranscriptionsCreatedEvent.TranscriptionsCreatedEventBuilder(super=" + super.toString() + ", eventType$value=" + this.eventTypeValue + ")";
        }

        @JsonProperty("event_type")
        public B eventType(String str) {
            this.eventTypeValue = str;
            // Records that eventType was chosen, so build uses eventTypeValue even if it is null.
            this.eventTypeSet = true;
            return self();
        }
    }
}
