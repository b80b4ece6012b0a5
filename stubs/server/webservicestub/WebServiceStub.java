/*
 * Stand-in for the blood-bank web service the app calls (the real one can't be had here): a small HTTP
 * server on this machine that does the work of each call WebService makes, keeping its data in memory.
 * Run with `main` (README) to start it beside a GreenMail SMTP server; tests start it in-process.
 */
package webservicestub;

import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebServiceStub {

    /** Sub-table argument of Insertanswer1, the table its rows are stored in, and their section. */
    static final String[][] SUBTABLES = {
            {"Section2sub", "tblSection2subtable", "B"}, {"Section4sub1", "tblSection4subtable1", "D"},
            {"Section4sub2", "tblSection4subtable2", "D"}, {"Section4sub3", "tblSection4subtable3", "D"},
            {"Section4sub4", "tblSection4subtable4", "D"}, {"Section4sub5", "tblSection4subtable5", "D"},
            {"Section4sub6", "tblSection4subtable6", "D"}, {"Section7sub", "tblSection7subtable", "G"},
            {"Section8sub1", "tblSection8subtable1", "H"}, {"Section8sub2", "tblSection8subtable2", "H"}};

    private final HttpServer server;
    /** Registered users by login id, each the fields given at registration plus Otp. */
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    /** Each user's last submission: the rows SelectAnswer returns. */
    private final Map<String, JSONArray> answers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public WebServiceStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
    }

    public WebServiceStub start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] reply;
        try {
            reply = new JSONObject().put("Response", answer(method, form)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            reply = ("bad request: " + e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    synchronized JSONArray answer(String method, Map<String, String> form) throws JSONException {
        switch (method) {
            case "Userregister":
                if (users.containsKey(form.get("Userid"))) {
                    return count("E");
                }
                users.put(form.get("Userid"), new HashMap<>(form));
                return count("I");
            case "UserLogin": {
                Map<String, String> user = users.get(form.get("Userid"));
                return count(user != null && user.get("Password").equals(form.get("Password")) ? "A" : "U");
            }
            case "chekUser": {
                Map<String, String> user = byEmail(form.get("Email"));
                if (user == null) {
                    return count("U");
                }
                user.put("Otp", String.valueOf(100000 + random.nextInt(900000)));
                return count(user.get("Otp"));
            }
            case "Changepassword": {
                Map<String, String> user = byEmail(form.get("Email"));
                if (user == null) {
                    return count("U");
                }
                user.put("Password", form.get("Password"));
                return count("A");
            }
            case "SelectUserdetail": {
                JSONArray rows = new JSONArray();
                Map<String, String> user = users.get(form.get("Userid"));
                if (user != null) {
                    JSONObject row = new JSONObject();
                    for (String key : new String[]{"Officerincharge", "Facility", "Email", "Designation", "Telephone",
                            "Fax", "City", "District", "State"}) {
                        row.put(key, user.get(key));
                    }
                    rows.put(row);
                }
                return rows;
            }
            case "Insertanswer1":
                return insert(form);
            case "SelectAnswer":
            case "SelectReport": {
                JSONArray rows = answers.get(form.get("Userid"));
                return rows == null ? new JSONArray() : rows;
            }
            default:
                return new JSONArray();
        }
    }

    /** Replaces the user's submission with these answers and sub-table rows. */
    private JSONArray insert(Map<String, String> form) throws JSONException {
        JSONArray records = new JSONArray(form.get("Answer"));
        JSONArray rows = new JSONArray();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            rows.put(row(record.getString("Question"), record.optString("Answer", ""), record.getString("Section"),
                    "tblAnswer", new ArrayList<String>()));
        }
        for (String[] subtable : SUBTABLES) {
            String text = form.get(subtable[0]);
            if (text == null || !text.startsWith("[")) {
                continue;
            }
            JSONArray subrows = new JSONArray(text);
            for (int i = 0; i < subrows.length(); i++) {
                JSONObject record = subrows.getJSONObject(i);
                // The columns are the record's other keys, in the order the app put them.
                List<String> columns = new ArrayList<>();
                for (Iterator<String> keys = record.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!key.equals("Userid") && !key.equals("Question") && !key.equals("Section")) {
                        columns.add(record.getString(key));
                    }
                }
                rows.put(row(record.optString("Question"), "", subtable[2], subtable[1], columns));
            }
        }
        String userid = records.length() > 0 ? records.getJSONObject(0).getString("Userid") : "";
        answers.put(userid, rows);
        return count("I");
    }

    /** A SelectAnswer row; Count is its number of cells: Question, Ans and the sub-table's columns. */
    private static JSONObject row(String question, String ans, String section, String table, List<String> columns)
            throws JSONException {
        JSONObject row = new JSONObject().put("Question", question).put("Ans", ans).put("Count", String.valueOf(2 + columns.size()))
                .put("Section", section).put("Table", table);
        for (int c = 1; c <= 8; c++) {
            row.put("Ans" + c, c <= columns.size() ? columns.get(c - 1) : "");
        }
        return row;
    }

    private Map<String, String> byEmail(String email) {
        for (Map<String, String> user : users.values()) {
            if (user.get("Email").equalsIgnoreCase(email == null ? "" : email.trim())) {
                return user;
            }
        }
        return null;
    }

    private static JSONArray count(String value) throws JSONException {
        return new JSONArray().put(new JSONObject().put("Count", value));
    }

    /** Starts the stub at webservice.url's port and GreenMail's SMTP at mail.smtp.server's. */
    public static void main(String[] args) throws Exception {
        URI url = URI.create(System.getProperty("webservice.url", "http://localhost:8085/service"));
        String smtp = System.getProperty("mail.smtp.server", "localhost:3025");
        GreenMail mail = new GreenMail(new ServerSetup(Integer.parseInt(smtp.substring(smtp.lastIndexOf(':') + 1)),
                smtp.substring(0, smtp.lastIndexOf(':')), ServerSetup.PROTOCOL_SMTP));
        mail.withConfiguration(GreenMailConfiguration.aConfig().withDisabledAuthentication());
        mail.start();
        new WebServiceStub(url.getPort()).start();
        System.out.println("Web service stub on " + url + ", SMTP on " + smtp + ". Ctrl-C stops both.");
    }
}
