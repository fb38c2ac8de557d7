/*
 * Hosts the Stock tab by starting StockHistory_Select as its first child activity under the id
 * "Stock".
 */
package com.cp.tab_activity;

import android.content.Intent;
import android.os.Bundle;

import com.cp.thegemhubapp.StockHistory_Select;

public class TabGroup2Stock extends TabGroupActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startChildActivity("Stock", new Intent(this, StockHistory_Select.class));
		
	}
}
