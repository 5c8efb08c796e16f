/*
 * Stand-in for the school portal's backend (BuildConfig.Base_URL), which can't be reached from here:
 * serves rest.ApiInterface's requests under /App/ on 127.0.0.1, answering from backend-data.json.
 */
package com.apps.aarfamuskan.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class BackendStub {

    public static final String DATA_FILE = "stubs/backend/backend-data.json";
    /** Digits of an OTP: the length of activity_otp's pinEntry. */
    private static final int OTP_LENGTH = 4;

    private final JsonObject schools;
    private final Map<String, String> sentOtps = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public BackendStub(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile)) {
            schools = new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println("Backend stand-in at " + new BackendStub(Paths.get(DATA_FILE)).start(port));
    }

    /** Port 0: any free one. Returns the base URL for the app. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        serve("send_otp", this::sendOtp);
        serve("student_details", this::studentDetails);
        serve("staff_login", this::staffLogin);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/App/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last OTP sent to a mobile number, or null. */
    public String otpSentTo(String mobile) {
        return sentOtps.get(mobile);
    }

    private JsonObject sendOtp(Map<String, String> form) {
        JsonObject reply = new JsonObject();
        if (students(form) == null) {
            reply.addProperty("otpStatus", false);
            reply.addProperty("error", "Mobile number " + form.get("mobile") + " is not registered!");
            return reply;
        }
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < OTP_LENGTH; i++) {
            otp.append(random.nextInt(10));
        }
        sentOtps.put(form.get("mobile"), otp.toString());
        reply.addProperty("otpStatus", true);
        reply.addProperty("otp", otp.toString());
        return reply;
    }

    private JsonObject studentDetails(Map<String, String> form) {
        JsonArray students = students(form);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", students != null);
        if (students != null) {
            reply.add("student", students.size() > 0 ? students.get(0) : null);
            reply.add("studentDetail", students);
        }
        return reply;
    }

    private JsonObject staffLogin(Map<String, String> form) {
        JsonObject reply = new JsonObject();
        JsonObject school = schools.getAsJsonObject(form.get("school_code"));
        if (school != null && "Teacher".equals(form.get("user_type"))) {
            for (JsonElement element : school.getAsJsonArray("staff")) {
                JsonObject staff = element.getAsJsonObject();
                if (staff.get("username").getAsString().equals(form.get("username"))
                        && staff.get("password").getAsString().equals(form.get("password"))) {
                    reply.addProperty("status", true);
                    reply.add("teacher", staff.get("teacher"));
                    return reply;
                }
            }
        }
        reply.addProperty("status", false);
        return reply;
    }

    private JsonArray students(Map<String, String> form) {
        JsonObject school = schools.getAsJsonObject(form.get("school_code"));
        String mobile = form.get("mobile");
        if (school == null || mobile == null || !school.getAsJsonObject("parents").has(mobile)) {
            return null;
        }
        return school.getAsJsonObject("parents").getAsJsonArray(mobile);
    }

    private void serve(String path, Function<Map<String, String>, JsonObject> handler) {
        server.createContext("/App/" + path, exchange -> {
            byte[] body = handler.apply(form(exchange)).toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }
}
