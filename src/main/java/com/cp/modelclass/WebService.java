/*
 * Sends each request of the stock screens to an HTTP JSON service and keeps the raw response text
 * where those screens can read it. Every static method re-reads the user ID and password from
 * Singleton.getInstance() and clears the stored result. It then picks an endpoint from a string
 * key or from holder values and builds either a GET, with the credentials as path segments, or a
 * POST with a JSON body filled from the holder. It runs the request on the one shared httpClient
 * and stores the UTF-8 body through setWebServiceResult. Callers fill the holder first and read
 * the stored result afterwards.
 */
package com.cp.modelclass;

import android.util.Log;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONStringer;

/**
 * Every method is static and writes the same static request, response and result fields, so after
 * any call those fields hold only that call's values, whichever method made it.
 */
public class WebService {

	/**
	 * The GET most recently built by any method. Each GET path assigns it, sets its headers and
	 * executes it straight away, so its value between calls is whatever the previous GET left.
	 */
	static HttpGet requestGet;
	/**
	 * Every endpoint path below has no leading slash and is concatenated directly onto this
	 * prefix, so the prefix itself carries the separator. Because the field is public and not
	 * final, code elsewhere can point every request at another host by assigning it before a call.
	 */
	public static String Base_URL = "http://stockservice.example/services/";
	static String EndPoint_URL = "/";
	static String _strLoginMethod = "Oauth.svc/OAuth";
	/**
	 * The three stock-history paths end in a slash because PearlStock, DiamondStock and
	 * ColorDiamond append ID, a slash and Passwd to them. For example, user u1 with password pw
	 * gives Base_URL + "StockHistory.svc/StockPearlFL/u1/pw".
	 */
	static String _strPearlMethod = "StockHistory.svc/StockPearlFL/";
	public static String _strDiamondMethod = "StockHistory.svc/StockDiamondFL/";
	static String _strColorDiamondMethod = "StockHistory.svc/StockColorDiamondFL/";
	/**
	 * _strPreciousMethod and _strSemiPreciousMethod hold the same path. Precious() tells the two
	 * stock kinds apart only by the precious or semiprecious segment it appends after the
	 * password.
	 */
	static String _strPreciousMethod = "StockHistory.svc/StockColorStoneFL/";
	static String _strSemiPreciousMethod = "StockHistory.svc/StockColorStoneFL/";
	/**
	 * A path with no trailing slash is either a POST target that receives a JSON body or, for
	 * News, a URL requested with nothing appended. Paths that end in a slash are GET targets
	 * followed by ID, Passwd and sometimes one more segment.
	 */
	static String _strSearchDiamondMethod = "StockSearchsvc.svc/StockDiamondFL";
	static String _strSearchDiamondColorMethod = "StockSearchsvc.svc/StockSearchColorDiamondFL";
	/**
	 * The Bind paths load the selection lists of the diamond and colour diamond search.
	 * BindDiamondShape chooses one by its string key and appends the credentials, so each path
	 * must keep its trailing slash.
	 */
	static String _srtBindDiamondShape = "StockSearchsvc.svc/BindDiamondShape/";
	static String _srtBindDiamondColor = "StockSearchsvc.svc/BindColor/";
	static String _srtBindDiamondClarity = "StockSearchsvc.svc/BindCalarity/";
	static String _srtBindDiamondCut = "StockSearchsvc.svc/DiamondCutBind/";
	static String _srtBindDiamondSymmetry = "StockSearchsvc.svc/DiamondSymmetryBind/";
	static String _srtBindDiamondPolish = "StockSearchsvc.svc/DiamondPolishBind/";
	/**
	 * ThicknessFrom and ThicknessTo share the GirdleBind path, so both lists come from the same
	 * endpoint. SieveFrom and SieveTo below do the same with SieveBind.
	 */
	static String _srtBindDiamondThicknessFrom = "StockSearchsvc.svc/GirdleBind/";
	static String _srtBindDiamondThicknessTo = "StockSearchsvc.svc/GirdleBind/";
	static String _srtBindDiamondCountry = "StockSearchsvc.svc/CountryBind/";
	static String _srtBindDiamondCertificateName = "StockSearchsvc.svc/DiamondCertificateBind/";
	static String _srtBindDiamondTreatment = "StockSearchsvc.svc/DiamondTreatmentBind/";
	static String _srtBindDiamondGridleCondition = "StockSearchsvc.svc/GridleCondition/";
	static String _srtBindDiamondTingeBind = "StockSearchsvc.svc/TingeBind/";
	static String _srtBindDiamondCuletSize = "StockSearchsvc.svc/CuletSizeDiamondBind/";
	static String _srtBindDiamondCuletCond = "StockSearchsvc.svc/CuletCondDiamondBind/";
	static String _srtBindDiamondIntensityBind = "StockSearchsvc.svc/IntensityBind/";
	/**
	 * This path has the same value as _srtBindDiamondSavedSearchD below. BindDiamondShape reaches
	 * it through this constant for both the SavedSearch and SavedSearchD keys.
	 */
	static String _srtBindDiamondSAVEDSEARCH = "StockSearchsvc.svc/SavedSearchDBind/";
	/**
	 * This path has the same value as _srtBindPearlParcelTypeBind. The diamond and colour stone
	 * searches use this constant and the pearl search uses the other, so all three request the
	 * same parcel-type list.
	 */
	static String _srtBindDiamondPARCELTYPE = "StockSearchsvc.svc/BindParcelType/";
	static String _srtBindDiamondSIEVEFROM = "StockSearchsvc.svc/SieveBind/";
	static String _srtBindDiamondSIEVETO = "StockSearchsvc.svc/SieveBind/";
	static String _srtBindDiamondFLUORESCENCECOLOR = "StockSearchsvc.svc/FluorescenceColorBind/";
	static String _srtBindDiamondAVAILABILITY = "StockSearchsvc.svc/AvailabilityBind/";
	/**
	 * StateBind and CityBind are the only bind paths followed by a place name: the holder's
	 * country for states and the holder's state for cities, with spaces replaced by %20 first.
	 */
	static String _srtBindDiamondSTATE = "StockSearchsvc.svc/StateBind/";
	static String _srtBindDiamondCITY = "StockSearchsvc.svc/CityBind/";
	static String _srtBindDiamondSavedSearchD = "StockSearchsvc.svc/SavedSearchDBind/";
	/**
	 * The saved-search radio and delete paths are followed by the holder's saved search ID after
	 * the password. They choose one stored search to load or to remove.
	 */
	static String _srtSavedSearchDiamondBind = "StockSearchsvc.svc/SavedSearchDiamondBind/";
	static String _srtDeleteSearchDiamond = "StockSearchsvc.svc/DeleteSearchDiamond/";
	/**
	 * The save-search paths have no trailing slash because they receive the whole criteria set as
	 * a POST body that also carries a SearchName.
	 */
	static String _srtSaveSearchDiamond = "StockSearchsvc.svc/SaveSearchDiamond";
	/**
	 * The fancy colour paths serve the colour diamond form. The FancyColor and FancyColor2 keys
	 * both load the first of these, so the two colour lists hold the same entries.
	 */
	static String _srtBindDiamondFanctyColor = "StockSearchsvc.svc/FancyColorBind/";
	static String _srtBindDiamondFanctyIntensity = "StockSearchsvc.svc/FancyColorIntensityBind/";
	static String _srtBindDiamondFanctyOvertone = "StockSearchsvc.svc/FancyColorOvertoneBind/";
	static String _srtBindDiamondSavedSearchCD = "StockSearchsvc.svc/SavedSearchCDBind/";
	static String _srtSavedSearchColorDiamondBind = "StockSearchsvc.svc/SavedSearchColorDiamondBind/";
	static String _srtDeleteSearchColorDiamond = "StockSearchsvc.svc/DeleteSearchColorDiamond/";
	static String _srtsaveSearch = "StockSearchsvc.svc/saveSearch";
	/**
	 * The pearl bind paths are used by BindPearlSearch. PearlStoneBind is also the stone list of
	 * BindPreciousStone, which tells pearl, precious and semi-precious apart by the segment it
	 * adds after the password.
	 */
	static String _srtBindPearlShapeBind = "StockSearchsvc.svc/PearlShapeBind/";
	static String _srtBindPearlStoneBind = "StockSearchsvc.svc/PearlStoneBind/";
	static String _srtBindPearlColorBind = "StockSearchsvc.svc/PearlColorBind/";
	static String _srtBindPearlOvertoneBind = "StockSearchsvc.svc/PearlOvertoneBind/";
	static String _srtBindPearlLustreBind = "StockSearchsvc.svc/PearlLusterBind/";
	static String _srtBindPearlParcelTypeBind = "StockSearchsvc.svc/BindParcelType/";
	/**
	 * Pearl search and save-search are POST targets, so, unlike the bind paths next to them, they
	 * take no trailing credentials.
	 */
	static String _srtBindPearlSearchPearlFL = "StockSearchsvc.svc/SearchPearlFL";
	static String _srtBindPearlCertificateBind = "StockSearchsvc.svc/PearlCertificateBind/";
	static String _srtBindSavedSearchPearlBind = "StockSearchsvc.svc/SavedSearchPearlBind/";
	static String _srtBindDeleteSearchPearl = "StockSearchsvc.svc/DeleteSearchPearl/";
	static String _srtsaveSearchPearl = "StockSearchsvc.svc/saveSearchPearl";
	/**
	 * The colour stone bind paths serve BindPreciousStone. ColorStoneColorCSBind is the one bind
	 * path followed by the chosen stone name rather than by an ID.
	 */
	static String _srtBindColorStoneTreatmentBind = "StockSearchsvc.svc/ColorStoneTreatmentBind/";
	static String _srtBindColorStoneColorCSBind = "StockSearchsvc.svc/ColorStoneColorCSBind/";
	static String _srtBindColorStoneIntensityBind = "StockSearchsvc.svc/ColorStoneIntensityBind/";
	static String _srtBindColorStoneShapeBind = "StockSearchsvc.svc/ColorStoneShapeBind/";
	static String _srtBindColorStoneOriginBind = "StockSearchsvc.svc/ColorStoneOriginBind/";
	static String _srtBindColorStoneClarityBind = "StockSearchsvc.svc/ColorStoneClarityBind/";
	static String _srtBindColorStoneCertificateBind = "StockSearchsvc.svc/ColorStoneCertificateBind/";
	/**
	 * These are the POST targets for precious and semi-precious searches. The two differ only in
	 * path and in the Category value that BindPreciousStone writes into the body.
	 */
	static String _srtBindColorStonePreciousBind = "StockSearchsvc.svc/ColorStonePreciousBind";
	static String _srtBindSavedSearchCSBind = "StockSearchsvc.svc/SavedSearchCSBind/";
	static String _srtsaveSearchPrecious = "StockSearchsvc.svc/saveSearchPrecious";
	static String _srtBindColorStoneSemiPreciousBind = "StockSearchsvc.svc/ColorStoneSemiPreciousBind";
	static String _srtsaveSearchSemiPrecious = "StockSearchsvc.svc/saveSearchSemiPrecious";
	static String _srtBindSavedSearchColorStoneBind = "StockSearchsvc.svc/SavedSearchColorStoneBind/";
	static String _srtBindDeleteSearchColorStone = "StockSearchsvc.svc/DeleteSearchColorStone/";
	/**
	 * The seller account list is requested with the holder's account ID after the password. All
	 * three search methods use it for their AccountName key.
	 */
	static String _srtBindSellerAccountBind = "StockSearchsvc.svc/SellerAccountBind/";
	/**
	 * The news path gets no credentials. News() requests exactly Base_URL followed by this path.
	 */
	static String _srtBindNew = "News.svc/Allnews";
	/**
	 * One client serves every request in this class. Reading each body to its end with
	 * EntityUtils.toString closes the content stream, which lets the client's connection be reused
	 * by the next execute.
	 */
	static HttpClient httpClient = new DefaultHttpClient();
	/**
	 * The POST most recently built. Each POST branch assigns it, sets headers and a body, then
	 * executes it within the same call.
	 */
	static HttpPost requstPost;
	/**
	 * Only Login, the POST branches, SendBuyRequest, AddToFavourit and Favourite assign this
	 * field. The other paths store their response in a local variable of the same name, which
	 * hides it.
	 */
	static HttpResponse response;
	/**
	 * The entity of the latest response. It is read once into _srtResult, and that read consumes
	 * its content stream.
	 */
	static HttpEntity responseEntity;
	/**
	 * Base_URL plus the bind path picked by a search method's GET branch. It keeps its value
	 * between calls, and each matching key overwrites it before the URL is assembled.
	 */
	static String _srtRequest = "";
	/**
	 * Text of the latest response body. Every method first sets it to "" together with the
	 * holder's result, so a request that throws leaves both empty instead of holding an older
	 * response.
	 */
	static String _srtResult;
	/**
	 * JSON body of the latest POST. The "UTF-8" argument makes StringEntity encode the text as
	 * UTF-8 bytes.
	 */
	static StringEntity entity;
	/**
	 * These are read once when the class loads, and every method except News reads them again
	 * before building its URL or body. A user ID or password stored in the holder later is
	 * therefore picked up by the next request.
	 */
	static String ID = Singleton.getInstance().getUserID();
	static String Passwd = Singleton.getInstance().getPassword();
	/**
	 * A country, state or stone name with each space turned into %20 so it can go into a URL path.
	 * replaceAll is given a single space, so only spaces change; for example "New Zealand" becomes
	 * "New%20Zealand".
	 */
	static String RemoveSpace;
	static NotificationDataList nDataList = new NotificationDataList();

