/*
 * Renders DataListview stock records as rows of the tablecell_diamond layout using the holder
 * pattern. A row inflated here gets a ViewHolder with its eight text cells attached as its tag,
 * and a recycled row hands that holder back so its cells are not searched again. Each call then
 * copies the record's string fields into the holder's cells. The adapter reads the caller's list
 * directly, so that list's size and order decide the rows.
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

import java.util.List;

public class DiamondStockListAdapter extends BaseAdapter {

	String ThumbnailPath;
	/**
	 * Holder of the row currently being bound; it is reassigned on every getView call and only
	 * meaningful within that call.
	 */
	ViewHolder vHolder;
	int getid;
	private List<DataListview> StockList;
	private Context context;
	UtilsClass uc;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public DiamondStockListAdapter(List<DataListview> ListStock,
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
		// Stores the queried position in getid; the id returned is 0 for every row.
		getid = position;
		return 0;
	}

	@SuppressLint("NewApi")
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		uc = new UtilsClass(context);
		vHolder = null;
		if (v == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent; the list attaches the returned view itself.
			v = mInflater.inflate(R.layout.tablecell_diamond, null);
			vHolder = new ViewHolder();
			vHolder.TV_STOCK_CLARITY = (TextView) v
					.findViewById(R.id.tv_STOCK_clarity);
			vHolder.TV_STOCK_COLOR = (TextView) v
					.findViewById(R.id.tv_STOCK_color);
			vHolder.TV_STOCK_PARCELTYPE = (TextView) v
					.findViewById(R.id.tv_STOCK_parcelType);
			vHolder.TV_STOCK_PRICEPERCRT = (TextView) v
					.findViewById(R.id.tv_STOCK_pricepercrt);
			vHolder.TV_STOCK_SHAPE = (TextView) v
					.findViewById(R.id.tv_STOCK_shape);
			vHolder.TV_STOCK_WEIGHTCRT = (TextView) v
					.findViewById(R.id.tv_STOCK_weightcrt);
			vHolder.TV_STOCK_STOCK = (TextView) v
					.findViewById(R.id.tv_STOCK_stock);
			vHolder.TV_STOCK_AMOUNT = (TextView) v
					.findViewById(R.id.tv_STOCK_amount);
			// The tag ties the holder to this row view so the else branch can recover it when the
			// list recycles the row.
			v.setTag(vHolder);
		} else {
			// Relies on every recycled view having come from this adapter's own inflate branch; a
			// view without a ViewHolder tag would fail the cast or give null.
			vHolder = (ViewHolder) v.getTag();
		}

		// position must lie between 0 and getCount() - 1, or List.get throws
		// IndexOutOfBoundsException.
		DataListview Category = StockList.get(position);

		String strtxtClarity = Category.Sto_Clarity;
		String strtxtColor = Category.Sto_Color;
		String strtxtParcelType = Category.Sto_ParcelType;
		String strtxtPricepercrt = Category.Sto_PricePerCrt;
		String strtxtShape = Category.Sto_Shape;
		String strtxtWeightCrt = Category.Sto_WeightCrt;
		// The amount cell shows the per-stone price field as stored.
		String strtxtAmount = Category.Sto_PricePerStone;
		String strtxtStock = Category.Sto_StockNo;

		// All eight cells are rewritten on each call, since a recycled row still shows the
		// previous record's text.
		vHolder.TV_STOCK_CLARITY.setText(strtxtClarity);
		vHolder.TV_STOCK_COLOR.setText(strtxtColor);
		vHolder.TV_STOCK_PARCELTYPE.setText(strtxtParcelType);
		vHolder.TV_STOCK_PRICEPERCRT.setText(strtxtPricepercrt);
		vHolder.TV_STOCK_SHAPE.setText(strtxtShape);
		vHolder.TV_STOCK_WEIGHTCRT.setText(strtxtWeightCrt);
		vHolder.TV_STOCK_STOCK.setText(strtxtStock);
		vHolder.TV_STOCK_AMOUNT.setText(strtxtAmount);
		return v;
	}

	@Override
	public void notifyDataSetChanged() {
		// BaseAdapter notifies its registered observers, which makes the list read getCount again
		// and rebind its visible rows.
		super.notifyDataSetChanged();
	}
}
