/*
 * Binds favourite pearl records to rows built from the favourite_pearl layout, showing shape,
 * pearl type, colour and overtone. The list widget asks getCount for the row total and calls
 * getView per position. getView inflates a row only when none is recycled, then overwrites all
 * four texts from the record at that position.
 */
package com.cp.favourite_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cp.favourite.Pearl_Favourite;
import com.cp.modelclass.DataListFavourite;
import com.cp.thegemhubapp.R;

import java.util.List;

public class PearlFaouriteAdapter extends BaseAdapter{
	/**
	 * The list is stored by reference. Later changes made by its owner show up the next time
	 * getCount or getView runs.
	 */
	List<DataListFavourite> pearlListFavourite;
	Context context;
	public PearlFaouriteAdapter(List<DataListFavourite> pearlListFavourite,
			Pearl_Favourite pearl_Favourite) {
		this.pearlListFavourite=pearlListFavourite;
		this.context = pearl_Favourite;
		
		
	}

	@Override
	public int getCount() {
		return pearlListFavourite.size();
	}

	@Override
	public Object getItem(int position) {
		return pearlListFavourite.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, whatever its position.
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v == null)
		{
			LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	v = li.inflate(R.layout.favourite_pearl, null);
	    }
		
		TextView TV_FAVOURITESHAPE = (TextView) v.findViewById(R.id.tv_favouriteShape);
		TextView TV_FAVOURITEPEARLTYPE = (TextView) v.findViewById(R.id.tv_favouritePearlType);
		TextView TV_FAVOURITECOLOR = (TextView) v.findViewById(R.id.tv_favouriteColor);
		TextView TV_FAVOURITEOVERTONE = (TextView) v.findViewById(R.id.tv_favouriteOverTone);
		
		// The position must be below getCount(), or List.get throws.
		DataListFavourite dlFavourite = pearlListFavourite.get(position);
		
		TV_FAVOURITESHAPE.setText(dlFavourite.Shape);
		TV_FAVOURITEPEARLTYPE.setText(dlFavourite.PearlType);
		TV_FAVOURITECOLOR.setText(dlFavourite.Color);
		TV_FAVOURITEOVERTONE.setText(dlFavourite.OverTone);
		
		return  v;
	}

}
