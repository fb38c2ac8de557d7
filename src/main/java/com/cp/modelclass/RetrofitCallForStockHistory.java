/*
 * Declares the Retrofit asynchronous GET calls that fetch stock history for each category. Each
 * call puts idPassword into the URL path and passes the raw JSON to the callback as a JsonElement.
 * Precious and semi-precious stones share one endpoint and differ only in the final path segment.
 */
package com.cp.modelclass;

import com.google.gson.JsonElement;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface RetrofitCallForStockHistory {

	@GET("/StockHistory.svc/StockDiamondFL/{idPassword}")
	public void getDiamondStockHistory(@Path("idPassword") String idPassword,
			Callback<JsonElement> response);

	@GET("/StockHistory.svc/StockColorDiamondFL/{idPassword}")
	public void getColorDiamondStockHistory(
			@Path("idPassword") String idPassword,
			Callback<JsonElement> response);

	@GET("/StockHistory.svc/StockPearlFL/{idPassword}")
	public void getPearlStockHistory(@Path("idPassword") String idPassword,
			Callback<JsonElement> response);

	@GET("/StockHistory.svc/StockColorStoneFL/{idPassword}/precious")
	public void getPreciousStockHistory(@Path("idPassword") String idPassword,
			Callback<JsonElement> response);

	@GET("/StockHistory.svc/StockColorStoneFL/{idPassword}/semiprecious")
	public void getSemiPreciousStockHistory(@Path("idPassword") String idPassword,
			Callback<JsonElement> response);
}
