/*
 * Event that carries ChatData, with event_type defaulting to "chat.updated". builder() returns the
 * concrete Impl. The data and eventType setters fill the builder, and the constructor taking a
 * builder copies them into the event. eventType is final and set once at construction, while data
 * also has a setter, so it can change after construction. equals and hashCode add eventType and
 * then data to the inherited Event comparison.
 */
package chat.event;

import com.fasterxml.jackson.annotation.JsonProperty;

import event.Event;
import realtime.voice.ChatData;

public class ChatUpdatedEvent extends Event {
    @JsonProperty("data")
    public ChatData data;
    @JsonProperty("event_type")
    public final String eventType;

    private static String defaultEventType() {
        return "chat.updated";
    }

    public static ChatUpdatedEventBuilder<?, ?> builder() {
        return new ChatUpdatedEventBuilderImpl();
    }

    @Override // event.Event
    public boolean canEqual(Object obj) {
        return obj instanceof ChatUpdatedEvent;
    }

    @Override // event.Event
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The other object's canEqual and super.equals run first, so a subclass can refuse
        // equality and the inherited fields must match before the local ones are checked.
        if (!(obj instanceof ChatUpdatedEvent) || !((ChatUpdatedEvent) obj).canEqual(this) || !super.equals(obj)) {
            return false;
        }
        String eventType = getEventType();
        String eventType2 = ((ChatUpdatedEvent) obj).getEventType();
        if (eventType == null) {
            if (eventType2 != null) {
                return false;
            }
        } else if (!eventType.equals(eventType2)) {
            return false;
        }
        ChatData data = getData();
        ChatData data2 = ((ChatUpdatedEvent) obj).getData();
        // Null data matches only null data; otherwise ChatData's own equals decides.
        return data == null ? data2 == null : data.equals(data2);
    }

    @Override // event.Event
    public int hashCode() {
        int hashCode = super.hashCode();
        String eventType = getEventType();
        int hashCode2 = (hashCode * 59) + (eventType == null ? 43 : eventType.hashCode());
        ChatData data = getData();
        // Each field adds the running hash times 59; nulls contribute 43, so (super * 59 +
        // typeHash) * 59 + dataHash.
        return (hashCode2 * 59) + (data != null ? data.hashCode() : 43);
    }

    public ChatData getData() {
        return this.data;
    }

    public String getEventType() {
        return this.eventType;
    }

    @JsonProperty("data")
    public void setData(ChatData chatData) {
        this.data = chatData;
    }

    @Override // event.Event
    public String toString() {
        return "ChatUpdatedEvent(super=" + super.toString() + ", eventType=" + getEventType() + ", data=" + getData() + ")";
    }

    public ChatUpdatedEvent(ChatUpdatedEventBuilder<?, ?> chatUpdatedEventBuilder) {
        super(chatUpdatedEventBuilder);
        // A set flag keeps even a null value; only an untouched builder gets "chat.updated".
        this.eventType = ((ChatUpdatedEventBuilder) chatUpdatedEventBuilder).eventTypeSet ? ((ChatUpdatedEventBuilder) chatUpdatedEventBuilder).eventTypeValue : defaultEventType();
        // data has no set flag; if the builder never received it, the event's data is null.
        this.data = ((ChatUpdatedEventBuilder) chatUpdatedEventBuilder).data;
    }

    public ChatUpdatedEvent() {
        // data stays null here until setData or Jackson fills it.
        this.eventType = defaultEventType();
    }

    /**
     * Assigns eventType directly with no default, so passing null leaves a null type.
     */
    public ChatUpdatedEvent(String str, ChatData chatData) {
        this.eventType = str;
        this.data = chatData;
    }

    public static final class ChatUpdatedEventBuilderImpl extends ChatUpdatedEventBuilder {
        @Override // chat.event.ChatUpdatedEvent.ChatUpdatedEventBuilder
        public ChatUpdatedEventBuilderImpl self() {
            return this;
        }

        public ChatUpdatedEventBuilderImpl() {
        }

        @Override // chat.event.ChatUpdatedEvent.ChatUpdatedEventBuilder
        public ChatUpdatedEvent build() {
            return new ChatUpdatedEvent(this);
        }
    }

    /**
     * The generic pair C, B lets data() and eventType() return the concrete builder type through
     * self().
     */
    public static abstract class ChatUpdatedEventBuilder<C extends ChatUpdatedEvent, B extends ChatUpdatedEventBuilder<C, B>> extends Event.EventBuilder {
        public ChatData data;
        public boolean eventTypeSet;
        public String eventTypeValue;

        public abstract C build();

        public abstract B self();

        public String toString() {
            return "ChatUpdatedEvent.ChatUpdatedEventBuilder(super=" + super.toString() + ", eventType$value=" + this.eventTypeValue + ", data=" + this.data + ")";
        }

        @JsonProperty("data")
        public B data(ChatData chatData) {
            // Unlike eventType, data records no flag, because its fallback is simply null.
            this.data = chatData;
            return self();
        }

        @JsonProperty("event_type")
        public B eventType(String str) {
            this.eventTypeValue = str;
            this.eventTypeSet = true;
            return self();
        }
    }
}
