/*
 * Stand-in for the ad SDK's AdView, which is not rebuilt here: a plain grey block inflated from
 * the layout that keeps the search query and keywords it is given. It fetches and
 * shows no ads.
 */
package com.admob.android.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	private String searchQuery;

	private String keywords;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setSearchQuery(String searchQuery) {
		this.searchQuery = searchQuery;
	}

	public String getSearchQuery() {
		return searchQuery;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getKeywords() {
		return keywords;
	}

	/**
	 * Only redraws the grey block, where the SDK's AdView would request a new ad.
	 */
	public void requestFreshAd() {
		invalidate();
	}
}
