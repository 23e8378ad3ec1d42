package backend;

import backend.Accounts.Member;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The backend replacement's messages to members, by message type; reading marks them read. */
public final class Messages {
    /** One message. */
    public static final class Message {
        public final String type;
        public final String content;
        public final long time;
        public boolean read;

        Message(String type, String content, long time) {
            this.type = type;
            this.content = content;
            this.time = time;
        }
    }

    private final Map<Long, List<Message>> boxes = new HashMap<>();

    Messages(ShopServer server) {
    }

    /** Sends a message of that type to the member. */
    public synchronized void add(Member m, String type, String content) {
        boxes.computeIfAbsent(m.memberId, k -> new ArrayList<>()).add(0,
                new Message(type, content, System.currentTimeMillis()));
    }

    /** The member's messages, newest first. */
    public synchronized List<Message> of(Member m) {
        return boxes.computeIfAbsent(m.memberId, k -> new ArrayList<>());
    }
}
