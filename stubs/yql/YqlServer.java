// Stand-in for Yahoo's public query service (YQL, /v1/public/yql), which is gone: a small HTTP
// server that answers the cricket queries the app sends by selecting from a data file.
// Run alone: YqlServer <port> <data file>; tests start it in-process on a free port.
package yql;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the five query shapes matched below are accepted, after whitespace is collapsed, and
 * anything else gets a 400 error. YQL itself took any table, column list and where clause.
 */
public class YqlServer {

    static final DateTimeFormatter DIGITS = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");

    static final Pattern UPCOMING = Pattern.compile("select \\* from cricket\\.upcoming_matches");
    static final Pattern LIVE = Pattern.compile("select mid from cricket\\.scorecard\\.live\\.summary");
    static final Pattern PAST = Pattern.compile(
            "select \\* from cricket\\.past_matches where min_date_match_start\\s*=\\s*(\\d{14})");
    static final Pattern SUMMARY = Pattern.compile(
            "select \\* from cricket\\.scorecard\\.summary where match_id\\s*(?:in\\s*\\(([\\d,\\s]*)\\)|=\\s*(\\d+))");
    static final Pattern SCORECARD = Pattern.compile(
            "select \\* from cricket\\.scorecard where match_id\\s*=\\s*(\\d+)");

    private final HttpServer server;
    private final JSONArray matches;
    private final Map<Integer, JSONObject> teams = new HashMap<>();

    public YqlServer(int port, String dataFile) throws IOException, JSONException {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        matches = data.getJSONArray("matches");
        JSONArray teamList = data.getJSONArray("teams");
        for (int i = 0; i < teamList.length(); i++) {
            teams.put(teamList.getJSONObject(i).getInt("id"), teamList.getJSONObject(i));
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/v1/public/yql", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        YqlServer server = new YqlServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("YQL stand-in on localhost:" + server.getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String form = "POST".equals(exchange.getRequestMethod())
                ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)
                : exchange.getRequestURI().getRawQuery();
        int status = 200;
        String body;
        try {
            body = answer(parseForm(form).getOrDefault("q", "")).toString();
        } catch (IllegalArgumentException | JSONException e) {
            status = 400;
            body = "{\"error\":{\"description\":" + JSONObject.quote(e.getMessage()) + "}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    /**
     * Selects the rows a query asks for and wraps them the way YQL did.
     */
    JSONObject answer(String q) throws JSONException {
        LocalDateTime now = LocalDateTime.now();
        String query = q.trim().replaceAll("\\s+", " ");
        List<JSONObject> rows = new ArrayList<>();
        String row;
        Matcher m;
        if (UPCOMING.matcher(query).matches()) {
            row = "Match";
            for (JSONObject match : select(now, "upcoming", null)) {
                rows.add(upcomingRow(match, now));
            }
        } else if (LIVE.matcher(query).matches()) {
            row = "Scorecard";
            for (JSONObject match : select(now, "live", null)) {
                rows.add(new JSONObject().put("mid", match.getInt("id")));
            }
        } else if ((m = PAST.matcher(query)).matches()) {
            row = "Match";
            for (JSONObject match : select(now, "finished", LocalDateTime.parse(m.group(1), DIGITS))) {
                rows.add(new JSONObject().put("matchid", match.getInt("id")));
            }
        } else if ((m = SUMMARY.matcher(query)).matches()) {
            row = "Scorecard";
            String ids = m.group(1) != null ? m.group(1) : m.group(2);
            for (String id : ids.split(",")) {
                JSONObject match = id.trim().isEmpty() ? null : byId(Integer.parseInt(id.trim()));
                if (match != null && match.has("innings")) {
                    rows.add(summaryRow(match, now));
                }
            }
        } else if ((m = SCORECARD.matcher(query)).matches()) {
            row = "Scorecard";
            JSONObject match = byId(Integer.parseInt(m.group(1)));
            if (match != null && match.has("innings")) {
                rows.add(scorecardRow(match));
            }
        } else {
            throw new IllegalArgumentException("Query syntax error: " + q);
        }
        Object results = JSONObject.NULL;
        if (!rows.isEmpty()) {
            results = new JSONObject().put(row, rows.size() == 1 ? rows.get(0) : new JSONArray(rows));
        }
        JSONObject result = new JSONObject().put("count", rows.size())
                .put("created", now.atZone(ZoneId.systemDefault()).toOffsetDateTime().toString())
                .put("lang", "en-US").put("results", results);
        return new JSONObject().put("query", result);
    }

    private LocalDateTime start(JSONObject match, LocalDateTime now) throws JSONException {
        // Start times here are the request time plus the match's hours field, so the same data
        // file keeps giving upcoming, live and finished matches whenever it is queried. YQL's
        // cricket tables gave each match its fixed start date instead.
        return now.plusHours(match.getInt("hours"));
    }

    /**
     * Upcoming matches start after now; live ones have started and have no result; finished ones
     * have a result and started at or after from.
     */
    private List<JSONObject> select(LocalDateTime now, String kind, LocalDateTime from) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < matches.length(); i++) {
            JSONObject match = matches.getJSONObject(i);
            LocalDateTime start = start(match, now);
            boolean started = !start.isAfter(now);
            boolean picked = kind.equals("upcoming") ? !started
                    : kind.equals("live") ? started && !match.has("result")
                    : started && match.has("result") && !start.isBefore(from);
            if (picked) {
                list.add(match);
            }
        }
        return list;
    }

