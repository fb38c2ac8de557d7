/*
 * Shows a list of favourite records in an Android list widget, one row per record, with shape,
 * clarity, colour and size in four text views. The widget calls getCount for the number of rows,
 * then getView for each visible position. getView inflates the favourite_colordiamond layout only
 * when no recycled row is passed in, and refills the texts on every call. The list is held by
 * reference, so the rows always reflect the list's contents at the time the widget asks.
 */
package com.cp.favourite_adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cp.favourite.ColorDiamond_Favourite;
import com.cp.modelclass.DataListFavourite;
import com.cp.thegemhubapp.R;

import java.util.List;

@SuppressLint("ClickableViewAccessibility")
@TargetApi(11)
@SuppressWarnings({ "unchecked", "rawtypes","unused" })
public class ColorDiamondFaouriteAdapter extends BaseAdapter{
	// This is the caller's own list, not a copy. It must be non-null, because getCount and getView
	// read from it directly.
	List<DataListFavourite> colordiamondListFavourite;
	Context context;
	boolean mSwiping =false;
	boolean mItemPressed =false;
	
	public ColorDiamondFaouriteAdapter(List<DataListFavourite> colordiamondListFavourite, ColorDiamond_Favourite ColorDiamond_Favourite) {
		this.colordiamondListFavourite = colordiamondListFavourite;
		this.context=ColorDiamond_Favourite;
		
	}

	@Override
	public int getCount() {
		return colordiamondListFavourite.size();
	}

	@Override
	public Object getItem(int position) {
		return colordiamondListFavourite.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v == null)
		{
			// Inflation happens only for a new row. A recycled row already contains the four text
			// views, and their texts are overwritten below, so no text from an earlier record
			// remains.
			LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	v = li.inflate(R.layout.favourite_colordiamond, null);
	    }
		
		TextView TV_FAVOURITESHAPE = (TextView) v.findViewById(R.id.tv_favouriteShape);
		TextView TV_FAVOURITECLARITY = (TextView) v.findViewById(R.id.tv_favouriteClarity);
		TextView TV_FAVOURITECOLOR = (TextView) v.findViewById(R.id.tv_favouriteColor);
		TextView TV_FAVOURITESIZE = (TextView) v.findViewById(R.id.tv_favouriteSize);
		
		// The position must lie between 0 and getCount() minus 1; otherwise List.get throws.
		DataListFavourite dlFavourite = colordiamondListFavourite.get(position);
		
		TV_FAVOURITESHAPE.setText(dlFavourite.Shape);
		TV_FAVOURITECLARITY.setText(dlFavourite.Clarity);
		TV_FAVOURITECOLOR.setText(dlFavourite.Color);
		TV_FAVOURITESIZE.setText(dlFavourite.Size);
		
		return  v;
	}

	
	

}
