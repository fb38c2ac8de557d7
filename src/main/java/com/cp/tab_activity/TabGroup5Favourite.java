/*
 * Hosts the Favourite tab by starting Favourite as its first child activity under the id
 * "Favourite".
 */
package com.cp.tab_activity;

import android.content.Intent;
import android.os.Bundle;

import com.cp.favourite.Favourite;

public class TabGroup5Favourite extends TabGroupActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startChildActivity("Favourite", new Intent(this, Favourite.class));
		
	}
}