    private JSONObject byId(int id) throws JSONException {
        for (int i = 0; i < matches.length(); i++) {
            if (matches.getJSONObject(i).getInt("id") == id) {
                return matches.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject upcomingRow(JSONObject match, LocalDateTime now) throws JSONException {
        LocalDateTime start = start(match, now);
        JSONArray teamNames = new JSONArray();
        JSONArray ids = match.getJSONArray("teams");
        for (int i = 0; i < ids.length(); i++) {
            teamNames.put(new JSONObject().put("Team", teams.get(ids.getInt(i)).getString("name")));
        }
        return new JSONObject().put("matchid", match.getInt("id")).put("Team", teamNames)
                .put("date_match_start", start.format(DIGITS)).put("mtype", match.getString("type"))
                .put("StartDate", start.atZone(ZoneId.systemDefault()).format(ISO))
                .put("Venue", new JSONObject().put("content", match.getString("stadium")));
    }

    private JSONObject summaryRow(JSONObject match, LocalDateTime now) throws JSONException {
        String day = start(match, now).format(DAY);
        JSONObject row = new JSONObject().put("m", match.getInt("number")).put("mid", match.getInt("id"))
                .put("ms", match.has("result") ? "Result" : "Live")
                .put("series", new JSONObject().put("series_id", match.getJSONObject("series").getInt("id"))
                        .put("series_name", match.getJSONObject("series").getString("name")))
                .put("place", new JSONObject().put("city", match.getString("city"))
                        .put("stadium", match.getString("stadium")).put("country", match.getString("country"))
                        .put("date", Long.parseLong(day)).put("enddate", Long.parseLong(day)))
                .put("teams", teamRows(match, false))
                .put("past_ings", inningsRows(match, true));
        if (match.has("result")) {
            row.put("result", match.getJSONObject("result"));
        }
        return row;
    }

    private JSONObject scorecardRow(JSONObject match) throws JSONException {
        return new JSONObject().put("mid", match.getInt("id")).put("teams", teamRows(match, true))
                .put("past_ings", inningsRows(match, false));
    }

    private JSONArray teamRows(JSONObject match, boolean squads) throws JSONException {
        JSONArray rows = new JSONArray();
        JSONArray ids = match.getJSONArray("teams");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject team = teams.get(ids.getInt(i));
            JSONObject row = new JSONObject().put("i", team.getInt("id"))
                    .put("fn", team.getString("name")).put("sn", team.getString("short"));
            if (squads) {
                JSONArray squad = new JSONArray();
                JSONArray players = team.getJSONArray("squad");
                for (int j = 0; j < players.length(); j++) {
                    squad.put(new JSONObject().put("i", players.getJSONObject(j).getInt("id"))
                            .put("full", players.getJSONObject(j).getString("name")));
                }
                row.put("squad", squad);
            }
            rows.put(row);
        }
        return rows;
    }

    /**
     * Innings newest first, as in the data; one innings comes as a bare object. The summary
     * carries the newest innings' batting with names, the full scorecard every innings' batting,
     * dismissals and bowling.
     */
    private Object inningsRows(JSONObject match, boolean summary) throws JSONException {
        JSONArray data = match.getJSONArray("innings");
        JSONArray rows = new JSONArray();
        for (int k = 0; k < data.length(); k++) {
            JSONObject inn = data.getJSONObject(k);
            JSONArray batting = inn.getJSONArray("batting");
            int runs = inn.getInt("extras");
            int wickets = 0;
            JSONArray bat = new JSONArray();
            for (int b = 0; b < batting.length(); b++) {
                JSONObject batter = batting.getJSONObject(b);
                runs += batter.getInt("r");
                if (!batter.getString("out").equals("not out")) {
                    wickets++;
                }
                JSONObject row = new JSONObject().put("i", batter.getInt("id")).put("r", batter.getInt("r"))
                        .put("b", batter.getInt("b")).put("four", batter.getInt("four"))
                        .put("six", batter.getInt("six"))
                        .put("sr", rate(batter.getInt("r") * 100.0, batter.getInt("b")));
                if (summary) {
                    row.put("name", playerName(batter.getInt("id")));
                } else {
                    row.put("c", batter.getString("out"));
                }
                bat.put(row);
            }
            JSONObject score = new JSONObject().put("i", inn.getInt("team")).put("r", runs).put("w", wickets)
                    .put("o", inn.getDouble("overs")).put("cr", rate(runs * 6.0, balls(inn.getDouble("overs"))));
            JSONObject row = new JSONObject().put("s", new JSONObject().put("i", data.length() - k).put("a", score));
            JSONObject detail = new JSONObject().put("a", new JSONObject().put("t", bat));
            if (!summary) {
                JSONArray bowl = new JSONArray();
                JSONArray bowling = inn.getJSONArray("bowling");
                for (int b = 0; b < bowling.length(); b++) {
                    JSONObject bowler = bowling.getJSONObject(b);
                    bowl.put(new JSONObject().put("i", bowler.getInt("id")).put("o", bowler.getDouble("o"))
                            .put("mo", bowler.getInt("mo")).put("r", bowler.getInt("r")).put("w", bowler.getInt("w"))
                            .put("sr", rate(bowler.getInt("r") * 6.0, balls(bowler.getDouble("o")))));
                }
                detail.put("o", new JSONObject().put("t", bowl));
            }
            if (!summary || k == 0) {
                row.put("d", detail);
            }
            rows.put(row);
        }
        return rows.length() == 1 ? rows.getJSONObject(0) : rows;
    }

    private String playerName(int id) throws JSONException {
        for (JSONObject team : teams.values()) {
            JSONArray squad = team.getJSONArray("squad");
            for (int j = 0; j < squad.length(); j++) {
                if (squad.getJSONObject(j).getInt("id") == id) {
                    return squad.getJSONObject(j).getString("name");
                }
            }
        }
        return "";
    }

    /** Overs such as 10.3 are 10 overs and 3 balls. */
    static int balls(double overs) {
        return (int) overs * 6 + (int) Math.round((overs - (int) overs) * 10);
    }

    static double rate(double amount, int per) {
        return per == 0 ? 0 : Math.round(amount / per * 100) / 100.0;
    }
}
