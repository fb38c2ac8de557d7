/*
 * Hosts the Search tab by starting Search_Select as its first child activity under the id
 * "Search".
 */
package com.cp.tab_activity;

import android.content.Intent;
import android.os.Bundle;

import com.cp.thegemhubapp.Search_Select;

public class TabGroup3Search extends TabGroupActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startChildActivity("Search", new Intent(this, Search_Select.class));
		
	}
}
