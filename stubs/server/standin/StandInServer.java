/*
 * Stand-in for the app's servers, which can't be had here: the SOAP authentication service
 * (AuthenticationService.svc: UserLogin, SendVerificationCode, ValidateRegister, ResetPassword, UpdatePassword,
 * AppSaveRegisterUserInformation, ChangeTenantWithLogin, HasNewVersion), the REST QA list (api/qa/list) and the
 * file host (files/). Runs in-process on a free loopback port; users, enterprises, codes and files live in memory.
 * Compiled with the tests and the start only, never into the app.
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

public class StandInServer {

    private static final String NS = "http://www.soap-vendor.example/MobileService/AuthenticationService";

    private static class User {
        String phone, name, password;
        final List<String> enterpriseIds = new ArrayList<>();
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> enterprises = new LinkedHashMap<>(); // Id -> FullName
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Map<String, Object>> qa = new ArrayList<>();
    private final String session = "session=" + UUID.randomUUID().toString().replace("-", "");
    private int nextEnterpriseId = 1001;
    private String newestVersion, note, apkName;
    private String lastCookie;

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::soap);
        server.createContext("/api/qa/list", this::qaList);
        server.createContext("/files/", this::file);
        for (int i = 1; i <= 25; i++) {
            qa.add(map("question", "常见问题" + i + "：如何使用第" + i + "项功能？", "answer", "第" + i + "项功能的使用说明。"));
        }
    }

    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        InetSocketAddress a = server.getAddress();
        return "http://" + a.getAddress().getHostAddress() + ":" + a.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public synchronized String lastCookieHeader() {
        return lastCookie;
    }

    public synchronized void addUser(String phone, String name, String password, String... enterpriseFullNames) {
        User u = new User();
        u.phone = phone;
        u.name = name;
        u.password = password;
        users.put(phone, u);
        for (String n : enterpriseFullNames) {
            u.enterpriseIds.add(newEnterprise(n));
        }
    }

    public synchronized void setNewestVersion(String version, String note) {
        newestVersion = version;
        this.note = note;
        apkName = "ykb-" + version + ".apk";
        byte[] apk = new byte[256 * 1024];
        random.nextBytes(apk);
        apk[0] = 'P';
        apk[1] = 'K';
        apk[2] = 3;
        apk[3] = 4;
        files.put(apkName, apk);
    }

    public synchronized void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    // ---- SOAP ----

    private void soap(HttpExchange ex) throws IOException {
        String method = "?";
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Node body = f.newDocumentBuilder().parse(ex.getRequestBody()).getElementsByTagNameNS("*", "Body").item(0);
            Element call = null;
            for (Node n = body.getFirstChild(); n != null && call == null; n = n.getNextSibling()) {
                if (n instanceof Element) call = (Element) n;
            }
            method = call.getLocalName();
            Map<String, String> p = new HashMap<>();
            for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) p.put(n.getLocalName(), n.getTextContent());
            }
            Object result = dispatch(method, p);
            if (result == null) {
                fault(ex, "Unknown operation " + method);
                return;
            }
            String xml = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><" + method
                    + "Response xmlns=\"" + NS + "\"><" + method + "Result>" + escape(gson.toJson(result))
                    + "</" + method + "Result></" + method + "Response></s:Body></s:Envelope>";
            send(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            fault(ex, method + ": " + e);
        }
    }

    private synchronized Object dispatch(String method, Map<String, String> p) {
        String phone = p.get("Cellphone");
        switch (method) {
            case "UserLogin": {
                User u = findUser(p.get("LoginName"));
                if (u == null || u.password == null || !u.password.equals(p.get("Password"))) {
                    return fail(u != null && u.password == null ? "该用户尚未设置密码" : "用户名或密码错误");
                }
                return login(u, u.enterpriseIds.isEmpty() ? null : u.enterpriseIds.get(0));
            }
            case "SendVerificationCode":
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return map("IsSuccess", true, "Message", "验证码已发送");
            case "ValidateRegister": {
                if (!codeOk(phone, p.get("VerificationCode"))) return fail("验证码错误");
                verified.add(phone);
                User u = users.get(phone);
                if (u == null) return map("IsSuccess", true, "Message", "验证成功", "Result", "2");
                if (u.password == null) return map("IsSuccess", true, "Message", "验证成功", "Result", "3");
                List<Object> items = new ArrayList<>();
                for (String id : u.enterpriseIds) items.add(map("Id", id, "FullName", enterprises.get(id)));
                return map("IsSuccess", true, "Message", "验证成功", "Result", "4", "Items", items);
            }
            case "ResetPassword": {
                if (!codeOk(phone, p.get("VerificationCode"))) return fail("验证码错误");
                User u = users.get(phone);
                if (u == null) return fail("该手机号尚未注册");
                u.password = p.get("Password");
                return map("IsSuccess", true, "Message", "密码修改成功");
            }
            case "UpdatePassword": {
                User u = users.get(phone);
                if (u == null || !verified.contains(phone)) return fail("手机号未验证");
                u.password = p.get("Password");
                return map("IsSuccess", true, "Message", "密码设置成功");
            }
            case "AppSaveRegisterUserInformation": {
                if (!codeOk(phone, p.get("VerificationCode"))) return fail("验证码错误");
                String tenant = p.get("TenantName");
                if (empty(tenant)) return fail("请填写企业名称");
                if (enterprises.containsValue(tenant)) return fail("该企业名称已被注册");
                User u = users.get(phone);
                if (u == null) {
                    if (empty(p.get("UserName")) || empty(p.get("Password"))) return fail("请填写姓名和密码");
                    u = new User();
                    u.phone = phone;
                    u.name = p.get("UserName");
                    u.password = p.get("Password");
                    users.put(phone, u);
                }
                String id = newEnterprise(tenant);
                u.enterpriseIds.add(id);
                return login(u, id);
            }
            case "ChangeTenantWithLogin": {
                User u = users.get(phone);
                if (u == null || !(verified.contains(phone) || codeOk(phone, p.get("VerificationCode")))) {
                    return fail("手机号未验证");
                }
                String id = p.get("TenantId");
                if (!u.enterpriseIds.contains(id)) return fail("企业不存在");
                return login(u, id);
            }
            case "HasNewVersion": {
                String sent = p.get("Version");
                boolean hasNew = newestVersion != null && compare(newestVersion, sent) > 0;
                return map("IsSuccess", true, "HasNew", hasNew,
                        "Version", newestVersion == null ? sent : newestVersion,
                        "URL", apkName == null ? null : url() + "files/" + apkName,
                        "Note", hasNew ? note : "已是最新版本");
            }
            default:
                return null;
        }
    }

    private User findUser(String loginName) {
        User u = users.get(loginName);
        if (u != null) return u;
        for (User x : users.values()) {
            if (x.name != null && x.name.equals(loginName)) return x;
        }
        return null;
    }

    private Map<String, Object> login(User u, String tenantId) {
        return map("IsSuccess", true, "Message", "登录成功",
                "Token", UUID.randomUUID().toString().replace("-", ""),
                "UserName", u.name, "LoginName", u.phone, "CellPhone", u.phone,
                "TenantId", tenantId, "TenantFullName", tenantId == null ? null : enterprises.get(tenantId));
    }

    private String newEnterprise(String fullName) {
        String id = String.valueOf(nextEnterpriseId++);
        enterprises.put(id, fullName);
        return id;
    }

    private boolean codeOk(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, Object> fail(String message) {
        return map("IsSuccess", false, "Message", message);
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(num(x, i), num(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int num(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void fault(HttpExchange ex, String message) throws IOException {
        String xml = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body><s:Fault>"
                + "<faultcode>s:Client</faultcode><faultstring>" + escape(message) + "</faultstring>"
                + "</s:Fault></s:Body></s:Envelope>";
        send(ex, 500, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    // ---- REST and files ----

    private void qaList(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = ex.getRequestURI().getQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) q.put(kv.substring(0, eq), kv.substring(eq + 1));
            }
        }
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        int size = Math.max(1, Integer.parseInt(q.getOrDefault("size", "20")));
        String json;
        synchronized (this) {
            lastCookie = ex.getRequestHeaders().getFirst("Cookie");
            int from = Math.min(qa.size(), (page - 1) * size);
            json = gson.toJson(map("page", page, "size", size, "total", qa.size(),
                    "list", qa.subList(from, Math.min(qa.size(), from + size))));
        }
        ex.getResponseHeaders().add("Set-Cookie", session + "; Path=/");
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(ex.getRequestURI().getPath().substring("/files/".length()));
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, "application/octet-stream", bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
