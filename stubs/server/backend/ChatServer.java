package backend;

import static backend.ShopServer.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The human customer service's chat server, which ServerEnum.QY_SERVER points at: a TCP server on
 * this machine speaking the app's NettyClient framing, one JSON message {msgCode, data} per line in
 * UTF-8. It relays between the members and one agent, who serves one member at a time. "01"
 * registers a member and is answered by "01" with the applyId and the queue (queueTotalNo "0" when
 * the agent is free and takes the member at once); "02" tells a member that the agent has taken
 * them; a member's "04" goes to the agent and the agent's lines go back as "03"; "08" asks for a
 * rating and the member's "05" rating is kept with the session. Both sides' messages go into the
 * member's chat history ({@link Service}). The agent is the person at the console ({@link #console})
 * when the backend runs alone, and {@link #say}, {@link #askRating} and {@link #next} in tests.
 */
public final class ChatServer {
    static final String AGENT_NAME = "小美";

    /** One member's request for the agent. */
    public static final class Session {
        public final String applyId;
        public final long memberId;
        public final String memberName;
        /** What the member wrote to the agent, in order. */
        public final List<String> heard = new ArrayList<>();
        /** The member's rating ("05"): null until rated. */
        public String score, comment;
        final Connection from;

        Session(String applyId, long memberId, String memberName, Connection from) {
            this.applyId = applyId;
            this.memberId = memberId;
            this.memberName = memberName;
            this.from = from;
        }
    }

    private static ChatServer running;

    private final ShopServer shop;
    private final ServerSocket listener;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Deque<Session> queue = new ArrayDeque<>();
    private Session current;
    private int lastApplyId = 1000;

    /** Listens on that port of this machine (0: a free one); the members' history goes to shop. */
    ChatServer(ShopServer shop, int port) {
        this.shop = shop;
        try {
            listener = new ServerSocket();
            listener.bind(new InetSocketAddress("127.0.0.1", port));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        daemon(this::accept, "chat-server");
    }

    /** Starts once per process beside the backend replacement and points the app at it. */
    public static synchronized ChatServer startOnce() {
        if (running == null) {
            running = new ChatServer(ShopServer.get(), 0);
        }
        System.setProperty("shop.chat.host", "127.0.0.1");
        System.setProperty("shop.chat.port", String.valueOf(running.port()));
        return running;
    }

    public int port() {
        return listener.getLocalPort();
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        while (true) {
            try {
                Connection c = new Connection(listener.accept());
                daemon(c, "chat-member");
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The agent at the console: a line answers the member being served; /rate and /next. */
    public void console(InputStream in) {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.equals("/next")) {
                    if (next() == null) {
                        System.out.println("[chat] 没有排队的会员");
                    }
                } else if (!line.isEmpty() && !(line.equals("/rate") ? askRating() : say(line))) {
                    System.out.println("[chat] 没有正在服务的会员");
                }
            }
        } catch (IOException e) {
            // the console is gone: the members can still chat until the process ends
        }
    }

    /** The agent's line to the member being served ("03"); false when nobody is being served. */
    public synchronized boolean say(String text) {
        if (current == null) {
            return false;
        }
        current.from.send("03", map("types", Service.AGENT, "msg", text));
        shop.service.record(current.memberId, Service.AGENT, text, System.currentTimeMillis());
        return true;
    }

    /** Asks the member being served for a rating ("08"); false when nobody is being served. */
    public synchronized boolean askRating() {
        if (current == null) {
            return false;
        }
        current.from.send("08", map("applyId", current.applyId));
        return true;
    }

    /** Ends the service of the member being served and takes the first one waiting ("02"), if any. */
    public synchronized Session next() {
        current = queue.poll();
        if (current != null) {
            current.from.send("02", map("applyId", current.applyId,
                    "msg", current.memberName + "您好，客服" + AGENT_NAME + "为您服务，请问有什么可以帮您？"));
            System.out.println("[chat] 接入 " + current.memberName + " (" + current.applyId + ")，排队 " + queue.size() + " 人");
        }
        return current;
    }

    /** The member being served, or null. */
    public synchronized Session current() {
        return current;
    }

    public synchronized Session session(String applyId) {
        return sessions.get(applyId);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** One message from a member's connection. */
    private synchronized void receive(Connection from, JsonObject msg) {
        JsonObject data = msg.get("data") != null && msg.get("data").isJsonObject()
                ? msg.getAsJsonObject("data") : new JsonObject();
        Session s = sessions.get(text(data, "applyId"));
        if (s != null && s.from != from) {
            s = null;
        }
        switch (String.valueOf(text(msg, "msgCode"))) {
            case "01":
                s = new Session(String.valueOf(++lastApplyId), Long.parseLong(text(data, "memberId")),
                        text(data, "memberName"), from);
                sessions.put(s.applyId, s);
                queue.add(s);
                String waiting = current == null ? "0" : String.valueOf(queue.size());
                from.send("01", map("applyId", s.applyId, "queueTotalNo", waiting, "queueNo", waiting));
                System.out.println("[chat] " + s.memberName + " (" + s.applyId + ") 排队 " + waiting);
                if (current == null) {
                    next();
                }
                break;
            case "04":
                if (s != null) {
                    String text = text(data, "msg");
                    s.heard.add(text);
                    shop.service.record(s.memberId, data.has("types") ? data.get("types").getAsInt() : 2,
                            text, System.currentTimeMillis());
                    System.out.println("[" + s.memberName + " " + s.applyId + "] " + text);
                }
                break;
            case "05":
                if (s != null) {
                    s.score = text(data, "score");
                    s.comment = text(data, "content");
                    System.out.println("[chat] " + s.memberName + " 评价 " + s.score + " 分: " + s.comment);
                }
                break;
            default:
                System.out.println("[chat] 未知消息: " + msg);
        }
    }

    /** A member's connection closed: out of the queue, and the agent takes the next one. */
    private synchronized void leave(Connection from) {
        for (Session s : sessions.values()) {
            if (s.from == from) {
                queue.remove(s);
                if (s == current) {
                    System.out.println("[chat] " + s.memberName + " 已离开");
                    next();
                }
            }
        }
    }

    /** A member's connection: reads one message a line, writes one a line. */
    final class Connection implements Runnable {
        private final Socket socket;
        private final Writer out;

        Connection(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        @Override
        public void run() {
            try (BufferedReader in = new BufferedReader(
                    new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    try {
                        receive(this, JsonParser.parseString(line).getAsJsonObject());
                    } catch (RuntimeException e) {
                        System.out.println("[chat] 无法处理的消息: " + line);
                    }
                }
            } catch (IOException e) {
                // the connection broke: the member has left
            } finally {
                leave(this);
                close();
            }
        }

        synchronized void send(String code, Map<String, Object> data) {
            try {
                out.write(ShopServer.GSON.toJson(map("msgCode", code, "data", data)) + "\n");
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }
}
