/*
 * Stand-in for the master site (a server that can't be had here). It keeps records of each kind
 * in memory, each with the day it last changed; serves GET service1.svc/<getter>/<lastSync>
 * (MM-dd-yyyy) as the JSON list of the records of that getter changed on or after that day; and
 * takes the SOAP 1.2 posts to webservice1.asmx (addLead, addManu, addModel, addProduct,
 * addCommontask, addFeedback), storing the record under its element name and answering "Added".
 * It counts the requests of each getter and element name, and answers 500 to those it is told to
 * refuse, as a failing site does.
 */
package standins;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class MasterSite {

    /** The getters of ShipMatApi that the site serves. */
    public static final List<String> GETTERS = Arrays.asList("getCategorys", "getManufacturers", "getModels",
            "getProducts", "getRetails", "getVendors", "getVendorLocation", "getVendorLocationCategory",
            "getVendorManufacturerLocation", "getVendorLocationProduct", "getVendorLocationRetail");

    private final HttpServer server;
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<JsonObject, Date> changed = new HashMap<>();
    private final Map<String, List<Map<String, String>>> posted = new HashMap<>();
    private final Map<String, Integer> served = new HashMap<>();
    private final List<String> refused = new ArrayList<>();

    private MasterSite(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/service1.svc/", this::get);
        server.createContext("/webservice1.asmx", this::post);
        server.start();
    }

    /** Starts the site on 127.0.0.1 at the port of a URL such as the shipmate.base_url setting. */
    public static MasterSite start(String url) throws IOException {
        return new MasterSite(java.net.URI.create(url).getPort());
    }

    public void stop() {
        server.stop(0);
    }

    /** Stores a record, as the JSON object the app's model reads, served by a getter from the day it changed. */
    public synchronized void addRecord(String getter, String json, Date changedOn) {
        if (!GETTERS.contains(getter)) {
            throw new IllegalArgumentException("No getter " + getter);
        }
        JsonObject record = new JsonParser().parse(json).getAsJsonObject();
        records.computeIfAbsent(getter, k -> new ArrayList<>()).add(record);
        changed.put(record, changedOn);
    }

    /** The records posted under an element name (addLead, addManu, ...), each as its fields. */
    public synchronized List<Map<String, String>> posted(String element) {
        return new ArrayList<>(posted.getOrDefault(element, new ArrayList<>()));
    }

    /** Answers 500 from now on to these getters and element names, and to no others. */
    public synchronized void refuse(String... names) {
        refused.clear();
        refused.addAll(Arrays.asList(names));
    }

    /** How many times a getter or element name was asked for. */
    public synchronized int served(String getter) {
        return served.getOrDefault(getter, 0);
    }

    private void get(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String getter = path.length > 2 ? path[2] : "";
        if (!"GET".equals(exchange.getRequestMethod()) || !GETTERS.contains(getter) || path.length != 4) {
            send(exchange, 404, "text/plain", "Not found");
            return;
        }
        Date since;
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            format.setLenient(false);
            since = format.parse(path[3]);
        } catch (ParseException e) {
            send(exchange, 400, "text/plain", "Bad date " + path[3]);
            return;
        }
        JsonArray list = new JsonArray();
        synchronized (this) {
            served.merge(getter, 1, Integer::sum);
            if (refused.contains(getter)) {
                send(exchange, 500, "text/plain", "Refused");
                return;
            }
            for (JsonObject record : records.getOrDefault(getter, new ArrayList<>())) {
                if (!changed.get(record).before(since)) {
                    list.add(record);
                }
            }
        }
        send(exchange, 200, "application/json", list.toString());
    }

    private void post(HttpExchange exchange) throws IOException {
        try {
            Element body = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(exchange.getRequestBody()).getElementsByTagName("soap12:Body").item(0);
            Element record = firstElement(body);
            Map<String, String> fields = new LinkedHashMap<>();
            for (Node n = record.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    fields.put(n.getNodeName(), n.getTextContent());
                }
            }
            String name = record.getNodeName();
            synchronized (this) {
                served.merge(name, 1, Integer::sum);
                if (refused.contains(name)) {
                    send(exchange, 500, "text/plain", "Refused");
                    return;
                }
                posted.computeIfAbsent(name, k -> new ArrayList<>()).add(fields);
            }
            send(exchange, 200, "application/soap+xml; charset=utf-8",
                    "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap12:Envelope xmlns:soap12=\"http://www.w3.org/2003/05/soap-envelope\">"
                            + "<soap12:Body><" + name + "Response xmlns=\"http://tempuri.org/\"><" + name + "Result>Added</"
                            + name + "Result></" + name + "Response></soap12:Body></soap12:Envelope>");
        } catch (Exception e) {
            send(exchange, 400, "text/plain", "Bad envelope: " + e);
        }
    }

    private static Element firstElement(Element parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                return (Element) n;
            }
        }
        throw new IllegalArgumentException("Empty body");
    }

    static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
