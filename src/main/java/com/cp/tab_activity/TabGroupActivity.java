/*
 * Hosts a stack of child activities inside one tab through its LocalActivityManager, with mIdList
 * ordered from bottom to top and each id in it at most once. startChildActivity pushes an id, or
 * moves it to the top, and shows its window. finishFromChild and onBackPressed pop the top child
 * and destroy it, then start the one below with CLEAR_TOP removed, so the manager brings back the
 * existing child.
 */
package com.cp.tab_activity;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.view.Window;

import java.util.ArrayList;

/**
 * One tab's container. It shows one child activity at a time and keeps the ids of the children
 * it started as a back stack: Back, or a child's finish(), returns to the previous child, and
 * when the first child finishes the group finishes too.
 */
public class TabGroupActivity extends ActivityGroup {

	/**
	 * Ids of the started children, oldest first; the last entry is the child being shown.
	 */
	private ArrayList<String> mIdList = new ArrayList<String>();

	/**
	 * CLEAR_TOP makes the manager build a new child even when a child with this id and an equal
	 * intent exists, so new extras are not lost.
	 */
	public void startChildActivity(String Id, Intent intent) {
		Window window = getLocalActivityManager().startActivity(Id,
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		if (window != null) {
			// Removing before adding keeps each id once, so restarting a child that is already in
			// the stack moves it to the top instead of adding a second entry.
			mIdList.remove(Id);
			mIdList.add(Id);
			setContentView(window.getDecorView());
		}
	}

	/**
	 * Runs for child.finish(). Only the child on top counts; the one below it is shown again as it
	 * was (its intent without CLEAR_TOP, so the manager resumes it).
	 */
	@Override
	public void finishFromChild(Activity child) {
		LocalActivityManager manager = getLocalActivityManager();
		int index = mIdList.size() - 1;
		if (index < 0 || manager.getActivity(mIdList.get(index)) != child) {
			return;
		}
		if (index == 0) {
			finish();
			return;
		}
		manager.destroyActivity(mIdList.remove(index), true);
		String lastId = mIdList.get(index - 1);
		Intent lastIntent = new Intent(manager.getActivity(lastId).getIntent());
		lastIntent.setFlags(lastIntent.getFlags() & ~Intent.FLAG_ACTIVITY_CLEAR_TOP);
		Window newWindow = manager.startActivity(lastId, lastIntent);
		setContentView(newWindow.getDecorView());
	}

	@Override
	public void onBackPressed() {
		if (mIdList.isEmpty()) {
			super.onBackPressed();
		} else {
			finishFromChild(getLocalActivityManager().getActivity(mIdList.get(mIdList.size() - 1)));
		}
	}
}
