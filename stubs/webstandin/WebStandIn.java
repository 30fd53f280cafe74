// WebStandIn: a local stand-in for the remote hosts the app fetches from, for tests and demos
// on an offline machine. It only serves files of a content folder; it has no built-in answers.
// Run: java stubs/webstandin/WebStandIn.java CONTENT WORK
// A request for https://<host>/<path>?<query> is answered with CONTENT/<host>/<path>?<query> if that
// file exists, else CONTENT/<host>/<path>; a path ending in "/" means ".../index.html". Missing -> 404.
// WORK receives server.p12, standin.pem, truststore.p12, hosts (for -Djdk.net.hosts.file) and ready.

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;

public class WebStandIn {
    static final String[] HOSTS = {
        "hajduk.hr", "your-database-id.europe-west1.firebasedatabase.app", "api.twitter.com",
        "nashajduk.hr", "www.dalmacijadanas.hr", "dalmatinskiportal.hr", "www.index.hr",
        "www.nacional.hr", "www.nogometplus.net", "slobodnadalmacija.hr", "telesport.telegram.hr",
        "trafika.hr", "www.vecernji.hr", "assets-service.example", "www.googleapis.com", "net.hr",
        "www.24sata.hr", "splitskidnevnik.rtl.hr", "sportske.jutarnji.hr", "www.youtube.com"
    };
    static final String PASS = "changeit";
    static Path content;

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.err.println("usage: java WebStandIn.java CONTENT WORK");
            System.exit(2);
        }
        content = Path.of(args[0]).toAbsolutePath().normalize();
        Path work = Path.of(args[1]).toAbsolutePath();
        Files.createDirectories(work);
        Files.deleteIfExists(work.resolve("ready"));
        Path ks = work.resolve("server.p12"), ts = work.resolve("truststore.p12"), pem = work.resolve("standin.pem");
        for (Path p : List.of(ks, ts, pem)) Files.deleteIfExists(p);

        StringBuilder san = new StringBuilder("SAN=");
        StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
        for (String h : HOSTS) {
            san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
            hosts.append("127.0.0.1 ").append(h).append('\n');
        }
        keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=web-stand-in", "-ext", san.toString(), "-keystore", ks.toString(),
                "-storetype", "PKCS12", "-storepass", PASS, "-keypass", PASS);
        keytool("-exportcert", "-rfc", "-alias", "standin", "-keystore", ks.toString(),
                "-storepass", PASS, "-file", pem.toString());
        keytool("-importcert", "-noprompt", "-alias", "standin", "-file", pem.toString(),
                "-keystore", ts.toString(), "-storetype", "PKCS12", "-storepass", PASS);
        Files.writeString(work.resolve("hosts"), hosts.toString());

        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) { store.load(in, PASS.toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        ExecutorService pool = Executors.newFixedThreadPool(8); // default factory: non-daemon threads
        int httpPort = Integer.getInteger("standin.http", 80), httpsPort = Integer.getInteger("standin.https", 443);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer s : List.of(http, https)) {
            s.createContext("/", WebStandIn::handle);
            s.setExecutor(pool);
            s.start();
        }
        Files.writeString(work.resolve("ready"), "ok\n");
        System.out.println("WebStandIn serving " + content + " on 127.0.0.1:" + httpPort + " (http) and :" + httpsPort + " (https)");
    }

    static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool " + args[0] + " failed:\n" + out);
    }

    static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            if (!"GET".equals(ex.getRequestMethod())) { ex.sendResponseHeaders(405, -1); return; }
            String host = Objects.requireNonNullElse(ex.getRequestHeaders().getFirst("Host"), "").toLowerCase(Locale.ROOT);
            if (host.startsWith("[")) host = host.substring(0, host.indexOf(']') + 1);
            else if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
            String path = ex.getRequestURI().getRawPath(), query = ex.getRequestURI().getRawQuery();
            if (path == null || path.isEmpty()) path = "/";
            if (path.endsWith("/")) path += "index.html";
            if (host.isEmpty() || host.contains("/") || host.contains("..") || path.contains("..")) {
                ex.sendResponseHeaders(404, -1); return;
            }
            String base = host + path;
            Path file = null;
            if (query != null && Files.isRegularFile(content.resolve(base + "?" + query))) file = content.resolve(base + "?" + query);
            else if (Files.isRegularFile(content.resolve(base))) file = content.resolve(base);
            if (file == null || !file.normalize().startsWith(content)) { ex.sendResponseHeaders(404, -1); return; }
            byte[] body = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type", type(path, body));
            ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            if (body.length > 0) ex.getResponseBody().write(body);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    static String type(String path, byte[] body) {
        String head = new String(body, 0, Math.min(body.length, 256), StandardCharsets.UTF_8).replace("\uFEFF", "").stripLeading();
        if (head.startsWith("<?xml") || head.startsWith("<rss")) return "application/xml; charset=utf-8";
        String name = path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        switch (ext) {
            case "": case "html": case "htm": case "aspx": return "text/html; charset=utf-8";
            case "json": return "application/json; charset=utf-8";
            case "xml": case "rss": return "application/xml; charset=utf-8";
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            default: return "application/octet-stream";
        }
    }
}