	URLS url = new URLS();

	/**
	 * Returns the body of either the login POST or the forgot-password POST, or "" when the HTTP
	 * exchange fails. SocketTimeoutException is a subclass of IOException, so a timeout is caught
	 * inside the method and yields the empty result rather than reaching the caller. JSONException
	 * from building the body is not caught and does propagate.
	 */
	public static String Login(String _strValues) throws JSONException,
			SocketTimeoutException {
		try {
			// The credentials are read fresh because the login screen stores what the user typed
			// in the holder just before calling.
			ID = Singleton.getInstance().getUserID();
			Passwd = Singleton.getInstance().getPassword();
			// The assignment inside the argument clears _srtResult and the holder's result in one
			// step, so a caught failure below returns "".
			Singleton.getInstance().setWebServiceResult(_srtResult = "");
			String endPointURL = null;
			JSONStringer jsonStock = null;
			// equalsIgnoreCase means "login" or "LOGIN" also select this branch. The caller must
			// pass either Login or ForgotPassword, because only those two values build a request
			// and a body.
			if (_strValues.equalsIgnoreCase("Login")) {
				endPointURL = Base_URL + "/Oauth.svc/OAuth";
				requstPost = new HttpPost(endPointURL);
				// With ID "u1" and Passwd "pw", JSONStringer produces the compact text
				// {"AccountID":"u1","Password":"pw"}, which becomes the request body.
				jsonStock = new JSONStringer().object().key("AccountID")
						.value(ID).key("Password").value(Passwd).endObject();
			} else if (_strValues.equalsIgnoreCase("ForgotPassword")) {
				// The forgot-password body carries only the e-mail the holder keeps for that form.
				// It sends no account ID or password.
				endPointURL = Base_URL + "/Oauth.svc/FotgetPassword";
				requstPost = new HttpPost(endPointURL);
				jsonStock = new JSONStringer()
						.object()
						.key("Email")
						.value(Singleton.getInstance().get_strEmailForgot())
						.endObject();
			}
			// The Content-type header declares the body as JSON and the Accept header asks for
			// JSON back. Both are set before the body is attached and the request is executed.
			requstPost.setHeader("Content-type", "application/json");
			requstPost.setHeader("Accept", "application/json");
			// The JSON text is encoded as UTF-8 here, so a non-ASCII character in an e-mail or
			// password is sent as its UTF-8 bytes.
			entity = new StringEntity(jsonStock.toString(), "UTF-8");

			requstPost.setEntity(entity);

			// execute blocks until the server answers or the connection fails. Android does not
			// allow network calls on the main thread, so callers run this method from a background
			// task.
			response = httpClient.execute(requstPost);
			responseEntity = response.getEntity();
			// The "UTF-8" argument applies only when the response's Content-Type names no charset;
			// a charset given there takes precedence.
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			// The holder copy lets the screen that started the call read the response after this
			// method returns.
			Singleton.getInstance().setWebServiceResult(_srtResult);
		} catch (ClientProtocolException e) {
			// ClientProtocolException is a subclass of IOException, and Java requires the narrower
			// catch to come first. This one also logs the message under the tag
			// ClientProtocolException.
			e.printStackTrace();
			Log.e("ClientProtocolException", e.toString());

		} catch (IOException e) {
			// Other I/O failures, timeouts included, are only printed. _srtResult still holds ""
			// at this point.
			e.printStackTrace();
		}

		// This is the same string the holder received, or "" after a caught failure.
		return _srtResult;

	}

	/**
	 * Fetches the current user's pearl stock history with a GET and stores the body in _srtResult
	 * and in the holder. The only return statement returns null, so callers read the holder
	 * instead. Network errors propagate as IOException and leave both results empty.
	 */
	public static String PearlStock() throws ClientProtocolException,
			IOException {
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		// The credentials are plain path segments: with ID "u1" and Passwd "pw" the request goes
		// to Base_URL + "StockHistory.svc/StockPearlFL/u1/pw".
		String endPointURL = Base_URL + _strPearlMethod + ID + "/" + Passwd;
		requestGet = new HttpGet(endPointURL);

		// Accept asks for JSON. A GET has no body, so the Content-type header describes nothing
		// here.
		requestGet.setHeader("Accept", "application/json");
		requestGet.setHeader("Content-type", "application/json");

		// This local variable hides the static response field, which keeps whatever the last POST
		// stored.
		HttpResponse response = httpClient.execute(requestGet);
		responseEntity = response.getEntity();
		_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
		Singleton.getInstance().setWebServiceResult(_srtResult);
		return null;
	}

	/**
	 * Follows the same sequence as PearlStock but uses the diamond history path and returns
	 * nothing. The caller takes the body from the holder once the method returns without an
	 * exception.
	 */
	public static void DiamondStock() throws ClientProtocolException,
			IOException {
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		// For example, user u1 with password pw requests Base_URL +
		// "StockHistory.svc/StockDiamondFL/u1/pw".
		String endPointURL = Base_URL + _strDiamondMethod + ID + "/" + Passwd;
		requestGet = new HttpGet(endPointURL);

		requestGet.setHeader("Accept", "application/json");
		requestGet.setHeader("Content-type", "application/json");

		HttpResponse response = httpClient.execute(requestGet);
		responseEntity = response.getEntity();
		_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
		Singleton.getInstance().setWebServiceResult(_srtResult);

	}

	/**
	 * Follows the same GET sequence as DiamondStock, using the colour diamond history path.
	 */
	public static void ColorDiamond() throws ClientProtocolException,
			IOException {
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		// The URL is the colour diamond path, then ID, a slash and Passwd, so it ends in
		// "StockColorDiamondFL/u1/pw" for user u1.
		String endPointURL = Base_URL + _strColorDiamondMethod + ID + "/"
				+ Passwd;
		requestGet = new HttpGet(endPointURL);

		requestGet.setHeader("Accept", "application/json");
		requestGet.setHeader("Content-type", "application/json");

		HttpResponse response = httpClient.execute(requestGet);
		responseEntity = response.getEntity();
		_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
		Singleton.getInstance().setWebServiceResult(_srtResult);

	}

	/**
	 * Loads precious or semi-precious stock history, chosen by a one-shot flag in the holder that
	 * this method resets after reading it. The caller must set that flag before every call that
	 * should fetch precious stock.
	 */
	public static void Precious() throws ClientProtocolException, IOException {
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		String endPointURL = null;
		// The comparison ignores case, so "precious" also selects the precious branch, and any
		// other value selects semi-precious. The getter's value is dereferenced directly, so it
		// must not be null.
		if (Singleton.getInstance().get_strPreciousID()
				.equalsIgnoreCase("Precious")) {
			// Both branches use the same path value, so only the final segment differs: with u1
			// and pw this branch ends in "StockColorStoneFL/u1/pw/precious" and the other ends in
			// ".../semiprecious".
			endPointURL = Base_URL + _strSemiPreciousMethod + ID + "/"
					+ Passwd + "/precious";
			requestGet = new HttpGet(endPointURL);
		} else {
			endPointURL = Base_URL + _strPreciousMethod + ID + "/" + Passwd
					+ "/semiprecious";
			requestGet = new HttpGet(endPointURL);
		}

		// Clearing the flag after the URL is chosen means the next call fetches semi-precious
		// stock unless the caller sets "Precious" again first.
		Singleton.getInstance().set_strPreciousID("");
		// This logs the flag value read back after the reset, at error level under the tag
		// Precious.
		Log.e("Precious", Singleton.getInstance().get_strPreciousID());
		requestGet.setHeader("Accept", "application/json");
		requestGet.setHeader("Content-type", "application/json");

		HttpResponse response = httpClient.execute(requestGet);
		responseEntity = response.getEntity();
		_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
		Singleton.getInstance().setWebServiceResult(_srtResult);
	}

	// News Method
	public static void News() throws ClientProtocolException, IOException {
		// Requests the news list. Unlike the stock methods it neither re-reads nor sends ID and
		// Passwd; it still clears the result first, so a failed call leaves "".
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		String endPointURL = Base_URL + _srtBindNew;
		requestGet = new HttpGet(endPointURL);
		requestGet.setHeader("Accept", "application/json");
		requestGet.setHeader("Content-type", "application/json");
		HttpResponse response = httpClient.execute(requestGet);
		responseEntity = response.getEntity();
		_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
		Singleton.getInstance().setWebServiceResult(_srtResult);
	}

