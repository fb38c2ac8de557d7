/*
 * Groups public references to ten TextViews, one ProgressBar and one ImageView; the class has no
 * logic, and every field stays null until something assigns it.
 */
package com.cp.modelclass;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ViewHolder {
    public TextView TV_STOCK_STONETYPE;
    public TextView TV_STOCK_STOCK;
    public TextView TV_STOCK_AMOUNT;
    public TextView TV_STOCK_PRICEPERCRT;
    public TextView TV_STOCK_WEIGHTCRT;
    public TextView TV_STOCK_PARCELTYPE;
    public TextView TV_STOCK_SHAPE;
    public TextView TV_STOCK_STOCKNO;
    public ProgressBar PB_IMAGEPROGRESS;
    public ImageView IM_STOCK_PROIMAGE;
    public TextView TV_STOCK_CLARITY;
    public TextView TV_STOCK_COLOR;
}
