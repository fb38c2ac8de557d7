/*
 * Renders DataListview records as rows of the tablecell_semiprecious layout. getView reuses a
 * recycled row or inflates a new one, then finds its eight text cells by id on every call. It
 * fills them from the record at that position, passing price per carat, carat weight and per-stone
 * price through UtilsClass.twoPlaceDecimal first. The caller's list is used by reference, so its
 * size and order decide the rows.
 */
package com.cp.listadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cp.modelclass.DataListview;
import com.cp.modelclass.UtilsClass;
import com.cp.thegemhubapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class SemiPreciousStockListAdapter extends BaseAdapter {

	String ThumbnailPath;
	/**
	 * Held by reference, so the caller's edits show after the list view refreshes.
	 */
	private List<DataListview> StockList;
	private Context context;
	UtilsClass uc;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public SemiPreciousStockListAdapter(List<DataListview> ListStock,
			Context contexts) {
		StockList = ListStock;
		context = contexts;

	}

	public int getCount() {
		return StockList.size();
	}

	public Object getItem(int position) {
		return StockList.get(position);
	}

	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		// Rebuilt from the context on each call and used for the decimal formatting of the numeric
		// fields.
		uc = new UtilsClass(context);

		// The loader is the shared singleton, and the library keeps the first configuration while
		// it stays initialized.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		if (v == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent; the list attaches the returned row itself.
			v = mInflater.inflate(R.layout.tablecell_semiprecious, null);
		}

		// Looked up on every call, since no holder is stored on the row.
		TextView TV_STOCK_COLOR = (TextView) v
				.findViewById(R.id.tv_STOCK_color);
		TextView TV_STOCK_PARCELTYPE = (TextView) v
				.findViewById(R.id.tv_STOCK_parcelType);
		TextView TV_STOCK_PRICEPERCRT = (TextView) v
				.findViewById(R.id.tv_STOCK_pricepercrt);
		TextView TV_STOCK_SHAPE = (TextView) v
				.findViewById(R.id.tv_STOCK_shape);
		TextView TV_STOCK_WEIGHTCRT = (TextView) v
				.findViewById(R.id.tv_STOCK_weightcrt);
		TextView TV_STOCK_STOCKNO = (TextView) v
				.findViewById(R.id.tv_STOCK_stockRef);
		TextView TV_STOCK_AMOUNT = (TextView) v
				.findViewById(R.id.tv_STOCK_amount);
		TextView TV_STOCK_STONETYPE = (TextView) v
				.findViewById(R.id.tv_STOCK_stoneType);

		// position must be between 0 and getCount() - 1, or List.get throws
		// IndexOutOfBoundsException.
		DataListview Category = StockList.get(position);
		String strtxtClarity = Category.Sto_Clarity;
		String strtxtColor = Category.Sto_Color;
		String strtxtParcelType = Category.Sto_ParcelType;
		// These three numeric fields arrive as strings and are reformatted by twoPlaceDecimal; the
		// rest are shown as stored.
		String strtxtPricepercrt = uc.twoPlaceDecimal(Category.Sto_PricePerCrt);
		String strtxtStoneType = Category.Sto_StoneType;
		String strtxtShape = Category.Sto_Shape;
		String strtxtWeightCrt = uc.twoPlaceDecimal(Category.Sto_WeightCrt);
		// The amount cell shows the per-stone price field.
		String strtxtAmount = uc.twoPlaceDecimal(Category.Sto_PricePerStone);
		String strtxtStock = Category.Sto_StockNo;

		// Every shown cell is rewritten on each call because a recycled row still holds the
		// previous record's text.
		TV_STOCK_COLOR.setText(strtxtColor);
		TV_STOCK_PARCELTYPE.setText(strtxtParcelType);
		TV_STOCK_PRICEPERCRT.setText(strtxtPricepercrt);
		TV_STOCK_SHAPE.setText(strtxtShape);
		TV_STOCK_WEIGHTCRT.setText(strtxtWeightCrt);
		TV_STOCK_STOCKNO.setText(strtxtStock);
		TV_STOCK_AMOUNT.setText(strtxtAmount);
		TV_STOCK_STONETYPE.setText(strtxtStoneType);
		return v;
	}
}