	// Seach Diamond
	public static void BindDiamondShape(String _srtCHKCall)
			throws ClientProtocolException, IOException, JSONException {
		// Serves the diamond and colour diamond search screens. The holder's method name picks the
		// mode: "GET" loads one list or saved search chosen by _srtCHKCall, and "POST" runs or
		// saves a search using every criterion held in the holder. Both modes write only the
		// response text and return nothing.
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");

		// matches is a whole-string, case-sensitive regular expression test, so only the exact
		// text GET selects this branch. Any value other than GET or POST sends no request and
		// leaves the result as "".
		if (Singleton.getInstance().get_MethodName().matches("GET")) {
			// The keys up to Intensity are compared with equalsIgnoreCase, so "shape" or "SHAPE"
			// also select the shape list.
			if (_srtCHKCall.equalsIgnoreCase("Shape")) {

				_srtRequest = Base_URL + _srtBindDiamondShape;

			} else if (_srtCHKCall.equalsIgnoreCase("Color")) {
				_srtRequest = Base_URL + _srtBindDiamondColor;
			} else if (_srtCHKCall.equalsIgnoreCase("Clarity")) {
				_srtRequest = Base_URL + _srtBindDiamondClarity;
			} else if (_srtCHKCall.equalsIgnoreCase("Cut")) {
				_srtRequest = Base_URL + _srtBindDiamondCut;
			} else if (_srtCHKCall.equalsIgnoreCase("Symmetry")) {
				_srtRequest = Base_URL + _srtBindDiamondSymmetry;
			} else if (_srtCHKCall.equalsIgnoreCase("Polish")) {
				_srtRequest = Base_URL + _srtBindDiamondPolish;
			} else if (_srtCHKCall.equalsIgnoreCase("ThicknessFrom")) {
				_srtRequest = Base_URL + _srtBindDiamondThicknessFrom;
			} else if (_srtCHKCall.equalsIgnoreCase("ThicknessTo")) {
				_srtRequest = Base_URL + _srtBindDiamondThicknessTo;
			} else if (_srtCHKCall.equalsIgnoreCase("Country")) {
				_srtRequest = Base_URL + _srtBindDiamondCountry;
			} else if (_srtCHKCall.equalsIgnoreCase("CertificateName")) {
				_srtRequest = Base_URL + _srtBindDiamondCertificateName;
			} else if (_srtCHKCall.equalsIgnoreCase("Treatment")) {
				_srtRequest = Base_URL + _srtBindDiamondTreatment;
			} else if (_srtCHKCall.equalsIgnoreCase("Intensity")) {
				_srtRequest = Base_URL + _srtBindDiamondIntensityBind;
			} else if (_srtCHKCall.matches("Condition")) {
				_srtRequest = Base_URL + _srtBindDiamondGridleCondition;
			} else if (_srtCHKCall.matches("Tinge/Shade")) {
				_srtRequest = Base_URL + _srtBindDiamondTingeBind;
			} else if (_srtCHKCall.matches("CuletSize")) {
				_srtRequest = Base_URL + _srtBindDiamondCuletSize;
			} else if (_srtCHKCall.matches("CuletCondition")) {
				_srtRequest = Base_URL + _srtBindDiamondCuletCond;
			} else if (_srtCHKCall.matches("SieveFrom")) {
				_srtRequest = Base_URL + _srtBindDiamondSIEVEFROM;
			} else if (_srtCHKCall.matches("SieveTo")) {
				_srtRequest = Base_URL + _srtBindDiamondSIEVETO;
			} else if (_srtCHKCall.matches("FluorescenceColor")) {
				_srtRequest = Base_URL + _srtBindDiamondFLUORESCENCECOLOR;
			} else if (_srtCHKCall.matches("AccountName")) {
				_srtRequest = Base_URL + _srtBindSellerAccountBind;
			} else if (_srtCHKCall.matches("ParcelType")) {
				_srtRequest = Base_URL + _srtBindDiamondPARCELTYPE;
			} else if (_srtCHKCall.matches("Availability")) {
				_srtRequest = Base_URL + _srtBindDiamondAVAILABILITY;
			} else if (_srtCHKCall.matches("State")) {
				// The state list depends on the country already chosen. For example, a holder
				// country of "New Zealand" gives a last path segment of "New%20Zealand". The
				// getter is dereferenced, so a country must be set before the State key is used.
				RemoveSpace = Singleton.getInstance().getSto_Country()
						.replaceAll(" ", "%20");
				_srtRequest = Base_URL + _srtBindDiamondSTATE;
			} else if (_srtCHKCall.matches("City")) {
				// The city list works the same way, using the chosen state in place of the
				// country, so a state must be chosen before the City key is used.
				RemoveSpace = Singleton.getInstance().getSto_State()
						.replaceAll(" ", "%20");
				_srtRequest = Base_URL + _srtBindDiamondCITY;
			} else if (_srtCHKCall.matches("SavedSearch")
					|| _srtCHKCall.matches("SavedSearchD")) {
				_srtRequest = Base_URL + _srtBindDiamondSAVEDSEARCH;
			} else if (_srtCHKCall.matches("SavedSearchCD")
					|| _srtCHKCall.matches("SavedSearchCDCall")) {
				_srtRequest = Base_URL + _srtBindDiamondSavedSearchCD;
			} else if (_srtCHKCall.matches("FancyColor")) {
				_srtRequest = Base_URL + _srtBindDiamondFanctyColor;
			} else if (_srtCHKCall.matches("FancyColor2")) {
				_srtRequest = Base_URL + _srtBindDiamondFanctyColor;
			} else if (_srtCHKCall.matches("FancyIntensity")) {
				_srtRequest = Base_URL + _srtBindDiamondFanctyIntensity;
			} else if (_srtCHKCall.matches("FancyOvertone")) {
				_srtRequest = Base_URL + _srtBindDiamondFanctyOvertone;
			} else if (_srtCHKCall.matches("SavedSearchRadio")) {
				_srtRequest = Base_URL + _srtSavedSearchDiamondBind;
			} else if (_srtCHKCall.matches("SavedSearchRadioCD")) {
				_srtRequest = Base_URL + _srtSavedSearchColorDiamondBind;
			} else if (_srtCHKCall.matches("DeleteSavedD")) {
				_srtRequest = Base_URL + _srtDeleteSearchDiamond;
			} else if (_srtCHKCall.matches("DeleteSavedCD")) {
				_srtRequest = Base_URL + _srtDeleteSearchColorDiamond;
			}
			// Once the path is chosen, this chain decides what follows the password: a %20-encoded
			// place name, the account ID, the saved search ID, or nothing.
			if (_srtCHKCall.matches("City") || _srtCHKCall.matches("State")) {
				// For example, with u1, pw and holder country "New Zealand", the State key
				// requests Base_URL + "StockSearchsvc.svc/StateBind/u1/pw/New%20Zealand".
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ RemoveSpace);
			} else if (_srtCHKCall.equalsIgnoreCase("AccountName")) {
				// The seller account ID is appended as the getter returns it, without the space
				// replacement used for place names.
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_AcctID());
			} else if (_srtCHKCall.matches("SavedSearchRadio")
					|| _srtCHKCall.matches("SavedSearchRadioCD")) {
				// The saved search ID chooses which stored search to load. With ID 7 the colour
				// diamond variant requests ".../SavedSearchColorDiamondBind/u1/pw/7".
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_SavedSearchID());
			} else if (_srtCHKCall.matches("DeleteSavedD")) {
				// Delete uses the same ID segment as load, so the holder must already hold the ID
				// of the search the user picked for removal.
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_SavedSearchID());
			} else if (_srtCHKCall.matches("DeleteSavedCD")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_SavedSearchID());
			} else {
				// All other keys take the plain form: bind path, ID, a slash, Passwd. For example,
				// Clarity requests ".../BindCalarity/u1/pw".
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd);
			}

			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");

			// A local variable receives the response here as well, so the static response field is
			// not updated on GET.
			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();

			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);
		} else if (Singleton.getInstance().get_MethodName().matches("POST")) {
			// Stays null unless _srtCHKCall is DiamondSearch, DiamondColorSearch, SavedSearchNameD
			// or SavedSearchNameCD. The shared send code after the chain needs one of those
			// branches to have set both jsonStock and requstPost.
			JSONStringer jsonStock = null;
			// DiamondSearch runs a white-diamond search with every criterion the search form
			// stored in the holder.
			if (_srtCHKCall.matches("DiamondSearch")) {
				String endPointURL = Base_URL + _strSearchDiamondMethod;
				requstPost = new HttpPost(endPointURL);
				// Key strings are sent exactly as written, so each spelling, such as AccouontID or
				// GirdelThin, stays as it is. AccountID carries the logged-in user and AccouontID
				// carries the holder's selected seller account. Some keys take values from
				// differently named getters: Girdle gets getSto_Percentage, GirdleThick and
				// GirdelThin get the girdle thickness from and to values, and PricePerStoneFrom/To
				// get the total value range. Keys appear in chain order.
				jsonStock = new JSONStringer().object().key("AccountID")
						.value(ID).key("Password").value(Passwd)
						.key("Parcel")
						.value(Singleton.getInstance().getSto_ParcelType())
						.key("Shape")
						.value(Singleton.getInstance().getSto_Shape())
						.key("Color").value(Singleton.getInstance().getSto_Color())
						.key("Clarity")
						.value(Singleton.getInstance().getSto_Clarity())
						.key("Cut").value(Singleton.getInstance().getSto_Cut())
						.key("Symmetry")
						.value(Singleton.getInstance().getSto_Symmetry())
						.key("Polish")
						.value(Singleton.getInstance().getSto_Polish())
						.key("Certificate")
						.value(Singleton.getInstance().getSto_CertificateName())
						.key("AvgWgtFrom")
						.value(Singleton.getInstance().getSto_AvgWeightFrom())
						.key("AvgWgtTo")
						.value(Singleton.getInstance().getSto_AvgWeightTo())
						.key("PricePerCrtFrom")
						.value(Singleton.getInstance().getSto_PricePerCrtFrom())
						.key("PricePerCrtTo")
						.value(Singleton.getInstance().getSto_PricePerCrtTo())
						.key("LengthFrom")
						.value(Singleton.getInstance().getSto_LengthFrom())
						.key("LengthTo")
						.value(Singleton.getInstance().getSto_LengthTo())
						.key("WidthFrom")
						.value(Singleton.getInstance().getSto_WidthFrom())
						.key("WidthTo")
						.value(Singleton.getInstance().getSto_WidthTo())
						.key("DepthFrom")
						.value(Singleton.getInstance().getSto_DepthFrom())
						.key("DepthTo")
						.value(Singleton.getInstance().getSto_DepthTo())
						.key("TablePerfrom")
						.value(Singleton.getInstance().getSto_TablePerFrom())
						.key("CrownHeight")
						.value(Singleton.getInstance().getSto_CrownHeight())
						.key("CrownAngle")
						.value(Singleton.getInstance().getSto_CrownAngle())
						.key("TableperTo")
						.value(Singleton.getInstance().getSto_TablePerTo())
						.key("DepthPerFrom")
						.value(Singleton.getInstance().getSto_DepthPerFrom())
						.key("DepthPerTo")
						.value(Singleton.getInstance().getSto_DepthPerTo())
						.key("Girdle")
						.value(Singleton.getInstance().getSto_Percentage())
						.key("GirdleCondition")
						.value(Singleton.getInstance().getSto_GirdleCond())
						.key("GirdleThick")
						.value(Singleton.getInstance().getSto_GirdleThickFrom())
						.key("GirdelThin")
						.value(Singleton.getInstance().getSto_GirdleThickTo())
						.key("CuletSize")
						.value(Singleton.getInstance().getSto_CuletSize())
						.key("CuletCond")
						.value(Singleton.getInstance().getSto_CuletCond())
						.key("Country")
						.value(Singleton.getInstance().getSto_Country())
						.key("State").value(Singleton.getInstance().getSto_State())
						.key("City").value(Singleton.getInstance().getSto_City())
						.key("FluorescenceColor")
						.value(Singleton.getInstance().getSto_FluorescenceColor())
						.key("FluorescenceIntensity")
						.value(Singleton.getInstance()
								.getSto_FluorescenceIntensity())
						.key("Brand").value(Singleton.getInstance().getSto_Brand())
						.key("Treatment")
						.value(Singleton.getInstance().getSto_Treatment())
						.key("PersonName")
						.value(Singleton.getInstance().getSto_PersonName())
						.key("AccouontID").value(Singleton.getInstance().getSto_AcctID())
						.key("SieveFrom").value(Singleton.getInstance().getSto_SieveFrom())
						.key("SieveTo").value(Singleton.getInstance().getSto_SieveTo())
						.key("CertificateNo")
						.value(Singleton.getInstance().getSto_CertificateNo())
						.key("Tinge").value(Singleton.getInstance().getSto_TingeShade())
						.key("PricePerStoneFrom")
						.value(Singleton.getInstance().getSto_TotalValueFrom())
						.key("PricePerStoneTo")
						.value(Singleton.getInstance().getSto_TotalValueTo())
						.key("Availability")
						.value(Singleton.getInstance().getSto_Availability())
						.endObject();

			} else if (_srtCHKCall.matches("DiamondColorSearch")) {
				// The colour diamond search posts to its own path. Its body replaces the single
				// Color key with FancyColor, FancyColorTwo, FancyColorOvertone and
				// FancyColorIntensity, and it sends no Tinge key.
				String endPointURL = Base_URL
						+ _strSearchDiamondColorMethod;
				requstPost = new HttpPost(endPointURL);
				// Apart from the fancy colour keys near the top and the missing Tinge, the keys
				// and the getter behind each one are the same as in the DiamondSearch body,
				// including AccouontID, GirdelThin and PricePerStoneFrom/To filled from the total
				// value range.
				jsonStock = new JSONStringer()
				.object()
				.key("AccountID")
				.value(ID)
				.key("Password")
				.value(Passwd)

				.key("Parcel")
				.value(Singleton.getInstance()
						.getSto_ParcelType())
						.key("Shape")
						.value(Singleton.getInstance()
								.getSto_Shape())
								.key("FancyColor")
								.value(Singleton.getInstance()
										.getSto_FancyColor())
										.key("FancyColorTwo")
										.value(Singleton.getInstance()
												.getSto_FancyColorTwo())
												.key("FancyColorOvertone")
												.value(Singleton
														.getInstance()
														.getSto_FancyColorOvertone())
														.key("FancyColorIntensity")
														.value(Singleton
																.getInstance()
																.getSto_FancyColorIntensity())

																.key("Clarity")
																.value(Singleton
																		.getInstance()
																		.getSto_Clarity())
																		.key("Cut")
																		.value(Singleton
																				.getInstance()
																				.getSto_Cut())
																				.key("Symmetry")
																				.value(Singleton
																						.getInstance()
																						.getSto_Symmetry())
																						.key("Polish")
																						.value(Singleton
																								.getInstance()
																								.getSto_Polish())
																								.key("Certificate")
																								.value(Singleton
																										.getInstance()
																										.getSto_CertificateName())
																										.key("AvgWgtFrom")
																										.value(Singleton
																												.getInstance()
																												.getSto_AvgWeightFrom())
																												.key("AvgWgtTo")
																												.value(Singleton
																														.getInstance()
																														.getSto_AvgWeightTo())
																														.key("PricePerCrtFrom")
																														.value(Singleton
																																.getInstance()
																																.getSto_PricePerCrtFrom())
																																.key("PricePerCrtTo")
																																.value(Singleton
																																		.getInstance()
																																		.getSto_PricePerCrtTo())
																																		.key("LengthFrom")
																																		.value(Singleton
																																				.getInstance()
																																				.getSto_LengthFrom())
																																				.key("LengthTo")
																																				.value(Singleton
																																						.getInstance()
																																						.getSto_LengthTo())
																																						.key("WidthFrom")
																																						.value(Singleton
																																								.getInstance()
																																								.getSto_WidthFrom())
																																								.key("WidthTo")
																																								.value(Singleton
																																										.getInstance()
																																										.getSto_WidthTo())
																																										.key("DepthFrom")
																																										.value(Singleton
																																												.getInstance()
																																												.getSto_DepthFrom())
																																												.key("DepthTo")
																																												.value(Singleton
																																														.getInstance()
																																														.getSto_DepthTo())
																																														.key("TablePerfrom")
																																														.value(Singleton
																																																.getInstance()
																																																.getSto_TablePerFrom())
																																																.key("CrownHeight")
																																																.value(Singleton
																																																		.getInstance()
																																																		.getSto_CrownHeight())
																																																		.key("CrownAngle")
																																																		.value(Singleton
																																																				.getInstance()
																																																				.getSto_CrownAngle())
																																																				.key("TableperTo")
																																																				.value(Singleton
																																																						.getInstance()
																																																						.getSto_TablePerTo())
																																																						.key("DepthPerFrom")
																																																						.value(Singleton
																																																								.getInstance()
																																																								.getSto_DepthPerFrom())
																																																								.key("DepthPerTo")
																																																								.value(Singleton
																																																										.getInstance()
																																																										.getSto_DepthPerTo())
																																																										.key("Girdle")
																																																										.value(Singleton
																																																												.getInstance()
																																																												.getSto_Percentage())
																																																												.key("GirdleCondition")
																																																												.value(Singleton
																																																														.getInstance()
																																																														.getSto_GirdleCond())
																																																														.key("GirdleThick")
																																																														.value(Singleton
																																																																.getInstance()
																																																																.getSto_GirdleThickFrom())
																																																																.key("GirdelThin")
																																																																.value(Singleton
																																																																		.getInstance()
																																																																		.getSto_GirdleThickTo())
																																																																		.key("CuletSize")
																																																																		.value(Singleton
																																																																				.getInstance()
																																																																				.getSto_CuletSize())
																																																																				.key("CuletCond")
																																																																				.value(Singleton
																																																																						.getInstance()
																																																																						.getSto_CuletCond())
																																																																						.key("Country")
																																																																						.value(Singleton
																																																																								.getInstance()
																																																																								.getSto_Country())
																																																																								.key("State")
																																																																								.value(Singleton
																																																																										.getInstance()
																																																																										.getSto_State())
																																																																										.key("City")
																																																																										.value(Singleton
																																																																												.getInstance()
																																																																												.getSto_City())
																																																																												.key("FluorescenceColor")
																																																																												.value(Singleton
																																																																														.getInstance()
																																																																														.getSto_FluorescenceColor())
																																																																														.key("FluorescenceIntensity")
																																																																														.value(Singleton
																																																																																.getInstance()
																																																																																.getSto_FluorescenceIntensity())
																																																																																.key("Brand")
																																																																																.value(Singleton
																																																																																		.getInstance()
																																																																																		.getSto_Brand())
																																																																																		.key("Treatment")
																																																																																		.value(Singleton
																																																																																				.getInstance()
																																																																																				.getSto_Treatment())
																																																																																				.key("PersonName")
																																																																																				.value(Singleton
																																																																																						.getInstance()
																																																																																						.getSto_PersonName())
																																																																																						.key("AccouontID")
																																																																																						.value(Singleton
																																																																																								.getInstance()
																																																																																								.getSto_AcctID())
																																																																																								.key("SieveFrom")
																																																																																								.value(Singleton
																																																																																										.getInstance()
																																																																																										.getSto_SieveFrom())
																																																																																										.key("SieveTo")
																																																																																										.value(Singleton
																																																																																												.getInstance()
																																																																																												.getSto_SieveTo())
																																																																																												.key("CertificateNo")
																																																																																												.value(Singleton
																																																																																														.getInstance()
																																																																																														.getSto_CertificateNo())
																																																																																														.key("PricePerStoneFrom")
																																																																																														.value(Singleton
																																																																																																.getInstance()
																																																																																																.getSto_TotalValueFrom())
																																																																																																.key("PricePerStoneTo")
																																																																																																.value(Singleton
																																																																																																		.getInstance()
																																																																																																		.getSto_TotalValueTo())
																																																																																																		.key("Availability")
																																																																																																		.value(Singleton
																																																																																																				.getInstance()
																																																																																																				.getSto_Availability())
																																																																																																				.endObject();

			}else if (_srtCHKCall.matches("SavedSearchNameD")) {
				// SavedSearchNameD stores the current diamond criteria under a name rather than
				// running a search.
				String endPointURL = Base_URL + _srtSaveSearchDiamond;
				requstPost = new HttpPost(endPointURL);
				// The body matches the DiamondSearch body key for key, including Tinge, and adds
				// SearchName from the holder's saved name before the criteria.
				jsonStock = new JSONStringer()
				.object()
				.key("AccountID")
				.value(ID)
				.key("Password")
				.value(Passwd)

				.key("SearchName")
				.value(Singleton.getInstance()
						.getSto_SavedName())
						.key("Parcel")
						.value(Singleton.getInstance()
								.getSto_ParcelType())
								.key("Shape")
								.value(Singleton.getInstance()
										.getSto_Shape())
										.key("Color")
										.value(Singleton.getInstance()
												.getSto_Color())

												.key("Clarity")
												.value(Singleton
														.getInstance()
														.getSto_Clarity())
														.key("Cut")
														.value(Singleton
																.getInstance()
																.getSto_Cut())
																.key("Symmetry")
																.value(Singleton
																		.getInstance()
																		.getSto_Symmetry())
																		.key("Polish")
																		.value(Singleton
																				.getInstance()
																				.getSto_Polish())
																				.key("Certificate")
																				.value(Singleton
																						.getInstance()
																						.getSto_CertificateName())
																						.key("AvgWgtFrom")
																						.value(Singleton
																								.getInstance()
																								.getSto_AvgWeightFrom())
																								.key("AvgWgtTo")
																								.value(Singleton
																										.getInstance()
																										.getSto_AvgWeightTo())
																										.key("PricePerCrtFrom")
																										.value(Singleton
																												.getInstance()
																												.getSto_PricePerCrtFrom())
																												.key("PricePerCrtTo")
																												.value(Singleton
																														.getInstance()
																														.getSto_PricePerCrtTo())
																														.key("LengthFrom")
																														.value(Singleton
																																.getInstance()
																																.getSto_LengthFrom())
																																.key("LengthTo")
																																.value(Singleton
																																		.getInstance()
																																		.getSto_LengthTo())
																																		.key("WidthFrom")
																																		.value(Singleton
																																				.getInstance()
																																				.getSto_WidthFrom())
																																				.key("WidthTo")
																																				.value(Singleton
																																						.getInstance()
																																						.getSto_WidthTo())
																																						.key("DepthFrom")
																																						.value(Singleton
																																								.getInstance()
																																								.getSto_DepthFrom())
																																								.key("DepthTo")
																																								.value(Singleton
																																										.getInstance()
																																										.getSto_DepthTo())
																																										.key("TablePerfrom")
																																										.value(Singleton
																																												.getInstance()
																																												.getSto_TablePerFrom())
																																												.key("CrownHeight").value(Singleton.getInstance().getSto_CrownHeight()).key("CrownAngle").value(Singleton.getInstance().getSto_CrownAngle())
																																												.key("TableperTo")
																																												.value(Singleton
																																														.getInstance()
																																														.getSto_TablePerTo())
																																														.key("DepthPerFrom")
																																														.value(Singleton
																																																.getInstance()
																																																.getSto_DepthPerFrom())
																																																.key("DepthPerTo")
																																																.value(Singleton
																																																		.getInstance()
																																																		.getSto_DepthPerTo())
																																																		.key("Girdle")
																																																		.value(Singleton
																																																				.getInstance()
																																																				.getSto_Percentage())
																																																				.key("GirdleCondition")
																																																				.value(Singleton
																																																						.getInstance()
																																																						.getSto_GirdleCond())
																																																						.key("GirdleThick")
																																																						.value(Singleton
																																																								.getInstance()
																																																								.getSto_GirdleThickFrom())
																																																								.key("GirdelThin")
																																																								.value(Singleton
																																																										.getInstance()
																																																										.getSto_GirdleThickTo())
																																																										.key("CuletSize")
																																																										.value(Singleton
																																																												.getInstance()
																																																												.getSto_CuletSize())
																																																												.key("CuletCond")
																																																												.value(Singleton
																																																														.getInstance()
																																																														.getSto_CuletCond())
																																																														.key("Country")
																																																														.value(Singleton
																																																																.getInstance()
																																																																.getSto_Country())
																																																																.key("State")
																																																																.value(Singleton
																																																																		.getInstance()
																																																																		.getSto_State())
																																																																		.key("City")
																																																																		.value(Singleton
																																																																				.getInstance()
																																																																				.getSto_City())
																																																																				.key("FluorescenceColor")
																																																																				.value(Singleton
																																																																						.getInstance()
																																																																						.getSto_FluorescenceColor())
																																																																						.key("FluorescenceIntensity")
																																																																						.value(Singleton
																																																																								.getInstance()
																																																																								.getSto_FluorescenceIntensity())
																																																																								.key("Brand")
																																																																								.value(Singleton
																																																																										.getInstance()
																																																																										.getSto_Brand())
																																																																										.key("Treatment")
																																																																										.value(Singleton
																																																																												.getInstance()
																																																																												.getSto_Treatment())
																																																																												.key("PersonName")
																																																																												.value(Singleton
																																																																														.getInstance()
																																																																														.getSto_PersonName())
																																																																														.key("AccouontID")
																																																																														.value(Singleton
																																																																																.getInstance()
																																																																																.getSto_AcctID())
																																																																																.key("SieveFrom")
																																																																																.value(Singleton
																																																																																		.getInstance()
																																																																																		.getSto_SieveFrom())
																																																																																		.key("SieveTo")
																																																																																		.value(Singleton
																																																																																				.getInstance()
																																																																																				.getSto_SieveTo())
																																																																																				.key("CertificateNo")
																																																																																				.value(Singleton
																																																																																						.getInstance()
																																																																																						.getSto_CertificateNo())
																																																																																						.key("Tinge")
																																																																																						.value(Singleton
																																																																																								.getInstance()
																																																																																								.getSto_TingeShade())
																																																																																								.key("PricePerStoneFrom")
																																																																																								.value(Singleton
																																																																																										.getInstance()
																																																																																										.getSto_TotalValueFrom())
																																																																																										.key("PricePerStoneTo")
																																																																																										.value(Singleton
																																																																																												.getInstance()
																																																																																												.getSto_TotalValueTo())
																																																																																												.key("Availability")
																																																																																												.value(Singleton
																																																																																														.getInstance()
																																																																																														.getSto_Availability())
																																																																																														.endObject();

			}else if (_srtCHKCall.matches("SavedSearchNameCD")) {
				// SavedSearchNameCD stores the colour diamond criteria under a name, posting to
				// saveSearch.
				String endPointURL = Base_URL + _srtsaveSearch;
				requstPost = new HttpPost(endPointURL);
				// The body matches the DiamondColorSearch body, with no Tinge key and the four
				// fancy colour keys, plus SearchName from the holder's saved name.
				jsonStock = new JSONStringer()
				.object()
				.key("AccountID")
				.value(ID)
				.key("Password")
				.value(Passwd)

				.key("SearchName")
				.value(Singleton.getInstance()
						.getSto_SavedName())
						.key("Parcel")
						.value(Singleton.getInstance()
								.getSto_ParcelType())
								.key("Shape")
								.value(Singleton.getInstance()
										.getSto_Shape())
										.key("FancyColor")
										.value(Singleton.getInstance()
												.getSto_FancyColor())
												.key("FancyColorTwo")
												.value(Singleton.getInstance()
														.getSto_FancyColorTwo())
														.key("FancyColorOvertone")
														.value(Singleton.getInstance()
																.getSto_FancyColorOvertone())
																.key("FancyColorIntensity")
																.value(Singleton.getInstance()
																		.getSto_FancyColorIntensity())

																		.key("Clarity")
																		.value(Singleton.getInstance()
																				.getSto_Clarity())
																				.key("Cut")
																				.value(Singleton.getInstance()
																						.getSto_Cut())
																						.key("Symmetry")
																						.value(Singleton.getInstance()
																								.getSto_Symmetry())
																								.key("Polish")
																								.value(Singleton.getInstance()
																										.getSto_Polish())
																										.key("Certificate")
																										.value(Singleton.getInstance()
																												.getSto_CertificateName())
																												.key("AvgWgtFrom")
																												.value(Singleton.getInstance()
																														.getSto_AvgWeightFrom())
																														.key("AvgWgtTo")
																														.value(Singleton.getInstance()
																																.getSto_AvgWeightTo())
																																.key("PricePerCrtFrom")
																																.value(Singleton.getInstance()
																																		.getSto_PricePerCrtFrom())
																																		.key("PricePerCrtTo")
																																		.value(Singleton.getInstance()
																																				.getSto_PricePerCrtTo())
																																				.key("LengthFrom")
																																				.value(Singleton.getInstance()
																																						.getSto_LengthFrom())
																																						.key("LengthTo")
																																						.value(Singleton.getInstance()
																																								.getSto_LengthTo())
																																								.key("WidthFrom")
																																								.value(Singleton.getInstance()
																																										.getSto_WidthFrom())
																																										.key("WidthTo")
																																										.value(Singleton.getInstance()
																																												.getSto_WidthTo())
																																												.key("DepthFrom")
																																												.value(Singleton.getInstance()
																																														.getSto_DepthFrom())
																																														.key("DepthTo")
																																														.value(Singleton.getInstance()
																																																.getSto_DepthTo())
																																																.key("TablePerfrom")
																																																.value(Singleton.getInstance()
																																																		.getSto_TablePerFrom())
																																																		.key("CrownHeight")
																																																		.value(Singleton.getInstance()
																																																				.getSto_CrownHeight())
																																																				.key("CrownAngle")
																																																				.value(Singleton.getInstance()
																																																						.getSto_CrownAngle())
																																																						.key("TableperTo")
																																																						.value(Singleton.getInstance()
																																																								.getSto_TablePerTo())
																																																								.key("DepthPerFrom")
																																																								.value(Singleton.getInstance()
																																																										.getSto_DepthPerFrom())
																																																										.key("DepthPerTo")
																																																										.value(Singleton.getInstance()
																																																												.getSto_DepthPerTo())
																																																												.key("Girdle")
																																																												.value(Singleton.getInstance()
																																																														.getSto_Percentage())
																																																														.key("GirdleCondition")
																																																														.value(Singleton.getInstance()
																																																																.getSto_GirdleCond())
																																																																.key("GirdleThick")
																																																																.value(Singleton.getInstance()
																																																																		.getSto_GirdleThickFrom())
																																																																		.key("GirdelThin")
																																																																		.value(Singleton.getInstance()
																																																																				.getSto_GirdleThickTo())
																																																																				.key("CuletSize")
																																																																				.value(Singleton.getInstance()
																																																																						.getSto_CuletSize())
																																																																						.key("CuletCond")
																																																																						.value(Singleton.getInstance()
																																																																								.getSto_CuletCond())
																																																																								.key("Country")
																																																																								.value(Singleton.getInstance()
																																																																										.getSto_Country())
																																																																										.key("State")
																																																																										.value(Singleton.getInstance()
																																																																												.getSto_State())
																																																																												.key("City")
																																																																												.value(Singleton.getInstance()
																																																																														.getSto_City())
																																																																														.key("FluorescenceColor")
																																																																														.value(Singleton.getInstance()
																																																																																.getSto_FluorescenceColor())
																																																																																.key("FluorescenceIntensity")
																																																																																.value(Singleton.getInstance()
																																																																																		.getSto_FluorescenceIntensity())
																																																																																		.key("Brand")
																																																																																		.value(Singleton.getInstance()
																																																																																				.getSto_Brand())
																																																																																				.key("Treatment")
																																																																																				.value(Singleton.getInstance()
																																																																																						.getSto_Treatment())
																																																																																						.key("PersonName")
																																																																																						.value(Singleton.getInstance()
																																																																																								.getSto_PersonName())
																																																																																								.key("AccouontID")
																																																																																								.value(Singleton.getInstance()
																																																																																										.getSto_AcctID())
																																																																																										.key("SieveFrom")
																																																																																										.value(Singleton.getInstance()
																																																																																												.getSto_SieveFrom())
																																																																																												.key("SieveTo")
																																																																																												.value(Singleton.getInstance()
																																																																																														.getSto_SieveTo())
																																																																																														.key("CertificateNo")
																																																																																														.value(Singleton.getInstance()
																																																																																																.getSto_CertificateNo())
																																																																																																.key("PricePerStoneFrom")
																																																																																																.value(Singleton.getInstance()
																																																																																																		.getSto_TotalValueFrom())
																																																																																																		.key("PricePerStoneTo")
																																																																																																		.value(Singleton.getInstance()
																																																																																																				.getSto_TotalValueTo())
																																																																																																				.key("Availability")
																																																																																																				.value(Singleton.getInstance()
																																																																																																						.getSto_Availability())
																																																																																																						.endObject();

			}

			// All four POST keys share this send sequence: headers, the UTF-8 JSON body, execute,
			// then read the body into _srtResult.
			requstPost.setHeader("Content-type", "application/json");
			requstPost.setHeader("Accept", "application/json");
			entity = new StringEntity(jsonStock.toString(), "UTF-8");

			requstPost.setEntity(entity);

			// The static response field is updated here, unlike in the GET branch above.
			response = httpClient.execute(requstPost);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");

			// As in every method, the screen receives the body through the holder, not through a
			// return value.
			Singleton.getInstance().setWebServiceResult(_srtResult);
		}
	}

	// Seach Pearl

	public static void BindPearlSearch(String _srtCHKCall)
			throws ClientProtocolException, IOException, JSONException {
		// Serves the pearl search screen. The holder's method name "GET" loads a pick list or a
		// saved pearl search, and "POST" runs or saves a pearl search. The key matching, URL
		// assembly and send steps follow the same pattern as BindDiamondShape, with pearl paths in
		// place of diamond ones.
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		String endPointURL = null;
		if (Singleton.getInstance().get_MethodName().matches("GET")) {
			// The first seven keys ignore case. AccountName, State, City and the saved search keys
			// use matches and must be exact, including case.
			if (_srtCHKCall.equalsIgnoreCase("Shape")) {

				_srtRequest = Base_URL + _srtBindPearlShapeBind;

			} else if (_srtCHKCall.equalsIgnoreCase("Stone")) {
				_srtRequest = Base_URL + _srtBindPearlStoneBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Color")) {
				_srtRequest = Base_URL + _srtBindPearlColorBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Overtone")) {
				_srtRequest = Base_URL + _srtBindPearlOvertoneBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Lustre")) {
				_srtRequest = Base_URL + _srtBindPearlLustreBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Parcel")) {
				_srtRequest = Base_URL + _srtBindPearlParcelTypeBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Certificate")) {
				_srtRequest = Base_URL + _srtBindPearlCertificateBind;
			} else if (_srtCHKCall.matches("AccountName")) {
				_srtRequest = Base_URL + _srtBindSellerAccountBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Country")) {
				_srtRequest = Base_URL + _srtBindDiamondCountry;
			} else if (_srtCHKCall.matches("State")) {
				// A country must already be in the holder before the State key is used. For
				// example, "New Zealand" is sent as "New%20Zealand".
				RemoveSpace = Singleton.getInstance().getSto_Country()
						.replaceAll(" ", "%20");
				_srtRequest = Base_URL + _srtBindDiamondSTATE;
			} else if (_srtCHKCall.matches("City")) {
				RemoveSpace = Singleton.getInstance().getSto_State()
						.replaceAll(" ", "%20");
				_srtRequest = Base_URL + _srtBindDiamondCITY;
			} else if (_srtCHKCall.matches("SavedSearch")
					|| _srtCHKCall.matches("SavedSearchPearl")) {
				_srtRequest = Base_URL + _srtBindSavedSearchPearlBind;
			} else if (_srtCHKCall.matches("SavedSearchRadio")) {
				_srtRequest = Base_URL + _srtBindSavedSearchPearlBind;
			} else if (_srtCHKCall.matches("DeleteSavedPearl")) {
				// DeleteSavedPearl needs the holder's saved search ID set to the entry being
				// removed.
				_srtRequest = Base_URL + _srtBindDeleteSearchPearl;
			}
			if (_srtCHKCall.matches("City") || _srtCHKCall.matches("State")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ RemoveSpace);
			} else if (_srtCHKCall.equalsIgnoreCase("Stone")) {
				// The stone list here is the shared PearlStoneBind path with the fixed segment
				// pearl after the password, for example ".../PearlStoneBind/u1/pw/pearl".
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ "pearl");
			} else if (_srtCHKCall.equalsIgnoreCase("AccountName")) {
				// The seller account ID is appended unchanged after the password.
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_AcctID());
			} else if (_srtCHKCall.matches("SavedSearchRadio")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_SavedSearchID());
			} else if (_srtCHKCall.matches("DeleteSavedPearl")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_SavedSearchID());
			}else {
				// All remaining keys use only the credentials, for example
				// ".../PearlLusterBind/u1/pw" for the Lustre key.
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd);
			}

			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");

			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();

			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (Singleton.getInstance().get_MethodName().matches("POST")) {

			// This must be set by either PearlSearch or SavedSearchNamePearl before the shared
			// send code below uses it.
			JSONStringer jsonStock = null;
			if (_srtCHKCall.matches("PearlSearch")) {
				endPointURL = Base_URL + _srtBindPearlSearchPearlFL;
				requstPost = new HttpPost(endPointURL);
				// The pearl body sends AccountID for the user and AccouontID for the selected
				// seller account, spelled exactly so. Overtone is filled from
				// getSto_FancyColorOvertone and Parcel from getSto_Parcel rather than
				// getSto_ParcelType. AmtFrom and AmtTo take the total value range. The size ranges
				// use the holder's min and max size getters.
				jsonStock = new JSONStringer().object().key("AccountID")
						.value(ID).key("Password").value(Passwd)
						.key("Stone")
						.value(Singleton.getInstance().getSto_Stone())
						.key("Shape")
						.value(Singleton.getInstance().getSto_Shape())
						.key("Color").value(Singleton.getInstance().getSto_Color())
						.key("Overtone")
						.value(Singleton.getInstance().getSto_FancyColorOvertone())
						.key("Luster").value(Singleton.getInstance().getSto_Lustre())
						.key("Parcel").value(Singleton.getInstance().getSto_Parcel())
						.key("Certificate")
						.value(Singleton.getInstance().getSto_CertificateName())
						.key("MinSizefrom")
						.value(Singleton.getInstance().getSto_SizeminFrom())
						.key("MinSizeTo")
						.value(Singleton.getInstance().getSto_SizeminTO())
						.key("MaxSizeFrom")
						.value(Singleton.getInstance().getSto_SizemaxFrom())
						.key("MaxSizeTo")
						.value(Singleton.getInstance().getSto_SizemaxTO())
						.key("PricePerPcsFrom")
						.value(Singleton.getInstance().getSto_PricepPcsFrom())
						.key("PricePerPcsTo")
						.value(Singleton.getInstance().getSto_PricepPcsTO())
						.key("AmtFrom")
						.value(Singleton.getInstance()
								.getSto_TotalValueFrom())
						.key("AmtTo").value(Singleton.getInstance().getSto_TotalValueTo())
						.key("Country")
						.value(Singleton.getInstance().getSto_Country())
						.key("State").value(Singleton.getInstance().getSto_State())
						.key("City").value(Singleton.getInstance().getSto_City())
						.key("PersonName")
						.value(Singleton.getInstance().getSto_PersonName())
						.key("AccouontID").value(Singleton.getInstance().getSto_AcctID())
						.endObject();

			}else if (_srtCHKCall.matches("SavedSearchNamePearl")) {
				// Saving a pearl search posts the same criteria to saveSearchPearl.
				endPointURL = Base_URL + _srtsaveSearchPearl;
				requstPost = new HttpPost(endPointURL);
				// The body is the PearlSearch body with SearchName from the holder's saved name
				// inserted after the credentials. Every other key and getter is unchanged.
				jsonStock = new JSONStringer().object().key("AccountID")
						.value(ID).key("Password").value(Passwd)
						.key("SearchName")
						.value(Singleton.getInstance().getSto_SavedName())
						.key("Stone")
						.value(Singleton.getInstance().getSto_Stone())
						.key("Shape")
						.value(Singleton.getInstance().getSto_Shape())
						.key("Color").value(Singleton.getInstance().getSto_Color())
						.key("Overtone")
						.value(Singleton.getInstance().getSto_FancyColorOvertone())
						.key("Luster").value(Singleton.getInstance().getSto_Lustre())
						.key("Parcel").value(Singleton.getInstance().getSto_Parcel())
						.key("Certificate")
						.value(Singleton.getInstance().getSto_CertificateName())
						.key("MinSizefrom")
						.value(Singleton.getInstance().getSto_SizeminFrom())
						.key("MinSizeTo")
						.value(Singleton.getInstance().getSto_SizeminTO())
						.key("MaxSizeFrom")
						.value(Singleton.getInstance().getSto_SizemaxFrom())
						.key("MaxSizeTo")
						.value(Singleton.getInstance().getSto_SizemaxTO())
						.key("PricePerPcsFrom")
						.value(Singleton.getInstance().getSto_PricepPcsFrom())
						.key("PricePerPcsTo")
						.value(Singleton.getInstance().getSto_PricepPcsTO())
						.key("AmtFrom")
						.value(Singleton.getInstance()
								.getSto_TotalValueFrom())
						.key("AmtTo").value(Singleton.getInstance().getSto_TotalValueTo())
						.key("Country")
						.value(Singleton.getInstance().getSto_Country())
						.key("State").value(Singleton.getInstance().getSto_State())
						.key("City").value(Singleton.getInstance().getSto_City())
						.key("PersonName")
						.value(Singleton.getInstance().getSto_PersonName())
						.key("AccouontID").value(Singleton.getInstance().getSto_AcctID())
						.endObject();

			}
			// The shared send sequence attaches the JSON as UTF-8, executes it and reads the body.
			requstPost.setHeader("Content-type", "application/json");
			requstPost.setHeader("Accept", "application/json");
			entity = new StringEntity(jsonStock.toString(), "UTF-8");

			requstPost.setEntity(entity);

			response = httpClient.execute(requstPost);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			// The whole response text is logged at error level under the tag DataResponse before
			// being stored.
			Log.e("DataResponse", _srtResult);
			Singleton.getInstance().setWebServiceResult(_srtResult);
		}
	}

	// Seach ColorStone or SemiPrecious Stone

	public static void BindPreciousStone(String _srtCHKCall)
			throws ClientProtocolException, IOException, JSONException {

		// Serves the precious and semi-precious colour stone search screens. With "GET" the key
		// picks a list, a saved search or a deletion; with "POST" it runs or saves a precious or
		// semi-precious search. Which of the two stone groups is meant comes from the key, never
		// from a holder flag.
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		String endPointURL = null;
		if (Singleton.getInstance().get_MethodName().matches("GET")) {
			// These keys are compared with equalsIgnoreCase. From State onward matches is used,
			// which needs the exact key including case.
			if (_srtCHKCall.equalsIgnoreCase("ParcelType")) {
				_srtRequest = Base_URL + _srtBindDiamondPARCELTYPE;
			} else if (_srtCHKCall.equalsIgnoreCase("Stone")
					|| _srtCHKCall.equalsIgnoreCase("StoneSemi")) {
				_srtRequest = Base_URL + _srtBindPearlStoneBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Shape")) {
				_srtRequest = Base_URL + _srtBindColorStoneShapeBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Origin")) {
				_srtRequest = Base_URL + _srtBindColorStoneOriginBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Treatment")) {
				_srtRequest = Base_URL + _srtBindColorStoneTreatmentBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Clarity")) {
				_srtRequest = Base_URL + _srtBindColorStoneClarityBind;
			} else if (_srtCHKCall.equalsIgnoreCase("CertificateName")) {
				_srtRequest = Base_URL + _srtBindColorStoneCertificateBind;
			} else if (_srtCHKCall.equalsIgnoreCase("ColorTone")) {
				// The colour tone list is filtered by the stone already chosen. The chain below
				// appends that stone name with spaces encoded.
				_srtRequest = Base_URL + _srtBindColorStoneColorCSBind;
			} else if (_srtCHKCall.equalsIgnoreCase("ColorIntensity")) {
				_srtRequest = Base_URL + _srtBindColorStoneIntensityBind;
			} else if (_srtCHKCall.equalsIgnoreCase("Country")) {
				_srtRequest = Base_URL + _srtBindDiamondCountry;
			} else if (_srtCHKCall.matches("State")) {
				RemoveSpace = Singleton.getInstance().getSto_Country()
						.replaceAll(" ", "%20");
				_srtRequest = Base_URL + _srtBindDiamondSTATE;

			} else if (_srtCHKCall.matches("City")) {
				RemoveSpace = Singleton.getInstance().getSto_State()
						.replaceAll(" ", "%20");
				_srtRequest = Base_URL + _srtBindDiamondCITY;
			} else if (_srtCHKCall.matches("SieveFrom")) {
				_srtRequest = Base_URL + _srtBindDiamondSIEVEFROM;
			} else if (_srtCHKCall.matches("SieveTo")) {
				_srtRequest = Base_URL + _srtBindDiamondSIEVETO;
			} else if (_srtCHKCall.matches("Availability")) {
				_srtRequest = Base_URL + _srtBindDiamondAVAILABILITY;
			} else if (_srtCHKCall.matches("AccountName")) {
				_srtRequest = Base_URL + _srtBindSellerAccountBind;
			} else if (_srtCHKCall.matches("SavedSearchP")
					|| _srtCHKCall.matches("SavedSearchPre")) {
				_srtRequest = Base_URL + _srtBindSavedSearchCSBind;
			} else if (_srtCHKCall.matches("SavedSearchSP")
					|| _srtCHKCall.matches("SavedSearchSemiPre")) {
				_srtRequest = Base_URL + _srtBindSavedSearchCSBind;
			} else if (_srtCHKCall.matches("SavedSearchRadio")) {
				_srtRequest = Base_URL + _srtBindSavedSearchColorStoneBind;
			}else if (_srtCHKCall.matches("DeleteSavedPre")) {
				_srtRequest = Base_URL + _srtBindDeleteSearchColorStone;
			}
			// This chain decides what follows the password: a place name, a stone category, the
			// chosen stone, the account ID, the saved search ID, or nothing.
			if (_srtCHKCall.matches("City") || _srtCHKCall.matches("State")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ RemoveSpace);
			} else if (_srtCHKCall.equalsIgnoreCase("Stone")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ "/precious");
			} else if (_srtCHKCall.equalsIgnoreCase("StoneSemi")) {
				// The semi-precious category is written with its space already encoded as %20, so
				// it is not passed through the replaceAll step used for holder values.
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ "/Semi%20Precious");
			} else if (_srtCHKCall.matches("SavedSearchP")
					|| _srtCHKCall.matches("SavedSearchPre")) {
				// The saved precious searches use a capitalised Precious segment, unlike the
				// lower-case precious segment on the Stone key.
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ "/Precious");
			} else if (_srtCHKCall.matches("SavedSearchSP")
					|| _srtCHKCall.matches("SavedSearchSemiPre")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ "/Semi%20Precious");
			} else if (_srtCHKCall.equalsIgnoreCase("Stone")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ "/precious");
			} else if (_srtCHKCall.equalsIgnoreCase("ColorTone")) {
				// For example, a holder stone of "Blue Sapphire" gives
				// ".../ColorStoneColorCSBind/u1/pw/Blue%20Sapphire". The getter is dereferenced,
				// so a stone must be chosen first.
				RemoveSpace = Singleton.getInstance().getSto_Stone()
						.replaceAll(" ", "%20");
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ RemoveSpace);
			} else if (_srtCHKCall.equalsIgnoreCase("AccountName")) {
				// The seller account ID is appended unchanged.
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_AcctID());
			} else if (_srtCHKCall.matches("SavedSearchRadio")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_SavedSearchID());
			} else if (_srtCHKCall.matches("DeleteSavedPre")) {
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd + "/"
						+ Singleton.getInstance().getSto_SavedSearchID());
			} else {
				// Remaining keys such as Shape or Clarity use only the credentials after their
				// path.
				requestGet = new HttpGet(_srtRequest + ID + "/" + Passwd);
			}

			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");

			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();

			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (Singleton.getInstance().get_MethodName().matches("POST")) {

			JSONStringer jsonStock = null;
			// PreciousSearch posts to the precious search path and fixes Category to "Precious"
			// whatever the form holds.
			if (_srtCHKCall.matches("PreciousSearch")) {
				endPointURL = Base_URL + _srtBindColorStonePreciousBind;
				requstPost = new HttpPost(endPointURL);
				// The colour stone body sends ColorTone from getSto_FluorescenceColor and
				// Colorintensity from getSto_FluorescenceIntensity, so those holder fields carry
				// colour tone and intensity on this screen. TotalValueFrom and TotalValueTo carry
				// the total value range. AccouontID carries the seller account and AccountID the
				// user. Each spelling is sent verbatim.
				jsonStock = new JSONStringer()
				.object()
				.key("AccountID")
				.value(ID)
				.key("Password")
				.value(Passwd)

				.key("Parcel")
				.value(Singleton.getInstance()
						.getSto_ParcelType())
						.key("Category")
						.value("Precious")
						.key("Shape")
						.value(Singleton.getInstance()
								.getSto_Shape())

								.key("Stone")
								.value(Singleton.getInstance()
										.getSto_Stone())

										.key("Origin")
										.value(Singleton.getInstance()
												.getSto_Origin())
												.key("Treatment")
												.value(Singleton.getInstance()
														.getSto_Treatment())
														.key("Clarity")
														.value(Singleton.getInstance()
																.getSto_Clarity())
																.key("Certificate")
																.value(Singleton.getInstance()
																		.getSto_CertificateName())
																		.key("AvgWgtFrom")
																		.value(Singleton.getInstance()
																				.getSto_AvgWeightFrom())
																				.key("AvgWgtTo")
																				.value(Singleton.getInstance()
																						.getSto_AvgWeightTo())
																						.key("PricePerCrtFrom")
																						.value(Singleton.getInstance()
																								.getSto_PricePerCrtFrom())
																								.key("PricePerCrtTo")
																								.value(Singleton.getInstance()
																										.getSto_PricePerCrtTo())
																										.key("LengthFrom")
																										.value(Singleton.getInstance()
																												.getSto_LengthFrom())
																												.key("LengthTo")
																												.value(Singleton.getInstance()
																														.getSto_LengthTo())
																														.key("WidthFrom")
																														.value(Singleton.getInstance()
																																.getSto_WidthFrom())
																																.key("WidthTo")
																																.value(Singleton.getInstance()
																																		.getSto_WidthTo())
																																		.key("DepthFrom")
																																		.value(Singleton.getInstance()
																																				.getSto_DepthFrom())
																																				.key("DepthTo")
																																				.value(Singleton.getInstance()
																																						.getSto_DepthTo())

																																						.key("TotalValueFrom")
																																						.value(Singleton.getInstance()
																																								.getSto_TotalValueFrom())
																																								.key("TotalValueTo")
																																								.value(Singleton.getInstance()
																																										.getSto_TotalValueTo())

																																										.key("Country")
																																										.value(Singleton.getInstance()
																																												.getSto_Country())
																																												.key("State")
																																												.value(Singleton.getInstance()
																																														.getSto_State())
																																														.key("City")
																																														.value(Singleton.getInstance()
																																																.getSto_City())
																																																.key("PersonName")

																																																.value(Singleton.getInstance()
																																																		.getSto_PersonName())
																																																		.key("AccouontID")
																																																		.value(Singleton.getInstance()
																																																				.getSto_AcctID())

																																																				.key("ColorTone")
																																																				.value(Singleton.getInstance()
																																																						.getSto_FluorescenceColor())
																																																						.key("Colorintensity")
																																																						.value(Singleton.getInstance()
																																																								.getSto_FluorescenceIntensity())
																																																								.key("SieveFrom")
																																																								.value(Singleton.getInstance()
																																																										.getSto_SieveFrom())
																																																										.key("SieveTo")
																																																										.value(Singleton.getInstance()
																																																												.getSto_SieveTo())
																																																												.key("CertificateNo")
																																																												.value(Singleton.getInstance()
																																																														.getSto_CertificateNo())
																																																														.key("Availability")
																																																														.value(Singleton.getInstance()
																																																																.getSto_Availability())
																																																																.endObject();

			}else if (_srtCHKCall.matches("SavedSearchNamePre")) {
				// Saving a precious search posts to saveSearchPrecious with the same fixed
				// category.
				endPointURL = Base_URL + _srtsaveSearchPrecious;
				requstPost = new HttpPost(endPointURL);
				// The body adds SearchName from the holder's saved name. The total value range
				// goes under PricePerStoneFrom and PricePerStoneTo here, while the search body
				// puts the same getters under TotalValueFrom and TotalValueTo; the other keys
				// match the precious search body.
				jsonStock = new JSONStringer()
				.object()
				.key("AccountID")
				.value(ID)
				.key("Password")
				.value(Passwd)
				
				.key("SearchName")
				.value(Singleton.getInstance()
						.getSto_SavedName())
						.key("Parcel")
						.value(Singleton.getInstance()
								.getSto_ParcelType())
								.key("Category")
								.value("Precious")
								.key("Shape")
								.value(Singleton.getInstance()
										.getSto_Shape())

										.key("Stone")
										.value(Singleton.getInstance()
												.getSto_Stone())

												.key("Origin")
												.value(Singleton.getInstance()
														.getSto_Origin())
														.key("Treatment")
														.value(Singleton.getInstance()
																.getSto_Treatment())
																.key("Clarity")
																.value(Singleton.getInstance()
																		.getSto_Clarity())
																		.key("Certificate")
																		.value(Singleton.getInstance()
																				.getSto_CertificateName())
																				.key("AvgWgtFrom")
																				.value(Singleton.getInstance()
																						.getSto_AvgWeightFrom())
																						.key("AvgWgtTo")
																						.value(Singleton.getInstance()
																								.getSto_AvgWeightTo())
																								.key("PricePerCrtFrom")
																								.value(Singleton.getInstance()
																										.getSto_PricePerCrtFrom())
																										.key("PricePerCrtTo")
																										.value(Singleton.getInstance()
																												.getSto_PricePerCrtTo())
																												.key("LengthFrom")
																												.value(Singleton.getInstance()
																														.getSto_LengthFrom())
																														.key("LengthTo")
																														.value(Singleton.getInstance()
																																.getSto_LengthTo())
																																.key("WidthFrom")
																																.value(Singleton.getInstance()
																																		.getSto_WidthFrom())
																																		.key("WidthTo")
																																		.value(Singleton.getInstance()
																																				.getSto_WidthTo())
																																				.key("DepthFrom")
																																				.value(Singleton.getInstance()
																																						.getSto_DepthFrom())
																																						.key("DepthTo")
																																						.value(Singleton.getInstance()
																																								.getSto_DepthTo())

																																								.key("PricePerStoneFrom")
																																								.value(Singleton.getInstance()
																																										.getSto_TotalValueFrom())
																																										.key("PricePerStoneTo")
																																										.value(Singleton.getInstance()
																																												.getSto_TotalValueTo())

																																												.key("Country")
																																												.value(Singleton.getInstance()
																																														.getSto_Country())
																																														.key("State")
																																														.value(Singleton.getInstance()
																																																.getSto_State())
																																																.key("City")
																																																.value(Singleton.getInstance()
																																																		.getSto_City())
																																																		.key("PersonName")

																																																		.value(Singleton.getInstance()
																																																				.getSto_PersonName())
																																																				.key("AccouontID")
																																																				.value(Singleton.getInstance()
																																																						.getSto_AcctID())

																																																						.key("ColorTone")
																																																						.value(Singleton.getInstance()
																																																								.getSto_FluorescenceColor())
																																																								.key("Colorintensity")
																																																								.value(Singleton.getInstance()
																																																										.getSto_FluorescenceIntensity())
																																																										.key("SieveFrom")
																																																										.value(Singleton.getInstance()
																																																												.getSto_SieveFrom())
																																																												.key("SieveTo")
																																																												.value(Singleton.getInstance()
																																																														.getSto_SieveTo())
																																																														.key("CertificateNo")
																																																														.value(Singleton.getInstance()
																																																																.getSto_CertificateNo())
																																																																.key("Availability")
																																																																.value(Singleton.getInstance()
																																																																		.getSto_Availability())
																																																																		.endObject();

			} else if (_srtCHKCall.matches("SemiPreciousSearch")) {
				// SemiPreciousSearch posts to the semi-precious path and fixes Category to "Semi
				// Precious".
				endPointURL = Base_URL + _srtBindColorStoneSemiPreciousBind;
				requstPost = new HttpPost(endPointURL);
				// Category holds a literal space here because it goes into the JSON body, not into
				// a URL. Every other key and getter matches the precious search body, including
				// TotalValueFrom and TotalValueTo.
				jsonStock = new JSONStringer()
				.object()
				.key("AccountID")
				.value(ID)
				.key("Password")
				.value(Passwd)

				.key("Parcel")
				.value(Singleton.getInstance()
						.getSto_ParcelType())
						.key("Category")
						.value("Semi Precious")
						.key("Shape")
						.value(Singleton.getInstance()
								.getSto_Shape())

								.key("Stone")
								.value(Singleton.getInstance()
										.getSto_Stone())

										.key("Origin")
										.value(Singleton.getInstance()
												.getSto_Origin())
												.key("Treatment")
												.value(Singleton.getInstance()
														.getSto_Treatment())
														.key("Clarity")
														.value(Singleton.getInstance()
																.getSto_Clarity())
																.key("Certificate")
																.value(Singleton.getInstance()
																		.getSto_CertificateName())
																		.key("AvgWgtFrom")
																		.value(Singleton.getInstance()
																				.getSto_AvgWeightFrom())
																				.key("AvgWgtTo")
																				.value(Singleton.getInstance()
																						.getSto_AvgWeightTo())
																						.key("PricePerCrtFrom")
																						.value(Singleton.getInstance()
																								.getSto_PricePerCrtFrom())
																								.key("PricePerCrtTo")
																								.value(Singleton.getInstance()
																										.getSto_PricePerCrtTo())
																										.key("LengthFrom")
																										.value(Singleton.getInstance()
																												.getSto_LengthFrom())
																												.key("LengthTo")
																												.value(Singleton.getInstance()
																														.getSto_LengthTo())
																														.key("WidthFrom")
																														.value(Singleton.getInstance()
																																.getSto_WidthFrom())
																																.key("WidthTo")
																																.value(Singleton.getInstance()
																																		.getSto_WidthTo())
																																		.key("DepthFrom")
																																		.value(Singleton.getInstance()
																																				.getSto_DepthFrom())
																																				.key("DepthTo")
																																				.value(Singleton.getInstance()
																																						.getSto_DepthTo())

																																						.key("TotalValueFrom")
																																						.value(Singleton.getInstance()
																																								.getSto_TotalValueFrom())
																																								.key("TotalValueTo")
																																								.value(Singleton.getInstance()
																																										.getSto_TotalValueTo())

																																										.key("Country")
																																										.value(Singleton.getInstance()
																																												.getSto_Country())
																																												.key("State")
																																												.value(Singleton.getInstance()
																																														.getSto_State())
																																														.key("City")
																																														.value(Singleton.getInstance()
																																																.getSto_City())
																																																.key("PersonName")

																																																.value(Singleton.getInstance()
																																																		.getSto_PersonName())
																																																		.key("AccouontID")
																																																		.value(Singleton.getInstance()
																																																				.getSto_AcctID())

																																																				.key("ColorTone")
																																																				.value(Singleton.getInstance()
																																																						.getSto_FluorescenceColor())
																																																						.key("Colorintensity")
																																																						.value(Singleton.getInstance()
																																																								.getSto_FluorescenceIntensity())
																																																								.key("SieveFrom")
																																																								.value(Singleton.getInstance()
																																																										.getSto_SieveFrom())
																																																										.key("SieveTo")
																																																										.value(Singleton.getInstance()
																																																												.getSto_SieveTo())
																																																												.key("CertificateNo")
																																																												.value(Singleton.getInstance()
																																																														.getSto_CertificateNo())
																																																														.key("Availability")
																																																														.value(Singleton.getInstance()
																																																																.getSto_Availability())
																																																																.endObject();

			} else if (_srtCHKCall.matches("SavedSearchNameSP")) {
				// Saving a semi-precious search posts to saveSearchSemiPrecious.
				endPointURL = Base_URL + _srtsaveSearchSemiPrecious;
				requstPost = new HttpPost(endPointURL);
				// This body mirrors the saved precious body: SearchName first, Category "Semi
				// Precious", and the total value range under PricePerStoneFrom and
				// PricePerStoneTo.
				jsonStock = new JSONStringer()
				.object()
				.key("AccountID")
				.value(ID)
				.key("Password")
				.value(Passwd)
				
				.key("SearchName")
				.value(Singleton.getInstance()
						.getSto_SavedName())
						.key("Parcel")
						.value(Singleton.getInstance()
								.getSto_ParcelType())
								.key("Category")
								.value("Semi Precious")
								.key("Shape")
								.value(Singleton.getInstance()
										.getSto_Shape())

										.key("Stone")
										.value(Singleton.getInstance()
												.getSto_Stone())

												.key("Origin")
												.value(Singleton.getInstance()
														.getSto_Origin())
														.key("Treatment")
														.value(Singleton.getInstance()
																.getSto_Treatment())
																.key("Clarity")
																.value(Singleton.getInstance()
																		.getSto_Clarity())
																		.key("Certificate")
																		.value(Singleton.getInstance()
																				.getSto_CertificateName())
																				.key("AvgWgtFrom")
																				.value(Singleton.getInstance()
																						.getSto_AvgWeightFrom())
																						.key("AvgWgtTo")
																						.value(Singleton.getInstance()
																								.getSto_AvgWeightTo())
																								.key("PricePerCrtFrom")
																								.value(Singleton.getInstance()
																										.getSto_PricePerCrtFrom())
																										.key("PricePerCrtTo")
																										.value(Singleton.getInstance()
																												.getSto_PricePerCrtTo())
																												.key("LengthFrom")
																												.value(Singleton.getInstance()
																														.getSto_LengthFrom())
																														.key("LengthTo")
																														.value(Singleton.getInstance()
																																.getSto_LengthTo())
																																.key("WidthFrom")
																																.value(Singleton.getInstance()
																																		.getSto_WidthFrom())
																																		.key("WidthTo")
																																		.value(Singleton.getInstance()
																																				.getSto_WidthTo())
																																				.key("DepthFrom")
																																				.value(Singleton.getInstance()
																																						.getSto_DepthFrom())
																																						.key("DepthTo")
																																						.value(Singleton.getInstance()
																																								.getSto_DepthTo())

																																								.key("PricePerStoneFrom")
																																								.value(Singleton.getInstance()
																																										.getSto_TotalValueFrom())
																																										.key("PricePerStoneTo")
																																										.value(Singleton.getInstance()
																																												.getSto_TotalValueTo())

																																												.key("Country")
																																												.value(Singleton.getInstance()
																																														.getSto_Country())
																																														.key("State")
																																														.value(Singleton.getInstance()
																																																.getSto_State())
																																																.key("City")
																																																.value(Singleton.getInstance()
																																																		.getSto_City())

																																																		.key("PersonName")

																																																		.value(Singleton.getInstance()
																																																				.getSto_PersonName())
																																																				.key("AccouontID")
																																																				.value(Singleton.getInstance()
																																																						.getSto_AcctID())

																																																						.key("ColorTone")
																																																						.value(Singleton.getInstance()
																																																								.getSto_FluorescenceColor())
																																																								.key("Colorintensity")
																																																								.value(Singleton.getInstance()
																																																										.getSto_FluorescenceIntensity())
																																																										.key("SieveFrom")
																																																										.value(Singleton.getInstance()
																																																												.getSto_SieveFrom())
																																																												.key("SieveTo")
																																																												.value(Singleton.getInstance()
																																																														.getSto_SieveTo())
																																																														.key("CertificateNo")
																																																														.value(Singleton.getInstance()
																																																																.getSto_CertificateNo())
																																																																.key("Availability")
																																																																.value(Singleton.getInstance()
																																																																		.getSto_Availability())
																																																																		.endObject();

			}
			// The shared send sequence for all four POST keys attaches the UTF-8 JSON, executes,
			// reads the body and logs it under DataResponse.
			requstPost.setHeader("Content-type", "application/json");
			requstPost.setHeader("Accept", "application/json");
			entity = new StringEntity(jsonStock.toString(), "UTF-8");

			requstPost.setEntity(entity);

			response = httpClient.execute(requstPost);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Log.e("DataResponse", _srtResult);
			Singleton.getInstance().setWebServiceResult(_srtResult);
		}
	}



	// Notification

	public static void NotificationCall(String _strCall)
			throws ClientProtocolException, IOException, JSONException {
		// Handles the notification screens: listing received and sent messages, marking one as
		// read, replying, deleting, and fetching the full stock record a message refers to.
		// _strCall picks the action, compared without regard to case, and each branch builds,
		// sends and reads its own request. A value that matches no branch sends nothing and leaves
		// the result as "".
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		String endPointURL = null;
		// The stock ID is read up front for every action, though only the four _StockID branches
		// use it. NotificationDataList must hold it before one of those branches is called.
		String _strStockID = NotificationDataList.getInstance().Get_StockID();
		if (_strCall.equalsIgnoreCase("Received")) {

			// With u1 and pw the received list comes from Base_URL +
			// "Notification.svc/notifyBind/u1/pw".
			endPointURL = Base_URL + "Notification.svc/notifyBind/" + ID + "/"
					+ Passwd;
			requestGet = new HttpGet(endPointURL);
			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");
			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (_strCall.equalsIgnoreCase("Send")) {
			// The sent list uses FillNotifyBind with the same two credential segments.
			endPointURL = Base_URL + "Notification.svc/FillNotifyBind/" + ID
					+ "/" + Passwd;
			requestGet = new HttpGet(endPointURL);
			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");
			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (_strCall.equalsIgnoreCase("UpdateDate")) {
			// The path order is user, password, read date, message ID. Both values come from
			// NotificationDataList, and the read date is inserted through its toString.
			endPointURL = Base_URL + "Notification.svc/UpdateReadDate/" + ID
					+ "/" + Passwd + "/"
					+ NotificationDataList.getInstance().Get_ReadDate().toString() + "/"
					+ NotificationDataList.getInstance().Get_MessageID();
			requestGet = new HttpGet(endPointURL);
			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");
			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (_strCall.equalsIgnoreCase("ReplyMessage")) {
			// The reply is a POST. Its headers may be set before the body because nothing is sent
			// until execute.
			endPointURL = Base_URL + "Notification.svc/NotificationReply";
			requstPost = new HttpPost(endPointURL);
			requstPost.setHeader("Accept", "application/json");
			requstPost.setHeader("Content-type", "application/json");
			// The body carries the message text from the holder's reply field, with ToID set to
			// the holder's account ID, the account the reply is addressed to.
			JSONStringer jsonStock = new JSONStringer()
			.object()
			.key("AccountID")
			.value(ID)
			.key("Password")
			.value(Passwd)
					.key("Message")
					.value(Singleton.getInstance().getSto_ReplyMessage())
					.key("ToID")
					.value(Singleton.getInstance().getSto_AcctID())
					.endObject();
			entity = new StringEntity(jsonStock.toString(), "UTF-8");

			requstPost.setEntity(entity);

			HttpResponse response = httpClient.execute(requstPost);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (_strCall.equalsIgnoreCase("DeleteMessage")) {
			// The delete request is also a POST, with the message identified in the body rather
			// than in the path.
			endPointURL = Base_URL + "Notification.svc/DeleteNotifyMessage";
			requstPost = new HttpPost(endPointURL);
			requstPost.setHeader("Accept", "application/json");
			requstPost.setHeader("Content-type", "application/json");
			// The message ID here comes from the Singleton holder, while UpdateDate takes it from
			// NotificationDataList, so the delete screen must store it in the holder.
			JSONStringer jsonStock = new JSONStringer()
			.object()
			.key("AccountID")
			.value(ID)
			.key("Password")
			.value(Passwd)
					.key("MessageID")
					.value(Singleton.getInstance().getSto_MessageID())
					.endObject();
			entity = new StringEntity(jsonStock.toString(), "UTF-8");

			requstPost.setEntity(entity);

			HttpResponse response = httpClient.execute(requstPost);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (_strCall.equalsIgnoreCase("Diamond_StockID")) {
			// For example, with stock ID 42 this requests ".../ViewDiamondDetailStock/u1/pw/42".
			// Favourite uses the same path for DiamondFullDetails.
			endPointURL = Base_URL + "Notification.svc/ViewDiamondDetailStock/"
					+ ID + "/" + Passwd + "/" + _strStockID;
			requestGet = new HttpGet(endPointURL);
			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");
			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (_strCall.equalsIgnoreCase("ColorD_StockID")) {
			// The colour diamond record uses its own detail path with the same four segments.
			endPointURL = Base_URL
					+ "Notification.svc/ViewColorDiamondDetailStock/" + ID
					+ "/" + Passwd + "/" + _strStockID;
			requestGet = new HttpGet(endPointURL);
			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");
			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (_strCall.equalsIgnoreCase("PreciousCS_StockID")) {
			// Precious and semi-precious records share the colour stone detail path.
			endPointURL = Base_URL
					+ "Notification.svc/ViewColorStoneDetailStock/" + ID + "/"
					+ Passwd + "/" + _strStockID;
			requestGet = new HttpGet(endPointURL);
			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");
			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		} else if (_strCall.equalsIgnoreCase("Pearl_StockID")) {
			// The pearl record follows the same pattern with ViewPearlDetailStock.
			endPointURL = Base_URL + "Notification.svc/ViewPearlDetailStock/"
					+ ID + "/" + Passwd + "/" + _strStockID;
			requestGet = new HttpGet(endPointURL);
			requestGet.setHeader("Accept", "application/json");
			requestGet.setHeader("Content-type", "application/json");
			HttpResponse response = httpClient.execute(requestGet);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
			Singleton.getInstance().setWebServiceResult(_srtResult);

		}

	}

	// Buy Call
	public static void SendBuyRequest(String _strCatg) throws JSONException {

		// Posts a buy request for the stock item currently in the holder, tagged with the category
		// the caller passes. HTTP failures are caught and leave the result as "", while
		// JSONException from building the body propagates.
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		String endPointURL = null;
		try {

			// One fixed endpoint serves every category; the category travels only in the Catg
			// field of the body.
			endPointURL = Base_URL + "StockSearchsvc.svc/SearchBuyRequest";
			requstPost = new HttpPost(endPointURL);
			requstPost.setHeader("Content-type", "application/json");
			requstPost.setHeader("Accept", "application/json");

			// SentTo is the holder's account ID, the owner of the stock. StockID is sent as text
			// through String.valueOf, so 42 becomes "42". StockRef comes from the holder and Catg
			// is the argument exactly as given.
			JSONStringer jsonStock = new JSONStringer()
			.object()
			.key("AccountID")
			.value(ID)
			.key("Password")
			.value(Passwd)

					.key("SentTo")
					.value(Singleton.getInstance().getSto_AcctID())
					.key("StockID")
					.value(String.valueOf(Singleton.getInstance()
							.getSto_StockId()))
							.key("StockRef")
							.value(Singleton.getInstance().getSto_StockRef())
							.key("Catg").value(_strCatg)

							.endObject();
			// The body is encoded as UTF-8 and attached after the headers, then sent on the shared
			// client.
			entity = new StringEntity(jsonStock.toString(), "UTF-8");

			requstPost.setEntity(entity);

			response = httpClient.execute(requstPost);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");

			Singleton.getInstance().setWebServiceResult(_srtResult);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			Log.e("ClientProtocolException", e.toString());

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void AddToFavourit(String _strCategory) throws JSONException {
		// Adds the holder's current stock item to the user's favourites. _strCategory picks one of
		// four endpoints and is compared without regard to case; the caller must pass Diamond,
		// ColorDiamond, Pearl or Precious so that a new POST is built.
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		String endPointURL = null;
		try {
			// Each category has its own AddFavourit path. The body built below is identical for
			// all four.
			if (_strCategory.equalsIgnoreCase("Diamond")) {
				endPointURL = Base_URL + "StockSearchsvc.svc/AddFavouritDiamond";
				requstPost = new HttpPost(endPointURL);
			} else if (_strCategory.equalsIgnoreCase("ColorDiamond")) {
				endPointURL = Base_URL
						+ "StockSearchsvc.svc/AddFavouritColorDiamond";
				requstPost = new HttpPost(endPointURL);
			} else if (_strCategory.equalsIgnoreCase("Pearl")) {
				endPointURL = Base_URL + "StockSearchsvc.svc/AddFavouritPearl";
				requstPost = new HttpPost(endPointURL);
			} else if (_strCategory.equalsIgnoreCase("Precious")) {
				endPointURL = Base_URL
						+ "StockSearchsvc.svc/AddFavouritColorStone";
				requstPost = new HttpPost(endPointURL);
			}
			requstPost.setHeader("Content-type", "application/json");
			requstPost.setHeader("Accept", "application/json");

			// With stock ID 42 the body is {"AccountID":"u1","Password":"pw","StockID":"42"}. The
			// stock ID is turned into text first.
			JSONStringer jsonStock = new JSONStringer().object()
					.key("AccountID").value(ID).key("Password").value(Passwd)
					.key("StockID")
					.value(String.valueOf(Singleton.getInstance().getSto_StockId()))
					.endObject();
			entity = new StringEntity(jsonStock.toString(), "UTF-8");

			requstPost.setEntity(entity);

			// On a caught ClientProtocolException or IOException below, the result stays "", so
			// the caller sees an empty response.
			response = httpClient.execute(requstPost);
			responseEntity = response.getEntity();
			_srtResult = EntityUtils.toString(responseEntity, "UTF-8");

			Singleton.getInstance().setWebServiceResult(_srtResult);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			Log.e("ClientProtocolException", e.toString());

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static void Favourite(String _strFavourite)
			throws ClientProtocolException, IOException {
		// The stock ID and the delete flag come from DataListFavourite and must be set before the
		// call. The ID is used by the detail and delete requests.
		String _strStockID = DataListFavourite.getInstance().Get_StockID();
		boolean _boolDeleteCall = DataListFavourite.getInstance()
				.getboolDeleteCall();
		ID = Singleton.getInstance().getUserID();
		Passwd = Singleton.getInstance().getPassword();
		Singleton.getInstance().setWebServiceResult(_srtResult = "");
		String endPointURL = null;
		// The four FullDetails values reuse the notification detail paths, with the stock ID taken
		// from DataListFavourite instead of NotificationDataList.
		if (_strFavourite.equalsIgnoreCase("DiamondFullDetails")) {
			endPointURL = Base_URL + "Notification.svc/ViewDiamondDetailStock/"
					+ ID + "/" + Passwd + "/" + _strStockID;
			requestGet = new HttpGet(endPointURL);
		} else if (_strFavourite.equalsIgnoreCase("ColorDiamondFullDetails")) {
			endPointURL = Base_URL
					+ "Notification.svc/ViewColorDiamondDetailStock/" + ID + "/"
					+ Passwd + "/" + _strStockID;
			requestGet = new HttpGet(endPointURL);
		} else if (_strFavourite.equalsIgnoreCase("PearlFullDetails")) {
			endPointURL = Base_URL + "Notification.svc/ViewPearlDetailStock/"
					+ ID + "/" + Passwd + "/" + _strStockID;
			requestGet = new HttpGet(endPointURL);
		} else if (_strFavourite.equalsIgnoreCase("PreciousFullDetails")
				|| _strFavourite.equalsIgnoreCase("SemiPreciousFullDetails")) {

			// PreciousFullDetails and SemiPreciousFullDetails both load the colour stone detail
			// record.
			endPointURL = Base_URL
					+ "Notification.svc/ViewColorStoneDetailStock/" + ID + "/"
					+ Passwd + "/" + _strStockID;
			requestGet = new HttpGet(endPointURL);
		} else {

			// Any other value of _strFavourite is used directly as the favourites category
			// segment. The flag decides whether one item is removed or the whole list is fetched.
			if (_boolDeleteCall) {
				// For example, category Pearl with stock ID 17 requests Base_URL +
				// "Favourite.svc/DeleteFav/u1/pw/Pearl/17".
				endPointURL = Base_URL + "Favourite.svc/DeleteFav/" + ID + "/"
						+ Passwd + "/" + _strFavourite + "/" + _strStockID;
				requestGet = new HttpGet(endPointURL);
			} else {
				// Without the delete flag the category list is fetched, for example
				// ".../GetFav/u1/pw/Pearl". The stock ID is not sent.
				endPointURL = Base_URL + "Favourite.svc/GetFav/" + ID + "/"
						+ Passwd + "/" + _strFavourite;
				requestGet = new HttpGet(endPointURL);
			}

		}
		requestGet.setHeader("Accept", "application/json");
		requestGet.setHeader("Content-type", "application/json");

		// Favourite stores the response in the static field. Errors are not caught here and
		// propagate to the caller with the result left as "".
		response = httpClient.execute(requestGet);
		responseEntity = response.getEntity();
		_srtResult = EntityUtils.toString(responseEntity, "UTF-8");
		Singleton.getInstance().setWebServiceResult(_srtResult);
	}

}
