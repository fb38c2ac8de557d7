/*
 * Binds favourite records to list rows built from the favourite_diamond layout, showing shape,
 * clarity, colour and size. getCount and getItem read the shared list directly. getView reuses a
 * recycled row when one is given and inflates a new one otherwise, then sets all four texts, so
 * each row shows only its current record.
 */
package com.cp.favourite_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cp.favourite.Diamond_Favourite;
import com.cp.modelclass.DataListFavourite;
import com.cp.thegemhubapp.R;

import java.util.List;

public class DiamondFaouriteAdapter extends BaseAdapter{
	List<DataListFavourite> diamondListFavourite;
	/**
	 * The activity passed to the constructor, used only to get the layout inflater in getView. It
	 * must not be null.
	 */
	Context context;
	public DiamondFaouriteAdapter(List<DataListFavourite> diamondListFavourite,
			Diamond_Favourite Diamond_Favourite) {
       this.diamondListFavourite =  diamondListFavourite;
        this.context = Diamond_Favourite;
		
	}

	@Override
	public int getCount() {
		return diamondListFavourite.size();
	}

	@Override
	public Object getItem(int position) {
		return diamondListFavourite.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so rows can be told apart only by position.
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
		if (v == null)
		{
			LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	v = li.inflate(R.layout.favourite_diamond, null);
	    }
		
		TextView TV_FAVOURITESHAPE = (TextView) v.findViewById(R.id.tv_favouriteShape);
		TextView TV_FAVOURITECLARITY = (TextView) v.findViewById(R.id.tv_favouriteClarity);
		TextView TV_FAVOURITECOLOR = (TextView) v.findViewById(R.id.tv_favouriteColor);
		TextView TV_FAVOURITESIZE = (TextView) v.findViewById(R.id.tv_favouriteSize);
		
		// For a list of three records, positions 0 to 2 are valid. Any other position makes
		// List.get throw.
		DataListFavourite dlFavourite = diamondListFavourite.get(position);
		 
	
		
		
		TV_FAVOURITESHAPE.setText(dlFavourite.Shape);
		TV_FAVOURITECLARITY.setText(dlFavourite.Clarity);
		TV_FAVOURITECOLOR.setText(dlFavourite.Color);
		TV_FAVOURITESIZE.setText(dlFavourite.Size);
		return  v;
	}
	

}
