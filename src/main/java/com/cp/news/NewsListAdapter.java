/*
 * Binds DataListview news items to rows inflated from tablecell_news and reuses recycled row
 * views. The thumbnail is loaded with Picasso, and the image and description are each sized to a
 * quarter of the height UtilsClass reports.
 */
package com.cp.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cp.modelclass.DataListview;
import com.cp.modelclass.UtilsClass;
import com.cp.thegemhubapp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsListAdapter extends BaseAdapter implements ListAdapter 
{

	private List<DataListview> StockList;
	private Context context;
	int width , height;
	String ThumbnailPath;
	UtilsClass uc;
	LinearLayout.LayoutParams llp;
	int topmargin =20;

	public NewsListAdapter(List<DataListview> listStock, Context contexts)
	{
		StockList = listStock;
		context = contexts;
	}

	@Override
	public int getCount()
	{

		return StockList.size();
	}

	@Override
	public Object getItem(int position)
	{

		return StockList.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0, so a click handler has to use the position, as NewsList does.
		return 0;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, final ViewGroup parent)
	{
		View v;

		v = convertView;
		// A new UtilsClass is made on every call; here it is only used to read the height.
		uc=new UtilsClass(context);
		

		if(v == null)
		{
			LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.tablecell_news, null);

		}

		TextView TV_NEWSTITLE = (TextView)v.findViewById(R.id.tv_newstitle);
		TextView TV_NEWSAUTHOR = (TextView)v.findViewById(R.id.tv_newsauthor);
		TextView TV_NEWSDATE = (TextView)v.findViewById(R.id.tv_newsdate);
		TextView TV_NEWSCATEGORY = (TextView)v.findViewById(R.id.tv_newscategory);
		TextView TV_NEWSDESCRIPTION=(TextView)v.findViewById(R.id.tv_newsDescription);
		ImageView IM_NEWSIMAGE=(ImageView)v.findViewById(R.id.im_newsimage);
		height=uc.GetHeight();


		// The image and the description each take a quarter of that height, for example a height
		// of 1600 sets both to 400.
		IM_NEWSIMAGE.getLayoutParams().height=height/4;
	    TV_NEWSDESCRIPTION.getLayoutParams().height=height/4;

		DataListview Category = StockList.get(position);

		// Both tests reject only an empty path; a non-empty one goes to Picasso, which shows
		// noimage while loading and again if the load fails.
		if((!Category.News_Image.matches("")) && (!Category.News_Image.isEmpty()))
		{
			Picasso.with(context).load(Category.getNews_Image()).error(R.drawable.noimage).placeholder(R.drawable.noimage).into(IM_NEWSIMAGE);
		}
		else
		{
			IM_NEWSIMAGE.setImageResource(R.drawable.noimage);   
		}
		TV_NEWSTITLE.setText(Category.News_Title);
		// The short description is wrapped in an italic tag and parsed as HTML, so any markup
		// inside it is rendered rather than shown as text.
		TV_NEWSDESCRIPTION.setText(Html.fromHtml("<i>"+Category.News_LittleDesc+"</i>"));
		TV_NEWSAUTHOR.setText(Category.News_Author);
		TV_NEWSDATE.setText(Category.News_Date);
		TV_NEWSCATEGORY.setText(Category.News_Category);


		return v;
	}

}
