/*
 * Adapts a list of DataListview stock records to rows of the tablecell_diamond layout. getView
 * reuses the recycled row when one is passed in, otherwise it inflates a new one, and then copies
 * seven of the record's string fields into that row's TextViews. The adapter keeps the caller's
 * list itself, so later getCount and getView calls see whatever that list holds at that moment.
 */
package com.cp.modelclass;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cp.search_activity.Diamond_Search;
import com.cp.thegemhubapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class DiamondSearchListAdapter extends BaseAdapter{
	Context context;
	String ThumbnailPath;
	private Diamond_Search contexts;
	private List<DataListview> StockList;
	protected ImageLoader imageLoader = ImageLoader.getInstance();
	
	public DiamondSearchListAdapter(List<DataListview> ListStock,Context contexts) {
		StockList=ListStock;
		this.context=contexts;
	}

	@Override
	public int getCount() {
		return StockList.size();
	}

	@Override
	public Object getItem(int position) {
		return StockList.get(position);
	}

	/**
	 * Every row reports id 0, so rows can be told apart only by position.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v=convertView;
		 if (v == null) {
		        LayoutInflater mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		        v = mInflater.inflate(R.layout.tablecell_diamond, null);
		  }
		 // The views are looked up again on every call, including for recycled rows, because no
		 // holder object is cached on the row.
		 final TextView TV_STOCK_CLARITY=(TextView)v.findViewById(R.id.tv_STOCK_clarity);
		 final TextView TV_STOCK_COLOR=(TextView)v.findViewById(R.id.tv_STOCK_color);
		 final TextView TV_STOCK_PARCELTYPE=(TextView)v.findViewById(R.id.tv_STOCK_parcelType);
		 final TextView TV_STOCK_PRICEPERCRT=(TextView)v.findViewById(R.id.tv_STOCK_pricepercrt);
		 final TextView TV_STOCK_SHAPE=(TextView)v.findViewById(R.id.tv_STOCK_shape);
		 final TextView TV_STOCK_WEIGHTCRT=(TextView)v.findViewById(R.id.tv_STOCK_weightcrt);
		 final TextView TV_STOCK_STOCK=(TextView)v.findViewById(R.id.tv_STOCK_stock);
		 final TextView TV_STOCK_AMOUNT=(TextView)v.findViewById(R.id.tv_STOCK_amount);
		 
		 final DataListview Category =StockList.get(position);
		
		String strtxtClarity="";
		String strtxtColor="";
		String strtxtPricepercrt="";
		String strtxtShape="";
		String strtxtWeightCrt="";
		String strtxtAmount="";
		String strtxtStock="";
		String strThumbnail="";
		
		strtxtClarity=Category.Sto_Clarity;
		strtxtColor=Category.Sto_Color;
		strtxtPricepercrt=Category.Sto_PricePerCrt;
		strtxtShape=Category.Sto_Shape;
		strtxtWeightCrt=Category.Sto_WeightCrt;
		// The amount column shows the per-stone price, while the PRICEPERCRT view shows the
		// per-carat price.
		strtxtAmount=Category.Sto_PricePerStone;
		strtxtStock=Category.Sto_StockNo;
		strThumbnail=Category.Sto_StoneImg1;
		
		// These seven views are set on every call, so a recycled row does not keep the previous
		// record's values in them.
		TV_STOCK_CLARITY.setText(strtxtClarity);
		TV_STOCK_COLOR.setText(strtxtColor);
		TV_STOCK_PRICEPERCRT.setText(strtxtPricepercrt);
		TV_STOCK_SHAPE.setText(strtxtShape);
		TV_STOCK_WEIGHTCRT.setText(strtxtWeightCrt);
		TV_STOCK_STOCK.setText(strtxtStock);
		TV_STOCK_AMOUNT.setText(strtxtAmount);
		
		return v;
	}
}
