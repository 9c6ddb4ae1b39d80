/*
 * Stand-in for the game's web server, which is not rebuilt. It answers the app's form posts on
 * 127.0.0.1 with the JDK's HTTP server and keeps in memory what it is sent: purchases by device,
 * and scores with their date for the record check and the ranking.
 */
package com.beldavan.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameServer {
	public static final String PATH = "/fishingcollectionweb/";
	static final int RANK_MAX = 100;
	// Record kinds of the score_insert.rs answer.
	static final int NORMAL_RECORD = 0;
	static final int NEW_RECORD = 1;
	static final int TODAY_RECORD = 2;

	private final HttpServer server;
	private final Map<String, Set<String>> purchases = new HashMap<String, Set<String>>();
	private final List<Map<String, String>> scores = new ArrayList<Map<String, String>>();

	interface Service {
		JSONObject answer(Map<String, String> form) throws JSONException;
	}

	/** Starts on the given port of 127.0.0.1, or on a free one for 0. */
	public GameServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		serve("purchase_insert.rs", new Service() {
			public JSONObject answer(Map<String, String> form) throws JSONException {
				purchasesOf(form.get("device_id")).add(form.get("product_id"));
				return new JSONObject().put("status", true);
			}
		});
		serve("purchase_delete.rs", new Service() {
			public JSONObject answer(Map<String, String> form) throws JSONException {
				purchasesOf(form.get("device_id")).remove(form.get("product_id"));
				return new JSONObject().put("status", true);
			}
		});
		serve("purchased_product_list.rs", new Service() {
			public JSONObject answer(Map<String, String> form) throws JSONException {
				return new JSONObject().put("list_product_id", new JSONArray(purchasesOf(form.get("device_id"))));
			}
		});
		serve("score_insert.rs", new Service() {
			public JSONObject answer(Map<String, String> form) throws JSONException {
				return new JSONObject().put("status", true).put("record", insertScore(form));
			}
		});
		serve("rank_list.rs", new Service() {
			public JSONObject answer(Map<String, String> form) throws JSONException {
				return rankList(form.get("device_id"));
			}
		});
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
	}

	public void stop() {
		server.stop(0);
	}

	/** The products that a device has bought, as the server holds them. */
	public synchronized Set<String> purchasesOf(String deviceId) {
		Set<String> products = purchases.get(deviceId);
		if (products == null) {
			products = new LinkedHashSet<String>();
			purchases.put(deviceId, products);
		}
		return products;
	}

	private synchronized int insertScore(Map<String, String> form) {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		int score = Integer.parseInt(form.get("score"));
		int best = 0;
		int todayBest = 0;
		for (Map<String, String> entry : scores) {
			if (entry.get("device_id").equals(form.get("device_id"))) {
				int old = Integer.parseInt(entry.get("score"));
				best = Math.max(best, old);
				if (entry.get("date").equals(today)) {
					todayBest = Math.max(todayBest, old);
				}
			}
		}
		Map<String, String> entry = new HashMap<String, String>(form);
		entry.put("date", today);
		scores.add(entry);
		return score > best ? NEW_RECORD : score > todayBest ? TODAY_RECORD : NORMAL_RECORD;
	}

	private synchronized JSONObject rankList(String deviceId) throws JSONException {
		List<Map<String, String>> sorted = new ArrayList<Map<String, String>>(scores);
		Collections.sort(sorted, new Comparator<Map<String, String>>() {
			public int compare(Map<String, String> a, Map<String, String> b) {
				return Integer.parseInt(b.get("score")) - Integer.parseInt(a.get("score"));
			}
		});
		int rank = 0;
		JSONArray list = new JSONArray();
		for (int i = 0; i < sorted.size(); i++) {
			Map<String, String> entry = sorted.get(i);
			if (rank == 0 && entry.get("device_id").equals(deviceId)) {
				rank = i + 1;
			}
			if (i < RANK_MAX) {
				JSONObject row = new JSONObject();
				for (String key : new String[] { "name", "score", "level", "country", "date" }) {
					row.put(key, entry.get(key));
				}
				list.put(row);
			}
		}
		return new JSONObject().put("rank", rank).put("list", list);
	}

	private void serve(String method, final Service service) {
		server.createContext(PATH + method, new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] reply;
				int status = 200;
				try {
					reply = service.answer(readForm(exchange.getRequestBody())).toString().getBytes("UTF-8");
				} catch (Exception e) {
					status = 400;
					reply = String.valueOf(e).getBytes("UTF-8");
				}
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
				exchange.sendResponseHeaders(status, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
				out.close();
			}
		});
	}

	private static Map<String, String> readForm(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			body.write(buffer, 0, n);
		}
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : body.toString("UTF-8").split("&")) {
			if (pair.length() > 0) {
				int eq = pair.indexOf('=');
				String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
				form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	/** Runs the stand-in by itself: java ... com.beldavan.stub.GameServer [port] */
	public static void main(String[] args) throws IOException {
		GameServer server = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("game server stand-in at " + server.url());
	}
}
