/*
 * Fills each row of a received-messages list from a NotificationDataList entry: sender name,
 * subject, company, a day-month-year date and a profile picture. Rows are recycled, so every view
 * is set on each call, including the picture and the row background, which marks entries whose
 * ReadDate is empty.
 */
package com.cp.home_notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import com.cp.modelclass.NotificationDataList;
import com.cp.thegemhubapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NotificationListAdapterRecieved extends BaseAdapter
{
	private Context context;
	private List<NotificationDataList> NotificationList;
	String ThumbnailPath;
	protected ImageLoader imageLoader = ImageLoader.getInstance();


	public NotificationListAdapterRecieved(List<NotificationDataList> ListStock, Context contexts)
	{
		this.NotificationList = ListStock;
		this.context = contexts;
	}

	@Override
	public int getCount() 
	{
		return NotificationList.size();
	}

	@Override
	public Object getItem(int position)
	{
		return NotificationList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0; rows are told apart only by position.
		return 0;
	}

	@Override
	@SuppressLint("NewApi") 
	public View getView(final int position, View convertView, ViewGroup parent)
	{		
		View v = convertView;
		// The shared loader is initialized with default settings on every call to getView.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		
		// A recycled row is reused as is, and only a new row inflates the layout.
		if (v == null) 
		{
		    LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    v = vi.inflate(R.layout.list_item_popupwindowrecieved, null);
		  
		}
		
		TableRow TR_LISTCELL = (TableRow)v.findViewById(R.id.tr_listCell);
		TextView TV_NOT_PERSONNAME =  (TextView)v.findViewById(R.id.tv_Not_personName);
		TextView TV_NOT_SUJBECT =  (TextView)v.findViewById(R.id.tv_Not_sujbect);
		TextView TV_NOT_DATE =  (TextView)v.findViewById(R.id.tv_Not_date);
		TextView TV_NOT_COMPANY =  (TextView)v.findViewById(R.id.tv_Not_company);
		ImageView IM_NOT_PROFILEPIC = (ImageView)v.findViewById(R.id.im_Not_profilePic);
	
		final NotificationDataList NData = NotificationList.get(position);

		// As on the detail screen, the date is split on non-word characters and its first three
		// parts are joined with dashes, so MsgDate needs at least three parts.
		String [] str_Date = NData.MsgDate.split("[\\W]");

		// ProfPic must be non-null. When it is empty, the fallback is applied as the background,
		// and a recycled row's picture, loaded or on its way, is cleared.
		if(NData.ProfPic.length()!=0)
		{
			Picasso.with(context).load(NData.Get_ProfPic()).error(R.drawable.noimage).placeholder(R.drawable.noimage).into(IM_NOT_PROFILEPIC);
		}
		else
		{
			Picasso.with(context).cancelRequest(IM_NOT_PROFILEPIC);
			IM_NOT_PROFILEPIC.setImageDrawable(null);
			IM_NOT_PROFILEPIC.setBackgroundResource(R.drawable.koala);
		}
		// An empty ReadDate gets the shape_tablecellselected background and any other value gets
		// shape_tablecell; both branches set it so a recycled row never keeps the previous item's
		// background.
		if (NData.ReadDate.length() == 0)
		{
			TR_LISTCELL.setBackgroundResource(R.drawable.shape_tablecellselected);
		} else
		{
			TR_LISTCELL.setBackgroundResource(R.drawable.shape_tablecell);
		}
		TV_NOT_PERSONNAME.setText(NData.PersonName);
		TV_NOT_SUJBECT.setText(NData.Subject);
		TV_NOT_DATE.setText(str_Date[0]+"-"+str_Date[1]+"-"+str_Date[2]);
		TV_NOT_COMPANY.setText(NData.Company);

    	return v;
	}


}
