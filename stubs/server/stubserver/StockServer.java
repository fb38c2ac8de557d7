/*
 * Replacement for the app's web service (stand-in; the real one can't be had): a small working
 * server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 on a free port and started
 * in-process by the tests and the launcher. Its data comes from stubs/server/data.json (relative to
 * the working directory). It checks the account and password of every call, filters stock by the
 * search criteria and keeps messages, read dates, favourites and saved searches in memory. Routes,
 * bodies and reply keys follow the app's WebService and the screens that parse the replies.
 */
package stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StockServer {

	private static final String DIR = "stubs/server/";
	private static final String SELLER = "PersonName Company Email Telephone1 Country State City";
	/** Keys every stock record of a kind carries (diamond and colour diamond, pearl, colour stone): text, then numbers. */
	private static final String[][] KEYS = {
			{ "StockRef Brand Shape Color Clarity Cut Polish Symmetry FluorescenceIntensity FluorescenceColor Tinge Treatment"
					+ " ParcelType IsPair Availability Size CuletSize CuletCond GirdleThin GirdleThick GirdleCond SieveFrom SieveTo"
					+ " Certificate CertificateNo CertComment FancyColor FancyColorIntensity FancyColorOvertone StoneImg1 StoneImg2 StoneImg3",
					"WeightCrt PricePerCrt PricePerStone DepthPer TablePer CrownAngle CrownHeight PavillionAngle PavillionDepth"
							+ " StarLength Girdle Length Width Depth" },
			{ "StockRef Parcel PearlType Shape Color OverTone Lustre Availability CertificateNo CertificateP Remark StoneImg1 StoneImg2 StoneImg3",
					"MinSize MaxSize PricePerPCS TotalPrice" },
			{ "StockRef Shape ColorCS ClarityCS ColorIntensity StoneType ParcelType Measurement Origin Treatment Availability"
					+ " SieveFrom SieveTo IsPair Certificate CertificateNo StoneImg1 StoneImg2 StoneImg3",
					"WeightCrt PricePerCrt PricePerStone Length Width Depth" } };
	/** Search key (or the stem of a From/To key) to record key; "pearl." and "stone." entries win for that kind. Others keep their name. */
	private static final Map<String, String> FIELD = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	static {
		for (String p : ("Parcel=ParcelType AvgWgt=WeightCrt TotalValue=PricePerStone Amt=TotalPrice PricePerPcs=PricePerPCS"
				+ " TablePer=TablePer GirdleCondition=GirdleCond GirdelThin=GirdleThin Overtone=OverTone Luster=Lustre"
				+ " ColorTone=ColorCS Colorintensity=ColorIntensity AccouontID=AccountID Stone=StoneType stone.Clarity=ClarityCS"
				+ " pearl.Parcel=Parcel pearl.Stone=PearlType pearl.Certificate=CertificateP").split(" "))
			FIELD.put(p.split("=")[0], p.split("=")[1]);
	}

	public final JsonObject data;
	/** Each request's method and raw path, in order (tests check what the app sent). */
	public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
	private final byte[] photo;
	private final HttpServer http;
	private final ExecutorService pool = Executors.newCachedThreadPool();
	private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	private StockServer() throws IOException {
		data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DIR + "data.json")), StandardCharsets.UTF_8))
				.getAsJsonObject();
		photo = Files.readAllBytes(Paths.get(DIR + "photo.png"));
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
		http.createContext("/", this::handle);
		http.setExecutor(pool);
	}

	public static StockServer start() throws IOException {
		StockServer s = new StockServer();
		s.http.start();
		return s;
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/services/";
	}

	public void stop() {
		http.stop(0);
		pool.shutdown();
	}

	private void handle(HttpExchange ex) throws IOException {
		String type = "application/json; charset=UTF-8";
		byte[] out;
		requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getRawPath());
		try {
			// Runs of "/" collapse; a segment may hold "{ID}%2F{Passwd}" (Retrofit encodes the slash).
			List<String> s = new ArrayList<>();
			for (String p : ex.getRequestURI().getRawPath().split("/+"))
				if (!p.isEmpty())
					for (String q : p.split("%2[Ff]", -1))
						s.add(URLDecoder.decode(q.replace("+", "%2B"), "UTF-8"));
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
			boolean ours = s.size() >= 3 && s.get(0).equals("services");
			if (ours && s.get(1).equals("Photos")) {
				type = "image/png";
				out = photo;
			} else if (ours && s.get(1).equals("news")) {
				type = "text/html; charset=UTF-8";
				synchronized (data) {
					out = page(s.get(2).replace(".html", "")).getBytes(StandardCharsets.UTF_8);
				}
			} else {
				JsonObject b = body.startsWith("{") ? new JsonParser().parse(body).getAsJsonObject() : new JsonObject();
				JsonObject r;
				synchronized (data) {
					r = ours ? route(s.get(1), s.get(2), s.subList(3, s.size()), b) : reply(false, "Unknown route", null, null);
				}
				out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			type = "application/json; charset=UTF-8";
			out = gson.toJson(reply(false, "Server error: " + e, null, null)).getBytes(StandardCharsets.UTF_8);
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(200, out.length);
		ex.getResponseBody().write(out);
		ex.close();
	}

	private JsonObject route(String svc, String m, List<String> a, JsonObject b) {
		String k = svc + "/" + m;
		if (k.equals("Oauth.svc/OAuth")) {
			JsonObject u = user(str(b, "AccountID"), str(b, "Password"));
			if (u == null)
				return reply(false, "Invalid user id or password", null, null);
			JsonObject o = new JsonObject();
			for (String f : "AccountID PersonName Company Email".split(" "))
				o.add(f, u.get(f));
			return reply(true, "Login successful", "Data", one(o));
		}
		if (k.equals("Oauth.svc/FotgetPassword"))
			return find("Users", "Email", str(b, "Email").trim()) != null
					? reply(true, "Password has been sent to your e-mail", null, null)
					: reply(false, "This e-mail address is not registered", null, null);
		if (k.equals("News.svc/Allnews")) {
			JsonArray d = new JsonArray();
			for (JsonElement e : arr("News")) {
				JsonObject n = copy(e.getAsJsonObject());
				for (String f : "Image Url RelatedUrl".split(" "))
					n.addProperty(f, url(str(n, f)));
				d.add(n);
			}
			return reply(true, "", "Data", d);
		}
		if (!svc.matches("StockHistory\\.svc|Notification\\.svc|StockSearchsvc\\.svc|Favourite\\.svc"))
			return reply(false, "Unknown route", null, null);
		JsonObject u = a.size() >= 2 ? user(a.get(0), a.get(1)) : user(str(b, "AccountID"), str(b, "Password"));
		if (u == null)
			return reply(false, "Invalid user id or password", null, null);
		String me = str(u, "AccountID");
		switch (k) {
		case "StockHistory.svc/StockDiamondFL":
			return reply(true, "", "FullDetail", stock(me, "diamond", null));
		case "StockHistory.svc/StockColorDiamondFL":
			return reply(true, "", "ColorDiamondDetail", stock(me, "colordiamond", null));
		case "StockHistory.svc/StockPearlFL":
			return reply(true, "", "PearlDetail", stock(me, "pearl", null));
		case "StockHistory.svc/StockColorStoneFL":
			return reply(true, "", "ColorStoneDetail", stock(me, cat(arg(a, 2)), null));
		case "StockSearchsvc.svc/StockDiamondFL":
			return reply(true, "", "Data", stock(me, "diamond", b));
		case "StockSearchsvc.svc/StockSearchColorDiamondFL":
			return reply(true, "", "Data", stock(me, "colordiamond", b));
		case "StockSearchsvc.svc/SearchPearlFL":
			return reply(true, "", "Data", stock(me, "pearl", b));
		case "StockSearchsvc.svc/ColorStonePreciousBind":
			return reply(true, "", "Data", stock(me, "precious", b));
		case "StockSearchsvc.svc/ColorStoneSemiPreciousBind":
			return reply(true, "", "Data", stock(me, "semiprecious", b));
		case "Notification.svc/ViewDiamondDetailStock":
		case "Notification.svc/ViewColorDiamondDetailStock":
		case "Notification.svc/ViewPearlDetailStock":
		case "Notification.svc/ViewColorStoneDetailStock": {
			JsonObject s = stockById(arg(a, 2), cat(m.substring(4, m.length() - 11)));
			if (s == null)
				return reply(false, "Stock not found", "Data", new JsonArray());
			return reply(true, m.contains("ColorStone") ? str(s, "Category") : "", "Data", one(expand(s)));
		}
		case "StockSearchsvc.svc/AddFavouritDiamond":
		case "StockSearchsvc.svc/AddFavouritColorDiamond":
		case "StockSearchsvc.svc/AddFavouritPearl":
		case "StockSearchsvc.svc/AddFavouritColorStone": {
			JsonObject s = stockById(str(b, "StockID"), cat(m.substring(11)));
			if (s == null)
				return result("Stock not found", false);
			for (JsonElement e : arr("Favourites"))
				if (is(e, "AccountID", me) && is(e, "StockID", str(s, "StockID")))
					return result("Record Already Posted", false);
			JsonObject f = new JsonObject();
			f.add("AccountID", u.get("AccountID"));
			f.add("StockID", s.get("StockID"));
			arr("Favourites").add(f);
			return result("", true);
		}
		case "StockSearchsvc.svc/SearchBuyRequest": {
			JsonObject s = stockById(str(b, "StockID"), null), to = find("Users", "AccountID", str(b, "SentTo"));
			if (s == null || to == null)
				return result("Stock or supplier not found", false);
			for (JsonElement e : arr("Sent"))
				if (is(e, "AccountID", me) && is(e, "StockID", str(s, "StockID")))
					return result("Record Already Posted", false);
			String ref = str(s, "StockRef");
			JsonObject x = new JsonObject();
			x.addProperty("MessageID", nextId("Sent", "MessageID"));
			x.add("AccountID", u.get("AccountID"));
			x.add("SentTo", to.get("AccountID"));
			x.add("Catg", s.get("Category"));
			x.add("StockID", s.get("StockID"));
			x.addProperty("StockRef", ref);
			x.addProperty("MsgDate", now());
			arr("Sent").add(x);
			message(to, u, "Buy request for Stock# " + ref, str(u, "PersonName") + " of " + str(u, "Company")
					+ " would like to buy your " + str(s, "Category") + " Stock# " + ref + ".");
			return result("", true);
		}
		case "Notification.svc/notifyBind": {
			JsonArray d = new JsonArray(), all = arr("Messages");
			for (int i = all.size() - 1; i >= 0; i--) {
				JsonObject x = all.get(i).getAsJsonObject(), o = new JsonObject();
				if (!is(x, "ToID", me))
					continue;
				JsonObject from = find("Users", "AccountID", str(x, "SendBy"));
				for (String f : "MessageID SendBy Subject Message MsgDate ReadDate".split(" "))
					o.add(f, x.get(f));
				for (String f : "PersonName Company Email Telephone1 ProfPic".split(" "))
					o.addProperty(f, from == null ? "" : str(from, f));
				o.addProperty("ProfPic", url(str(o, "ProfPic")));
				d.add(o);
			}
			return reply(true, "", "Data", d);
		}
		case "Notification.svc/FillNotifyBind": {
			JsonArray d = new JsonArray(), all = arr("Sent");
			for (int i = all.size() - 1; i >= 0; i--) {
				JsonObject x = all.get(i).getAsJsonObject(), o = new JsonObject();
				if (!is(x, "AccountID", me))
					continue;
				JsonObject to = find("Users", "AccountID", str(x, "SentTo"));
				o.add("MessageID", x.get("MessageID"));
				for (String f : "PersonName Company Telephone1".split(" "))
					o.addProperty(f, to == null ? "" : str(to, f));
				for (String f : "MsgDate StockRef".split(" "))
					o.addProperty(f, str(x, f));
				for (String f : "DStockID CDStockID CSStockID PStockID".split(" "))
					o.addProperty(f, "");
				String c = cat(str(x, "Catg"));
				o.addProperty(c.equals("diamond") ? "DStockID" : c.equals("colordiamond") ? "CDStockID"
						: c.equals("pearl") ? "PStockID" : "CSStockID", str(x, "StockID"));
				d.add(o);
			}
			return reply(true, "", "Data", d);
		}
		case "Notification.svc/UpdateReadDate":
			for (JsonElement e : arr("Messages"))
				if (is(e, "MessageID", arg(a, 3)) && is(e, "ToID", me)) {
					e.getAsJsonObject().addProperty("ReadDate", arg(a, 2));
					return result("", true);
				}
			return result("Message not found", false);
		case "Notification.svc/NotificationReply": {
			JsonObject to = find("Users", "AccountID", str(b, "ToID"));
			if (to == null || str(b, "Message").isEmpty())
				return result("Unknown recipient or empty message", false);
			message(to, u, "Reply from " + str(u, "PersonName"), str(b, "Message"));
			return result("Reply sent", true);
		}
		case "Notification.svc/DeleteNotifyMessage": {
			boolean gone = remove("Messages", e -> is(e, "MessageID", str(b, "MessageID")) && is(e, "ToID", me));
			return result(gone ? "Message deleted" : "Message not found", gone);
		}
		case "Favourite.svc/GetFav": {
			JsonArray d = new JsonArray();
			for (JsonElement e : arr("Favourites")) {
				JsonObject s = is(e, "AccountID", me) ? stockById(str(e.getAsJsonObject(), "StockID"), cat(arg(a, 2))) : null;
				if (s == null)
					continue;
				String c = cat(str(s, "Category"));
				boolean stone = kind(c) == 2;
				JsonObject o = new JsonObject();
				o.add("GEMHUBID", s.get("StockID"));
				o.addProperty("Shape", str(s, "Shape"));
				o.addProperty("Color", str(s, c.equals("colordiamond") ? "FancyColor" : stone ? "ColorCS" : "Color"));
				o.addProperty("Clarity", str(s, stone ? "ClarityCS" : "Clarity"));
				o.addProperty("Size", str(s, stone ? "Measurement" : "Size"));
				o.addProperty("PearlType", str(s, "PearlType"));
				o.addProperty("OverTone", str(s, "OverTone"));
				d.add(o);
			}
			return reply(true, "", "Data", d.size() == 0 ? JsonNull.INSTANCE : d);
		}
		case "Favourite.svc/DeleteFav": {
			boolean gone = remove("Favourites", e -> is(e, "AccountID", me) && is(e, "StockID", arg(a, 3))
					&& stockById(arg(a, 3), cat(arg(a, 2))) != null);
			JsonObject r = new JsonObject(), o = new JsonObject();
			r.addProperty("Data", gone);
			r.addProperty("Message", gone ? "Stock removed from favourites" : "Stock not found in favourites");
			o.addProperty("Success", true);
			o.add("Result", one(r));
			return o;
		}
		case "StockSearchsvc.svc/SaveSearchDiamond":
		case "StockSearchsvc.svc/saveSearch":
		case "StockSearchsvc.svc/saveSearchPearl":
		case "StockSearchsvc.svc/saveSearchPrecious":
		case "StockSearchsvc.svc/saveSearchSemiPrecious": {
			JsonObject q = copy(b), s = new JsonObject(), r = new JsonObject();
			q.remove("AccountID");
			q.remove("Password");
			int id = nextId("SavedSearches", "SavedSearchID");
			s.addProperty("SavedSearchID", id);
			s.add("AccountID", u.get("AccountID"));
			s.addProperty("Kind", m.equals("saveSearch") ? "colordiamond" : cat(m.substring(10)));
			s.add("Criteria", q);
			arr("SavedSearches").add(s);
			r.addProperty("Result", true);
			r.addProperty("SavedSearchID", id);
			return reply(true, "Search saved", "Data", one(r));
		}
		case "StockSearchsvc.svc/SavedSearchDBind":
			return saved(me, "diamond", null, false);
		case "StockSearchsvc.svc/SavedSearchCDBind":
			return saved(me, "colordiamond", null, false);
		case "StockSearchsvc.svc/SavedSearchCSBind":
			return saved(me, cat(arg(a, 2)), null, false);
		case "StockSearchsvc.svc/SavedSearchPearlBind":
			return saved(me, "pearl", a.size() > 2 ? a.get(2) : null, false);
		case "StockSearchsvc.svc/SavedSearchDiamondBind":
		case "StockSearchsvc.svc/SavedSearchColorDiamondBind":
		case "StockSearchsvc.svc/SavedSearchColorStoneBind":
			return saved(me, cat(m.substring(11, m.length() - 4)), arg(a, 2), false);
		case "StockSearchsvc.svc/DeleteSearchDiamond":
		case "StockSearchsvc.svc/DeleteSearchColorDiamond":
		case "StockSearchsvc.svc/DeleteSearchPearl":
		case "StockSearchsvc.svc/DeleteSearchColorStone":
			return saved(me, cat(m.substring(12)), arg(a, 2), true);
		default:
			return reply(false, "Unknown route", null, null);
		}
	}

	/** The caller's own stock of a category (q == null), or the other accounts' stock matching every criterion of q. */
	private JsonArray stock(String me, String c, JsonObject q) {
		if (q != null && !str(q, "FancyColorTwo").isEmpty()) {
			String f = str(q, "FancyColor");
			q.addProperty("FancyColor", (f.isEmpty() ? "" : f + ",") + str(q, "FancyColorTwo"));
			q.remove("FancyColorTwo");
		}
		JsonArray d = new JsonArray();
		for (JsonElement e : arr("Stock")) {
			JsonObject s = e.getAsJsonObject();
			if (cat(str(s, "Category")).equals(c) && is(s, "AccountID", me) == (q == null)) {
				JsonObject r = expand(s);
				if (q == null || matches(r, c, q))
					d.add(r);
			}
		}
		return d;
	}

	private boolean matches(JsonObject r, String c, JsonObject q) {
		for (Map.Entry<String, JsonElement> e : q.entrySet()) {
			String k = e.getKey(), v = e.getValue().isJsonNull() ? "" : e.getValue().getAsString().trim();
			if (v.isEmpty() || k.matches("AccountID|Password|Category|SearchName"))
				continue;
			boolean range = k.matches("(?i).*(from|to)") && !k.startsWith("Sieve");
			String stem = range ? k.replaceAll("(?i)(from|to)$", "") : k;
			String pre = kind(c) == 1 ? "pearl." : kind(c) == 2 ? "stone." : "";
			String have = str(r, FIELD.getOrDefault(pre + stem, FIELD.getOrDefault(stem, stem)));
			if (range) {
				Double bound = num(v), x = num(have);
				if (bound != null && (x == null || (k.toLowerCase().endsWith("from") ? x < bound : x > bound)))
					return false;
			} else {
				boolean any = false;
				for (String w : v.split(","))
					any |= w.trim().equalsIgnoreCase(have) || num(w) != null && num(w).equals(num(have));
				if (!any)
					return false;
			}
		}
		return true;
	}

	private JsonObject saved(String me, String fam, String id, boolean delete) {
		JsonArray d = new JsonArray(), all = arr("SavedSearches");
		for (int i = 0; i < all.size(); i++) {
			JsonObject s = all.get(i).getAsJsonObject(), o = new JsonObject();
			if (!is(s, "AccountID", me) || !inFamily(fam, str(s, "Kind")) || id != null && !is(s, "SavedSearchID", id))
				continue;
			if (delete) {
				all.remove(i);
				return reply(true, "Search deleted", "Data", one(resultOf(true)));
			}
			o.add("SavedSearchID", s.get("SavedSearchID"));
			if (id == null)
				o.addProperty("SearchName", str(s.getAsJsonObject("Criteria"), "SearchName"));
			else
				for (Map.Entry<String, JsonElement> e : s.getAsJsonObject("Criteria").entrySet())
					o.add(e.getKey(), e.getValue());
			d.add(o);
		}
		if (delete || id != null && d.size() == 0)
			return reply(false, "No saved search found", "Data", delete ? one(resultOf(false)) : d);
		return reply(true, "", "Data", d);
	}

	/** A stock record with every key its screens read: defaults, the seller's details, both id spellings, served photo URLs. */
	private JsonObject expand(JsonObject s) {
		JsonObject r = new JsonObject(), owner = find("Users", "AccountID", str(s, "AccountID"));
		String[] keys = KEYS[kind(cat(str(s, "Category")))];
		for (String k : keys[0].split(" "))
			r.addProperty(k, "");
		for (String k : keys[1].split(" "))
			r.addProperty(k, 0);
		for (String k : SELLER.split(" "))
			r.addProperty(k, owner == null ? "" : str(owner, k));
		for (Map.Entry<String, JsonElement> e : s.entrySet())
			r.add(e.getKey(), e.getValue());
		r.add("StockID", s.get("StockID"));
		r.add("StockId", s.get("StockID"));
		for (String k : "StoneImg1 StoneImg2 StoneImg3".split(" "))
			r.addProperty(k, url(str(r, k)));
		return r;
	}

	private void message(JsonObject to, JsonObject from, String subject, String text) {
		JsonObject x = new JsonObject();
		x.addProperty("MessageID", nextId("Messages", "MessageID"));
		x.add("ToID", to.get("AccountID"));
		x.add("SendBy", from.get("AccountID"));
		x.addProperty("Subject", subject);
		x.addProperty("Message", text);
		x.addProperty("MsgDate", now());
		x.addProperty("ReadDate", "");
		arr("Messages").add(x);
	}

	/** The tiny page a news item's Url points at. */
	private String page(String nid) {
		JsonObject n = find("News", "NID", nid);
		return n == null ? "<html><body><p>No such news item</p></body></html>"
				: "<html><head><meta charset=\"utf-8\"><title>" + str(n, "Title") + "</title></head><body><h1>" + str(n, "Title")
						+ "</h1>" + str(n, "Description") + "</body></html>";
	}

	private JsonObject user(String id, String password) {
		for (JsonElement e : arr("Users")) {
			JsonObject u = e.getAsJsonObject();
			if ((str(u, "AccountID").equals(id.trim()) || str(u, "Email").equalsIgnoreCase(id.trim()))
					&& str(u, "Password").equals(password))
				return u;
		}
		return null;
	}

	private JsonObject stockById(String id, String fam) {
		for (JsonElement e : arr("Stock"))
			if (is(e, "StockID", id) && (fam == null || inFamily(fam, cat(str(e.getAsJsonObject(), "Category")))))
				return e.getAsJsonObject();
		return null;
	}

	private JsonObject find(String array, String key, String value) {
		for (JsonElement e : arr(array))
			if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value))
				return e.getAsJsonObject();
		return null;
	}

	private boolean remove(String array, Predicate<JsonElement> which) {
		JsonArray all = arr(array);
		for (int i = 0; i < all.size(); i++)
			if (which.test(all.get(i))) {
				all.remove(i);
				return true;
			}
		return false;
	}

	private int nextId(String array, String key) {
		int max = 0;
		for (JsonElement e : arr(array))
			max = Math.max(max, e.getAsJsonObject().get(key).getAsInt());
		return max + 1;
	}

	private JsonArray arr(String name) {
		if (!data.has(name))
			data.add(name, new JsonArray());
		return data.getAsJsonArray(name);
	}

	/** A stored name such as "Photos/501a.png" becomes an absolute URL on this server; "" stays "". */
	private String url(String v) {
		return v.isEmpty() || v.startsWith("http") ? v : baseUrl() + v;
	}

	private static JsonObject reply(boolean ok, String message, String key, JsonElement value) {
		JsonObject o = new JsonObject();
		o.addProperty("Success", ok);
		o.addProperty("Message", message);
		if (key != null)
			o.add(key, value);
		return o;
	}

	private static JsonObject result(String message, boolean ok) {
		return reply(true, message, "Data", one(resultOf(ok)));
	}

	private static JsonObject resultOf(boolean ok) {
		JsonObject o = new JsonObject();
		o.addProperty("Result", ok);
		return o;
	}

	private static JsonArray one(JsonObject o) {
		JsonArray a = new JsonArray();
		a.add(o);
		return a;
	}

	private static JsonObject copy(JsonObject s) {
		JsonObject o = new JsonObject();
		for (Map.Entry<String, JsonElement> e : s.entrySet())
			o.add(e.getKey(), e.getValue());
		return o;
	}

	private static String str(JsonObject o, String k) {
		JsonElement e = o.get(k);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static boolean is(JsonElement e, String k, String v) {
		return str(e.getAsJsonObject(), k).equals(v);
	}

	private static String arg(List<String> a, int i) {
		return i < a.size() ? a.get(i) : "";
	}

	/** "Color%20Diamond", "Semi Precious", "semiprecious" -> "colordiamond", "semiprecious". */
	private static String cat(String s) {
		return s.toLowerCase().replace("%20", "").replace(" ", "");
	}

	private static int kind(String c) {
		return c.equals("pearl") ? 1 : c.endsWith("precious") ? 2 : 0;
	}

	private static boolean inFamily(String fam, String c) {
		return fam.equals(c) || fam.equals("colorstone") && kind(c) == 2;
	}

	private static Double num(String s) {
		try {
			return Double.valueOf(s.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	private static String now() {
		return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
	}
}
