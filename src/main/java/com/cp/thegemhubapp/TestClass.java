/*
 * Activity that shows the testclass layout; its helper decodes an inline Base64 string into bytes
 * and then into a bitmap for the ImageView.
 */
package com.cp.thegemhubapp;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;

public class TestClass extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testclass);
	}

	private void intialization() {
		ImageView im_test = (ImageView) findViewById(R.id.imageView1);
		String str_base64 = "0UUAJS9qKKAEoPWiigAooooAKKKKADvS96KKAA0GiigBKKKKACiiigApaKKAEpaKKAEooooAKDRRQMKKKKAP/Z";
		byte[] imageAsBytes = Base64.decode(str_base64, Base64.DEFAULT);
		// decodeByteArray returns null when the bytes are not a decodable image, and the ImageView
		// then shows no bitmap.
		im_test.setImageBitmap(BitmapFactory.decodeByteArray(imageAsBytes, 0,imageAsBytes.length));
	}
}
