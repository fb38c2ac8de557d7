/*
 * Fills each row of a sent-messages list from a NotificationDataList entry, showing the recipient
 * and stock reference as formatted HTML, the company in bold italics, a dash-joined date and the
 * telephone number. Rows are recycled, so every text view is set again on each call.
 */
package com.cp.home_notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cp.modelclass.NotificationDataList;
import com.cp.thegemhubapp.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NotificationListAdapterSent extends BaseAdapter
{
	private Context context;
	private List<NotificationDataList> NotificationList;
	String ThumbnailPath;

	protected ImageLoader imageLoader = ImageLoader.getInstance();

	public NotificationListAdapterSent(List<NotificationDataList> ListStock, Context contexts)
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
		return 0;
	}

	@Override
	@SuppressLint("NewApi") 
	public View getView(final int position, View convertView, ViewGroup parent)
	{		
		View v = convertView;

		// Inflation happens only for a new row; a recycled view keeps its layout and only its text
		// is replaced.
		if (v == null) 
		{
		    LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		    v = vi.inflate(R.layout.list_item_popupwindowsent, null);
		  
		}
		
		TextView TV_SENT_PERSONNAME =  (TextView)v.findViewById(R.id.tv_sent_name);
		TextView TV_SENT_COMPANY =  (TextView)v.findViewById(R.id.tv_sent_company);
		TextView TV_SENT_DATE =  (TextView)v.findViewById(R.id.tv_sent_date);
		TextView TV_SENT_NUMBER =  (TextView)v.findViewById(R.id.tv_sent_number);
		
		final NotificationDataList NData = NotificationList.get(position);
		
		// The date must split on non-word characters into at least three parts; the first three
		// become the dashed date.
		String [] str_Date = NData.MsgDate.split("[\\W]");
		
		// Html.fromHtml treats the newline as plain whitespace, so the name and stock number may
		// sit on one line; the bold tags decide the emphasis.
		TV_SENT_PERSONNAME.setText(Html.fromHtml("Your message has been delivered to <b>"+NData.PersonName+"</b> for\n<b>Stock# "+NData.StockRef+"<b>"));
		TV_SENT_DATE.setText(str_Date[0]+"-"+str_Date[1]+"-"+str_Date[2]);
		TV_SENT_COMPANY.setText(Html.fromHtml("<b><i>"+NData.Company+"</i></b>"));
		// The telephone number is shown as stored, with no formatting.
		TV_SENT_NUMBER.setText(NData.Telephone1);
	
    	return v;
	}
}
