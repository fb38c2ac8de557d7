/*
 * Renders a list of DataListview stock records as rows of the tablecell_colordiamond layout for an
 * Android list. getView reuses a recycled row when the list supplies one and otherwise inflates a
 * fresh row. It then looks up the eight text cells and copies the record's string fields into
 * them. The adapter reads the caller's list directly, so that list's size and order decide which
 * rows are shown.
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

public class ColorDiamondStockListAdapter extends BaseAdapter {

	String ThumbnailPath;
	/**
	 * Held by reference, not copied, so edits the caller makes to this list appear once the list
	 * is told to refresh.
	 */
	private List<DataListview> StockList;
	private Context context;
	UtilsClass uc;

	/**
	 * getInstance returns one loader shared by the whole process, not one per adapter.
	 */
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public ColorDiamondStockListAdapter(List<DataListview> ListStock,
			Context contexts) {
		StockList = ListStock;
		context = contexts;

	}

	public int getCount() {
		// An empty list gives a count of 0, so the list asks getView for no rows at all.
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
		uc = new UtilsClass(context);

		// Configures the shared loader from this context; the library keeps the first
		// configuration and ignores later init calls while it stays initialized.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		if (v == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent, so the row is not attached here; the list attaches the
			// returned view itself.
			v = mInflater.inflate(R.layout.tablecell_colordiamond, null);
		}
		// The cells are looked up on every call, recycled rows included, because no holder is
		// cached on the view.
		TextView TV_STOCK_CLARITY = (TextView) v
				.findViewById(R.id.tv_STOCK_clarity);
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
		TextView TV_STOCK_STOCK = (TextView) v
				.findViewById(R.id.tv_STOCK_stock);
		TextView TV_STOCK_AMOUNT = (TextView) v
				.findViewById(R.id.tv_STOCK_amount);

		// position must lie between 0 and getCount() - 1, or List.get throws
		// IndexOutOfBoundsException.
		DataListview Category = StockList.get(position);
		String strtxtClarity = Category.Sto_Clarity;
		String strtxtColor = Category.Sto_Color;
		String strtxtParcelType = Category.Sto_ParcelType;
		String strtxtPricepercrt = Category.Sto_PricePerCrt;
		String strtxtShape = Category.Sto_Shape;
		String strtxtWeightCrt = Category.Sto_WeightCrt;
		// The amount cell shows the per-stone price field as stored, not a computed total.
		String strtxtAmount = Category.Sto_PricePerStone;
		String strtxtStock = Category.Sto_StockNo;

		// Every cell is written on each call because a recycled row still holds the text of the
		// record it showed before; a null field leaves its cell empty.
		TV_STOCK_CLARITY.setText(strtxtClarity);
		TV_STOCK_COLOR.setText(strtxtColor);
		TV_STOCK_PARCELTYPE.setText(strtxtParcelType);
		TV_STOCK_PRICEPERCRT.setText(strtxtPricepercrt);
		TV_STOCK_SHAPE.setText(strtxtShape);
		TV_STOCK_WEIGHTCRT.setText(strtxtWeightCrt);
		TV_STOCK_STOCK.setText(strtxtStock);
		TV_STOCK_AMOUNT.setText(strtxtAmount);
		return v;
	}

}
