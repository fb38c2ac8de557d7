/*
 * Hosts the News tab by starting NewsList as its first child activity under the id "News".
 */
package com.cp.tab_activity;

import android.content.Intent;
import android.os.Bundle;

import com.cp.news.NewsList;

public class TabGroup4News extends TabGroupActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startChildActivity("News", new Intent(this, NewsList.class));
		
	}
}
