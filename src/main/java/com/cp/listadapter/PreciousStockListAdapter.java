/*
 * Renders DataListview records as rows of the tablecell_precious layout using the holder pattern.
 * A newly inflated row gets a ViewHolder holding its eight text cells as its tag, and a recycled
 * row gives that holder back. getView then fills the cells from the record at that position. Price
 * per carat, carat weight and per-stone price pass through UtilsClass.twoPlaceDecimal, and the
 * other fields are shown unchanged.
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
import com.cp.modelclass.ViewHolder;
import com.cp.thegemhubapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class PreciousStockListAdapter extends BaseAdapter {

	String ThumbnailPath;
	private List<DataListview> StockList;
	private Context context;
	/**
	 * Holder for the row being bound; reassigned on every getView call.
	 */
	ViewHolder viewHolder;
	UtilsClass uc;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public PreciousStockListAdapter(List<DataListview> ListStock,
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
		// A new UtilsClass is built from the context on each call and supplies the decimal
		// formatting used below.
		uc = new UtilsClass(context);
		// The library keeps the first configuration it receives and ignores later init calls while
		// it stays initialized.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		viewHolder = null;
		if (v == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent; the list attaches the returned view itself.
			v = mInflater.inflate(R.layout.tablecell_precious, null);
			viewHolder = new ViewHolder();

			viewHolder.TV_STOCK_COLOR = (TextView) v
					.findViewById(R.id.tv_STOCK_color);
			viewHolder.TV_STOCK_PARCELTYPE = (TextView) v
					.findViewById(R.id.tv_STOCK_parcelType);
			viewHolder.TV_STOCK_PRICEPERCRT = (TextView) v
					.findViewById(R.id.tv_STOCK_pricepercrt);
			viewHolder.TV_STOCK_SHAPE = (TextView) v
					.findViewById(R.id.tv_STOCK_shape);
			viewHolder.TV_STOCK_WEIGHTCRT = (TextView) v
					.findViewById(R.id.tv_STOCK_weightcrt);
			viewHolder.TV_STOCK_STOCKNO = (TextView) v
					.findViewById(R.id.tv_STOCK_stockRef);
			viewHolder.TV_STOCK_AMOUNT = (TextView) v
					.findViewById(R.id.tv_STOCK_amount);
			viewHolder.TV_STOCK_STONETYPE = (TextView) v
					.findViewById(R.id.tv_STOCK_stoneType);

			// The tag lets the else branch get the cached cells back when this row is recycled.
			v.setTag(viewHolder);
		} else {
			// Relies on every recycled view having come from the inflate branch above; any other
			// view would carry no ViewHolder tag.
			viewHolder = (ViewHolder) v.getTag();
		}

		// position must be between 0 and getCount() - 1, or List.get throws
		// IndexOutOfBoundsException.
		DataListview Category = StockList.get(position);
		viewHolder.TV_STOCK_COLOR.setText(Category.Sto_Color);
		viewHolder.TV_STOCK_PARCELTYPE.setText(Category.Sto_ParcelType);
		// Numeric fields are stored as strings and go through twoPlaceDecimal before display,
		// while text fields are shown as they are.
		viewHolder.TV_STOCK_PRICEPERCRT.setText(uc
				.twoPlaceDecimal(Category.Sto_PricePerCrt));
		viewHolder.TV_STOCK_SHAPE.setText(Category.Sto_Shape);
		viewHolder.TV_STOCK_WEIGHTCRT.setText(uc
				.twoPlaceDecimal(Category.Sto_WeightCrt));
		viewHolder.TV_STOCK_STOCKNO.setText(Category.Sto_StockNo);
		// The amount cell shows the per-stone price field.
		viewHolder.TV_STOCK_AMOUNT.setText(uc
				.twoPlaceDecimal(Category.Sto_PricePerStone));
		viewHolder.TV_STOCK_STONETYPE.setText(Category.Sto_StoneType);
		return v;
	}

}
