package backend;

import static backend.ShopServer.map;

import backend.Accounts.Member;
import backend.ShopServer.Call;
import backend.ShopServer.Fail;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend replacement's customer service: the robot chat, each member's chat history (the
 * robot's and, through {@link ChatServer}, the human agent's) and the votes on the robot's answers.
 * The robot answers from the question-and-answer table in service/qa.tsv.
 */
public final class Service {
    /** One message of a member's chat, with MsgBean's item type as the member's screen shows it. */
    public static final class Msg {
        public final int id;
        public final String content;
        public final long time;
        public final int itemType;
        /** The member's vote on a robot answer: 0 agree, 1 disagree; null until voted. */
        public Integer satisfaction;

        Msg(int id, String content, long time, int itemType) {
            this.id = id;
            this.content = content;
            this.time = time;
            this.itemType = itemType;
        }
    }

    static final int QUESTION = 2, AGENT = 1, ROBOT = 7;
    static final String UNKNOWN = "抱歉，这个问题我还不会回答，您可以换个说法，或点击“转人工客服”。";
    private static final List<String[]> QA = load();

    private final Map<Long, List<Msg>> chats = new HashMap<>();
    private int lastId;

    Service(ShopServer server) {
        server.on("GET", "cusService/app/message/list", this::history);
        server.on("POST", "cusService/app/robot/talk", this::talk);
        server.on("POST", "cusService/app/robot/satisfaction", this::satisfaction);
        // the first member asked the robot twice yesterday and agreed with the first answer
        long yesterday = System.currentTimeMillis() - 24 * 60 * 60 * 1000L;
        ask(1, "积分怎么提现", yesterday).satisfaction = 0;
        ask(1, "上门回收要等多久", yesterday + 60 * 1000L);
    }

    private static List<String[]> load() {
        List<String[]> rows = new ArrayList<>();
        try (InputStream in = Service.class.getResourceAsStream("/service/qa.tsv");
             BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (!line.startsWith("#") && line.contains("\t")) {
                    rows.add(line.split("\t", 2));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /** The table's answer whose key words the question holds most, or {@link #UNKNOWN}. */
    static String answer(String question) {
        String best = UNKNOWN;
        int most = 0;
        for (String[] row : QA) {
            int hits = 0;
            for (String word : row[0].split(" ")) {
                if (question.contains(word)) {
                    hits++;
                }
            }
            if (hits > most) {
                most = hits;
                best = row[1];
            }
        }
        return best;
    }

    /** Adds a message to the member's history; answers it. */
    synchronized Msg record(long memberId, int itemType, String content, long time) {
        Msg msg = new Msg(++lastId, content, time, itemType);
        chats.computeIfAbsent(memberId, k -> new ArrayList<>()).add(msg);
        return msg;
    }

    /** The member's question and the robot's answer, both kept; answers the answer. */
    private synchronized Msg ask(long memberId, String question, long time) {
        record(memberId, QUESTION, question, time);
        return record(memberId, ROBOT, answer(question), time);
    }

    /** The member's history, oldest first. */
    public synchronized List<Msg> of(long memberId) {
        return new ArrayList<>(chats.getOrDefault(memberId, new ArrayList<>()));
    }

    private static Map<String, Object> json(Msg m) {
        return map("id", m.id, "content", m.content, "time", m.time, "itemType", m.itemType);
    }

    /**
     * cusService/app/message/list: a page of the member's messages older than lastTime, counted
     * from the newest (page 1 is the latest), each page oldest first as the chat shows it.
     */
    private synchronized Object history(Call call) {
        Member m = call.member();
        String last = call.param("lastTime");
        long lastTime = last == null || last.isEmpty() ? System.currentTimeMillis() : Long.parseLong(last);
        int pageNum = Math.max(1, call.intParam("pageNum", 1));
        int pageSize = Math.max(1, call.intParam("pageSize", 10));
        List<Msg> older = new ArrayList<>();
        for (Msg msg : of(m.memberId)) {
            if (msg.time < lastTime) {
                older.add(msg);
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        int end = older.size() - (pageNum - 1) * pageSize;
        for (int i = Math.max(0, end - pageSize); i < end; i++) {
            page.add(json(older.get(i)));
        }
        return new ShopServer.Rows(page, older.size());
    }

    /** cusService/app/robot/talk: the robot's answer to the member's question. */
    private Object talk(Call call) {
        Member m = call.member();
        String question = call.need("content", "消息不能为空");
        return json(ask(m.memberId, question, System.currentTimeMillis()));
    }

    /** cusService/app/robot/satisfaction: the member's vote on one of the robot's answers. */
    private synchronized Object satisfaction(Call call) {
        Member m = call.member();
        int id = call.intParam("id", 0);
        for (Msg msg : of(m.memberId)) {
            if (msg.id == id && msg.itemType == ROBOT) {
                if (msg.satisfaction != null) {
                    throw new Fail("您已经评价过这条回答了");
                }
                msg.satisfaction = call.intParam("satisfaction", 0);
                return null;
            }
        }
        throw new Fail("没有这条回答");
    }
}
