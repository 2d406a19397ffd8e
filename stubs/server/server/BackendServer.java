// Stand-in for the app's backend server (which cannot be had): the same calls, answered with real
// work over in-memory data, on 127.0.0.1. Every answer is HTTP 200 with JSON ({"isError":true,...}
// for a refused request), except 401 for a missing or expired session token (header "token").
// Lists are paged from page 1 (PAGE_SIZE items; customers all on page 1) and end with an empty page. OTP codes are printed,
// as the SMS they stand for; otp(phone) reads the last one. A plan purchase stays unpaid unless a
// test calls markPaid(phone).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

public final class BackendServer {
    static final int PAGE_SIZE = 20;

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final List<Accounts.Account> accounts = new ArrayList<>();
    final Map<String, Accounts.Account> sessions = new HashMap<>();
    final Map<String, Accounts.Account> refreshTokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Set<String> paidPhones = new HashSet<>();
    final Map<String, Function<Request, Object>> routes = new LinkedHashMap<>();
    int latestVersion = 1;
    private int lastId;
    private final HttpServer http;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        Accounts.register(this);
        Books.register(this);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    /** The base URL the app's NetworkModule is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code sent to the phone. */
    public synchronized String otp(String phone) {
        return otps.get(phone(phone));
    }

    /** Records that the mobile-money payment from this phone has gone through. */
    public synchronized void markPaid(String phone) {
        paidPhones.add(phone(phone));
    }

    /** Ends every access token, as their lifetime running out would; refresh tokens stay valid. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** Makes a new version of the app the latest one the server names. */
    public synchronized void publishVersion(int version) {
        latestVersion = version;
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Server stand-in at " + server.url());
    }

    void route(String method, String path, Function<Request, Object> handler) {
        routes.put(method + " /" + path, handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Function<Request, Object> handler = routes.get(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            if (handler == null) {
                status = 404;
                answer = error("No such call");
            } else {
                Request request = new Request(exchange);
                synchronized (this) {
                    answer = handler.apply(request);
                }
            }
        } catch (Unauthorized e) {
            status = 401;
            answer = error("Your session has expired");
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static final class Unauthorized extends RuntimeException {
    }

    /** One call: its query parameters, JSON body and the account its token belongs to. */
    final class Request {
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        final String token;

        Request(HttpExchange exchange) throws IOException {
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
            }
            JsonElement json = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            token = exchange.getRequestHeaders().getFirst("token");
        }

        String query(String name) {
            String value = query.get(name);
            return value == null ? "" : value.trim();
        }

        String field(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
        }

        int page() {
            try {
                return Math.max(1, Integer.parseInt(query("page")));
            } catch (NumberFormatException e) {
                return 1;
            }
        }

        Accounts.Account account() {
            Accounts.Account account = token == null ? null : sessions.get(token);
            if (account == null) {
                throw new Unauthorized();
            }
            return account;
        }
    }

    String newId() {
        return String.valueOf(++lastId);
    }

    String newToken() {
        return UUID.randomUUID().toString();
    }

    /** Sends a new six-digit code to the phone. */
    void sendOtp(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(phone, code);
        System.out.println("SMS to " + phone + ": your verification code is " + code);
    }

    /** Phones arrive as 0612..., 612... or 252612...; all of them name the same number. */
    static String phone(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("[^0-9]", "");
        if (digits.startsWith("252")) {
            digits = digits.substring(3);
        }
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    static Map<String, Object> error(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isError", true);
        answer.put("message", message);
        return answer;
    }

    static Map<String, Object> done(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("isError", false);
        answer.put("message", message);
        answer.put("code", 200);
        return answer;
    }

    static Map<String, Object> list(List<?> data) {
        Map<String, Object> answer = done("Success");
        answer.put("data", data);
        return answer;
    }

    static <T> List<T> page(List<T> items, int page) {
        int from = Math.min(items.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + PAGE_SIZE)));
    }

    /** The first ten characters of a date as yyyy-MM-dd, or null. */
    static LocalDate date(String text) {
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Whether a date falls in the period asked for: byRange today, this_week, this_month or
     * this_year, else startDate to endDate (yyyy-MM-dd, both included); nothing asked = all time.
     */
    static boolean inPeriod(String dateText, Request request) {
        String range = request.query("byRange");
        String start = request.query("startDate");
        String end = request.query("endDate");
        if ((range.isEmpty() || range.equals("all_time")) && start.isEmpty() && end.isEmpty()) {
            return true;
        }
        LocalDate date = date(dateText);
        if (date == null) {
            return false;
        }
        LocalDate today = LocalDate.now();
        switch (range) {
            case "today":
                return date.equals(today);
            case "this_week":
                return !date.isBefore(today.minusDays(today.getDayOfWeek().getValue() - 1)) && !date.isAfter(today);
            case "this_month":
                return date.getYear() == today.getYear() && date.getMonth() == today.getMonth();
            case "this_year":
                return date.getYear() == today.getYear();
            default:
                LocalDate from = date(start);
                LocalDate to = date(end);
                return (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to));
        }
    }
}
