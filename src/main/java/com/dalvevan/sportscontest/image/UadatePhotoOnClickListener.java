/*
 * Click listener that holds three text views, an inflater and a layout view; its onClick has an
 * empty body, so a click does nothing.
 */
package com.dalvevan.sportscontest.image;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class UadatePhotoOnClickListener implements View.OnClickListener {
	private TextView cancelTV;
	private TextView takePhotoTV;
	private TextView choosePhotoTV;
	private LayoutInflater inflater;
	private View layout;

	@Override
	public void onClick(View v) {
	}

}
