/*
 * Parses a line-based event stream: each record that starts with an id line is read together with
 * its next two lines, turned into a ChatEvent, and pushed to the emitter.
 */
package chat;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;

import event.ChatEvent;
import flow.ChatEmitter;
import stream.EventParser;

public class ChatEventParser extends EventParser<ChatEvent> {
    public ChatEventParser(ChatEmitter<ChatEvent> emitter) {
        super(emitter);
    }

    /**
     * The int argument is unused.
     */
    public ChatEventParser(ChatEmitter emitter, int i) {
        super(emitter);
    }

    @Override
    public boolean handleLine(String line, BufferedReader reader, String sb) throws IOException {
        if (!line.startsWith("id:")) {
            return false;
        }
        // An event spans three lines: "id:", "event:" and "data:"
        String id = line.substring(3).trim();
        // Fixed-length prefixes are cut off, so the lines must come in this order and begin
        // exactly with "event:" and "data:".
        String event = reader.readLine().substring(6).trim();
        String data = reader.readLine().substring(5).trim();
        HashMap m = com.apm.insight.e.a.c_2.a("id", id, "event", event);
        m.put("data", data);
        ChatEvent ev = ChatEvent.parse(m, sb);
        if (ev == null) {
            return false;
        }
        emitter.onNext(ev);
        return ev.isDone();
    }
}
