/*
 * Renders DataListview pearl stock records as rows of the tablecell_pearl layout. getView reuses a
 * recycled row when one is offered and otherwise inflates a new one. It then finds the seven text
 * cells by id and copies the matching string fields of the record at that position into them. The
 * adapter works on the caller's list by reference, so its size and order decide the rows.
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

import java.util.List;

@SuppressLint("ResourceAsColor") @SuppressWarnings("deprecation")
public class PearlStockListAdapter extends BaseAdapter {

	String ThumbnailPath;
	/**
	 * Not copied, so changes the caller makes to the list show once the list view is told to
	 * refresh.
	 */
	private List<DataListview> StockList;
	private Context context;
	UtilsClass uc;

	public PearlStockListAdapter(List<DataListview> ListStock, Context contexts) {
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
		uc = new UtilsClass(context);

		if (v == null) {
			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent; the list attaches the returned row itself.
			v = mInflater.inflate(R.layout.tablecell_pearl, null);
		}
		// Cells are found again on every call, recycled rows included, since no holder is kept on
		// the view.
		TextView TV_PEARLSTOCK_STOCKNO = (TextView) v
				.findViewById(R.id.tv_PEARLSTOCK_stockRef);
		TextView TV_PEARLSTOCK_SHAPE = (TextView) v
				.findViewById(R.id.tv_PEARLSTOCK_shape);
		TextView TV_PEARLSTOCK_COLOR = (TextView) v
				.findViewById(R.id.tv_PEARLSTOCK_color);
		TextView TV_PEARLSTOCK_PARCEL = (TextView) v
				.findViewById(R.id.tv_PEARLSTOCK_parcel);
		TextView TV_PEARLSTOCK_PEARLTYPE = (TextView) v
				.findViewById(R.id.tv_PEARLSTOCK_pearlType);
		TextView TV_PEARLSTOCK_OVERTONE = (TextView) v
				.findViewById(R.id.tv_PEARLSTOCK_overTone);
		TextView TV_PEARLSTOCK_LUSTRE = (TextView) v
				.findViewById(R.id.tv_PEARLSTOCK_lustre);
		// position must be between 0 and getCount() - 1, or List.get throws
		// IndexOutOfBoundsException.
		DataListview Category = StockList.get(position);
		String strtxtStockNo = Category.Sto_StockNo;
		String strtxtShape = Category.Sto_Shape;
		String strtxtColor = Category.Sto_Color;
		String strtxtParcel = Category.Sto_Parcel;
		String strtxtPearlType = Category.Sto_PearlType;
		String strtxtOverTone = Category.Sto_OverTone;
		String strtxtLustre = Category.Sto_Lustre;

		// Every cell is set each time because a recycled row still carries the text of the pearl
		// it showed before.
		TV_PEARLSTOCK_STOCKNO.setText(strtxtStockNo);
		TV_PEARLSTOCK_COLOR.setText(strtxtColor);
		TV_PEARLSTOCK_PARCEL.setText(strtxtParcel);
		TV_PEARLSTOCK_PEARLTYPE.setText(strtxtPearlType);
		TV_PEARLSTOCK_SHAPE.setText(strtxtShape);
		TV_PEARLSTOCK_OVERTONE.setText(strtxtOverTone);
		TV_PEARLSTOCK_LUSTRE.setText(strtxtLustre);
		return v;
	}
}
